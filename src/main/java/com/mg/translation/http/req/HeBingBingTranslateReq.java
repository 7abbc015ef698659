package com.mg.translation.http.req;

import com.mg.base.http.http.req.BaseReq;

import java.util.List;

/**
 * Request of the AI endpoint (engine 18): target code and the texts.
 */
public class HeBingBingTranslateReq extends BaseReq {
    private String tl;
    private List<String> texts;

    public String getTl() {
        return tl;
    }

    public void setTl(String tl) {
        this.tl = tl;
    }

    public List<String> getTexts() {
        return texts;
    }

    public void setTexts(List<String> texts) {
        this.texts = texts;
    }
}
