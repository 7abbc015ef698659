package com.telriro.premiumhelper

import android.content.Context
import java.util.UUID

/**
 * Stored state of the premium layer ("premium_helper_data"): whether the user holds an active
 * purchase, the app instance id and whether the user has rated the app.
 */
class Preferences(context: Context) {

    private val prefs = context.getSharedPreferences("premium_helper_data", Context.MODE_PRIVATE)

    fun hasActivePurchase(): Boolean = prefs.getBoolean("has_active_purchase", false)

    fun setHasActivePurchase(active: Boolean) {
        prefs.edit().putBoolean("has_active_purchase", active).apply()
    }

    /**
     * Random id of this installation, made on first use; billing sends it as the account id.
     */
    fun getAppInstanceId(): String {
        return prefs.getString("app_instance_id", null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString("app_instance_id", it).apply()
        }
    }

    fun isRated(): Boolean = prefs.getBoolean("is_rated", false)

    fun setRated() {
        prefs.edit().putBoolean("is_rated", true).apply()
    }
}
