/*
 * Starts WebActivity through its static start() helper, builds the activity from the intent that
 * call recorded, and checks the WebView's loaded url and the action bar title. It then fires page
 * starts on two origins through the WebViewClient the screen installed, and reads the bridge
 * registered under the name "mghdweb" after each one.
 */
package com.mg.chat.module.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.webkit.WebView;

import com.mg.chat.R;
import com.mg.chat.module.web.activity.WebActivity;
import com.mg.chat.module.web.webjs.PayJavaScriptInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    /** The title and url handed to start() reach the web page through the navigation graph. */
    @Test
    public void startLoadsUrlUnderTitle() {
        Application app = RuntimeEnvironment.getApplication();
        WebActivity.start(app, "Terms of use", "https://www.site.example/terms.html");
        // start() only records the intent on the shadow application; building the activity from
        // getNextStartedActivity() is what runs it with that title and url.
        WebActivity activity = Robolectric.buildActivity(WebActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Work posted during setup, such as the page load, runs only when the main looper idles,
        // so this must come before the WebView is read.
        shadowOf(Looper.getMainLooper()).idle();
        WebView webView = activity.findViewById(R.id.web_view);
        assertEquals("https://www.site.example/terms.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals("Terms of use", activity.getSupportActionBar().getTitle().toString());

        // The page script bridge tells its base info to pages of the screen's own origin only.
        PayJavaScriptInterface bridge = (PayJavaScriptInterface) shadowOf(webView).getJavascriptInterface("mghdweb");
        // onPageStarted is called by hand on the screen's own client, because the shadow WebView
        // never starts a page by itself; the bridge's answer depends on the last page started.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, "https://other.example/page.html", null);
        assertNull(bridge.getBaseInfo());
        shadowOf(webView).getWebViewClient().onPageStarted(webView, "https://www.site.example/privacy.html", null);
        assertTrue(bridge.getBaseInfo(), bridge.getBaseInfo().contains("client_ver"));
    }
}
