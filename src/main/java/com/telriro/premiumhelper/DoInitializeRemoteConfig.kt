/*
 * Startup step that suspends while the helper fetches remote configuration.
 */
package com.telriro.premiumhelper

@Suppress("FunctionName")
suspend fun doInitializeRemoteConfig(helper: PremiumHelper) {
    helper.fetchRemoteConfig()
}
