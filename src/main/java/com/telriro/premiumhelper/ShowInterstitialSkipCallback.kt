/*
 * Invoking it reports a capping skip to the optional callback as AdError code -2.
 */
package com.telriro.premiumhelper

import com.telriro.ads.AdCallback
import com.telriro.ads.AdError

internal class ShowInterstitialSkipCallback(
    private val callback: AdCallback?,
) : () -> Unit {

    override fun invoke() {
        callback?.onAdFailed(AdError(-2, "CAPPING_SKIP", "CAPPING"))
    }
}
