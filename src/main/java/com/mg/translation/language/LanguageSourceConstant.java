package com.mg.translation.language;

import java.util.Locale;

/**
 * Names of languages in the languages themselves.
 */
public final class LanguageSourceConstant {

    private LanguageSourceConstant() {
    }

    /**
     * The name a language key ("Japanese") has in that language ("日本語"); null for a key Java's
     * locales don't name.
     */
    public static String getOiginalLanguage(String key) {
        if (key == null) {
            return null;
        }
        String name = key.trim().replace('_', ' ');
        for (Locale locale : Locale.getAvailableLocales()) {
            if (locale.getDisplayLanguage(Locale.ENGLISH).equalsIgnoreCase(name)) {
                return locale.getDisplayLanguage(locale);
            }
        }
        return null;
    }
}
