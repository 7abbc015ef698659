/*
 * Collects shared constant values: string keys for stored settings and positions, action names for
 * change and control events, fully qualified activity class names, and a few int values. Nothing
 * here holds logic; at run time the string value, not the field name, is what other code sees.
 * Several fields are static but not final, so their value can be reassigned at run time, and every
 * reader then sees the new string.
 */
package com.mg.translation.utils;

public class Constants {
    /**
     * Int constants here are named after their own values, so the names carry no meaning of their
     * own, and changing a value leaves a name that no longer fits.
     */
    public static final int DEFAULT_VALUE_200 = 200;

    public static final String TIPS_FIRST_KEY= "TIPS_FIRST";

    public static final int NO_VALUE_MINUS_1 = -1;
    /**
     * Not final, unlike most of its neighbours, so any code may assign a new key string here.
     */
    public static String SPEED_TIPS_STATE_KEY="SPEED_TIPS_STATE_KEY";
    public static final int ZERO_VALUE = 0;
    public static final int VALUE_2 = 2;
    public static String ACCESSIBILITY_GUIDE_STATE_KEY="Accessibility_guide_state";

    /**
     * Source and translate keys come in pairs per mode: default, text, picture, conversation and,
     * further down, input. All end in _country_language, and every pair uses distinct strings, so
     * no two modes share a key.
     */
    public static final String SOURCE_LANGUAGE_KEY = "source_country_language";
    public static final String TRANSLATE_LANGUAGE_KEY = "translate_country_language";
    public static final int VALUE_4 = 4;

    public static final String TEXT_SOURCE_LANGUAGE_KEY = "text_source_country_language";
    public static final int VALUE_5 = 5;
    public static final String TEXT_TRANSLATE_LANGUAGE_KEY = "text_translate_country_language";
    public static final int VALUE_10 = 10;
    public static final String PICTURE_SOURCE_LANGUAGE_KEY = "picture_source_country_language";
    public static final int VALUE_11 = 11;
    public static final String PICTURE_TRANSLATE_LANGUAGE_KEY = "picture_translate_country_language";
    public static final int VALUE_20 = 20;

    public static final String CONVERSATION_SOURCE_LANGUAGE_KEY ="conversation_source_country_language";
    public static final int VALUE_21 = 21;
    public static final String CONVERSATION_TRANSLATE_LANGUAGE_KEY ="conversation_translate_country_language";
    public static final int VALUE_31 = 31;

    public static String MEDIAPROJECTION_CONNECT_ERROR_ACTION="MEDIAPROJECTION_CONNECT_ERROR";
    public static final int TIMEOUT_5000=5000;
    public static final int ERROR_CODE_MINUS_301=-301;
    public static final String OCR_TYPE_KEY="ocr_type";
    public static final String STOP_PLAY_SERVICE_ACTION="STOP_PLAY_SERVICE";
    public static final String TRANSLATE_TYPE_KEY="translate_type";
    public static final String START_PLAY_SERVICE_ACTION="START_PLAY_SERVICE";

    public static final String SCENES_TYPE_KEY="SCENES_TYPE_VALUE";
    public static final String BAIDU_CUSTOMIZE_KEY ="BAIDU_CUSTOMIZE_KEY";
    public static final String SCREEN_IMAGE_TYPE_KEY = "SCREEN_IMAGE_TYPE";
    public static final String AD_CLOSE_ACTION = "ACTION_AD_CLOSE";

    /**
     * These are class names held as plain strings, so renaming or moving the named activity is not
     * caught by the compiler. The PRO value is the plain remove-ad name with .PRO appended.
     */
    public static final String REMOVE_AD_PRO_ACTIVITY_CLASS="com.screen.translate.google.module.buy.RemoveAdActivity.PRO";
    public static final String REMOVE_AD_ACTIVITY_CLASS="com.screen.translate.google.module.buy.RemoveAdActivity";
    public static final String VIP_ACTIVITY_CLASS="com.screen.translate.google.module.userinfo.vip.VipActivity";
    /**
     * Holds exactly the same string as REMOVE_AD_ACTIVITY_CLASS, so both names refer to the same
     * activity.
     */
    public static final String REMOVE_AD_ACTIVITY_CLASS_ALT="com.screen.translate.google.module.buy.RemoveAdActivity";
    public static final String GOOGLE_VIP_ACTIVITY_CLASS="com.screen.translate.google.module.google.userinfo.vip.VipActivity";
    public static final String TASK_ACTIVITY_CLASS="com.screen.translate.google.module.userinfo.task.TaskActivity";
    public static final String SETTINGS_ACTIVITY_CLASS="com.screen.translate.google.module.setting.SettingsActivity";
    /**
     * The two YURAO entries point into a different package root from the other activity names
     * above.
     */
    public static final String YURAO_SETTINGS_ACTIVITY_CLASS="com.mg.yurao.google.module.setting.SettingsActivity";
    public static final String YURAO_AD_ACTIVITY_CLASS="com.mg.yurao.google.module.ad.AdActivity";
    public static String FLOATVIEW_STATE_CHANGE_ACTION="FLOATVIEW_STATE_CHANGE";

