/*
 * Maps a language name, written in the default locale or in English, to its language code by
 * scanning the available locales.
 */
package com.mg.translation.utils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Locale;

public final class LanguageUtils {

    /**
     * 将语言名称或本地化语言名称转换为语言代码
     * 逻辑：
     * 1. 遍历系统所有Locale
     * 2. 同时匹配当前语言名称与英语名称(ENGLISH)
     * 3. 匹配成功则返回对应的语言代码
     * 4. 未找到时记录异常并返回原始输入
     */
    public static String toLanguageCode(String languageItem) {
        // 空值防护：避免空指针并提供默认值
        if (languageItem == null) {
            FirebaseCrashlytics.getInstance().recordException(
                    new RuntimeException("Unsupported language: null")
            );
            return ""; // 返回空字符串而非null
        }

        // Only the match uses the trimmed text; the fallback returns the untrimmed input, so " xyz
        // " comes back unchanged, spaces included.
        String trimmedLanguage = languageItem.trim();

        // 遍历系统支持的所有Locale
        for (Locale locale : Locale.getAvailableLocales()) {
            // 匹配条件：
            // 1. 当前区域语言名称与输入一致(忽略大小写)
            // 2. 英语环境下的语言名称与输入一致(忽略大小写)
            boolean match = locale.getDisplayLanguage().equalsIgnoreCase(trimmedLanguage) ||
                    locale.getDisplayLanguage(Locale.ENGLISH).equalsIgnoreCase(trimmedLanguage);

            // The first matching locale wins. For "french", the English display name French
            // matches, and fr is returned.
            if (match) {
                String languageCode = locale.getLanguage();
                // Skips locales with an empty language code, such as the root locale. For blank
                // input, the trimmed text is empty and matches the root locale's empty name, which
                // this check passes over.
                if (languageCode != null && !languageCode.trim().isEmpty()) {
                    return languageCode;
                }
            }
        }

        // 异常记录：未找到匹配语言时记录到Crashlytics
        FirebaseCrashlytics.getInstance().recordException(
                new RuntimeException("Unsupported language: " + languageItem)
        );


        // 兜底方案：返回原始输入
        return languageItem;
    }

}
