package com.mg.translation.http.ocr;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of Baidu's picture translation: its data, or an error code and message ("0" is success).
 */
public class BaiduHttpResult<T> {
    @SerializedName("error_code")
    private String errorCode;
    @SerializedName("error_msg")
    private String errorMsg;
    private T data;

    public boolean isSuccess() {
        return "0".equals(errorCode);
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public T getData() {
        return data;
    }
}
