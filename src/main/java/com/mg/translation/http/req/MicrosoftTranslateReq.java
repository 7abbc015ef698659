package com.mg.translation.http.req;

import com.mg.base.http.http.req.BaseReq;

/**
 * Query of the Microsoft endpoint (engine 15): source code ("auto" to detect) and target code; the texts go in the body.
 */
public class MicrosoftTranslateReq extends BaseReq {
    private String from;
    private String to;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
