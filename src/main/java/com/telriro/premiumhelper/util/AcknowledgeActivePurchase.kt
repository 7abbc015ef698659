/*
 * Acknowledges a purchase by passing its purchase token to the Billing acknowledgePurchase call.
 */
package com.telriro.premiumhelper.util

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase

internal suspend fun Billing.acknowledgeActivePurchase(client: BillingClient, purchase: Purchase) = acknowledgePurchase(client, purchase.purchaseToken)
