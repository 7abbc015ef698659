/*
 * Fetches the Toto feature config and, only on success, hands the value to a new refresh handler.
 */
package com.telriro.premiumhelper

import com.telriro.premiumhelper.util.onSuccess

/**
 * Task: Fetch Toto feature configuration
 */
internal class TotoFeatureConfigTask(private val helper: PremiumHelper) {
    suspend fun run() {
        helper.totoFeature.getConfig().onSuccess {
            TotoConfigRefreshHandler(helper).onConfigRefreshed(it)
        }
    }
}
