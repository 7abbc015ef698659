package com.mg.translation.http.req;

import com.mg.base.http.http.req.BaseReq;

/**
 * Request of the Deep endpoint (engine 14): target code and the text.
 */
public class DeepTranslateReq extends BaseReq {
    private String target;
    private String q;

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getQ() {
        return q;
    }

    public void setQ(String q) {
        this.q = q;
    }
}
