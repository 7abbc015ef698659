/*
 * Shared string keys and numeric codes for the translation code: names for stored languages,
 * per-engine state and error entries, change events, floating-window position, and result and
 * dialog codes. The values are plain constants. TRANSLATE_FREE_ERROR equals the -301 literal that
 * BaseTranslateControl reports when a retried request fails, and FAILED_CODE equals the -1 it uses
 * for other failures. Several keys are declared static but not final, so they can be reassigned at
 * run time.
 */
package com.mg.translation.utils;

/**
 * 描述：通用常量
 *
 */

public class TranslateCommParams {

    /**
     * VIP类型
     */
    public static final String VIP_STATE = "vipState"; // VIP状态

    /**
     * 翻译状态
     */

    public static final String TEXT_TRANSLATE_COUNTRY_VALUE = "text_translate_country_language";// 文字翻译目标语言名称
    public static final String TEXT_SOURCE_COUNTRY_VALUE = "text_source_country_language";// 文字翻译源语言名称
    public static final String PICTURE_TRANSLATE_COUNTRY_VALUE = "picture_translate_country_language";// 图片翻译目标语言名称
    public static final String PICTURE_SOURCE_COUNTRY_VALUE = "picture_source_country_language";// 图片翻译源语言名称
    public static final String TRANSLATE_MODEL_VALUE = "TRANSLATE_MODEL_VALUE";// 翻译模式
    public static final String AI_TRANSLATE_STATE = "AI_TRANSLATE_STATE";// AI翻译模式的状态
    public static final String AI_TRANSLATE_ERROR = "AI_TRANSLATE_ERROR";// AI翻译模式的错误
    public static final String HEBINGBING_TRANSLATE_STATE = "HEBINGBING_TRANSLATE_STATE";// 合并翻译模式的状态
    public static final String HEBINGBING_TRANSLATE_JSON_STATE = "HEBINGBING_TRANSLATE_JSON_STATE";// 合并翻译模式的状态,JSON格式
    public static final String HEBINGBING_TRANSLATE_ERROR = "HEBINGBING_TRANSLATE_ERROR";// 合并翻译模式的错误
    public static final String BD_TRANSLATE_STATE = "BD_TRANSLATE_STATE";
    public static final String JUST_TRANSLATE_STATE = "JUST_TRANSLATE_STATE";
    public static final String JUST_TRANSLATE_ERROR = "JUST_TRANSLATE_ERROR";
    public static final String TRANSLATEF_TRANSLATE_STATE = "TRANSLATEF_TRANSLATE_STATE";
    public static final String TRANSLATEF_TRANSLATE_ERROR = "TRANSLATEF_TRANSLATE_ERROR";
    public static final String MICROSOFT_TRANSLATE_STATE = "MICROSOFT_TRANSLATE_STATE";// 微软翻译模式的状态
    public static final String MICROSOFT_TRANSLATE_ERROR = "MICROSOFT_TRANSLATE_ERROR";// 微软翻译模式的错误
    public static final String TRANSLO_TRANSLATE_STATE = "TRANSLO_TRANSLATE_STATE";// Translo翻译模式的状态
    public static final String TRANSLO_TRANSLATE_ERROR = "TRANSLO_TRANSLATE_ERROR";// Translo翻译模式的错误
    /**
     * The NLP state and error keys hold the same strings as the Translo keys above, so both names
     * read and write the same entries.
     */
    public static final String NLP_TRANSLATE_STATE = "TRANSLO_TRANSLATE_STATE";// NLP翻译模式的状态
    public static final String NLP_TRANSLATE_ERROR = "TRANSLO_TRANSLATE_ERROR";// NLP翻译模式的错误
    public static final String PLUS_TRANSLATE_STATE = "PLUS_TRANSLATE_STATE";// Plus翻译模式的状态
    public static final String PLUS_TRANSLATE_ERROR = "PLUS_TRANSLATE_ERROR";// Plus翻译模式的错误
    public static final String ME_TRANSLATE_STATE = "ME_TRANSLATE_STATE";
    public static final String CONNECT_STATE = "CONNECT_STATE";
    public static final String TRANSLATE_COUNTRY_VALUE = "translate_country_language";// 翻译目标语言的值
    public static final String SOURCE_COUNTRY_VALUE = "source_country_language";// 翻译源语言的值
    public static final String IMAGE_PATH_VALUE = "imagePath";// 图片路径
    public static final String OCR_TYPE_VALUE = "ocr_type";// OCR类型
    public static final String MEMORY_TRANSLATE_STATE = "MEMORY_TRANSLATE_STATE";// MyMemory翻译状态
    public static final String MEMORY_TRANSLATE_ERROR = "MEMORY_TRANSLATE_ERROR";// MyMemory翻译错误
    public static final String GOOGLE_TRANSLATE_LAST_USER_TIME = "GOOGLE_TRANSLATE_LAST_USER_TIME";// 谷歌翻译上次使用时间
    public static final String GOOGLE_CLIENT_TRANSLATE_LAST_USER_TIME = "GOOGLE_CLIENT_TRANSLATE_LAST_USER_TIME";

