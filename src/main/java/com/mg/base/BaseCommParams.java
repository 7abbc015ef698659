/*
 * Holds shared constants only, with no behavior: string keys and values for text size, translation
 * source, device and user data, VIP state, video counts and ad status, plus integer sizes, display
 * modes, OCR options and video ad state codes.
 */
package com.mg.base;

public class BaseCommParams {
    //是否是字体自动适应
    public static final String TEXTSIZE_AUTO_KEY = "TEXTSIZE_AUTO_KEY";

    //是否是字体自动适应标记时各个值
    public static final String TEXTSIZE_AUTO_SIZE_KEY = "TEXTSIZE_AUTO_SIZE_KEY";

    //手动选择文字大小，这个type对应的大小
    public static final String TEXTSIZE_DEFAULT_SIZE_KEY = "TEXTSIZE_DEFAULT_SIZE_KEY";

    //自动适应默认值
    public static final int AUT0_DEFAULT_SIZE = 12;

    //手动选择最小尺寸
    public static final int MIN_DEFAULT_SIZE = 8;

    /**
     * Interface fields are implicitly public static final, so these work as fixed int codes
     * without an enum type.
     */
    public interface TranslateType {
        int NORMAL = 0;
        int VIDEO = 1;
    }

    //标记通知栏的翻译
    public static final String SERVICE_FROM_SERVICE_KEY = "fromService";

    public static final String PHONE_ID_PRE = "PHONE_ID_PRE";


    //是否来自通知栏
    public static final String PARAMETER_IS_FROM_BACKGROUND = "PARAMETER_IS_FROM_BACKGROUND";


    public static final String UMENG_CHANNEL_PRE = "UMENG_CHANNEL_PRE";

    //分屏流式0  分屏浮标式1
    public static final int RESULT_SHOW_SCREEN = 0;
    public static final int RESULT_SHOW_DIALOG = 1;


    //用户账号信息
    public static final String USER_DATE_INFO = "USER_DATE_INFO";


    //是否是模拟器
    public static final String USER_IS_SIMULATOR = "USER_IS_SIMULATOR";


    //会员标识
    public static final String VIP_STATE_KEY = "vipState";


    //视频次数
    public static final String VIDEO_COUNT_VALUE = "VIDEO_COUNT_VALUE";

    //用户手机id
    public static final String USER_PHONE_OBJECTID = "USER_PHONE_OBJECTID";

    //新设备ID标识
    public static final String PHONE_ID_NEW_PRE = "PHONE_ID_NEW_PRE";

    public static final String NO_AD_COUNT_CHANGE = "NO_AD_COUNT_CHANGE";

    //广告相关
    //插屏广告上次点击时间
    public static final String AD_INTERSITIAL_TIME_KEY = "AD_INTERSITIAL_TIME_KEY";
    //视频上次点击时间
    public static final String AD_INTERSITIAL_VIDEO_TIME_KEY = "AD_INTERSITIAL_VIDEO_TIME_KEY";

    //插屏广告状态
    public static final String AD_INTERSITIAL_KEY = "AD_INTERSITIAL_KEY";
    //视频广告状态
    public static final String AD_VIDEO_KEY = "AD_VIDEO_KEY";
    //开屏广告状态
    public static final String AD_SPLASH_KEY = "AD_SPLASH_KEY";
    //首页底部banner广告状态
    public static final String AD_BANNER_KEY = "AD_BANNER_KEY";
    //首页弹出广告状态
    public static final String AD_FIRST_DIALOG_KEY = "AD_FIRST_DIALOG_KEY";


    //上次开屏广告的类型
    public static final String SPLASH_LAST_TYPE = "SPLASH_LAST_TYPE";


    //domin 参数
    public static final String OCR_recognition_sparse = "sparse";
    /**
     * Unlike the upper-case key strings above, these values are the literal lowercase words
     * themselves.
     */
    public static final String OCR_recognition_dense = "dense";


    //识别速度
    public static final String OCR_MODE_BEST = "best";

    /**
     * Pairs with OCR_MODE_BEST; the two are the only speed values declared here.
     */
    public static final String OCR_MODE_FAST = "fast";

    public static final String BAIDU_APPID_LIST_INFO = "BAIDU_APPID_LIST_INFO";

    //视频广告状态
    public static int VIDEO_FLAG_NO = 0;
    /**
     * Unlike every other constant here these are not final, so any code can reassign them at
     * runtime and all readers see the new value.
     */
    public static int VIDEO_FLAG_SHOW = 1;
    public static int VIDEO_FLAG_REWARD = 2;
    public static int VIDEO_FLAG_INTERSTITAL = 4;
    public static int VIDEO_FLAG_RANDOM = 5;


}
