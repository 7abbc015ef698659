/*
 * Startup step that suspends while the helper runs its initial setup.
 */
package com.telriro.premiumhelper

@Suppress("FunctionName")
suspend fun doInitializeSetup(helper: PremiumHelper) {
    helper.runInitialSetup()
}
