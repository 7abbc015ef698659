/*
 * Serializable holder of a single purchase token with a getter and setter, plus string key
 * constants that no field in this class uses.
 */
package com.mg.chat.vo;

import java.io.Serializable;

public class PermanentVO implements Serializable {

    public static final String TAG = "PermanentVO";

    public static final String KEY_PURCHASE_ID = "purchaseId";
    public static final String KEY_PURCHASE_TOKEN = "purchaseToken";
    public static final String KEY_COUNTRY = "country";
    public static final String KEY_ORDER_DETAIL = "order_detail";
    public static final String KEY_VERSION = "version";

    /**
     * Null until setPurchaseToken is called; the setter stores whatever it receives, including
     * null.
     */
    private String purchaseToken;

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }
}
