package com.mg.translation.http.tranlsate.me;

/**
 * Answer of the Translate Plus endpoint: translations.translation. code is 0 for an answer;
 * MeTranslateHttpSingleObserver sets the failure's status and message when the request failed.
 */
public class MeTranslateHttpResult {
    private int code;
    private String errorMessage;
    private Translations translations;

    public boolean isSuccess() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public Translations getTranslations() {
        return translations;
    }

    public static class Translations {
        private String translation;

        public String getTranslation() {
            return translation;
        }
    }
}
