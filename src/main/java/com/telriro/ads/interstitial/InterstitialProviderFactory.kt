/*
 * Builds the interstitial provider named by the configuration's PH_ADS_PROVIDER value.
 * createProvider upper-cases that value with Locale.ROOT and maps it onto
 * Configuration.AdsProvider. The shared coroutine scope goes to either provider, while
 * configuration and analytics reach only the AdMob one.
 */
package com.telriro.ads.interstitial

import com.telriro.ads.interstitial.admob.AdMobInterstitialProvider
import com.telriro.ads.interstitial.applovin.ApplovinInterstitialProvider
import com.telriro.premiumhelper.Analytics
import com.telriro.premiumhelper.ConfigKeys
import com.telriro.premiumhelper.configuration.Configuration
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class InterstitialProviderFactory(
    private val phScope: CoroutineScope,
    private val analytics: Analytics
) {

    fun createProvider(configuration: Configuration): InterstitialProvider<*> {
        val param = ConfigKeys.PH_ADS_PROVIDER
        // Example: a stored value of "applovin" becomes "APPLOVIN" and selects the AppLovin
        // provider.
        val value = configuration.getValue(configuration, param.key, param.default)
        val provider = try {
            Configuration.AdsProvider.valueOf(value.uppercase(Locale.ROOT))
        } catch (e: IllegalArgumentException) {
            // An unknown remote value falls back to the parameter's default provider
            Timber.d(
                "Invalid remote value for for '" + param.key::class.java.simpleName + "': " + value +
                    ". Returning key's default value."
            )
            // If the parameter's default is not a valid enum name either, this valueOf throws out
            // of createProvider.
            Configuration.AdsProvider.valueOf(param.default.uppercase(Locale.ROOT))
        }
        return when (provider) {
            Configuration.AdsProvider.ADMOB -> AdMobInterstitialProvider(phScope, configuration, analytics)
            Configuration.AdsProvider.APPLOVIN -> ApplovinInterstitialProvider(phScope)
        }
    }
}
