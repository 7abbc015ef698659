package com.telriro.premiumhelper

/**
 * Task: Fetch Testy configuration
 */
internal class TestyConfigTask(private val helper: PremiumHelper) {
    /**
     * Delegates to the helper within the caller's coroutine; no new scope starts.
     */
    suspend fun run() {
        helper.fetchTestyConfig()
    }
}
