package com.mg.translation.http.req;

import com.mg.base.http.http.req.BaseReq;

/**
 * Request of the Google client endpoint (engine 8): target language, interface language and the text.
 */
public class GoogleClientTranslateReq extends BaseReq {
    private String tl;
    private String hl;
    private String q;

    public String getTl() {
        return tl;
    }

    public void setTl(String tl) {
        this.tl = tl;
    }

    public String getHl() {
        return hl;
    }

    public void setHl(String hl) {
        this.hl = hl;
    }

    public String getQ() {
        return q;
    }

    public void setQ(String q) {
        this.q = q;
    }
}
