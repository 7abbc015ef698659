package com.telriro.premiumhelper.util

import com.android.billingclient.api.BillingClient

/**
 * Get active InApp purchases
 */
internal suspend fun Billing.queryInAppPurchases(client: BillingClient): List<com.telriro.premiumhelper.util.ActivePurchase> =
    queryPurchasesByType(client, BillingClient.ProductType.INAPP)
