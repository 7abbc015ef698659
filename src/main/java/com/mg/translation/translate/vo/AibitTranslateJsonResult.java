package com.mg.translation.translate.vo;

import java.util.List;

/**
 * Answer of the Aibit list endpoint: trans, one translation per text sent. An answer without it
 * is a failure.
 */
public class AibitTranslateJsonResult {
    private List<String> trans;

    public boolean isSuccess() {
        return trans != null;
    }

    public List<String> getTrans() {
        return trans;
    }
}
