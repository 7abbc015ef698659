package com.telriro.premium

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels

/**
 * The paywall every "open premium" call opens.
 */
class DefaultPremiumActivity : PremiumActivity<PremiumViewModel>() {

    override val viewModel: PremiumViewModel by viewModels()

    companion object {
        /** Opens the paywall; [source] names the screen or button it was opened from. */
        @JvmStatic
        fun start(context: Context, source: String) {
            context.startActivity(
                Intent(context, DefaultPremiumActivity::class.java)
                    .putExtra(PremiumViewModel.EXTRA_SOURCE, source)
                    .addFlags(if (context is android.app.Activity) 0 else Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
