/*
 * Logs an auto-acknowledge result with its response code, at info level on success and at error
 * level otherwise.
 */
package com.telriro.premiumhelper.util

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

internal fun Billing.logAcknowledgeResult(purchase: Purchase, response: BillingResult) {
    if (response.isSuccess) {
        logger.info("Auto Acknowledge $purchase result: ${response.responseCode}")
    } else {
        logger.error("Auto Acknowledge $purchase failed ${response.responseCode}")
    }
}
