/*
 * Loads and shows AdMob rewarded ads for the rewarded-ad provider base class. loadAd suspends
 * until the SDK load callback resumes it, either with the ad or with an exception. Along the way
 * the callback updates the base class through onLoadFinished and notifies the caller's loading
 * callback. showLoadedAd attaches a full-screen callback that forwards show events to the request
 * callback. It then shows the ad, recording any earned reward with setGrantedReward, and
 * deliverReward is called when the ad is dismissed.
 */
package com.telriro.ads.rewarded.admob

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.telriro.ads.AdResult
import com.telriro.ads.interstitial.admob.AdMobErrorMapper
import com.telriro.ads.rewarded.RewardEarned
import com.telriro.ads.rewarded.RewardedAdCallback
import com.telriro.ads.rewarded.RewardedLoadingCallback
import com.telriro.ads.rewarded.RewardedProvider
import com.telriro.premiumhelper.Analytics
import com.telriro.premiumhelper.configuration.Configuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import timber.log.Timber

internal class AdMobRewardedProvider(
    phScope: CoroutineScope,
    private val configuration: Configuration,
    private val analytics: Analytics,
) : RewardedProvider<RewardedAd>(phScope) {

    /**
     * Builds a load callback tied to one continuation, so each loadAd call gets its own callback
     * and the SDK result resumes exactly that suspended call.
     */
    private fun newLoadCallback(
        activity: Activity,
        adUnitId: String,
        loadingCallback: RewardedLoadingCallback,
        continuation: CancellableContinuation<RewardedAd>,
    ) = object : RewardedAdLoadCallback() {
        override fun onAdLoaded(ad: RewardedAd) {
            // When the waiting coroutine was cancelled or already resumed, the result is dropped
            // without touching base-class state or the loading callback.
            if (!continuation.isActive) {
                Timber.w("[RewardedManager] onAdLoaded. Job not active. Return")
                return
            }
            Timber.d("[RewardedManager] AdMob rewarded ad loaded. AdUnitId=${ad.adUnitId}")
            // Each paid event is reported with the requested adUnitId parameter and the mediation
            // adapter class name of the response.
            ad.onPaidEventListener = OnPaidEventListener {
                analytics.onPaidImpression(
                    adUnitId, it, ad.responseInfo.mediationAdapterClassName
                )
            }
            // Base-class state is updated before the caller is resumed, so the caller already sees
            // the finished load when it continues.
            onLoadFinished(ad)
            loadingCallback.onLoaded()
            continuation.resume(ad)
        }

        override fun onAdFailedToLoad(error: LoadAdError) {
            if (!continuation.isActive) {
                Timber.d("[RewardedManager] onAdFailedToLoad. Job not active. Return")
                return
            }
            Timber.e("[RewardedManager] AdMob rewarded ad loading failed. Error - ${error.message}")
            // Passing null records the load as finished without an ad.
            onLoadFinished(null)
            loadingCallback.onFailed(activity, AdResult.AdNotReadyError(error.message))
            // The caller's suspended loadAd throws a RuntimeException carrying the SDK error
            // message.
            continuation.resumeWithException(RuntimeException(error.message))
        }
    }

    override suspend fun loadAd(
        activity: Activity,
        adUnitId: String,
        loadingCallback: RewardedLoadingCallback,
    ): RewardedAd = suspendCancellableCoroutine {
        // Base-class loading state and the caller's loading callback are started before the SDK
        // request goes out.
        startLoading()
        loadingCallback.start()
        Timber.d("[RewardedManager] AdMob start ad loading. AdUnitId=$adUnitId")
        val request = AdRequest.Builder().build()
        RewardedAd.load(
            activity, adUnitId, request, newLoadCallback(activity, adUnitId, loadingCallback, it)
        )
    }

    override fun showLoadedAd(
        activity: Activity,
        rewardedAd: RewardedAd,
        requestCallback: RewardedAdCallback,
    ) {
        // The callback is assigned before show() is called, so the events raised while showing
        // reach it.
        rewardedAd.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                Timber.d("[RewardedManager] AdMob onAdShowedFullScreenContent")
                requestCallback.onAdShown()
            }

            override fun onAdDismissedFullScreenContent() {
                Timber.d("[RewardedManager] AdMob onAdDismissedFullScreenContent")
                // The reward is handed over on dismissal, not in the earned-reward listener below.
                deliverReward(requestCallback)
            }

            override fun onAdClicked() {
                Timber.d("[RewardedManager] AdMob onAdClicked")
                requestCallback.onAdClicked()
            }

            override fun onAdImpression() {
                Timber.d("[RewardedManager] AdMob onAdImpression")
                requestCallback.onAdImpression()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Timber.d("[RewardedManager] AdMob onAdFailedToShowFullScreenContent. Error code=${adError.code}")
                // Show errors are translated by the same mapper used for interstitial ads.
                requestCallback.onAdFailedToShow(AdMobErrorMapper.map(adError))
            }
        }
        rewardedAd.show(activity) { reward ->
            Timber.d("[RewardedManager] AdMob onUserEarnedReward")
            // The reward is only recorded here, as its type and amount, for deliverReward to use
            // later.
            setGrantedReward(RewardEarned(reward.type, reward.amount))
        }
    }
}
