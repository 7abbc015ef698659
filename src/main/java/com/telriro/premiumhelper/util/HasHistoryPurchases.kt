/*
 * Queries in-app and subscription purchase history concurrently on an already connected client and
 * wraps the combined flag in a success result.
 */
package com.telriro.premiumhelper.util

import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Checks whether there is purchase history for in-app products or subscriptions.
 */
suspend fun Billing.hasHistoryPurchases(connectedClient: BillingClient): PHResult<Boolean> {
    return coroutineScope {
        val hasHistoryInapp = async { hasPurchaseHistory(connectedClient, BillingClient.SkuType.INAPP) }
        val hasHistorySubs = async { hasPurchaseHistory(connectedClient, BillingClient.SkuType.SUBS) }

        // The OR short-circuits, so a true in-app result skips awaiting subscriptions, though
        // coroutineScope still waits for both.
        val hasPurchase = hasHistoryInapp.await() || hasHistorySubs.await()
        PHResult.Success(hasPurchase)
    }
}
