/*
 * The signed part of one Youdao text request. TranslateClient.youdaoTranslate turns these fields
 * into form fields, adds from as "auto" and signType as "v3" itself, and sends the texts as q
 * beside them, so this class has no source-language or text field.
 */
package com.mg.translation.http.req;

import com.mg.base.http.http.req.BaseReq;

/**
 * Signed request of the Youdao text endpoint (engine 23); the texts travel beside it.
 */
public class YoudaoTranslateReq extends BaseReq {
    private String appKey;
    private String salt;
    private String curtime;
    private String sign;
    private String to;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getCurtime() {
        return curtime;
    }

    public void setCurtime(String curtime) {
        this.curtime = curtime;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
