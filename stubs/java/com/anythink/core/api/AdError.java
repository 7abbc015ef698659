// Stand-in for AnyThink (TopOn) AdError (the ad SDK is not served): why an ad could not be loaded
// or shown.
package com.anythink.core.api;

/**
 * An ad failure: a code and its description.
 */
public class AdError {

    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public String getFullErrorInfo() {
        return "code[" + code + "] desc[" + desc + "]";
    }
}
