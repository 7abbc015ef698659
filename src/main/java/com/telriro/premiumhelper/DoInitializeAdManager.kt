/*
 * Startup step that suspends until the ad manager finishes initializing. It returns at once when
 * the configuration enables asynchronous ad manager init.
 */
package com.telriro.premiumhelper

import com.telriro.premiumhelper.configuration.Configuration
import timber.log.Timber

@Suppress("FunctionName")
suspend fun doInitializeAdManager(helper: PremiumHelper) {
    if (!helper.getConfiguration().get(Configuration.AD_MANAGER_ASYNC_INIT_ENABLED)) {
        Timber.tag("STARTUP_LOGS").a("AdManager async init disabled. Waiting for initialization to complete")
        helper.getAdManager().waitForInitialization()
    }
}
