package pending

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.IntentCompat

/**
 * An action handed to a screen in its intent (extra [EXTRA_PENDING_ACTION], an Intent) to be run
 * once the screen is open.
 */
class PendingActionHelper(private val activity: Activity) {

    fun findPendingAction(): Intent? =
        IntentCompat.getParcelableExtra(activity.intent, EXTRA_PENDING_ACTION, Intent::class.java)

    /** Runs [action] once: it is removed from the screen's intent and started. */
    fun handle(context: Context, action: Intent) {
        activity.intent.removeExtra(EXTRA_PENDING_ACTION)
        context.startActivity(action)
    }

    companion object {
        const val EXTRA_PENDING_ACTION = "pending_action"
    }
}
