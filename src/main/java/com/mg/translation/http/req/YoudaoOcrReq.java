/*
 * A mutable holder of one signed Youdao OCR request; as a BaseReq, its fields can be turned into
 * request parameters. Every field is a string, so the caller formats numbers such as the salt and
 * the time itself, and nothing here checks that any field is set.
 */
package com.mg.translation.http.req;

import com.mg.base.http.http.req.BaseReq;

/**
 * Signed request of the Youdao OCR endpoint: the Base64 image and its language.
 */
public class YoudaoOcrReq extends BaseReq {
    private String img;
    private String appKey;
    private String salt;
    private String curtime;
    /**
     * The sign is stored as given; nothing here computes it or checks it against the other fields.
     */
    private String sign;
    private String detectType;
    private String langType;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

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

    public String getDetectType() {
        return detectType;
    }

    public void setDetectType(String detectType) {
        this.detectType = detectType;
    }

    public String getLangType() {
        return langType;
    }

    public void setLangType(String langType) {
        this.langType = langType;
    }
}
