/*
 * Converts a LanguageItem to a java.util.Locale by matching its key against eight fixed names, and
 * otherwise by parsing its code as a language tag.
 */
package com.mg.translation.utils;

import java.util.Locale;

import language.LanguageItem;

public class LocaleMapper {

    public static Locale toLocale(LanguageItem languageItem) {
        // Matching on getKey() is exact and case-sensitive, so a key of "english" falls through to
        // the code path.
        String name = languageItem.getKey();
        if ("English".equals(name)) {
            return Locale.ENGLISH;
        }
        if ("French".equals(name)) {
            return Locale.FRENCH;
        }
        if ("German".equals(name)) {
            return Locale.GERMAN;
        }
        if ("Italian".equals(name)) {
            return Locale.ITALIAN;
        }
        if ("Japanese".equals(name)) {
            return Locale.JAPANESE;
        }
        if ("Korean".equals(name)) {
            return Locale.KOREAN;
        }
        if ("Traditional_Chinese".equals(name)) {
            return Locale.TRADITIONAL_CHINESE;
        }
        if ("Chinese".equals(name)) {
            return Locale.SIMPLIFIED_CHINESE;
        }
        // For example, a code of pt-BR gives language pt with region BR.
        return Locale.forLanguageTag(languageItem.getCode());
    }
}
