/*
 * Holds one process-wide list of language entries, built once by the private constructor in the
 * order it adds them. getInstance creates it lazily, getAll hands out that same list, and
 * findLanguage looks an entry up by key. The lookup relies on LanguageItem.equals comparing keys
 * only, so the name resource and code of the probe item play no part.
 */
package conversation;

import android.content.Context;

import com.mg.translation.R;

import java.util.ArrayList;
import java.util.List;

import language.LanguageItem;

/**
 * The languages of the voice conversation: each one the speech recognizer takes (its code is the
 * recognizer's language tag) and the translators handle (by key).
 */
public class LanguageRepository {
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static LanguageRepository instance;
    /**
     * Filled only in the constructor. getAll returns this very list, so a change made through it
     * is seen by every later caller and by findLanguage.
     */
    private final List<LanguageItem> languages = new ArrayList<>();

    /**
     * Private, so getInstance is the only way to reach the list.
     */
    private LanguageRepository() {
        // Each entry gives the key, which findLanguage matches; the name resource; and the code.
        // Keys must stay unique, because indexOf returns the first match.
        languages.add(new LanguageItem("Afrikaans", R.string.language_Afrikaans, "af"));
        languages.add(new LanguageItem("Arabic", R.string.language_Arabic, "ar"));
        languages.add(new LanguageItem("Bengali", R.string.language_Bengali, "bn"));
        // The key is spelled "Bulgaria", as the resource name is. A stored key has to match this
        // spelling exactly to be found.
        languages.add(new LanguageItem("Bulgaria", R.string.language_Bulgaria, "bg"));
        languages.add(new LanguageItem("Catalan", R.string.language_Catalan, "ca"));
        // The two Chinese entries carry region-qualified codes (zh-CN, zh-TW), while most others
        // carry a bare language code. Filipino is the one entry with a three-letter code.
        languages.add(new LanguageItem("Chinese", R.string.language_Chinese, "zh-CN"));
        languages.add(new LanguageItem("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-TW"));
        languages.add(new LanguageItem("Croatian", R.string.language_Croatian, "hr"));
        languages.add(new LanguageItem("Czech", R.string.language_Czech, "cs"));
        languages.add(new LanguageItem("Danish", R.string.language_Danish, "da"));
        languages.add(new LanguageItem("Dutch", R.string.language_Dutch, "nl"));
        languages.add(new LanguageItem("English", R.string.language_English, "en"));
        languages.add(new LanguageItem("Estonian", R.string.language_Estonian, "et"));
        languages.add(new LanguageItem("Filipino", R.string.language_Filipino, "fil"));
        languages.add(new LanguageItem("Finnish", R.string.language_Finnish, "fi"));
        languages.add(new LanguageItem("French", R.string.language_French, "fr"));
        languages.add(new LanguageItem("German", R.string.language_German, "de"));
        languages.add(new LanguageItem("Greek", R.string.language_Greek, "el"));
        languages.add(new LanguageItem("Gujarati", R.string.language_Gujarati, "gu"));
        languages.add(new LanguageItem("Hebrew", R.string.language_Hebrew, "he"));
        languages.add(new LanguageItem("Hindi", R.string.language_Hindi, "hi"));
        languages.add(new LanguageItem("Hungarian", R.string.language_Hungarian, "hu"));
        languages.add(new LanguageItem("Icelandic", R.string.language_Icelandic, "is"));
        languages.add(new LanguageItem("Indonesian", R.string.language_Indonesian, "id"));
        languages.add(new LanguageItem("Italian", R.string.language_Italian, "it"));
        languages.add(new LanguageItem("Japanese", R.string.language_Japanese, "ja"));
        languages.add(new LanguageItem("Kannada", R.string.language_Kannada, "kn"));
        languages.add(new LanguageItem("Korean", R.string.language_Korean, "ko"));
        languages.add(new LanguageItem("Latvian", R.string.language_Latvian, "lv"));
        languages.add(new LanguageItem("Lithuanian", R.string.language_Lithuanian, "lt"));
        languages.add(new LanguageItem("Malay", R.string.language_Malay, "ms"));
        languages.add(new LanguageItem("Malayalam", R.string.language_Malayalam, "ml"));
        languages.add(new LanguageItem("Marathi", R.string.language_Marathi, "mr"));
        languages.add(new LanguageItem("Norwegian", R.string.language_Norwegian, "no"));
        languages.add(new LanguageItem("Persian", R.string.language_Persian, "fa"));
        languages.add(new LanguageItem("Polish", R.string.language_Polish, "pl"));
        languages.add(new LanguageItem("Portuguese", R.string.language_Portuguese, "pt"));
        languages.add(new LanguageItem("Romanian", R.string.language_Romanian, "ro"));
        languages.add(new LanguageItem("Russian", R.string.language_Russian, "ru"));
        languages.add(new LanguageItem("Serbian", R.string.language_Serbian, "sr"));
        languages.add(new LanguageItem("Slovak", R.string.language_Slovak, "sk"));
        languages.add(new LanguageItem("Slovenian", R.string.language_Slovenian, "sl"));
        languages.add(new LanguageItem("Spanish", R.string.language_Spanish, "es"));
        languages.add(new LanguageItem("Swahili", R.string.language_Swahili, "sw"));
        languages.add(new LanguageItem("Swedish", R.string.language_Swedish, "sv"));
        languages.add(new LanguageItem("Tamil", R.string.language_Tamil, "ta"));
        languages.add(new LanguageItem("Telugu", R.string.language_Telugu, "te"));
        languages.add(new LanguageItem("Thai", R.string.language_Thai, "th"));
        languages.add(new LanguageItem("Turkish", R.string.language_Turkish, "tr"));
        languages.add(new LanguageItem("Ukrainian", R.string.language_Ukrainian, "uk"));
        languages.add(new LanguageItem("Urdu", R.string.language_Urdu, "ur"));
        languages.add(new LanguageItem("Vietnamese", R.string.language_Vietnamese, "vi"));
        languages.add(new LanguageItem("Zulu", R.string.language_Zulu, "zu"));
    }

    /**
     * synchronized makes the null check and the creation one step, so threads calling at the same
     * time all get the same instance.
     */
    public static synchronized LanguageRepository getInstance(Context context) {
        if (instance == null) {
            instance = new LanguageRepository();
        }
        return instance;
    }

    public List<LanguageItem> getAll() {
        return languages;
    }

    /** The language with the given key, else the first one when orFirst is set, else null. */
    public LanguageItem findLanguage(String key, boolean orFirst) {
        // The probe item sets only the key. Matching is exact and case-sensitive: "English" gives
        // index 11, while "english" gives -1.
        int index = languages.indexOf(new LanguageItem(key, 0, ""));
        if (index == -1) {
            // The fallback is the entry at position 0, Afrikaans. The constructor always adds
            // entries, so get(0) has an element to return.
            return orFirst ? languages.get(0) : null;
        }
        return languages.get(index);
    }
}
