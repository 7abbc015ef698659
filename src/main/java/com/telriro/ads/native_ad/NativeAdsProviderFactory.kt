/*
 * Chooses and builds the native ad provider named by a remote configuration value, using the key's
 * default when that value matches no AdsProvider constant; the scope and application given to the
 * constructor are passed on to whichever provider is built.
 */
package com.telriro.ads.native_ad

import android.app.Application
import com.telriro.ads.native_ad.admob.AdMobNativeAdsProvider
import com.telriro.ads.native_ad.applovin.AppLovinNativeAdsProvider
import com.telriro.premiumhelper.ConfigKeys
import com.telriro.premiumhelper.configuration.Configuration
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class NativeAdsProviderFactory(
    private val phScope: CoroutineScope,
    private val application: Application
) {

    fun createProvider(
        configuration: Configuration
    ): NativeAdsProvider {
        val configKey = ConfigKeys.PH_ADS_PROVIDER
        val configValue: String = configuration.get(configuration, configKey.key, configKey.default)

        val providerType = try {
            // Uppercasing lets a value such as "admob" match ADMOB; unmatched values make valueOf
            // throw.
            Configuration.AdsProvider.valueOf(configValue.uppercase())
        } catch (ex: IllegalArgumentException) {
            Timber.d("Invalid remote value for for '${configKey.key::class.java.simpleName}': ${configValue}. Returning key's default value.")
            // The default gets no such guard, so it must name an AdsProvider constant or this call
            // throws.
            Configuration.AdsProvider.valueOf(configKey.default.uppercase())
        }

        // Exhaustive over the enum with no else, so a new AdsProvider constant needs its own
        // branch here.
        return when (providerType) {
            Configuration.AdsProvider.ADMOB -> {
                AdMobNativeAdsProvider(
                    phScope = phScope,
                    application = application
                )
            }
            Configuration.AdsProvider.APPLOVIN -> {
                AppLovinNativeAdsProvider(
                    phScope = phScope,
                    application = application
                )
            }
        }
    }
}
