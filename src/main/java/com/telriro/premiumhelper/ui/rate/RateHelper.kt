package com.telriro.premiumhelper.ui.rate

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.telriro.premiumhelper.Preferences

/**
 * Shows the rate dialog and opens the app's store page.
 */
class RateHelper(private val preferences: Preferences) {

    /**
     * Happy moment: shows the rate dialog unless the user already answered it; [callback] runs
     * when the dialog closes, or at once when it is not shown.
     */
    fun showRateDialog(activity: AppCompatActivity, theme: Int, callback: () -> Unit) {
        if (preferences.isRated() || activity.isFinishing || activity.supportFragmentManager.isStateSaved) {
            callback()
            return
        }
        showRateDialog(activity.supportFragmentManager, theme, callback)
    }

    /** Shows the rate dialog. */
    fun showRateDialog(fm: FragmentManager, theme: Int, callback: (() -> Unit)?) {
        RateDialog.newInstance(theme).also { it.onClosed = callback }.show(fm, "RATE_DIALOG")
    }

    internal fun onRated(context: Context) {
        preferences.setRated()
        openStorePage(context)
    }

    internal fun onDeclined() {
        preferences.setRated()
    }

    companion object {
        /** Opens the app's page in the Play Store app, or in the browser without it. */
        @JvmStatic
        fun openStorePage(context: Context) {
            val id = context.packageName
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$id"))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }
    }
}
