/*
 * Exposes entry points for a premium settings screen: it builds the settings fragment with its
 * config packed into arguments, starts settings activities, and wires views' click listeners to
 * actions on the PremiumHelper singleton. The show and open methods cast the given context to
 * Activity or AppCompatActivity and do nothing when the cast fails. Each bind method sets a click
 * listener that calls the matching show or open method. Two binds also register a lifecycle
 * observer that resets the view's visibility from the premium state on every resume.
 */
package com.telriro.premiumhelper.ui.settings

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.configuration.testy.TestyUtils
import com.telriro.premiumhelper.ui.settings.secret.PhSecretSettingsActivity
import kotlinx.coroutines.f1
import kotlinx.coroutines.launch

class SettingsApi {

    /**
     * Create instance of settings [PhSettingsFragment].
     */
    fun createFragment(config: SettingsConfig = SettingsConfig.Builder().build()): PhSettingsFragment {
        val settings = PhSettingsFragment()
        // The config travels as the fragment's arguments bundle, which Android keeps across
        // fragment recreation, so the fragment can read it back later.
        settings.arguments = config.toBundle()
        return settings
    }

    /**
     * The type bound lets only PHSettingsActivity subclasses be launched.
     */
    fun <T : PHSettingsActivity<*>> startSettingsActivity(
        context: Context,
        config: SettingsConfig = SettingsConfig.Builder().build(),
        activityClass: Class<T>
    ) {
        PHSettingsActivity.start(context, config, activityClass)
    }

    fun startDefaultSettingsActivity(
        context: Context,
        config: SettingsConfig = SettingsConfig.Builder().build()
    ) {
        startSettingsActivity(context, config, PHSettingsActivity::class.java)
    }

    fun openSecretSettings(activity: AppCompatActivity) {
        // The coroutine runs in the activity's lifecycleScope, so it is cancelled when the
        // activity is destroyed.
        activity.lifecycleScope.launch(f1.c()) {
            // When the check fails, nothing opens and no message is shown.
            if (TestyUtils.isTestyEnabled(activity)) {
                PhSecretSettingsActivity.start(activity)
            }
        }
    }

    fun openCmpDialog(context: Context) {
        (context as? AppCompatActivity)?.lifecycleScope?.launch {
            // This runs only after the safe cast above succeeded, so this cast cannot fail.
            PremiumHelper.getInstance().openCmp(context as AppCompatActivity)
        }
    }

    fun sendEmail(
        context: Context,
        email: String,
        vipEmail: String?
    ) {
        (context as? Activity)?.let {
            PremiumHelper.getInstance().feedback.sendEmail(
                it,
                email,
                vipEmail
            )
        }
    }

    fun showRateDialog(context: Context) {
        (context as? Activity)?.let {
            PremiumHelper.getInstance().showRateDialog(it)
        }
    }

    fun showPremiumDialog(context: Context, source: String) {
        (context as? AppCompatActivity)?.let {
            PremiumHelper.getInstance().showPremiumDialog(it.supportFragmentManager, source = source)
        }
    }

    /**
     * Unlike showPremiumDialog, this needs no context or activity.
     */
    fun showDefaultPremiumDialog(source: String) {
        PremiumHelper.getInstance().showDefaultPremiumDialog(source)
    }

    fun showConsentDialog(context: Context) {
        PremiumHelper.getInstance().consentManager.showConsentDialog(context)
    }

    fun openPremiumScreen(context: Context) {
        (context as? Activity)?.let {
            PremiumHelper.getInstance().openPremiumScreen(it)
        }
    }

    fun bindSecretSettings(view: View) {
        view.setOnClickListener {
            (view.context as? AppCompatActivity)?.let {
                // The click is routed through the settings object held by PremiumHelper, not
                // through this instance.
                PremiumHelper.getInstance().settings.openSecretSettings(it)
            }
        }
    }

    fun bindCmpDialog(view: View) {
        // The context is read once when the view is bound, not at click time.
        val context = view.context
        view.hideIfNonPremium()
        view.setOnClickListener {
            openCmpDialog(context)
        }
    }

    /**
     * With vipEmail left null, it is passed on to feedback.sendEmail unchanged.
     */
    fun bindEmail(view: View, email: String, vipEmail: String? = null) {
        view.setOnClickListener { sendEmail(view.context, email, vipEmail) }
    }

    fun bindRateDialog(view: View) {
        view.setOnClickListener { showRateDialog(view.context) }
    }

    /**
     * [source] - save source of premium dialog showing.
     * bindPremiumDialog(view, "preferences") - will use "preferences" with dialog
     */
    fun bindPremiumDialog(view: View, source: String = "preferences") {
        view.setOnClickListener { showPremiumDialog(view.context, source) }
    }

    /**
     * [source] - save source of premium dialog showing.
     * bindDefaultPremiumDialog(view, "preferences") - will use "preferences" with dialog
     */
    fun bindDefaultPremiumDialog(view: View, source: String = "preferences") {
        // Visibility is not set now; it is first set when the owning lifecycle next resumes.
        view.hideIfNonPremium()
        view.setOnClickListener { showDefaultPremiumDialog(source) }
    }

    fun bindConsentDialog(view: View) {
        view.setOnClickListener { showConsentDialog(view.context) }
    }

    fun bindPremiumScreen(view: View) {
        view.setOnClickListener { openPremiumScreen(view.context) }
    }

    // On every resume the view is shown only while the user is not premium.
    private fun View.hideIfNonPremium() {
        // If the view's context is not a LifecycleOwner, no observer is added and the view's
        // visibility is left as it is.
        val lifecycle: Lifecycle? = when (val ctx = context) {
            is LifecycleOwner -> ctx.lifecycle
            else -> null
        }

        lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                // Visibility is set to GONE when isPremium is true and to VISIBLE otherwise;
                // repeating this on each resume means a premium change shows up when the user
                // returns to the screen.
                this@hideIfNonPremium.visibility =
                    if (PremiumHelper.getInstance().isPremium) View.GONE else View.VISIBLE
            }
        })
    }
}
