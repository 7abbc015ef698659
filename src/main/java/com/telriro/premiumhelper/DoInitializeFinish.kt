/*
 * Startup step that hands off to the helper to complete initialization.
 */
package com.telriro.premiumhelper

@Suppress("FunctionName")
fun doInitializeFinish(helper: PremiumHelper) {
    helper.finishInitialization()
}
