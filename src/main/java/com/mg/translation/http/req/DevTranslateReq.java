package com.mg.translation.http.req;

import com.mg.base.http.http.req.BaseReq;

/**
 * Request of the Dev endpoint (engine 26): target code and the text.
 */
public class DevTranslateReq extends BaseReq {
    private String targetLanguage;
    private String text;

    public String getTargetLanguage() {
        return targetLanguage;
    }

    public void setTargetLanguage(String targetLanguage) {
        this.targetLanguage = targetLanguage;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
