package com.mg.translation.translate.vo;

/**
 * One entry of the AI endpoint's answer for a single text: texts, the translation. An entry
 * without it is a failure.
 */
public class HeBingBingTranslateResult {
    private String texts;

    public boolean isSuccess() {
        return texts != null;
    }

    public String getTexts() {
        return texts;
    }
}
