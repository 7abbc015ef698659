/*
 * Function object for a consent result: it passes the result's code and message to b.b, then runs
 * the optional onDone.
 */
package com.telriro.premiumhelper

import com.telriro.ads.PhConsentManager
import timber.log.b

internal class ConsentResultCallback(
    private val onDone: (() -> Unit)?,
) : (PhConsentManager.ConsentResult) -> Unit {

    override fun invoke(result: PhConsentManager.ConsentResult) {
        b.b("On contest done. Code: ${result.code()} Message: ${result.message()}")
        onDone?.invoke()
    }
}
