package com.mg.translation.translate.vo;

import java.util.List;

/**
 * Answer of the Deep endpoint for several texts: data.translations.translatedText holds one
 * translation per text, in order. code is 0 for an answer; the client sets another value when
 * the request failed.
 */
public class DeepTranslateJsonResult {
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
        private List<String> translatedText;

        public List<String> getTranslatedText() {
            return translatedText;
        }
    }
}
