/*
 * Holds shared constants: subscription product IDs and an array grouping them, store and download
 * URLs, string keys and action names, and integer dialog codes. Nothing is computed, and other
 * code reads the fields directly. Many String fields are public but not final, so any code can
 * reassign them at runtime, and every later reader sees the new value.
 */
package com.mg.chat.utils;

public class CommParams {


    /**
     * 内购相关
     **/
    public static final String SKU_INFINITE_GAS_WEEK = "infinite_gas_week";
    public static final String SKU_INFINITE_GAS_MONTHLY = "infinite_gas_monthly";
    public static final String SKU_INFINITE_GAS_BAN_YEARLY = "infinite_gas_ban_yearly";
    public static final String SKU_INFINITE_GAS_YEARLY = "infinite_gas_yearly";

    /**
     * The array reference is final but its elements are not, so replacing an element changes what
     * every loop over it sees.
     */
    public static final String[] SUBSCRIPTION_SKUS = {
            SKU_INFINITE_GAS_WEEK, SKU_INFINITE_GAS_MONTHLY, SKU_INFINITE_GAS_BAN_YEARLY, SKU_INFINITE_GAS_YEARLY
    };
    /**
     * Not final, unlike the product IDs, so an assignment anywhere changes the value for all
     * readers.
     */
    public static String PAY_URL = "http://www.shop.example/store/project_list.html";
    public static String APP_DOWNLOAD_URL = "https://play.google.com/store/apps/details?id=com.mg.chat";
    /**
     * Kept outside SUBSCRIPTION_SKUS, so loops over that array skip it.
     */
    public static final String PERMANENT_01 = "permanent_01";

    public static final String EMAIL = "contact@mail.example";
    public static String BAO_HUO_KEY = "BAO_HUO_KEY";
    public static String SHOW_AD_FIRST_KEY = "SHOW_AD_FIRST_KEY";
    public static String SHOW_TIP_MODE_KEY = "SHOW_TIP_MODE_KEY";
    public static String PRIVACY_STATE = "PRIVACY_STATE"; //弹窗状态
    public static String MODE_KEY = "MODE_KEY";
    public static String NEW_OCR_COUNT = "NEW_OCR_COUNT";
    public static String GAME_STYLE_KEY = "GAME_STYLE_KEY";
    public static String PAY_CHANGE = "PAY_CHANGE";
    public static String STYLE_KEY = "STYLE_KEY";


    public static String FH_FLOAT_X_POSITION = "FH_FLOAT_X_POSITION";
    public static String FH_FLOAT_Y_POSITION = "FH_FLOAT_Y_POSITION";

    /**
     * Unlike most keys here, these values are lowercase, so lookups must match this exact text.
     */
    public static final String START_WEB_TITLE = "start_web_title";
    public static final String START_WEB_URL = "start_web_url";
    public static final String START_WEB_ISSKIP = "start_web_isskip";
    public static final String START_WEB_SERVICE = "start_web_service";

    public static final String START_PLAY_SERVICE = "START_PLAY_SERVICE";
    public static final String STOP_PLAY_SERVICE = "STOP_PLAY_SERVICE";

    public static final String START_IF_SUCCESS_FINISH = "START_IF_SUCCESS_FINISH";


    /**
     * The codes are not consecutive, and each must stay distinct so the dialog types can be told
     * apart.
     */
    public static final int DIALOG_MESSAGEA = 0;
    public static final int DIALOG_GOOGLE_OFFLINE = 2;
    public static final int DIALOG_CHANGE_OCR = 5;
    public static final int DIALOG_TESSC = 6;
    /**
     * This value, 30, does not clash with any of the dialog codes around it.
     */
    public static final int NO_AD_COUNT = 30;
    public static final int DIALOG_OPEN_VIP = 11;
    public static final int DIALOG_ACCESSIBILITY_PERMISSION = 20;

    public static String FIRST_START = "FIRST_START";
    public static String MODE_VALUE_CHANGE = "MODE_VALUE_CHANGE";
    public static String STYLE_VALUE_CHANGE = "STYLE_VALUE_CHANGE";
    public static String FLOATVIEW_STATE_CHANGE = "FLOATVIEW_STATE_CHANGE";
}
