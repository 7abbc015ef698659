/*
 * Holds shared int codes for modes, message types and UI states, plus two width ratios.
 */
package com.mg.translation.utils;

public class UiConstants {
    public static final int MODE_NONE = 0;
    public static final int MODE_ENABLED = 1;

    // Message 类型
    public static final int MESSAGE_START_SERVICE = 70001;
    public static final int MESSAGE_STOP_SERVICE = 70002;
    public static final int MESSAGE_UPDATE = 70003;
    /**
     * These two ratios are public and non-final, so any code can change them at runtime, and the
     * change is seen by every reader.
     */
    public static float WIDE_WIDTH_RATIO = 0.9f;
    public static float HALF_WIDTH_RATIO = 0.5f;

    //ui state
    public interface UiState {
        /**
         * The state values skip 2, so code that treats them as a continuous range will miss that
         * gap.
         */
        int STATE_IDLE = 0;
        int STATE_RUNNING = 1;
        int STATE_STOPPED = 3;
        int STATE_ERROR = 4;
    }
}
