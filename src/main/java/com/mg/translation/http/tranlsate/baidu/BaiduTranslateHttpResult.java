package com.mg.translation.http.tranlsate.baidu;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of a Baidu translation request: the translated lines, or an error code and message.
 */
public class BaiduTranslateHttpResult<T> {
    @SerializedName("error_code")
    private String errorCode;
    @SerializedName("error_msg")
    private String errorMsg;
    @SerializedName("trans_result")
    private T transResult;

    /** An answer without an error code succeeded ("52000" is Baidu's code for success). */
    public boolean isSuccess() {
        return errorCode == null || "52000".equals(errorCode);
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public T getTransResult() {
        return transResult;
    }
}
