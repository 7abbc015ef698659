package translator;

import language.LanguageItem;

/**
 * What TranslationManager translates through: a translator that offers a language list and finds
 * its languages by key.
 */
public interface TranslateEngine extends Translator {

    /** See TranslatorBase.findLanguage. */
    LanguageItem findLanguage(String key, boolean orFirst);

    int getLanguageCount();
}
