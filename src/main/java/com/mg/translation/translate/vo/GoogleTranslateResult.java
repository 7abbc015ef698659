package com.mg.translation.translate.vo;

import java.util.List;

/**
 * Answer of the Google Cloud translation endpoint: data.translations[i].translatedText, one per
 * text sent.
 */
public class GoogleTranslateResult {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Translation> translations;

        public List<Translation> getTranslations() {
            return translations;
        }
    }

    public static class Translation {
        private String translatedText;

        public String getTranslatedText() {
            return translatedText;
        }
    }
}
