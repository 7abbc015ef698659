/*
 * A mutable holder of one Baidu picture-translation request, with a getter and setter per field.
 * It does not extend BaseReq, so it cannot be passed to the BaseReq-taking calls that turn the
 * other request classes into parameters.
 */
package com.mg.translation.http.req;

import android.graphics.Bitmap;

/**
 * Request of Baidu's picture translation: the image, its languages and what signs it (the app id
 * and key; the key is only hashed, never sent).
 */
public class BaiduOcrReq {
    /**
     * The image is stored by reference, not copied, and nothing here encodes or scales it.
     */
    private Bitmap image;
    /**
     * The language codes are kept as given; nothing here checks or maps them.
     */
    private String from;
    private String to;
    private String appid;
    private String appkey;
    /**
     * The salt is an int, unlike the string salts of the Youdao requests, and stays 0 until it is
     * set.
     */
    private int salt;
    private String cuid;
    private String mac;
    private String version;
    private String paste;

    public Bitmap getImage() {
        return image;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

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

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getAppkey() {
        return appkey;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public int getSalt() {
        return salt;
    }

    public void setSalt(int salt) {
        this.salt = salt;
    }

    public String getCuid() {
        return cuid;
    }

    public void setCuid(String cuid) {
        this.cuid = cuid;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getPaste() {
        return paste;
    }

    public void setPaste(String paste) {
        this.paste = paste;
    }
}
