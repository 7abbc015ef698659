/*
 * Startup step that builds a StartupHelper for the application when startup is allowed and the ad
 * manager requires startup init. It attaches a completion listener to the StartupHelper and stores
 * it on the helper.
 */
package com.telriro.premiumhelper

import com.telriro.premiumhelper.configuration.Configuration
import com.telriro.premiumhelper.util.StartupHelper

@Suppress("FunctionName")
fun doInitializeStartup(helper: PremiumHelper) {
    // When startup is not allowed, no StartupHelper is created or stored.
    if (!helper.isStartupAllowed()) {
        return
    }

    if (helper.getAdManager().isStartupInitRequired()) {
        val startupHelper = StartupHelper(helper.getApplication())
        // Starts the AppLovin init once startup completes, if AppLovin is the ads provider
        startupHelper.setListener(object : StartupHelper.StartupListener {
            override fun onInitCompleted() {
                // The ads provider is read when the init completes, not when the listener is
                // registered.
                if (helper.getAdManager().getAdsProvider() == Configuration.AdsProvider.APPLOVIN) {
                    helper.getAdManager().initAppLovin()
                }
            }
        })
        helper.setStartupHelper(startupHelper)
    }
}
