/*
 * Object injected into a WebView so page script can call its @JavascriptInterface methods. The two
 * void methods pass their calls to the listener only when one was given, and getBaseInfo builds a
 * JSON string of app version, device brand and channel.
 */
package com.mg.chat.module.web.webjs;

import android.content.Context;
import com.app.base.AppHelper;
import android.os.Build;
import android.webkit.JavascriptInterface;

import com.app.base.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class PayJavaScriptInterface {
    private Context mContext;

    private PayJavaScriptListen mJavaScriptListen;

    public PayJavaScriptInterface(Context mContext,PayJavaScriptListen payJavaScriptListen) {
        this.mContext = mContext;
        mJavaScriptListen = payJavaScriptListen;
    }

    /**
     * 将js方法绑定
     */
    @JavascriptInterface
    public void returnNewUserinfo(String s) {
        if (mJavaScriptListen != null){
            mJavaScriptListen.newuserinfo(s);
        }
    }


    /**
     * 将js方法绑定
     */
    @JavascriptInterface
    public String getBaseInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Result shape: {"client_ver":…,"brand":…,"channel":…}. If a put throws, the keys
            // added before it are still returned.
            jsonObject.put("client_ver", AppHelper.getAppVersionName(mContext));
            jsonObject.put("brand", Build.BRAND);
            jsonObject.put("channel", AppHelper.getChannel(mContext));
        } catch (JSONException e) {
            e.printStackTrace();
        }
       String str =  jsonObject.toString();
        Logger.e("str:"+str);
       return str;
    }

    /**
     * 将js方法绑定
     */
    @JavascriptInterface
    public void finish() {
        if (mJavaScriptListen != null){
            mJavaScriptListen.finish();
        }
    }



}
