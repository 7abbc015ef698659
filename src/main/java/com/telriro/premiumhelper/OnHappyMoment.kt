/*
 * Suspends for delayMs, then has the helper's rate helper show its dialog with the given theme and
 * callback.
 */
package com.telriro.premiumhelper

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.delay

/**
 * Task: Show rate dialog after delay (happy moment)
 */
internal class OnHappyMoment(
    private val delayMs: Int,
    private val helper: PremiumHelper,
    private val activity: AppCompatActivity,
    private val theme: Int,
    private val callback: () -> Unit
) {
    suspend fun run() {
        // Cancelling the coroutine during this wait skips the dialog.
        delay(delayMs.toLong())
        helper.rateHelper.showRateDialog(activity, theme, callback)
    }
}
