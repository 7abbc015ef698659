/*
 * Runs the helper's Toto config fetch and returns its Boolean result unchanged.
 */
package com.telriro.premiumhelper

/**
 * Task: Fetch Toto configuration
 */
internal class TotoConfigTask(private val helper: PremiumHelper) {
    suspend fun run(): Boolean {
        return helper.fetchTotoConfig()
    }
}
