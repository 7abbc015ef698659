package com.mg.translation.translate.vo;

/**
 * Answer of the Aibit text endpoint: trans, the translation. An answer without it is a failure.
 */
public class AibitTranslateResult {
    private String trans;

    public boolean isSuccess() {
        return trans != null;
    }

    public String getTrans() {
        return trans;
    }
}