    public static final String GOOGLE_FREE_CLIENT_STATE = "GOOGLE_FREE_CLIENT_STATE";// 谷歌免费翻译1状态
    public static final String GOOGLE_FREE_CLIENT_ERROR = "GOOGLE_FREE_CLIENT_ERROR";// 谷歌免费1翻译错误

    public static final String GOOGLE_FREE_TRANSLATE_STATE = "GOOGLE_FREE_TRANSLATE_STATE";// 谷歌免费翻译状态

    public static final String TRANSLATE_TYPE_CHANGE = "TRANSLATE_TYPE_CHANGE";// 翻译类型改变
    public static final String TRANSLATE_TYPE_VALUE = "translate_type";

    /**
     * The constant name differs from its string value; code matching on the value sees
     * "SOURCE_VALUE_CHANGE".
     */
    public static String OCR_VALUE_CHANGE = "SOURCE_VALUE_CHANGE";// 源语言变化

    public static final String TEXT_TRANSLATE_VALUE_CHANGE = "TEXT_TRANSLATE_VALUE_CHANGE";
    public static final String PICTURE_TRANSLATE_VALUE_CHANGE = "PICTURE_TRANSLATE_VALUE_CHANGE";
    public static final String TRANSLATE_VALUE_CHANGE = "TRANSLATE_VALUE_CHANGE";
    public static final String SCENES_TYPE_CHANGE = "SCENES_TYPE_CHANGE";

    public static String FH_FLOAT_X_POSITION = "FH_FLOAT_X_POSITION";
    public static String FH_FLOAT_Y_POSITION = "FH_FLOAT_Y_POSITION";
    public static String FH_FLOAT_SHOW_STATE = "FH_FLOAT_SHOW_STATE";
    public static String TEXT_OCR_VALUE_CHANGE = "TEXT_OCR_VALUE_CHANGE";
    public static String PICTURE_OCR_VALUE_CHANGE = "PICTURE_OCR_VALUE_CHANGE";
    public static final String PERMANENT_STATE = "permanent";
    /**
     * Two-letter language codes used as defaults, "en" and "zh".
     */
    public static final String DEFAULT_EN_LANGUAGE = "en";
    public static final String DEFAULT_ZH_LANGUAGE = "zh";
    public static final String EXPIRE_VALUE = "EXPIRE_VALUE";
    public static final String BAIDU_APP_ID_FREE = "YOUR_BAIDU_APP_ID";
    public static final String BAIDU_APP_SECRET_FREE = "YOUR_BAIDU_APP_SECRET";

    /**
     * Value 10000, written as 10 * 1000.
     */
    public static final int TRANSLATE_SPACE_TIME = 10 * 1000;

    /**
     * Result codes: -1 for failure, 0 for no data and 200 for success.
     */
    public static final int FAILED_CODE = -1;
    public static final int NO_DATA_CODE = 0;

    public static final int SUCCESS_CODE = 200;

    /**
     * Same value as the literal code BaseTranslateControl passes to onFail when a retry is not
     * allowed to fall back.
     */
    public static final int TRANSLATE_FREE_ERROR = -301;

    // 错误弹框类型
    public static final int DIALOG_OCR_ERROR = 1;
    /**
     * Dialog type 1 is for OCR errors and 2 for translation errors.
     */
    public static final int DIALOG_TRANSLATE_ERROR = 2;
}
