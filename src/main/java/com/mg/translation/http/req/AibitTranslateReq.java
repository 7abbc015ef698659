package com.mg.translation.http.req;

import com.mg.base.http.http.req.BaseReq;

/**
 * Request of the Aibit text endpoint (engine 27): target code and the text.
 */
public class AibitTranslateReq extends BaseReq {
    private String to;
    private String text;

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
