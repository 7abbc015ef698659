/*
 * Chooses the rewarded-ad backend from configuration: createProvider reads the provider setting
 * and builds the matching RewardedProvider. Both providers get the shared scope, but only the
 * AdMob one also gets the configuration and analytics.
 */
package com.telriro.ads.rewarded

import com.telriro.ads.rewarded.admob.AdMobRewardedProvider
import com.telriro.ads.rewarded.applovin.AppLovinRewardedProvider
import com.telriro.premiumhelper.Analytics
import com.telriro.premiumhelper.ConfigKeys
import com.telriro.premiumhelper.configuration.Configuration
import com.telriro.premiumhelper.configuration.Configuration.AdsProvider
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class RewardedProviderFactory(
    private val phScope: CoroutineScope,
    private val analytics: Analytics,
) {
    fun createProvider(configuration: Configuration): RewardedProvider<*> {
        return when (getAdsProvider(configuration)) {
            AdsProvider.ADMOB -> AdMobRewardedProvider(phScope, configuration, analytics)
            AdsProvider.APPLOVIN -> AppLovinRewardedProvider(phScope)
        }
    }

    private fun getAdsProvider(configuration: Configuration): AdsProvider {
        val key = ConfigKeys.PH_ADS_PROVIDER
        val providerValue = configuration.getRawValue(configuration, key.keyName(), key.defaultValue()) as String
        return try {
            // The raw setting is upper-cased before matching, so a value such as admob selects
            // ADMOB.
            AdsProvider.valueOf(providerValue.uppercase())
        } catch (e: IllegalArgumentException) {
            // An unrecognized value is logged and replaced by the key's own default, which is
            // parsed the same way.
            Timber.d(
                "Invalid remote value for for '${key.keyName()}': $providerValue. Returning key's default value."
            )
            AdsProvider.valueOf((key.defaultValue() as String).uppercase())
        }
    }
}
