/*
 * Holds three int constants, 0, 1 and 2, and nothing else.
 */
package com.mg.translation;

public class ModeConstants {
    public static final int MODE_0 = 0;

    public static final int MODE_1 = 1;

    public static final int MODE_2 = 2;
}
