package com.mg.translation.translate.vo;

import java.util.List;

/**
 * One entry of the AI endpoint's answer for several texts: texts, one translation per text sent.
 * An entry without it is a failure.
 */
public class HeBingBingTranslateJsonResult {
    private List<String> texts;

    public boolean isSuccess() {
        return texts != null;
    }

    public List<String> getTexts() {
        return texts;
    }
}
