package com.mg.translation.translate.vo;

/**
 * Answer of the Deep endpoint for one text: data.translations.translatedText. code is 0 for an
 * answer; the client sets another value when the request failed.
 */
public class DeepTranslateResult {
    private int code;
    private Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private Translations translations;

        public Translations getTranslations() {
            return translations;
        }
    }

    public static class Translations {
        private String translatedText;

        public String getTranslatedText() {
            return translatedText;
        }
    }
}
