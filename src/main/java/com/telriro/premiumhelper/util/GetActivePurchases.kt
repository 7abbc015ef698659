/*
 * Queries in-app and subscription purchases concurrently and merges them, in-app first. It then
 * stores whether the user has active purchases in preferences and pushes that flag to the premium
 * live data. Post-processing runs on the main dispatcher as a child of this scope, so the success
 * result is returned only after that child finishes.
 */
package com.telriro.premiumhelper.util

import com.android.billingclient.api.BillingClient
import com.telriro.premiumhelper.configuration.Configuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Get all user's active purchases
 * @return list of user's active purchases wrapped to [PHResult]
 */
internal suspend fun Billing.getActivePurchases(client: BillingClient): PHResult.Success<List<com.telriro.premiumhelper.util.ActivePurchase>> = coroutineScope {
    val inAppPurchases = async { queryInAppPurchases(client) }
    val subsPurchases = async { querySubsPurchases(client) }
    val purchasesInfo = mutableListOf<com.telriro.premiumhelper.util.ActivePurchase>().also {
        it.addAll(inAppPurchases.await())
        it.addAll(subsPurchases.await())
    }

    val isFromStore = PremiumHelperUtils.a.D(context, configuration.get(Configuration.N))
    // The flag is true when any purchase was found or the D check returns true; only an empty list
    // with a false check stores false.
    preferences.hasActivePurchases = !(purchasesInfo.isEmpty() && !isFromStore)
    premiumLiveData.setValue(preferences.hasActivePurchases)

    launch(Dispatchers.Main) {
        postProcessActivePurchases(purchasesInfo)
    }

    logger.debug("Purchases: $purchasesInfo")
    PHResult.Success(purchasesInfo)
}
