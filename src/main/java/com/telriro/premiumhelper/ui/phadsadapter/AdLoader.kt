/*
 * Supplies ad views for a list adapter and maps between the positions of data items and the
 * adapter rows where ads are mixed in. Construction reads the ad settings and works out once
 * whether ads are enabled. loadAds then preloads banner or native views one at a time, in a chain,
 * and reports through adListener when the chain ends. getAdView hands out a preloaded view by
 * cycling through the list, or loads a single view on demand. The position methods use either a
 * repeat interval or a set of fixed positions, and all of them return the index unchanged when ads
 * are off.
 */
package com.telriro.premiumhelper.ui.phadsadapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import com.telriro.ads.native_ad.NativeAdLoadingDecorationType
import com.telriro.ads.native_ad.NativeAdViewType
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import timber.log.Timber

class AdLoader(
    private val activity: Activity,
    val adSettings: AdSettings,
    val preloadedAdsCount: Int = 0
) {
    private fun loadFirstNativeAd() {
        loadNativeAd(0)
    }

    private fun hasPreloadedAds(): Boolean {
        return preloadedAdsCount != 0
    }

    companion object {
        /**
         * Lives in the companion, so it is shared by every AdLoader; the loading chains stop at
         * this count, and it is only overwritten by an instance built with a nonzero
         * preloadedAdsCount.
         */
        var preloadedAdsSize = 0
        const val DEFAULT_REPEAT_INTERVAL = 33
    }

    var adListener: AdListener? = null

    private var repeatInterval = DEFAULT_REPEAT_INTERVAL
    private var gridLayoutSpan = 0
    private var showOneAdPerScreen = false
    private var fixedAdPositions = setOf<Int>()
    private var adsEnabled = true

    init {
        // readAdSettings must run first, because updateAdsEnabled reads the repeatInterval,
        // showOneAdPerScreen and fixedAdPositions fields that it fills in.
        readAdSettings()
        // adsEnabled is set only here, so later calls to the setters below do not change it.
        updateAdsEnabled()
        if (hasPreloadedAds()) {
            preloadedAdsSize = preloadedAdsCount
        }
    }

    @LayoutRes
    private var bannerAdLayout = R.layout.item_ph_adapter_banner
    /**
     * Declared after init, so the init block must not touch this list or the banner fields, which
     * are not yet set when it runs.
     */
    private val nativeAds = ArrayList<View?>() // Holds preloaded ads
    private val bannerAds = ArrayList<View>()

    private fun loadBannerAd(loadedAdIndex: Int) {
        // Each step launches the next one from its finally block, so a failed inflation is logged
        // and skipped, and the list can end up shorter than the count; with a count of 0,
        // onAdsLoaded fires at once.
        if (loadedAdIndex == preloadedAdsSize) {
            CoroutineScope(Dispatchers.Main).launch {
                adListener?.onAdsLoaded()
            }
            return
        }
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
            try {
                try {
                    withContext(Dispatchers.Main) {
                        val inflatedView = LayoutInflater.from(activity).inflate(bannerAdLayout, null)
                        bannerAds.add(inflatedView)
                    }
                } catch (e: Exception) {
                    Timber.d("Failed to load ad: ${e.message}")
                }
            } finally {
                loadBannerAd(loadedAdIndex + 1)
            }
        }
    }

    private fun loadNativeAd(loadedAdIndex: Int) {
        if (loadedAdIndex == preloadedAdsSize) {
            CoroutineScope(Dispatchers.Main).launch {
                adListener?.onAdsLoaded()
            }
            return
        }
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
            try {
                try {
                    // Views are appended in the order they finish loading, one per chain step; a
                    // failure leaves no entry.
                    val nativeAd = PremiumHelper.getInstance().adManager.getNativeAdLoader()
                        .loadAd(NativeAdViewType.SMALL, NativeAdLoadingDecorationType.SHIMMER)

                    nativeAds.add(nativeAd.getNativeAdView().getView())
                } catch (e: Exception) {
                    Timber.d("Failed to load ad: ${e.message}")
                }
            } finally {
                loadNativeAd(loadedAdIndex + 1)
            }
        }
    }

    private suspend fun loadSingleBannerAdView(): View? {
        var adView: View? = null
        val job = CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
            try {
                withContext(Dispatchers.Main) {
                    adView = LayoutInflater.from(activity).inflate(bannerAdLayout, null)
                    adView?.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                }
            } catch (e: Exception) {
                Timber.d("Failed to load ad: ${e.message}")
            }
        }

        // Waits here for the Main-thread inflation to finish, so the result is the measured view,
        // or null if inflating threw.
        runBlocking {
            job.join()
        }
        return adView
    }

    private suspend fun loadSingleNativeAdView(): View? {
        return try {
            val nativeAd = PremiumHelper.getInstance().adManager.getNativeAdLoader()
                .loadAd(NativeAdViewType.SMALL, NativeAdLoadingDecorationType.SHIMMER)

            nativeAd.getNativeAdView().getView()
        } catch (e: Exception) {
            // Any loading error turns into null, so the caller treats it the same as having no ad.
            null
        }
    }

    fun loadAds() {
        if (adSettings.adType == PhAdsAdapter.AdType.BANNER) {
            loadBannerAd(0)
        } else if (adSettings.adType == PhAdsAdapter.AdType.NATIVE) {
            loadFirstNativeAd()
        }
    }

    fun isGridLayoutEnabled(): Boolean = gridLayoutSpan != 0

    fun setBannerAdLayout(@LayoutRes layoutId: Int) {
        bannerAdLayout = layoutId
    }

    suspend fun getAdView(position: Int): View? {
        return when(adSettings.adType) {
            PhAdsAdapter.AdType.BANNER -> {
                if (hasPreloadedAds()) {
                    // Positions wrap around the preloaded views: with 3 views, position 4 uses
                    // view 1; an empty list gives null.
                    if (bannerAds.isEmpty()) null else bannerAds[position % bannerAds.size]
                } else {
                    loadSingleBannerAdView()
                }
            }
            PhAdsAdapter.AdType.NATIVE -> {
                if (hasPreloadedAds()) {
                    if (nativeAds.isEmpty()) null else nativeAds[position % nativeAds.size]
                } else {
                    loadSingleNativeAdView()
                }
            }
        }
    }

    fun setRepeatInterval(repeatInterval: Int) {
        this.repeatInterval = repeatInterval
    }

    fun setGridLayoutSpan(gridLayoutSpan: Int) {
        this.gridLayoutSpan = gridLayoutSpan
    }

    private fun readAdSettings() {
        repeatInterval = adSettings.repeatInterval
        showOneAdPerScreen = adSettings.showOneAdPerScreen
        fixedAdPositions = adSettings.fixedAdPositions
    }

    fun setRepeatIntervalOverride(value: Int) {
        repeatInterval = value
    }

    fun setShowOneAdPerScreen(value: Boolean) {
        showOneAdPerScreen = value
    }

    fun setGridLayoutSpanValue(value: Int) {
        gridLayoutSpan = value
    }

    fun getGridLayoutSpan(): Int = gridLayoutSpan

    private fun updateAdsEnabled() {
        adsEnabled = when (adSettings.positionMode) {
            AdPositionMode.REPEAT -> repeatInterval > 0
            AdPositionMode.SINGLE -> showOneAdPerScreen
            AdPositionMode.FIXED -> fixedAdPositions.isNotEmpty()
        }
    }

    private fun shouldLoadAds(): Boolean {
        // Premium users, or settings that disable ads, make every mapping below the identity and
        // report no ad rows.
        return !PremiumHelper.getInstance().isPremium && adsEnabled
    }

    private fun countFixedPositionsUpTo(i: Int): Int {
        return fixedAdPositions.count { it <= i }
    }

    private fun countFixedPositionsBefore(i: Int): Int {
        return fixedAdPositions.count { it < i }
    }

    private fun removeFixedOffset(i: Int): Int {
        if (!shouldLoadAds()) return i
        // Subtracts the fixed ad rows that come before i; with fixed positions {2,5}, adapter row
        // 4 maps to data item 3.
        return i - countFixedPositionsBefore(i)
    }

    private fun countFixedInclusive(i: Int): Int {
        var count = 0
        // Counts the fixed positions in 0..i one index at a time.
        for (index in 0..i) {
            if (fixedAdPositions.contains(index)) {
                count++
            }
        }
        return count
    }

    fun usesFixedPositions(): Boolean {
        return adSettings.positionMode == AdPositionMode.FIXED
    }

    fun isAdPositionInLayout(i: Int): Boolean {
        if (!shouldLoadAds()) return false
        return if (usesFixedPositions()) {
            fixedAdPositions.contains(i)
        } else {
            (i + 1) % (repeatInterval + 1) == 0
        }
    }

    fun isAdPosition(i: Int): Boolean {
        return isAdPositionInLayout(i)
    }

    fun toAdapterPosition(i: Int): Int {
        if (!shouldLoadAds()) return i

        val adPositionShift = if (usesFixedPositions()) {
            fixedAdPositions.size
        } else {
            // With interval 3, data item 5 shifts by 5/3 = 1 to row 6, while item 6 shifts by 2 to
            // row 8, past the ad at row 7.
            i / repeatInterval
        }
        return i + adPositionShift

    }

    fun toDataPosition(i: Int): Int {
        if (!shouldLoadAds()) return i
        if (usesFixedPositions()) {
            return removeFixedOffset(i)
        }
        // Subtracts the ads at or before i: with interval 3, row 5 gives 5 - 6/4 = 4.
        return  i - (i + 1) / (repeatInterval + 1)
    }

    fun toAdapterPositionFromOriginal(i: Int): Int {
        if (!shouldLoadAds()) return i

        val adPositionShift = if (usesFixedPositions()) {
            // For the fixed positions {2,5} and data item 3, this counts 1 fixed position up to 3,
            // so the estimate is row 4; counting the fixed positions in 0..4 again gives 1, so
            // item 3 lands in row 4.
            val internalFixedNumberBefore = countFixedPositionsUpTo(i)
            val estimatedIndex = i + internalFixedNumberBefore
            countFixedInclusive(estimatedIndex)
        } else {
            i / repeatInterval
        }

        return i + adPositionShift
    }

    fun getShowOneAdPerScreen(): Boolean {
        return showOneAdPerScreen
    }

    fun getRepeatInterval(): Int {
        return repeatInterval
    }
}
