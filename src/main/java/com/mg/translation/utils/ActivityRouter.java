package com.mg.translation.utils;

import android.content.Context;
import android.text.TextUtils;

import language.LanguageItem;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps the running package name to the activity classes for its ad, buy, main, image and settings
 * screens.
 */
public class ActivityRouter {
    /**
     * Entries are regular expressions. "(?i)" makes the last two case-insensitive, and the second
     * entry is a prefix of the first. The list is public and mutable.
     */
    public static List<String> SENSITIVE_WORDS = new ArrayList<>();

    static {
        SENSITIVE_WORDS.add("习近平");
        SENSITIVE_WORDS.add("习近");
        SENSITIVE_WORDS.add("(?i)Xi Jinping");
        SENSITIVE_WORDS.add("(?i)xijinping");
    }


    /**
     * For com.mg.yurao the ad screen is its task activity. Unknown packages fall back to a literal
     * task activity under com.screen.translate.google that has no AppConstants entry.
     */
    public static String getAdActivityName(Context context) {
        if (context.getPackageName().equals("com.newmg.yurao.pro")) {
            return AppConstants.PRO_AD_ACTIVITY;
        } else if (context.getPackageName().equals("com.mg.yurao.google")) {
            return AppConstants.YURAO_GOOGLE_AD_ACTIVITY;
        } else if (context.getPackageName().equals("com.mg.yurao")) {
            return AppConstants.YURAO_TASK_ACTIVITY;
        } else if (context.getPackageName().equals("com.mg.yurao.newhuawei")) {
            return AppConstants.HUAWEI_AD_ACTIVITY;
        } else if (context.getPackageName().equals("com.screen.translate.google")) {
            return AppConstants.SCREEN_GOOGLE_AD_ACTIVITY;
        } else if (context.getPackageName().equals("com.subtitle.google")) {
            return AppConstants.SUBTITLE_GOOGLE_AD_ACTIVITY;
        } else if (context.getPackageName().equals("com.subtitle.voice")) {
            return AppConstants.SUBTITLE_VOICE_USER_ACTIVITY;
        } else if (context.getPackageName().equals("com.mg.chat")) {
            return AppConstants.CHAT_AD_ACTIVITY;
        } else if (context.getPackageName().equals("com.mg.chat.newhuawei")) {
            return AppConstants.CHAT_HUAWEI_AD_ACTIVITY;
        } else if (context.getPackageName().equals("com.mg.subtitle.google")) {
            return AppConstants.MG_SUBTITLE_GOOGLE_AD_ACTIVITY;
        }
        return "com.screen.translate.google.module.userinfo.task.TaskActivity";
    }

    /**
     * Unknown packages fall back to SCREEN_GOOGLE_VIP_ACTIVITY.
     */
    public static String getBuyActivityName(Context context) {
        if (context.getPackageName().equals("com.newmg.yurao.pro")) {
            return AppConstants.PRO_BUY_ACTIVITY;
        } else if (context.getPackageName().equals("com.mg.yurao.google")) {
            return AppConstants.YURAO_GOOGLE_BUY_ACTIVITY;
        } else if (context.getPackageName().equals("com.mg.yurao")) {
            return AppConstants.YURAO_VIP_ACTIVITY;
        } else if (context.getPackageName().equals("com.mg.yurao.newhuawei")) {
            return AppConstants.HUAWEI_VIP_ACTIVITY;
        } else if (context.getPackageName().equals("com.screen.translate.google")) {
            return AppConstants.SCREEN_GOOGLE_VIP_ACTIVITY;
        } else if (context.getPackageName().equals("com.subtitle.google")) {
            return AppConstants.SUBTITLE_GOOGLE_VIP_ACTIVITY;
        } else if (context.getPackageName().equals("com.subtitle.voice")) {
            return AppConstants.SUBTITLE_VOICE_USER_ACTIVITY;
        } else if (context.getPackageName().equals("com.mg.chat")) {
            return AppConstants.CHAT_BUY_ACTIVITY;
        } else if (context.getPackageName().equals("com.mg.subtitle.google")) {
            return AppConstants.MG_SUBTITLE_GOOGLE_VIP_ACTIVITY;
        } else if (context.getPackageName().equals("com.mg.chat.newhuawei")) {
            return AppConstants.CHAT_HUAWEI_BUY_ACTIVITY;
        }
        return AppConstants.SCREEN_GOOGLE_VIP_ACTIVITY;
    }

    /**
     * Returns null for any package not listed, com.subtitle.voice included, so callers must check
     * for null.
     */
    public static String getMainActivityName(Context context) {
        if (context.getPackageName().equals("com.mg.chat")) {
            return AppConstants.CHAT_MAIN_ACTIVITY;
        } else if (context.getPackageName().equals("com.mg.subtitle.google")) {
            return AppConstants.MG_SUBTITLE_GOOGLE_MAIN_ACTIVITY;
        } else if (context.getPackageName().equals("com.mg.chat.newhuawei")) {
            return AppConstants.CHAT_HUAWEI_MAIN_ACTIVITY;
        } else if (context.getPackageName().equals("com.subtitle.google")) {
            return AppConstants.MG_SUBTITLE_MAIN_ACTIVITY;
        } else if (context.getPackageName().equals("com.screen.translate.google")) {
            return AppConstants.SCREEN_GOOGLE_MAIN_ACTIVITY;
        } else if (context.getPackageName().equals("com.mg.yurao.newhuawei")) {
            return AppConstants.HUAWEI_MAIN_ACTIVITY;
        } else if (context.getPackageName().equals("com.mg.yurao")) {
            return AppConstants.YURAO_MAIN_ACTIVITY;
        } else if (context.getPackageName().equals("com.mg.yurao.google")) {
            return AppConstants.YURAO_GOOGLE_MAIN_ACTIVITY;
        } else if (context.getPackageName().equals("com.newmg.yurao.pro")) {
            return AppConstants.PRO_MAIN_ACTIVITY;
        }
        return null;
    }

