/*
 * Turns a MAX error into the library's AdResult by matching its numeric code, and separately tells
 * whether that code is one of the connection-related ones.
 */
package com.telriro.ads.interstitial.applovin

import com.applovin.mediation.MaxError
import com.telriro.ads.AdResult

// Maps AppLovin MAX error codes to the ad error types
val MaxError.mapToPhAdError: AdResult
        get() = when (code) {
                -5001 -> {
                        AdResult.AdNotReadyError(message)
                }

                -1009 -> {
                        AdResult.NoConnectionError
                }

                -1 -> {
                        AdResult.UnspecifiedError
                }

                204 -> {
                        AdResult.NoFillError
                }

                -1001 -> {
                        AdResult.TimeoutError
                }

                -1000 -> {
                        AdResult.NetworkError
                }

                -24 -> {
                        AdResult.InvalidRequestError
                }

                -23 -> {
                        AdResult.CanceledError
                }

                else -> {
                        // Unlisted codes become UnknownError, which keeps the raw code.
                        AdResult.UnknownError(code)
                }
        }

/**
 * True only for the codes mapped above to NoConnectionError, NetworkError and TimeoutError; -1 and
 * every other code give false.
 */
fun MaxError.isNetworkError() = code in listOf(
        -1009,
        -1000,
        -1001
)
