// Stand-in for the app's X5WebView (a Tencent X5 web view; the X5 SDK is not served): a plain
// android.webkit.WebView that the web screen's layout inflates.
package com.mg.chat.module.web.base;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web screen's WebView; every member the fragment calls is the platform WebView's own.
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
