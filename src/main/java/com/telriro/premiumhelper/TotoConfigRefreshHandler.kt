/*
 * After a Toto config refresh, syncs the config repository, stamps the fetch time, then refreshes
 * billing purchases.
 */
package com.telriro.premiumhelper

/**
 * Handler for Toto config refresh
 */
internal class TotoConfigRefreshHandler(private val helper: PremiumHelper) {
    fun onConfigRefreshed(it: Any) {
        helper.configRepository.sync()
        helper.preferences.putLong("toto_get_config_timestamp", System.currentTimeMillis())
        helper.billing.refreshPurchases()
    }
}
