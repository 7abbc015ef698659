/*
 * Reports whether a provider configuration can be used, meaning any of four API-key entries is
 * non-blank or the shared settings route it through a proxy.
 */
package com.elrorel.translator.providers

import com.elrorel.translator.configuration.ProviderConfiguration
import settings.TranslatorSettings

internal fun ProviderConfiguration.isConfigured(): Boolean {
    return get(ProviderConfiguration.PRIMARY_API_KEY).isNotBlank() ||
        get(ProviderConfiguration.SECONDARY_API_KEY).isNotBlank() ||
        get(ProviderConfiguration.API_KEY).isNotBlank() ||
        get(ProviderConfiguration.TERTIARY_API_KEY).isNotBlank() ||
        TranslatorSettings.usesProxy(this)
}
