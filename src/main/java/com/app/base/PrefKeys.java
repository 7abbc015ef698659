package com.app.base;

/**
 * Keys of the settings kept in KvStore. Where two screens name one setting differently, both
 * names hold the same key, so the writer and every reader meet.
 */
public class PrefKeys {

    /** The floating translator's mode (read or game); the services read it as the recognize mode. */
    public static final String MODE_KEY = "MODE_KEY";
    public static final String TRANSLATE_MODE_KEY = MODE_KEY;
    public static final String FLOAT_MODE_KEY = MODE_KEY;
    public static final String RECOGNIZE_MODE_KEY = MODE_KEY;
    /** The screen source list follows the mode: game mode recognizes, so it lists OCR languages. */
    public static final String SCENE_TYPE_KEY = MODE_KEY;
    public static final String TRANSLATE_TYPE = MODE_KEY;

    /** The result style in read mode. */
    public static final String STYLE_KEY = "STYLE_KEY";
    public static final String READ_STYLE_KEY = STYLE_KEY;

    /** How a game-mode result shows: 0 over the screen, 1 in a dialog. */
    public static final String GAME_STYLE_KEY = "GAME_STYLE_KEY";
    public static final String STYLE_SHOW_KEY = GAME_STYLE_KEY;
    public static final String RESULT_SHOW_MODE_KEY = GAME_STYLE_KEY;

    /** Whether the tip about automatic Latin detection is still to be shown. */
    public static final String AUTO_LATIN_TIPS = "AUTO_LATIN_TIPS";
    public static final String AUTO_LATIN_TIP_SHOWN_KEY = AUTO_LATIN_TIPS;

    public static final String SPACE_TIME_KEY = "SPACE_TIME_KEY";
    public static final String ERROR_TIPS_KEY = "ERROR_TIPS_KEY";
}
