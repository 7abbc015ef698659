package com.telriro.premiumhelper

/**
 * Task: Connect to billing service
 */
internal class BillingConnectTask(private val helper: PremiumHelper) {
    suspend fun run() {
        // Suspends until connect returns; errors are not caught here.
        helper.billing.connect()
    }
}
