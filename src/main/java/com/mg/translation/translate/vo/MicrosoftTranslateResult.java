package com.mg.translation.translate.vo;

import java.util.List;

/**
 * A Microsoft request's outcome: the HTTP status (200 on success) and the answer's items, one per
 * text sent.
 */
public class MicrosoftTranslateResult {
    private final int code;
    private final List<MicrosoftTranslateItemResult> result;

    public MicrosoftTranslateResult(int code, List<MicrosoftTranslateItemResult> result) {
        this.code = code;
        this.result = result;
    }

    public int getCode() {
        return code;
    }

    public List<MicrosoftTranslateItemResult> getResult() {
        return result;
    }
}
