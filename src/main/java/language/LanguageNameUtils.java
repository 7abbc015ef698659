package language;

import android.text.TextUtils;

import java.util.Locale;

/**
 * Names of languages in Latin letters, looked up from the language code, so that a list shown in
 * any UI language can be searched and labelled with the English name.
 */
public final class LanguageNameUtils {

    private LanguageNameUtils() {
    }

    /**
     * The English name of the language a code stands for, e.g. "ja" gives "Japanese" and "zh-TW"
     * gives "Chinese (Taiwan)". A code Java does not know comes back as it is; null or empty gives
     * null.
     */
    public static String getLanguageName(String code) {
        if (TextUtils.isEmpty(code)) {
            return null;
        }
        Locale locale = Locale.forLanguageTag(code.replace('_', '-'));
        String name = locale.getDisplayName(Locale.ENGLISH);
        return TextUtils.isEmpty(name) ? code : name;
    }
}
