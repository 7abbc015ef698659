/*
 * Starts the billing connection on GlobalScope, so onStart returns at once without waiting for the
 * connection.
 */
package com.telriro.premiumhelper

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Launcher for lifecycle onStart handling
 */
internal class OnStartLauncher(private val helper: PremiumHelper) {
    fun onStart() {
        GlobalScope.launch {
            BillingConnectTask(helper).run()
        }
    }
}