    /**
     * Returns null for packages not listed, such as both subtitle packages, so callers must check
     * for null.
     */
    public static String getImageActivityName(Context context) {
        if (context.getPackageName().equals("com.mg.chat")) {
            return AppConstants.CHAT_IMAGE_ACTIVITY;
        } else if (context.getPackageName().equals("com.mg.chat.newhuawei")) {
            return AppConstants.CHAT_HUAWEI_IMAGE_ACTIVITY;
        } else if (context.getPackageName().equals("com.screen.translate.google")) {
            return AppConstants.SCREEN_GOOGLE_IMAGE_ACTIVITY;
        } else if (context.getPackageName().equals("com.mg.yurao.newhuawei")) {
            return AppConstants.HUAWEI_IMAGE_ACTIVITY;
        } else if (context.getPackageName().equals("com.mg.yurao.google")) {
            return AppConstants.YURAO_GOOGLE_IMAGE_ACTIVITY;
        } else if (context.getPackageName().equals("com.mg.yurao")) {
            return AppConstants.YURAO_IMAGE_ACTIVITY;
        } else if (context.getPackageName().equals("com.newmg.yurao.pro")) {
            return AppConstants.PRO_IMAGE_ACTIVITY;
        }
        return null;
    }

    /**
     * Unknown packages, and both chat packages, fall back to SCREEN_GOOGLE_SETTINGS_ACTIVITY.
     */
    public static String getSettingsActivityName(Context context) {
        if (context.getPackageName().equals("com.newmg.yurao.pro")) {
            return AppConstants.PRO_SETTINGS_ACTIVITY;
        } else if (context.getPackageName().equals("com.mg.yurao.google")) {
            return AppConstants.YURAO_GOOGLE_SETTINGS_ACTIVITY;
        } else if (context.getPackageName().equals("com.mg.yurao")) {
            return AppConstants.YURAO_SETTINGS_ACTIVITY;
        } else if (context.getPackageName().equals("com.mg.yurao.newhuawei")) {
            return AppConstants.HUAWEI_SETTINGS_ACTIVITY;
        } else if (context.getPackageName().equals("com.screen.translate.google")) {
            return AppConstants.SCREEN_GOOGLE_SETTINGS_ACTIVITY;
        } else if (context.getPackageName().equals("com.subtitle.google")) {
            return AppConstants.SUBTITLE_GOOGLE_SETTINGS_ACTIVITY;
        } else if (context.getPackageName().equals("com.subtitle.voice")) {
            return AppConstants.SUBTITLE_VOICE_USER_ACTIVITY;
        } else if (context.getPackageName().equals("com.mg.subtitle.google")) {
            return AppConstants.MG_SUBTITLE_GOOGLE_SETTINGS_ACTIVITY;
        }
        return AppConstants.SCREEN_GOOGLE_SETTINGS_ACTIVITY;
    }

    /**
     * Looks for <external files>/best/tessdata/<tag>.traineddata. Returns false when external
     * storage is unavailable. Missing directories are created as a side effect, even when the
     * result is false.
     */
    public static boolean hasTessData(Context context, LanguageItem languageItem) {
        File tessBase = context.getExternalFilesDir("best");
        if (tessBase == null) {
            return false;
        }
        if (!tessBase.exists()) {
            // The mkdirs result is ignored; if creation fails, the exists() check at the end
            // returns false.
            tessBase.mkdirs();
        }
        tessBase = new File(tessBase, "tessdata");
        if (!tessBase.exists()) {
            tessBase.mkdirs();
        }
        // 检查是否包含所需语言包
        File tessTraineddataFile = new File(tessBase, String.format("%s.traineddata", languageItem.getCode()));
        return tessTraineddataFile.exists();
    }

    /**
     * Null input gives "" rather than null.
     */
    public static String removePunctuation(String s) {
        String regEx;
        if (s != null) {
            // Each listed mark is removed together with any whitespace right after it. Tabs,
            // carriage returns, newlines and spaces are removed anywhere. "Hi, there!" becomes
            // "Hithere".
            regEx = "[\n`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。， 、？]\\s*|\t|\r|\n";
            return s.replaceAll(regEx, "");
        } else {
            return "";
        }
    }

    public static String checkNotEmpty(String str) {
        TextUtils.isEmpty(str);
        return str;
    }

    public static List<OcrResultVO> checkResultList(List<OcrResultVO> ocrResultVOS) {
        if (ocrResultVOS != null) {
            ocrResultVOS.size();
        }
        return ocrResultVOS;
    }
}
