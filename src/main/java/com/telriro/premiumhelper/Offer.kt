package com.telriro.premiumhelper

import com.android.billingclient.api.SkuDetails

/**
 * A product the paywall sells: its id, its type (subs or inapp) and its store details once loaded.
 */
data class Offer(val sku: String, val type: String, val skuDetails: SkuDetails?) {
    val skus: List<String>
        get() = listOf(sku)
}
