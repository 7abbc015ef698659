/*
 * Runs the optional onFinished callback whether the ad fails or closes; a null callback turns both
 * events into no-ops.
 */
package com.telriro.premiumhelper

import com.telriro.ads.AdCallback
import com.telriro.ads.AdError

internal class AdCallbackAdapter(private val onFinished: (() -> Unit)?) : AdCallback() {
    override fun onAdFailed(adError: AdError?) {
        onFinished?.invoke()
    }

    override fun onAdClosed() {
        onFinished?.invoke()
    }
}
