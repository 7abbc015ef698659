/*
 * Holds string constants in two groups: fully qualified activity class names per app package,
 * which AppIntentFactory returns by matching the running package name exactly, and key strings for
 * translation-engine state and Google last-use times. Each group is headed by a short comment
 * naming its package or purpose. Two int codes close the file.
 */
package com.mg.translation.utils;

/**
 * Fully qualified activity class names for each app package, looked up by AppIntentFactory from the
 * running package name. The compiler does not check these strings, so moving or renaming a target
 * activity means editing the string here by hand.
 */
public class AppConstants {

    /**
     * yurao.pro
     */
    public static final String PRO_AD_ACTIVITY = "com.newmg.yurao.pro.ad.AdActivity";
    /**
     * AppIntentFactory returns these PRO_* entries only when the package name is exactly
     * com.newmg.yurao.pro, and this group covers all five lookups: ad, image, settings, main and
     * buy.
     */
    public static final String PRO_IMAGE_ACTIVITY = "com.newmg.yurao.pro.module.image.ImageActivity";
    public static final String PRO_SETTINGS_ACTIVITY = "com.newmg.yurao.pro.setting.SettingsActivity";
    public static final String PRO_MAIN_ACTIVITY = "com.newmg.yurao.pro.module.main.MainActivity";
    public static final String PRO_BUY_ACTIVITY = "com.newmg.yurao.pro.module.buy.BuyActivity";

    /**
     * 翻译 key
     */
    public static final String WEBSITE_PLUS_STATE_KEY = "WEBSITE_PLUS_TRANSLATE_STATE";
    /**
     * Every value here is distinct, so no two engines share a key; YOUDAO_STATE_KEY and
     * YD_STATE_KEY are two separate keys, not aliases of one another.
     */
    public static final String DEV_STATE_KEY = "DEV_TRANSLATE_STATE";
    public static final String YOUDAO_STATE_KEY = "YOUDAO_TRANSLATE_STATE";
    public static final String YD_STATE_KEY = "YD_TRANSLATE_STATE";
    /**
     * The value starts with BD_, not BAIDU_, so searching for the constant's name will not find
     * the string itself.
     */
    public static final String BAIDU_STATE_KEY = "BD_TRANSLATE_STATE";
    public static final String DEEP_STATE_KEY = "DEEP_TRANSLATE_STATE";
    public static final String JUSTMOBI_STATE_KEY = "JUSTMOBI_TRANSLATE_STATE";
    public static final String MOHAMMED_STATE_KEY = "MOHAMMED_TRANSLATE_STATE";
    public static final String AIBIT_STATE_KEY = "AIBIT_TRANSLATE_STATE";
    public static final String UNDERGROUND_STATE_KEY = "UNDERGROUND_TRANSLATE_STATE";
    public static final String PLUS_STATE_KEY = "PLUS_TRANSLATE_STATE";
    public static final String AI_STATE_KEY = "AI_TRANSLATE_STATE";
    public static final String MICROSOFT_VIP_STATE_KEY = "MICROSOFT_VIP_TRANSLATE_STATE";
    public static final String MICROSOFT_STATE_KEY = "MICROSOFT_TRANSLATE_STATE";
    public static final String MEMORY_STATE_KEY = "MEMORY_TRANSLATE_STATE";
    public static final String TRANSLO_STATE_KEY = "TRANSLO_TRANSLATE_STATE";
    /**
     * These two Google state values end in _NEW, unlike the other keys; editing any value here
     * changes the key that every user of the constant reads.
     */
    public static final String GOOGLE_FREE_CLIENT_STATE_KEY = "GOOGLE_FREE_CLIENT_STATE_NEW";
    /**
     * One last-use time key is for Google translate and one is for the Google client; the client
     * key's string adds TRANSLATE after CLIENT.
     */
    public static final String GOOGLE_TRANSLATE_LAST_USER_TIME_KEY = "GOOGLE_TRANSLATE_LAST_USER_TIME";
    public static final String GOOGLE_CLIENT_LAST_USER_TIME_KEY = "GOOGLE_CLIENT_TRANSLATE_LAST_USER_TIME";
    public static final String GOOGLE_FREE_TRANSLATE_STATE_KEY = "GOOGLE_FREE_TRANSLATE_STATE_NEW";

    /**
     * yurao.google
     */
    public static final String YURAO_GOOGLE_MAIN_ACTIVITY = "com.mg.yurao.google.module.main.MainActivity";
    /**
     * AppIntentFactory returns this as the buy screen for its package.
     */
    public static final String YURAO_GOOGLE_BUY_ACTIVITY = "com.mg.yurao.google.module.userinfo.vip.VipActivity";
    /**
     * The settings, ad and image lookups for com.mg.yurao.google return these three.
     */
    public static final String YURAO_GOOGLE_SETTINGS_ACTIVITY = "com.mg.yurao.google.module.setting.SettingsActivity";
    public static final String YURAO_GOOGLE_AD_ACTIVITY = "com.mg.yurao.google.module.ad.module.ad.AdActivity";
    public static final String YURAO_GOOGLE_IMAGE_ACTIVITY = "com.mg.yurao.google.module.image.ImageActivity";

    /**
     * yurao
     */

    public static final String YURAO_MAIN_ACTIVITY = "com.mg.yurao.module.main.MainActivity";
    /**
     * No ad constant exists for this package; AppIntentFactory returns YURAO_TASK_ACTIVITY as its ad
     * screen.
     */
    public static final String YURAO_SETTINGS_ACTIVITY = "com.mg.yurao.module.setting.SettingsActivity";
    /**
     * In AppIntentFactory, TASK is the ad screen and VIP is the buy screen for com.mg.yurao.
     */
    public static final String YURAO_TASK_ACTIVITY = "com.mg.yurao.module.userinfo.task.TaskActivity";
    public static final String YURAO_VIP_ACTIVITY = "com.mg.yurao.module.userinfo.vip.VipActivity";
    public static final String YURAO_IMAGE_ACTIVITY = "com.mg.yurao.module.image.ImageActivity";

