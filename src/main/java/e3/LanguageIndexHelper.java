/*
 * Holds one process-wide list of 47 language entries, built once by the private constructor. Each
 * key in it also appears in LanguageRepository, but six keys there are missing here (Hebrew,
 * Kannada, Lithuanian, Persian, Slovenian, Zulu). getLanguages hands out the list itself, and
 * getIndex gives a position in it, found by key through LanguageItem.equals. That position is
 * valid only for this list.
 */
package e3;

import android.content.Context;

import com.mg.translation.R;

import java.util.ArrayList;
import java.util.List;

import language.LanguageItem;

/**
 * The languages that have a text-to-speech voice, with the code the speech service takes.
 */
public class LanguageIndexHelper {
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static LanguageIndexHelper instance;
    /**
     * Filled only in the constructor. The indices getIndex returns point into this list, so adding
     * or reordering entries moves them.
     */
    private final List<LanguageItem> languages = new ArrayList<>();

    /**
     * Private, so getInstance is the only way to reach the list.
     */
    private LanguageIndexHelper() {
        languages.add(new LanguageItem("Afrikaans", R.string.language_Afrikaans, "af"));
        languages.add(new LanguageItem("Arabic", R.string.language_Arabic, "ar"));
        languages.add(new LanguageItem("Bengali", R.string.language_Bengali, "bn"));
        languages.add(new LanguageItem("Bulgaria", R.string.language_Bulgaria, "bg"));
        languages.add(new LanguageItem("Catalan", R.string.language_Catalan, "ca"));
        languages.add(new LanguageItem("Chinese", R.string.language_Chinese, "zh-CN"));
        languages.add(new LanguageItem("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-TW"));
        languages.add(new LanguageItem("Croatian", R.string.language_Croatian, "hr"));
        languages.add(new LanguageItem("Czech", R.string.language_Czech, "cs"));
        languages.add(new LanguageItem("Danish", R.string.language_Danish, "da"));
        languages.add(new LanguageItem("Dutch", R.string.language_Dutch, "nl"));
        // English sits at index 11, the same as in LanguageRepository, because the two lists agree
        // up to Gujarati (18).
        languages.add(new LanguageItem("English", R.string.language_English, "en"));
        languages.add(new LanguageItem("Estonian", R.string.language_Estonian, "et"));
        languages.add(new LanguageItem("Filipino", R.string.language_Filipino, "fil"));
        languages.add(new LanguageItem("Finnish", R.string.language_Finnish, "fi"));
        languages.add(new LanguageItem("French", R.string.language_French, "fr"));
        languages.add(new LanguageItem("German", R.string.language_German, "de"));
        languages.add(new LanguageItem("Greek", R.string.language_Greek, "el"));
        languages.add(new LanguageItem("Gujarati", R.string.language_Gujarati, "gu"));
        // From Hindi on, positions here are lower than in LanguageRepository, which has Hebrew
        // before it. Hindi is 19 here and 20 there, and Korean is 25 here and 27 there.
        languages.add(new LanguageItem("Hindi", R.string.language_Hindi, "hi"));
        languages.add(new LanguageItem("Hungarian", R.string.language_Hungarian, "hu"));
        languages.add(new LanguageItem("Icelandic", R.string.language_Icelandic, "is"));
        languages.add(new LanguageItem("Indonesian", R.string.language_Indonesian, "id"));
        languages.add(new LanguageItem("Italian", R.string.language_Italian, "it"));
        languages.add(new LanguageItem("Japanese", R.string.language_Japanese, "ja"));
        languages.add(new LanguageItem("Korean", R.string.language_Korean, "ko"));
        languages.add(new LanguageItem("Latvian", R.string.language_Latvian, "lv"));
        languages.add(new LanguageItem("Malay", R.string.language_Malay, "ms"));
        languages.add(new LanguageItem("Malayalam", R.string.language_Malayalam, "ml"));
        languages.add(new LanguageItem("Marathi", R.string.language_Marathi, "mr"));
        languages.add(new LanguageItem("Norwegian", R.string.language_Norwegian, "no"));
        languages.add(new LanguageItem("Polish", R.string.language_Polish, "pl"));
        languages.add(new LanguageItem("Portuguese", R.string.language_Portuguese, "pt"));
        languages.add(new LanguageItem("Romanian", R.string.language_Romanian, "ro"));
        languages.add(new LanguageItem("Russian", R.string.language_Russian, "ru"));
        languages.add(new LanguageItem("Serbian", R.string.language_Serbian, "sr"));
        languages.add(new LanguageItem("Slovak", R.string.language_Slovak, "sk"));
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
    }

    /**
     * synchronized makes the null check and the creation one step, so threads calling at the same
     * time all get the same instance.
     */
    public static synchronized LanguageIndexHelper getInstance(Context context) {
        if (instance == null) {
            instance = new LanguageIndexHelper();
        }
        return instance;
    }

    /**
     * This is the same list getIndex searches, so an index from getIndex can be used with get on
     * it directly.
     */
    public List<LanguageItem> getLanguages() {
        return languages;
    }

    /**
     * Index of the language with the given key; when it has no voice, 0 if orFirst is set, else
     * -1.
     */
    public int getIndex(String key, boolean orFirst) {
        // The probe item sets only the key, and since equals compares keys, the match is exact and
        // case-sensitive.
        int index = languages.indexOf(new LanguageItem(key, 0, ""));
        // && binds before ?:, so 0 replaces -1 only when orFirst is set. For example, "Korean"
        // gives 25, "Hebrew" gives -1, and "Hebrew" with orFirst gives 0 (Afrikaans).
        return index == -1 && orFirst ? 0 : index;
    }
}
