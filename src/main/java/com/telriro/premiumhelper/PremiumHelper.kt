package com.telriro.premiumhelper

import android.app.Activity
import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.telriro.premiumhelper.configuration.Configuration
import com.telriro.premiumhelper.ui.rate.RateHelper
import com.telriro.premiumhelper.util.Billing
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Entry point of the premium layer: configuration, billing and the premium state, the rate
 * dialog, and the main activity the splash hands over to. Made once by [initialize].
 */
class PremiumHelper private constructor(
    val application: Application,
    val mainActivityClass: Class<out Activity>?,
) {
    val preferences = Preferences(application)
    val configuration = Configuration(application)
    val billing = Billing(application, preferences)
    val analytics = Analytics()
    val rateHelper = RateHelper(preferences)

    /** Becomes true once the start-up work (purchases) is done. */
    val initStatus = MutableStateFlow(false)

    private var ignoreNextAppStart = false

    /** True while the user holds an active purchase. */
    val isPremium: Boolean
        get() = preferences.hasActivePurchase()

    private fun start() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                if (ignoreNextAppStart) {
                    ignoreNextAppStart = false
                } else {
                    OnStartLauncher(this@PremiumHelper).onStart()
                }
            }
        })
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            doInitializePurchases(this@PremiumHelper)
            doInitializeFinish(this@PremiumHelper)
        }
    }

    internal suspend fun loadPurchases() {
        billing.connect()
    }

    internal fun finishInitialization() {
        initStatus.value = true
    }

    /**
     * Shows the rate dialog after [delayMs] unless the user already answered it; leaving the
     * activity first cancels it.
     */
    fun showHappyMoment(activity: AppCompatActivity, delayMs: Int) {
        activity.lifecycleScope.launch {
            OnHappyMoment(delayMs, this@PremiumHelper, activity, 0) {}.run()
        }
    }

    /**
     * The next return to the app (e.g. from a system screen the app opened) is not treated as
     * an app start.
     */
    fun ignoreNextAppStart() {
        ignoreNextAppStart = true
    }

    companion object {
        private var instance: PremiumHelper? = null

        /**
         * Makes the helper once per application and starts loading the purchases; later calls
         * return it.
         */
        @JvmStatic
        @Synchronized
        fun initialize(application: Application, mainActivityClass: Class<out Activity>?): PremiumHelper {
            return instance?.takeIf { it.application === application } ?: PremiumHelper(application, mainActivityClass).also {
                instance = it
                it.start()
            }
        }

        @JvmStatic
        fun getInstance(): PremiumHelper =
            instance ?: throw IllegalStateException("PremiumHelper is not initialized")
    }
}