    /**
     * newhuawei
     */
    public static final String HUAWEI_MAIN_ACTIVITY = "com.mg.yurao.newhuawei.module.main.MainActivity";
    /**
     * These serve com.mg.yurao.newhuawei, and HUAWEI_VIP_ACTIVITY is its buy screen.
     */
    public static final String HUAWEI_SETTINGS_ACTIVITY = "com.mg.yurao.newhuawei.setting.SettingsActivity";
    public static final String HUAWEI_AD_ACTIVITY = "com.mg.yurao.newhuawei.module.ad.module.ad.AdActivity";
    public static final String HUAWEI_VIP_ACTIVITY = "com.mg.yurao.newhuawei.module.userinfo.vip.VipActivity";
    public static final String HUAWEI_IMAGE_ACTIVITY = "com.mg.yurao.newhuawei.module.image.ImageActivity";

    /**
     * google
     */
    public static final String SCREEN_GOOGLE_MAIN_ACTIVITY = "com.screen.translate.google.module.main.MainActivity";
    /**
     * AppIntentFactory also uses the VIP and settings entries here as fallbacks for unknown
     * packages.
     */
    public static final String SCREEN_GOOGLE_SETTINGS_ACTIVITY = "com.screen.translate.google.module.setting.SettingsActivity";
    /**
     * com.screen.translate.google takes all five of its screens from this group. The ad fallback
     * for unknown packages is a separate literal in AppIntentFactory, not
     * SCREEN_GOOGLE_AD_ACTIVITY.
     */
    public static final String SCREEN_GOOGLE_AD_ACTIVITY = "com.screen.translate.google.module.ad.module.ad.AdActivity";
    public static final String SCREEN_GOOGLE_VIP_ACTIVITY = "com.screen.translate.google.module.userinfo.vip.VipActivity";
    public static final String SCREEN_GOOGLE_IMAGE_ACTIVITY = "com.screen.translate.google.module.image.ImageActivity";

    /**
     * subtitle
     */
    public static final String MG_SUBTITLE_MAIN_ACTIVITY = "com.mg.subtitle.module.main.MainActivity";
    /**
     * AppIntentFactory returns MG_SUBTITLE_MAIN_ACTIVITY as the main screen of com.subtitle.google,
     * not of com.mg.subtitle.google.
     */
    public static final String MG_SUBTITLE_GOOGLE_SETTINGS_ACTIVITY = "com.mg.subtitle.google.module.setting.SettingsActivity";
    /**
     * com.mg.subtitle.google has no image entry, so getImageActivityName returns null for it.
     */
    public static final String MG_SUBTITLE_GOOGLE_AD_ACTIVITY = "com.mg.subtitle.google.module.userinfo.ad.AdActivity";
    public static final String MG_SUBTITLE_GOOGLE_VIP_ACTIVITY = "com.mg.subtitle.google.module.userinfo.vip.VipActivity";
    public static final String MG_SUBTITLE_GOOGLE_MAIN_ACTIVITY = "com.mg.subtitle.google.module.main.MainActivity";

    /**
     * These three serve com.subtitle.google, which takes its main screen from the MG_SUBTITLE
     * group and has no image entry.
     */
    public static final String SUBTITLE_GOOGLE_SETTINGS_ACTIVITY = "com.subtitle.google.module.setting.SettingsActivity";
    public static final String SUBTITLE_GOOGLE_AD_ACTIVITY = "com.subtitle.google.module.ad.AdActivity";
    public static final String SUBTITLE_GOOGLE_VIP_ACTIVITY = "com.subtitle.google.module.userinfo.vip.VipActivity";

    /**
     * AppIntentFactory returns this one class as the ad, buy and settings screen for
     * com.subtitle.voice.
     */
    public static final String SUBTITLE_VOICE_USER_ACTIVITY = "com.subtitle.voice.google.module.userinfo.UserActivity";

    /**
     * chat
     * chat.huawei
     */
    public static final String CHAT_MAIN_ACTIVITY = "com.mg.chat.module.main.MainActivity";
    /**
     * AppIntentFactory has no settings entry for this package, so it gets the fallback settings
     * screen.
     */
    public static final String CHAT_AD_ACTIVITY = "com.mg.chat.module.ad.AdActivity";
    /**
     * CHAT_* serves com.mg.chat and CHAT_HUAWEI_* serves com.mg.chat.newhuawei, for the ad, buy,
     * main and image lookups.
     */
    public static final String CHAT_BUY_ACTIVITY = "com.mg.chat.buy.BuyActivity";
    public static final String CHAT_IMAGE_ACTIVITY = "com.mg.chat.module.image.ImageActivity";

    /**
     * Like com.mg.chat, the newhuawei chat package has no settings entry and falls through to the
     * default settings screen.
     */
    public static final String CHAT_HUAWEI_MAIN_ACTIVITY = "com.mg.chat.newhuawei.module.main.MainActivity";
    public static final String CHAT_HUAWEI_AD_ACTIVITY = "com.mg.chat.newhuawei.module.ad.AdActivity";
    public static final String CHAT_HUAWEI_BUY_ACTIVITY = "com.mg.chat.newhuawei.buy.BuyActivity";
    public static final String CHAT_HUAWEI_IMAGE_ACTIVITY = "com.mg.chat.newhuawei.module.image.ImageActivity";

    public static final int ERROR_CODE = -301;
    public static final int REQUEST_CODE = 1201;

}
