/*
 * Simulates a completed purchase for an offer without the store by building a fake purchase and
 * optional fake SKU details, then setting the premium flag, storing the purchase info and
 * scheduling registration and acknowledgement. Finally it emits an OK update on purchaseFlow.
 */
package com.telriro.premiumhelper.util

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.telriro.premiumhelper.AcknowledgePurchaseWorker
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.Offer
import com.telriro.premiumhelper.configuration.Configuration

private suspend fun Billing.launchDebugBillingFlow(offer: Offer) {
    val fakePurchase = PremiumHelperUtils.createFakePurchase(context, offer.type)
    val purchases = listOf(fakePurchase)

    val purchaseInfo = purchases.map {

        // SkuDetails are optional here; a failed lookup leaves them null
        val skuDetails = try {
            // The fake details use the subscription type whatever offer.type is.
            PremiumHelperUtils.createFakeSkuDetails(
                id = it.skus[0],
                type = BillingClient.SkuType.SUBS,
                priceCurrencyCode = ""
            )
        } catch (e: Exception) {
            null
        }

        PurchaseInfo(
            purchase = it,
            skuDetails = skuDetails,
            purchaseState = getPurchaseStatus(it, skuDetails)
        )
    }

    val hasPremiumOverride = PremiumHelperUtils.hasPremiumOverride(
        context,
        configuration.get(Configuration.CONFIG_IS_PURCHASE_CONNECTED)
    )
    // purchaseInfo holds the single fake purchase, so this stores true.
    preferences.setHasActivePurchase(purchaseInfo.isNotEmpty() || hasPremiumOverride)
    premiumStatus.value = preferences.hasActivePurchase()

    updatePurchases(purchaseInfo)

    if (purchaseInfo.isNotEmpty()) {
        PremiumHelper.getInstance().registration.scheduleRegister(true)
        AcknowledgePurchaseWorker.schedule(context)
    }

    // This is emitted after the premium flag and stored purchases are updated.
    purchaseFlow.emit(PurchaseUpdate(
            BillingResult.newBuilder()
                .setResponseCode(BillingClient.BillingResponseCode.OK)
                .build(),
            purchaseInfo)
    )
}
