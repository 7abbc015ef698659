package com.mg.chat.utils;

import com.mg.translation.utils.Constants;

/**
 * Keys and event names shared by the app's screens, dialogs and the float service.
 */
public class AppConstants {

    /**
     * The package name the app is published under; any other name is a repackaged copy.
     */
    public static final String APP_PACKAGE_NAME = "com.mg.chat";

    /**
     * The release signing hash; no value is known here, so it stays empty.
     */
    public static final String SIGNING_HASH = "";

    /**
     * Set once the one-time game-mode tip has been shown.
     */
    public static final String SHOW_TIP_MODE_KEY = CommParams.SHOW_TIP_MODE_KEY;

    /**
     * Set while the accessibility entry on Home is to be offered.
     */
    public static final String ACCESSIBILITY_AGREE_DIALOG_KEY = "ACCESSIBILITY_AGREE_DIALOG_KEY";

    /**
     * Posted with the new mode flag when the translate mode changes.
     */
    public static final String MODE_VALUE_CHANGE_EVENT = CommParams.MODE_VALUE_CHANGE;

    /**
     * Posted with the new style flag when the translate style changes.
     */
    public static final String STYLE_VALUE_CHANGE_EVENT = CommParams.STYLE_VALUE_CHANGE;

    /**
     * Posted by the float service when the floating ball is shown or removed.
     */
    public static final String FLOAT_VIEW_STATE_CHANGE_EVENT = Constants.FLOATVIEW_STATE_CHANGE_ACTION;
}
