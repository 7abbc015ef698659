/*
 * Suspends for 1500 milliseconds, then always returns true to mark completion.
 */
package com.telriro.premiumhelper

import kotlinx.coroutines.delay

internal suspend fun minSplashTimeout(): Boolean {
    delay(1500)
    return true
}
