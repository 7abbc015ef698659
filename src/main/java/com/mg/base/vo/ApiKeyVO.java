/*
 * A serializable holder for the string credentials and identifiers of several translation, OCR and
 * AI services, plus two int settings. It has no logic: each private field has a plain getter and
 * setter, and nothing is checked or converted on the way in or out. Any field never set stays null
 * for strings and 0 for the two ints. The class declares no serialVersionUID, so Java derives the
 * stream id from the class shape, and adding, removing or retyping a field changes it.
 */
package com.mg.base.vo;

import java.io.Serializable;

public class ApiKeyVO implements Serializable {

    /**
     * Holds the class's own simple name as a string constant. It is not updated if the class is
     * renamed.
     */
    public final static String CLASS_NAME = "ApiKeyVO";

    /**
     * The app-level identifier, signature and secret fields below are stored as given, with no
     * encoding or validation.
     */
    private String appId;

    private String appSign;

    private String webSitePlus;

    private String appSecret;

    private String googleKey;

    /**
     * Held as a String, not a boolean, so whatever reads it decides which text counts as true.
     * Null means it was never set.
     */
    private String isCanUseVip;

    /**
     * The two YouDao fields are a separate id and secret pair, set independently of each other.
     */
    private String youDaoAppId;

    private String youDaoAppSecret;

    private String microsoftKey;

    private String freeMicrosoftKey;

    private String rapidKey;

    private String rapidAiKey;

    private String aiOcrKey;

    private String aiOcrSecret;

    private String rapidPlusKey;

    private String rapidDeepKey;

    private String rapidDevKey;

    private String rapidAibitKey;

    private String rapidNlpKey;

    /**
     * The field and its accessors keep this exact spelling, so any reflection- or JSON-based
     * mapping must use the same name.
     */
    private String genimiKey;

    private String rapidUnderGroundKey;

    private String rapidJustMobitKey;

    private String rapidMohammedbitKey;

    private String rapidTransloKey;

    /**
     * Primitive int, so an unset value reads as 0 rather than null. Callers cannot tell "never
     * set" from an explicit 0.
     */
    private int translateType;

    /**
     * Also defaults to 0 when never set, which callers cannot distinguish from an explicit version
     * 0.
     */
    private int translateVersion;

    public String getAiOcrKey() {
        return aiOcrKey;
    }

    public void setAiOcrKey(String aiOcrKey) {
        this.aiOcrKey = aiOcrKey;
    }

    public String getAiOcrSecret() {
        return aiOcrSecret;
    }

    public void setAiOcrSecret(String aiOcrSecret) {
        this.aiOcrSecret = aiOcrSecret;
    }

    public String getRapidUnderGroundKey() {
        return rapidUnderGroundKey;
    }

    public void setRapidUnderGroundKey(String rapidUnderGroundKey) {
        this.rapidUnderGroundKey = rapidUnderGroundKey;
    }

    public String getRapidJustMobitKey() {
        return rapidJustMobitKey;
    }

    public void setRapidJustMobitKey(String rapidJustMobitKey) {
        this.rapidJustMobitKey = rapidJustMobitKey;
    }

    public String getRapidMohammedbitKey() {
        return rapidMohammedbitKey;
    }

    public void setRapidMohammedbitKey(String rapidMohammedbitKey) {
        this.rapidMohammedbitKey = rapidMohammedbitKey;
    }

    public String getRapidTransloKey() {
        return rapidTransloKey;
    }

    public void setRapidTransloKey(String rapidTransloKey) {
        this.rapidTransloKey = rapidTransloKey;
    }

    public String getRapidAibitKey() {
        return rapidAibitKey;
    }

    public void setRapidAibitKey(String rapidAibitKey) {
        this.rapidAibitKey = rapidAibitKey;
    }

    public String getRapidNlpKey() {
        return rapidNlpKey;
    }

    public void setRapidNlpKey(String rapidNlpKey) {
        this.rapidNlpKey = rapidNlpKey;
    }

    public String getGenimiKey() {
        return genimiKey;
    }

    public void setGenimiKey(String genimiKey) {
        this.genimiKey = genimiKey;
    }

    public String getRapidDevKey() {
        return rapidDevKey;
    }

    public void setRapidDevKey(String rapidDevKey) {
        this.rapidDevKey = rapidDevKey;
    }

    public String getRapidAiKey() {
        return rapidAiKey;
    }

    public void setRapidAiKey(String rapidAiKey) {
        this.rapidAiKey = rapidAiKey;
    }

    public String getRapidPlusKey() {
        return rapidPlusKey;
    }

    public void setRapidPlusKey(String rapidPlusKey) {
        this.rapidPlusKey = rapidPlusKey;
    }

    public String getRapidDeepKey() {
        return rapidDeepKey;
    }

    public void setRapidDeepKey(String rapidDeepKey) {
        this.rapidDeepKey = rapidDeepKey;
    }

    public String getGoogleKey() {
        return googleKey;
    }

    public void setGoogleKey(String googleKey) {
        this.googleKey = googleKey;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppSign() {
        return appSign;
    }

    public void setAppSign(String appSign) {
        this.appSign = appSign;
    }

    public String getWebSitePlus() {
        return webSitePlus;
    }

    public void setWebSitePlus(String webSitePlus) {
        this.webSitePlus = webSitePlus;
    }


    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public String getYouDaoAppId() {
        return youDaoAppId;
    }

    public void setYouDaoAppId(String youDaoAppId) {
        this.youDaoAppId = youDaoAppId;
    }

    public String getMicrosoftKey() {
        return microsoftKey;
    }

    public void setMicrosoftKey(String microsoftKey) {
        this.microsoftKey = microsoftKey;
    }

    public int getTranslateType() {
        return translateType;
    }

    public void setTranslateType(int translateType) {
        this.translateType = translateType;
    }

    public String getYouDaoAppSecret() {
        return youDaoAppSecret;
    }

    public void setYouDaoAppSecret(String youDaoAppSecret) {
        this.youDaoAppSecret = youDaoAppSecret;
    }

    public String getFreeMicrosoftKey() {
        return freeMicrosoftKey;
    }

    public void setFreeMicrosoftKey(String freeMicrosoftKey) {
        this.freeMicrosoftKey = freeMicrosoftKey;
    }

    public int getTranslateVersion() {
        return translateVersion;
    }

    public void setTranslateVersion(int translateVersion) {
        this.translateVersion = translateVersion;
    }

    /**
     * Returns the raw string unchanged. Callers that need a flag must compare the text themselves.
     */
    public String getIsCanUseVip() {
        return isCanUseVip;
    }

    public void setIsCanUseVip(String isCanUseVip) {
        this.isCanUseVip = isCanUseVip;
    }
}
