/*
 * Startup step that suspends while the helper loads purchases.
 */
package com.telriro.premiumhelper

@Suppress("FunctionName")
suspend fun doInitializePurchases(helper: PremiumHelper) {
    helper.loadPurchases()
}
