/*
 * Reports process start to CappingCoordinator and picks the pause by whether both the funnel and
 * restore SKU types are consumable.
 */
package com.telriro.premiumhelper

import timber.log.b

// Runs the process start work under the time capping guard.
private suspend fun PremiumHelper.registerProcessOnStart() {
    timeCappingSuspendable().execute {
        kotlin.runCatching {
            val isHasTogetherAdsAndFunnel = billing.isConsumable(skuFunnelBg.skuType)
                    && billing.isConsumable(skuRestore.skuType)
            if (!isHasTogetherAdsAndFunnel) {
                CappingCoordinator.INSTANCE.onProcessStart(configuration.INITIAL_PAUSE)
            } else {
                // When both are consumable, Int.MIN_VALUE is passed instead of INITIAL_PAUSE.
                CappingCoordinator.INSTANCE.onProcessStart(Int.MIN_VALUE)
            }
        }.getOrElse {
            // Any throwable here, cancellation included, goes to b.e rather than propagating.
            b.e("Error on register process", it)
        }
    }
}
