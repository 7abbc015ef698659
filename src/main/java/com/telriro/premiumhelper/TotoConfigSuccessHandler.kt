/*
 * Ends the startup tracker's Toto step, syncs the config repository and stamps the fetch time
 * under the key the refresh handler also writes.
 */
package com.telriro.premiumhelper

import com.telriro.premiumhelper.performance.StartupPerformanceTracker

/**
 * Handler for Toto config success
 */
internal class TotoConfigSuccessHandler(private val helper: PremiumHelper) {
    fun onSuccess(it: Any) {
        StartupPerformanceTracker.get().finishTotoConfig()
        helper.configRepository.sync()
        helper.preferences.putLong("toto_get_config_timestamp", System.currentTimeMillis())
    }
}
