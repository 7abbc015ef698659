package com.telriro.premiumhelper.configuration

import android.content.Context

/**
 * Remote configuration of the premium layer: values fetched from the config service are kept in
 * "premium_helper_config"; a parameter that holds no value there reads as its default.
 */
class Configuration(context: Context) {

    private val prefs = context.getSharedPreferences("premium_helper_config", Context.MODE_PRIVATE)

    /**
     * Returns the stored value of [param], converted to the type of its default.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(param: ConfigParam<T>): T {
        if (!prefs.contains(param.key)) {
            return param.default
        }
        return when (val default = param.default) {
            is Boolean -> prefs.getBoolean(param.key, default)
            is Long -> prefs.getLong(param.key, default)
            is Int -> prefs.getInt(param.key, default)
            else -> prefs.getString(param.key, default?.toString())
        } as T
    }

    /**
     * Drops every cached value, so each parameter reads as its default until the next fetch.
     */
    fun clear() {
        prefs.edit().clear().apply()
    }

    companion object {
        /** Subscription sold on the paywall. */
        @JvmField
        val MAIN_SKU = ConfigParam("main_sku", "infinite_gas_yearly")

        /** Discounted one-time offer shown instead of the main price; empty when none runs. */
        @JvmField
        val ONETIME_OFFER_SKU = ConfigParam("onetime_offer_sku", "")

        /** Whether the Google translation services may be used. */
        @JvmField
        val GOOGLE_SERVICE_ENABLED = ConfigParam("google_service_enabled", true)

        /** Whether users must be offered the privacy (consent) options screen. */
        @JvmField
        val CONSENT_REQUIRED = ConfigParam("consent_required", false)
    }
}
