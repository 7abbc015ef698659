package com.mg.translation.http.req;

import com.mg.base.http.http.req.BaseReq;

import java.util.List;

/**
 * Request of the Deep endpoint for several texts (engine 14): target code and the texts.
 */
public class DeepTranslateJsonReq extends BaseReq {
    private String target;
    private List<String> q;

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public List<String> getQ() {
        return q;
    }

    public void setQ(List<String> q) {
        this.q = q;
    }
}
