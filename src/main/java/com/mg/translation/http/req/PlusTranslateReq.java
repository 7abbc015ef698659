package com.mg.translation.http.req;

import com.mg.base.http.http.req.BaseReq;

/**
 * Request of the Translate Plus endpoint (engines 32 and 19): source and target codes and the text.
 */
public class PlusTranslateReq extends BaseReq {
    private String source;
    private String target;
    private String text;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
