/*
 * Updates capping state after an interstitial is shown: resets the capping counter, bumps the
 * limiter and, for GLOBAL capping, stores the current time, then tells the callback.
 */
package com.telriro.premiumhelper

import android.app.Activity
import com.telriro.ads.AdCallback
import com.telriro.premiumhelper.configuration.Configuration

/**
 * Handler for interstitial shown
 */
internal class OnInterstitialShown(
    private val helper: PremiumHelper,
    private val callback: AdCallback?
) {
    fun onInterstitialShown(it: Activity) {
        helper.log.log("Update interstitial capping time")
        helper.cappingCounter.reset()
        helper.interstitialLimiter.increment()

        if (helper.configuration.get(Configuration.INTERSTITIAL_CAPPING_TYPE) == Configuration.CappingType.GLOBAL) {
            helper.preferences.putLong("interstitial_capping_timestamp", System.currentTimeMillis())
        }

        // A null callback is skipped; a non-null one gets onAdClosed.
        callback?.onAdClosed()
    }
}
