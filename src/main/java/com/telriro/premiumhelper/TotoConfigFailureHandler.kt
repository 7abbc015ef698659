/*
 * Ends the startup tracker's Toto config step and writes false into the shared boolean holder.
 */
package com.telriro.premiumhelper

import com.telriro.premiumhelper.performance.StartupPerformanceTracker
import com.telriro.premiumhelper.util.PHResult
import kotlin.jvm.internal.Ref

/**
 * Handler for Toto config failure
 */
internal class TotoConfigFailureHandler(private val result: Ref.BooleanRef) {
    fun onFailure(it: PHResult.Failure) {
        StartupPerformanceTracker.get().finishTotoConfig()
        // Whoever holds the same Ref sees this false through the shared box.
        result.element = false
    }
}
