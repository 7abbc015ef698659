/*
 * Builds one BillingClient that reports purchase results to the given listener and allows pending
 * one-time purchases. Callers use getConnectedClient, which returns the client at once if it is
 * ready or else starts a connection and suspends until the setup callback answers. A Mutex makes
 * concurrent callers wait for each other, so at most one connection attempt runs at a time.
 */
package com.telriro.premiumhelper.util

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume

/**
 * Holds the Play Billing client and connects it on demand.
 */
class BillingConnection(context: Context, listener: PurchasesUpdatedListener) {

    /** The client; [getConnectedClient] connects it. */
    val client: BillingClient = BillingClient.newBuilder(context)
        .setListener(listener)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    /**
     * Held across both the readiness check and the wait, so a second caller waits for the first
     * attempt and then finds isReady true if that attempt succeeded.
     */
    private val mutex = Mutex()

    /**
     * Returns the client once it is connected; throws when the billing service can't be reached
     * (e.g. no Play Store on the device).
     */
    suspend fun getConnectedClient(): BillingClient = mutex.withLock {
        if (client.isReady) {
            return client
        }
        val result = suspendCancellableCoroutine { cont ->
            client.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(result: BillingResult) {
                    // The isActive guard matters because the listener can fire again later, for
                    // example with a disconnect after setup, and resuming an already resumed
                    // continuation throws.
                    if (cont.isActive) cont.resume(result)
                }

                override fun onBillingServiceDisconnected() {
                    // A disconnect before setup finishes is turned into a SERVICE_DISCONNECTED
                    // result, so the caller fails instead of waiting forever.
                    if (cont.isActive) cont.resume(
                        BillingResult.newBuilder()
                            .setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
                            .setDebugMessage("Billing service disconnected")
                            .build()
                    )
                }
            })
        }
        // Any code other than OK becomes an exception. refreshPurchases and fetchOffer let it
        // through, and connect catches and logs it.
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            throw IllegalStateException("Billing unavailable (${result.responseCode}): ${result.debugMessage}")
        }
        client
    }
}
