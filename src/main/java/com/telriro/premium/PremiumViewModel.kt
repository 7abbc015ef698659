/*
 * At construction it starts two coroutines: one collects billing's purchase updates and the other
 * loads the product details into uiState. The offer field starts with no details and is replaced
 * once loadOffer succeeds. onCtaClicked launches billing for whatever offer holds at that moment.
 * The outcome comes back through the purchase flow, not the launch call: a purchase emits Close on
 * uiEvents, and any other answer sets Error and shows a toast.
 */
package com.telriro.premium

import android.app.Activity
import android.app.Application
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.telriro.premiumhelper.Offer
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.R
import com.telriro.premiumhelper.configuration.Configuration
import com.telriro.premiumhelper.util.PurchaseUpdate
import com.telriro.premiumhelper.util.getOffer
import com.telriro.premiumhelper.util.launchBillingFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * State of the paywall: loads the subscription's price from the store (or the "unavailable"
 * state when billing can't be reached), starts the billing flow and reports its result.
 */
open class PremiumViewModel(application: Application, savedStateHandle: SavedStateHandle) :
    AndroidViewModel(application) {

    sealed class UiState {
        object Loading : UiState()

        /**
         * priceOld is non-empty only with a one-time offer. For example, with both products
         * loaded, priceCurrent is the offer's price and priceOld is the main product's price.
         */
        data class Content(
            val priceCurrent: CharSequence,
            val priceOld: CharSequence,
            val cta: CharSequence,
            val terms: CharSequence,
        ) : UiState()

        data class Error(val message: String) : UiState()
    }

    sealed class UiEvent {
        data class OpenActivity<T : Activity>(val activityClass: Class<T>) : UiEvent()

        object Close : UiEvent()
    }

    /**
     * getInstance throws IllegalStateException until PremiumHelper.initialize has run, so this
     * ViewModel must be created after it.
     */
    private val helper = PremiumHelper.getInstance()
    /**
     * Both SKUs are read once, so config values fetched later do not reach an existing instance.
     */
    private val mainSku = helper.configuration.get(Configuration.MAIN_SKU)
    private val offerSku = helper.configuration.get(Configuration.ONETIME_OFFER_SKU)

    /** Where the paywall was opened from (e.g. "home_screen"). */
    val source: String = savedStateHandle[EXTRA_SOURCE] ?: ""

    open val layoutRes: Int
        get() = R.layout.activity_premium

    val isPremium: Boolean
        get() = helper.isPremium

    /** True while a one-time offer is configured; it is sold in place of the main product. */
    val hasOffer: Boolean = offerSku.isNotEmpty()

    /**
     * This is a placeholder with no store details until loadOffer replaces it. A click before then
     * launches billing with it as it stands.
     */
    private var offer = Offer(if (hasOffer) offerSku else mainSku, BillingClient.SkuType.SUBS, null)

    private val _uiState = MutableLiveData<UiState>(UiState.Loading)
    val uiState: LiveData<UiState> = _uiState

    private val _subtitle = MutableLiveData<String?>()
    val subtitle: LiveData<String?> = _subtitle

    /**
     * Events have no replay, so a Close emitted while nothing collects is dropped. The one extra
     * buffer slot lets tryEmit succeed without suspending while a collector is busy.
     */
    private val _uiEvents = MutableSharedFlow<UiEvent>(extraBufferCapacity = 1)
    val uiEvents: Flow<UiEvent> = _uiEvents

    init {
        // Collection runs until viewModelScope is cancelled when the ViewModel is cleared.
        viewModelScope.launch { helper.billing.purchaseFlow.collect { onPurchaseUpdate(it) } }
        viewModelScope.launch { loadOffer() }
    }

    private suspend fun loadOffer() {
        val app = getApplication<Application>()
        val cta = app.getString(R.string.ph_continue)
        val terms = app.getString(R.string.ph_terms)
        // Either lookup failing lands in the catch. If the offer SKU's lookup fails after the main
        // one succeeds, offer keeps its placeholder.
        _uiState.value = try {
            val main = helper.billing.getOffer(mainSku)
            offer = if (hasOffer) helper.billing.getOffer(offerSku) else main
            // A blank description becomes null, the same as a missing one.
            _subtitle.value = offer.skuDetails?.description?.takeIf { it.isNotBlank() }
            val oldPrice = if (hasOffer) main.skuDetails?.price.orEmpty() else ""
            UiState.Content(offer.skuDetails?.price.orEmpty(), oldPrice, cta, terms)
        } catch (e: Exception) {
            helper.billing.log.w(e, "Offer unavailable")
            UiState.Content(app.getString(R.string.ph_price_unavailable), "", cta, terms)
        }
    }

    /** Starts the billing flow for the shown product. */
    fun onCtaClicked(activity: Activity) {
        // The state stays Loading until a purchase update arrives; only an error moves it away
        // from that.
        _uiState.value = UiState.Loading
        viewModelScope.launch { helper.billing.launchBillingFlow(offer, activity) }
    }

    fun onCloseClicked() {
        _uiEvents.tryEmit(UiEvent.Close)
    }

    /** A bought product closes the paywall; any other answer is shown to the user. */
    private fun onPurchaseUpdate(update: PurchaseUpdate) {
        val result = update.billingResult
        // An OK response with no purchases is treated like a failure.
        if (result.responseCode == BillingClient.BillingResponseCode.OK && update.purchases.isNotEmpty()) {
            _uiEvents.tryEmit(UiEvent.Close)
            return
        }
        val app = getApplication<Application>()
        // An empty debugMessage falls back to the numeric response code. A user cancelling gives a
        // non-OK code too, so it also ends here.
        val message = app.getString(R.string.ph_purchase_failed, result.debugMessage.ifEmpty { result.responseCode.toString() })
        _uiState.value = UiState.Error(message)
        Toast.makeText(app, message, Toast.LENGTH_LONG).show()
    }

    companion object {
        /**
         * DefaultPremiumActivity.start puts this key as an intent extra, and the SavedStateHandle
         * behind viewModels() exposes those extras.
         */
        const val EXTRA_SOURCE = "source"
    }
}
