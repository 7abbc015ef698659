package com.app.base;

/**
 * Values of the settings in PrefKeys and their defaults.
 */
public class DefaultValues {

    /** Read mode: the accessibility service reads the screen's text. */
    public static final int MODE_READ = 0;
    /** Game mode: the screen is captured and recognized. */
    public static final int MODE_GAME = 1;
    public static final int MODE_ENABLED = MODE_GAME;
    public static final int SCREENSHOT_RECOGNIZE_MODE = MODE_GAME;
    public static final int SCENE_TYPE_OCR = MODE_GAME;
    public static final int OCR_LANGUAGE_TRANSLATE_TYPE = MODE_GAME;
    public static final int DEFAULT_MODE = MODE_READ;
    public static final int DEFAULT_RECOGNIZE_MODE = MODE_READ;
    public static final int DEFAULT_SCENE_TYPE = MODE_READ;
    public static final int DEFAULT_TRANSLATE_TYPE = MODE_READ;

    public static final int STYLE_SIMPLE = 0;
    public static final int STYLE_ORDINARY = 1;
    public static final int STYLE_SPEED = 2;

    /** The stored value that turns error tips on; it is also the default. */
    public static final int ERROR_TIPS = 1;
}
