/*
 * Read-only holder: both levels offer getters only, and getData may return null, so check before
 * reading translatedText.
 */
package com.mg.translation.translate.vo;

/**
 * Answer of the Dev endpoint: data.translatedText.
 */
public class DevTranslateResult {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String translatedText;

        public String getTranslatedText() {
            return translatedText;
        }
    }
}