    public static final String FLOAT_ALPHA_ACTION = "ACTION_FLOAT_ALPHA";
    public static final String ACTIVITY_TEXT_TRANSLATE_COUNT_KEY="ACTIVITY_TEXT_TRANSLATE_COUNT_VALUE";
    public static final String FLOAT_SIZE_ACTION = "ACTION_FLOAT_SIZE";
    public static final String IMAGE_PATH_KEY="imagePath";
    public static final String FLOAT_AUTO_ALIGN_ACTION="ACTION_FLOAT_AUTO_ALIGN";
    /**
     * The float and result position keys all start with FH_ and are non-final.
     */
    public static String FLOAT_X_POSITION_KEY="FH_FLOAT_X_POSITION";
    public static final String FLOAT_AUTO_HIDE_ACTION="ACTION_FLOAT_AUTO_HIDDE";
    public static String FLOAT_Y_POSITION_KEY="FH_FLOAT_Y_POSITION";
    public static final String START_CAPTURE_BROADCAST_KEY = "BROADCAST_START_CAPTURE_KEY";
    public static final String PROGRESS_SHOW_BROADCAST_KEY = "BROADCAST_PROGRESS_SHOW_KEY";
    public static final String PROGRESS_HIDE_BROADCAST_KEY = "BROADCAST_PROGRESS_HIDE_KEY";
    public static String RESULT_X_POSITION_KEY="FH_RESULT_X_POSITION";
    public static String RESULT_Y_POSITION_KEY="FH_RESULT_Y_POSITION";

    /**
     * Same strings as RESULT_X_POSITION_KEY and RESULT_Y_POSITION_KEY, so reading or writing
     * through either pair reaches the same entry.
     */
    public static String RESULT_X_POSITION_ALT_KEY="FH_RESULT_X_POSITION";
    public static String RESULT_Y_POSITION_ALT_KEY="FH_RESULT_Y_POSITION";
    public static final String TRANSLATE_TYPE_CHANGE_ACTION="TRANSLATE_TYPE_CHANGE";
    public static final String TRANSLATE_VALUE_CHANGE_ACTION="TRANSLATE_VALUE_CHANGE";

    /**
     * One value-change action name per mode, each a distinct string, plus one for RESULT.
     */
    public static final String TEXT_TRANSLATE_VALUE_CHANGE_ACTION="TEXT_TRANSLATE_VALUE_CHANGE";
    public static final String PICTURE_TRANSLATE_VALUE_CHANGE_ACTION="PICTURE_TRANSLATE_VALUE_CHANGE";
    public static final String CONVERSATION_TRANSLATE_VALUE_CHANGE_ACTION="CONVERSATION_TRANSLATE_VALUE_CHANGE";
    public static final String RESULT_TRANSLATE_VALUE_CHANGE_ACTION="RESULT_TRANSLATE_VALUE_CHANGE";

    //语言
    public static final String INPUT_SOURCE_LANGUAGE_KEY = "input_source_country_language";
    public static final String INPUT_TRANSLATE_LANGUAGE_KEY = "input_translate_country_language";
    public static String SOURCE_VALUE_CHANGE_ACTION="SOURCE_VALUE_CHANGE";
    /**
     * The OCR value-change actions follow the same per-mode split as the translate ones above.
     */
    public static String TEXT_OCR_VALUE_CHANGE_ACTION="TEXT_OCR_VALUE_CHANGE";
    public static String CONVERSATION_OCR_VALUE_CHANGE_ACTION="CONVERSATION_OCR_VALUE_CHANGE";
    public static String PICTURE_OCR_VALUE_CHANGE_ACTION="PICTURE_OCR_VALUE_CHANGE";
    public static String RESULT_OCR_VALUE_CHANGE_ACTION="RESULT_OCR_VALUE_CHANGE";
    //ocr引擎
    public static String OCR_TYPE_CHANGE_ACTION="OCR_TYPE_CHANGE";
    public static final String SCENES_TYPE_CHANGE_ACTION="SCENES_TYPE_CHANGE";
    //浮层设置
    public static String SETTING_BACKGROUND_VALUE_CHANGE_ACTION="SETTING_BACKGROUND_VALUE_CHANGE";
    public static String SETTING_ALPHA_VALUE_CHANGE_ACTION="SETTING_ALPHA_VALUE_CHANGE";
    public static String SETTING_TEXTSIZE_VALUE_CHANGE_ACTION="SETTING_TEXTSIZE_VALUE_CHANGE";
    public static String SETTING_TEXTCOLOR_VALUE_CHANGE_ACTION="SETTING_TEXTCOLOR_VALUE_CHANGE";
    public static String SETTING_HIDE_SOURCE_VALUE_CHANGE_ACTION="SETTING_HIDE_SOURCE_VALUE_CHANGE";
    //结果窗宽高
    public static String SPEED_RESULT_HEIGHT_KEY="FH_SPEED_RESULT_HEIGHT";
    public static String SPEED_RESULT_WIDTH_KEY="FH_SPEED_RESULT_WIDTH";
    //截图参数
    public static String CROP_X_POSITION_KEY="FH_CROP_X_POSITION";
    public static String CROP_Y_POSITION_KEY="FH_CROP_Y_POSITION";
    public static String CROP_WIDTH_KEY="FH_CROP_WIDTH";
    public static String CROP_HEIGHT_KEY="FH_CROP_HEIGHT";
}
