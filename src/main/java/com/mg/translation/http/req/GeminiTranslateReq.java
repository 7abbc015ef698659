package com.mg.translation.http.req;

import com.mg.base.http.http.req.BaseReq;

/**
 * The target language of a Gemini prompt (engine 33).
 */
public class GeminiTranslateReq extends BaseReq {
    private String tl;

    public String getTl() {
        return tl;
    }

    public void setTl(String tl) {
        this.tl = tl;
    }
}
