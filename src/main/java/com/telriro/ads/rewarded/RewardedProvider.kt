/*
 * Loads and shows rewarded ads through a template base class. showRewardedAd launches a coroutine
 * that calls loadRewarded, which defers to the subclass's loadAd, then hands a non-null ad to the
 * subclass's showLoadedAd. Subclasses bracket loading with startLoading and onLoadFinished, which
 * toggle the shared loading flag that makes overlapping loadRewarded calls return null. They store
 * an earned reward with setGrantedReward so that deliverReward can pass it on once.
 */
package com.telriro.ads.rewarded

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.telriro.ads.AdResult
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class RewardedProvider<AdType>(protected val phScope: CoroutineScope) {

    private var isLoading = AtomicBoolean(false)
    private var grantedReward: RewardEarned? = null

    private val isAdLoading
        get() = isLoading.get()

    suspend fun loadRewarded(
        activity: Activity,
        adUnitId: String,
        loadingCallback: RewardedLoadingCallback
    ): AdType? {
        Timber.a("[RewardedManager] loadRewarded:adUnitId=$adUnitId")

        // Only one load runs at a time: while the flag is set, this call returns null, which
        // showRewardedAd reports as InvalidRequest.
        if (isAdLoading) {
            Timber.a("[RewardedManager] Rewarded Ad loading in progress")
            return null
        }

        return loadAd(activity, adUnitId, loadingCallback)
    }

    protected abstract suspend fun loadAd(
        activity: Activity,
        adUnitId: String,
        loadingCallback: RewardedLoadingCallback
    ): AdType?

    protected fun deliverReward(requestCallback: RewardedAdCallback) {
        requestCallback.onAdCompleted()
        // Clearing after delivery means a reward is reported at most once; with no reward stored,
        // only onAdCompleted fires.
        grantedReward?.let { reward ->
            requestCallback.onRewardEarned(reward)
            grantedReward = null
        }
    }

    protected fun onLoadFinished(rewardedAd: AdType?) {
        isLoading.set(false)
    }

    protected fun startLoading() {
        isLoading.set(true)
    }

    protected fun setGrantedReward(reward: RewardEarned) {
        grantedReward = reward
    }

    fun showRewardedAd(
        activity: Activity,
        adUnitId: String,
        loadingCallback: RewardedLoadingCallback,
        requestCallback: RewardedAdCallback
    ) {
        // Prefer the activity's lifecycle scope, fall back to the shared scope
        val coroutineScope = (activity as? LifecycleOwner)?.lifecycleScope ?: phScope
        coroutineScope.launch {
            try {
                val ad = loadRewarded(activity, adUnitId, loadingCallback)
                if (ad == null) {
                    requestCallback.onAdFailed(AdResult.InvalidRequest)
                    return@launch
                }
                showLoadedAd(activity, ad, requestCallback)
            } catch (e: Exception) {
                requestCallback.onAdFailed(AdResult.error(e))
            }
        }
    }

    protected abstract fun showLoadedAd(
        activity: Activity,
        rewardedAd: AdType,
        requestCallback: RewardedAdCallback
    )
}
