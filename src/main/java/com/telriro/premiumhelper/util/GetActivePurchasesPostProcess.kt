/*
 * Refreshes the stored active purchases from the list; only for a non-empty list does it call the
 * acknowledge worker's b.a and TotoFeature.scheduleRegister.
 */
package com.telriro.premiumhelper.util

import com.telriro.premiumhelper.AcknowledgePurchaseWorker
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.toto.TotoFeature

internal fun Billing.postProcessActivePurchases(purchasesInfo: List<com.telriro.premiumhelper.util.ActivePurchase>) {
    updateActivePurchases(purchasesInfo)
    if (purchasesInfo.isNotEmpty()) {
        AcknowledgePurchaseWorker.b.a(context)
        TotoFeature.scheduleRegister(PremiumHelper.x.a().Y())
    }
}
