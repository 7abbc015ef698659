package com.telriro.premiumhelper.util

import com.android.billingclient.api.BillingClient

/**
 * Get active subsctiption purchases
 */
internal suspend fun Billing.querySubsPurchases(client: BillingClient): List<com.telriro.premiumhelper.util.ActivePurchase> =
    queryPurchasesByType(client, BillingClient.ProductType.SUBS)
