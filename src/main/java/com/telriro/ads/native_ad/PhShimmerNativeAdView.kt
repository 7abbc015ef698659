package com.telriro.ads.native_ad

import android.content.Context
import android.util.AttributeSet
import com.telriro.ads.ShimmerBaseAdView
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.R
import kotlin.coroutines.cancellation.CancellationException

/**
 * Implementation of [ShimmerBaseAdView] which loads and shows Native in Shimmer container
 */
class PhShimmerNativeAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ShimmerBaseAdView(context, attrs, defStyle) {

    /**
     * The last successfully loaded ad, kept so destroyAd can release it; null until a load
     * succeeds.
     */
    private var nativeAd: NativeAd? = null

    /**
     * Determines type of the native ad. Possible values: [NativeAdViewType.SMALL] (default),
     * [NativeAdViewType.MEDIUM].
     */
    private val nativeAdViewType: NativeAdViewType

    init {
        with(context.obtainStyledAttributes(attrs, R.styleable.PhShimmerNativeAdView)) {
            // Attribute value 1 selects MEDIUM; 0, a missing attribute or any other value gives
            // SMALL.
            nativeAdViewType = when (getInt(R.styleable.PhShimmerNativeAdView_native_ad_size, 0)) {
                1 -> {
                    NativeAdViewType.MEDIUM
                }
                else -> {
                    NativeAdViewType.SMALL
                }
            }
            // The TypedArray is recycled once the size has been read, before init finishes.
            recycle()
        }
    }

    override fun getMinHeight(): Int {
        return when (nativeAdViewType) {
            NativeAdViewType.SMALL -> {
                context.resources.getDimensionPixelSize(R.dimen.ph_native_ad_small_min_height)
            }
            NativeAdViewType.MEDIUM -> {
                context.resources.getDimensionPixelSize(R.dimen.ph_native_ad_medium_min_height)
            }
        }
    }

    /**
     * Does nothing if no ad has been loaded.
     */
    override fun destroyAd() {
        nativeAd?.destroy()
    }

    /**
     * Any exception from loading other than cancellation is reported as null, the same as no ad,
     * and nativeAd then keeps its previous value.
     */
    override suspend fun loadAdViewInfo(): AdViewInfo? {
        return try {
            nativeAd = PremiumHelper.getInstance().ads.nativeAdLoader.loadAd(
                nativeAdViewType,
                NativeAdLoadingDecorationType.NONE
            )
            nativeAd?.let {
                AdViewInfo(
                    adView = it.adInfo.view
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }
}
