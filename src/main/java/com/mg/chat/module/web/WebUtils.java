/*
 * Helpers for web pages: one checks whether the device has a usable network, and the rest decide
 * whether a URL belongs to one of three external app schemes and, if it does, launch that app.
 * parseScheme runs the three parseScheme* tests in a fixed order, and the first match decides how
 * the Intent is built. A failed launch shows a toast but still returns true, so callers treat the
 * URL as handled either way.
 */
package com.mg.chat.module.web;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

public class WebUtils {

    /**
     * 判断网络是否可用
     */
    public static boolean isNetWorkAvaiable(Context context) {
        //判断网络是否可用
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, so the null check
        // makes that case return false.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable()) {
            return true;
        }
        return false;

    }

    public static boolean parseSchemeZFB(String url) {
        if (TextUtils.isEmpty(url))
            return false;
        if (url.contains("alipays://platformapi/startApp"))
            return true;
        if (url.contains("platformapi/startapp")) {
            return true;
        }
        if (Build.VERSION.SDK_INT > 23) {
            if (url.contains("platformapi") && url.contains("startapp")) {
                return true;
            }
        }
        return false;
    }

    public static boolean parseSchemeWX(String url) {
        if (TextUtils.isEmpty(url))
            return false;
        if (url.contains("weixin:")) {
            return true;
        }
        return false;
    }

    public static boolean parseSchemeQQ(String url) {
        if (TextUtils.isEmpty(url))
            return false;
        if (url.contains("mqqopensdkapi://")) {
            return true;
        }

        return false;
    }

    /**
     * 解析支付宝、微信、QQ的Scheme并打开对应客户端
     */
    public static boolean parseScheme(Context context, String strUrl) {
        if (context == null)
            return false;
        // The first matching test wins and the later tests are not run. A null context returns
        // false before any URL test.
        boolean isAvailible = parseSchemeZFB(strUrl);
        if (isAvailible) { //支付宝
            try {
                Intent intent;
                // URI_INTENT_SCHEME accepts "intent:" URIs as well as plain scheme URLs. Any parse
                // or launch exception is logged and a toast is shown.
                intent = Intent.parseUri(strUrl, Intent.URI_INTENT_SCHEME);
                // With the component and selector cleared, the Intent is resolved only from its
                // action, data and the BROWSABLE category, so an "intent:" URI cannot name an
                // exact target component.
                intent.addCategory("android.intent.category.BROWSABLE");
                intent.setComponent(null);
                intent.setSelector(null);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(context, "请检查是否安装客户端", Toast.LENGTH_SHORT).show();
            }
            return isAvailible;
        }
        isAvailible = parseSchemeWX(strUrl);
        if (isAvailible) { //微信
            try {
                // Only ActivityNotFoundException is caught here; any other exception from
                // startActivity reaches the caller.
                context.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(strUrl)));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, "请检查是否安装客户端", Toast.LENGTH_SHORT).show();
            }
            return isAvailible;
        }
        isAvailible = parseSchemeQQ(strUrl);
        if (isAvailible) { //QQ
            // This Intent has no action set, only the parsed URI as its data.
            Intent intent = new Intent();
            intent.setData(Uri.parse(strUrl));
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(context, "未安装手Q或安装的版本不支持", Toast.LENGTH_SHORT).show();
            }
            return isAvailible;
        }
        return false;

    }


}
