/*
 * Callbacks that PayJavaScriptInterface forwards from page script calls.
 */
package com.mg.chat.module.web.webjs;

public interface PayJavaScriptListen {
    void newuserinfo(String s);

    void finish();
}
