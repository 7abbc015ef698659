package com.telriro.premiumhelper.util

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.querySkuDetails
import com.telriro.premiumhelper.Offer
import com.telriro.premiumhelper.Preferences
import kotlinx.coroutines.flow.MutableSharedFlow
import timber.log.Timber
import java.util.function.Supplier

/** A purchase the store reports as bought, with its product type. */
data class ActivePurchase(val purchase: Purchase, val type: String)

/** Result of a billing flow: the store's answer and the purchases it returned. */
data class PurchaseUpdate(val billingResult: BillingResult, val purchases: List<Purchase> = emptyList())

/**
 * Purchases through Play Billing: queries what the user owns, keeps the premium state in
 * [Preferences] and reports billing-flow results on [purchaseFlow].
 */
class Billing(context: Context, private val preferences: Preferences) : PurchasesUpdatedListener {

    val billingConnection = BillingConnection(context, this)

    /** The installation id billing sends as the obfuscated account id. */
    val appInstanceId = Supplier { preferences.getAppInstanceId() }

    val purchaseFlow = MutableSharedFlow<PurchaseUpdate>(extraBufferCapacity = 8)

    /** Premium state; its value is the stored one until the store answers. */
    val premiumLiveData = MutableLiveData(preferences.hasActivePurchase())

    /** The purchases the store last reported as bought; empty until it answers. */
    val purchasesLiveData = MutableLiveData<List<Purchase>>(emptyList())

    /** Becomes true when a billing flow ends with a bought purchase; the screens reset it. */
    val payStateLiveData = MutableLiveData(false)

    val log: Timber.Tree
        get() = Timber.tag("PremiumHelper")

    /**
     * Connects and refreshes the purchases; a store that can't be reached leaves the stored state.
     */
    suspend fun connect() {
        try {
            refreshPurchases()
        } catch (e: Exception) {
            log.w(e, "Billing connect failed")
        }
    }

    /**
     * Asks the store for the user's in-app and subscription purchases and stores whether any is
     * active. Throws when billing is unavailable.
     */
    suspend fun refreshPurchases() {
        val client = billingConnection.getConnectedClient()
        val active = queryInAppPurchases(client) + querySubsPurchases(client)
        log.d("Purchases: $active")
        purchasesLiveData.postValue(active.map { it.purchase })
        setPremium(active.isNotEmpty())
    }

    internal suspend fun queryPurchasesByType(client: BillingClient, type: String): List<ActivePurchase> {
        val result = client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build())
        if (result.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            throw IllegalStateException("Query $type purchases failed: ${result.billingResult.debugMessage}")
        }
        return result.purchasesList
            .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            .map { ActivePurchase(it, type) }
    }

    internal suspend fun querySkuDetails(client: BillingClient, type: String, skus: List<String>): SkuDetails {
        val result = client.querySkuDetails(SkuDetailsParams.newBuilder().setType(type).setSkusList(skus).build())
        return result.skuDetailsList?.firstOrNull()
            ?: throw IllegalStateException("No details for $skus: ${result.billingResult.debugMessage}")
    }

    /**
     * Loads the store details of a subscription [sku]; throws when billing is unavailable.
     */
    internal suspend fun fetchOffer(sku: String): Offer {
        val client = billingConnection.getConnectedClient()
        return Offer(sku, BillingClient.SkuType.SUBS, querySkuDetails(client, BillingClient.SkuType.SUBS, listOf(sku)))
    }

    /**
     * Called by the billing client when a billing flow ends: a bought purchase makes the user
     * premium; every result is passed on to [purchaseFlow].
     */
    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        val list = purchases.orEmpty()
        if (result.responseCode == BillingClient.BillingResponseCode.OK
            && list.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        ) {
            setPremium(true)
            payStateLiveData.postValue(true)
        }
        purchaseFlow.tryEmit(PurchaseUpdate(result, list))
    }

    private fun setPremium(active: Boolean) {
        preferences.setHasActivePurchase(active)
        premiumLiveData.postValue(active)
    }
}
