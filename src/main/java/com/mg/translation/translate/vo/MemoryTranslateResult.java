/*
 * Read-only holder: check that responseStatus is 200 and responseData is non-null before reading
 * translatedText.
 */
package com.mg.translation.translate.vo;

/**
 * Answer of the translation-memory endpoint: responseStatus (200 on success) and
 * responseData.translatedText.
 */
public class MemoryTranslateResult {
    /**
     * Stays 0 when no status is set, so it never equals 200 then.
     */
    private int responseStatus;
    private ResponseData responseData;

    public int getResponseStatus() {
        return responseStatus;
    }

    public ResponseData getResponseData() {
        return responseData;
    }

    public static class ResponseData {
        private String translatedText;

        public String getTranslatedText() {
            return translatedText;
        }
    }
}
