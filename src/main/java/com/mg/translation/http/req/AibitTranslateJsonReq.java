package com.mg.translation.http.req;

import com.mg.base.http.http.req.BaseReq;

import java.util.List;

/**
 * Request of the Aibit list endpoint (engine 27): target code and the texts, one per line.
 */
public class AibitTranslateJsonReq extends BaseReq {
    private String to;
    private List<String> json;

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public List<String> getJson() {
        return json;
    }

    public void setJson(List<String> json) {
        this.json = json;
    }
}
