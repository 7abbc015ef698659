package com.telriro.premiumhelper.util

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.telriro.premiumhelper.Offer

/**
 * Launches the billing flow for [offer].
 * Errors are reported as a [PurchaseUpdate] through [purchaseFlow].
 */
suspend fun Billing.launchBillingFlow(offer: Offer, activity: Activity) {
    // Any failure, whether connecting or querying SkuDetails, is turned into a DEVELOPER_ERROR
    // update rather than thrown.
    try {
        // Get connected client
        val client = billingConnection.getConnectedClient()

        // Use the offer's SkuDetails when present, otherwise query them
        val skuDetails = offer.skuDetails ?: querySkuDetails(client, offer.type, offer.skus)

        // Launch
        val purchaseFlowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .setObfuscatedAccountId(appInstanceId.get())
            .setIsOfferPersonalized(true)
            .build()

        log.i("Launching billing flow for offer: $offer")
        client.launchBillingFlow(activity, purchaseFlowParams)
    } catch (e: Exception) {
        log.e(e)
        // Collectors of purchaseFlow learn of the failure here. The debug message is empty when
        // the exception has none.
        purchaseFlow.emit(PurchaseUpdate(BillingResult.newBuilder()
            .setResponseCode(BillingClient.BillingResponseCode.DEVELOPER_ERROR)
            .setDebugMessage(e.message?: "")
            .build()))
    }
}
