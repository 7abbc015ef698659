/*
 * Routes interstitial capping queries and actions to one of two TimeCapping instances chosen by
 * CappingType. DEFAULT maps to the default capping and BACK maps to the on-action capping, so the
 * two types keep separate timers.
 */
package com.telriro.ads.interstitial

import com.telriro.premiumhelper.util.CappingType
import com.telriro.premiumhelper.util.TimeCapping

class InterstitialCapping(
    private val defaultInterstitialCapping: TimeCapping,
    private val onActionInterstitialCapping: TimeCapping
) {

    fun isCapped(type: CappingType) = when (type) {
        CappingType.DEFAULT -> defaultInterstitialCapping.isCapped()
        CappingType.BACK -> onActionInterstitialCapping.isCapped()
    }

    fun reset() {
        onActionInterstitialCapping.reset()
        defaultInterstitialCapping.reset()
    }

    /**
     * Refreshes both cappings through update, the on-action one first.
     */
    fun load() {
        onActionInterstitialCapping.update()
        defaultInterstitialCapping.update()
    }

    /**
     * Hands both callbacks to the chosen capping's runWithCapping, which decides which of them
     * runs.
     */
    fun runIfNotCapped(type: CappingType, onSuccess: () -> Unit, onCapped: () -> Unit) {
        when (type) {
            CappingType.DEFAULT -> defaultInterstitialCapping.runWithCapping(onSuccess, onCapped)
            CappingType.BACK -> onActionInterstitialCapping.runWithCapping(onSuccess, onCapped)
        }
    }

    fun getCappingTimeLeft(cappingType: CappingType): Long {
        return when (cappingType) {
            CappingType.DEFAULT -> defaultInterstitialCapping.getTimeLeft()
            CappingType.BACK -> onActionInterstitialCapping.getTimeLeft()
        }
    }
}
