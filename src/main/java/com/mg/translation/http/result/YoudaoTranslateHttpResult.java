package com.mg.translation.http.result;

import java.util.List;

/**
 * Answer of the Youdao text endpoint: errorCode (0 on success) and one translate result per text
 * sent, in order.
 */
public class YoudaoTranslateHttpResult {
    private int errorCode;
    private List<TranslateResult> translateResults;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public List<TranslateResult> getTranslateResults() {
        return translateResults;
    }

    public static class TranslateResult {
        private String translation;

        public String getTranslation() {
            return translation;
        }
    }
}
