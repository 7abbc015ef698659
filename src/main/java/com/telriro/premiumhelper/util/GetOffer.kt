/*
 * Returns the offer for a SKU by delegating to fetchOffer.
 */
package com.telriro.premiumhelper.util

import com.telriro.premiumhelper.Offer

internal suspend fun Billing.getOffer(sku: String): Offer {
    return fetchOffer(sku)
}
