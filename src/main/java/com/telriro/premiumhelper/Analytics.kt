package com.telriro.premiumhelper

import timber.log.Timber

/**
 * Records the premium layer's events in the log (no analytics service is linked).
 */
class Analytics {
    fun logEvent(name: String) {
        Timber.tag("Analytics").i(name)
    }
}
