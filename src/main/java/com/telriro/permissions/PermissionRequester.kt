/*
 * Runs one runtime permission request through an activity-result launcher and reports the outcome
 * to optional callbacks set with chainable setters. request() answers at once if the permission is
 * already held, may hand off to a rationale callback, or else launches the system dialog.
 * handleResult then picks the granted, denied or permanently denied callback and clears the
 * requesting flag.
 */
package com.telriro.permissions

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import timber.log.Timber

class PermissionRequester(activity: AppCompatActivity, val permission: String) : BasePermissionRequester(activity) {

    private var grantedAction: ((PermissionRequester) -> Unit)? = null
    private var deniedAction: ((PermissionRequester) -> Unit)? = null
    private var permanentlyDeniedAction: ((PermissionRequester, Boolean) -> Unit)? = null
    private var rationaleAction: ((PermissionRequester) -> Unit)? = null

    /**
     * registerForActivityResult must run before the activity is started, so the requester has to
     * be built early in the activity's lifecycle.
     */
    private val launcher = activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        handleResult(isGranted)
    }

    private fun handleResult(isGranted: Boolean) {
        if (isGranted) {
            grantedAction?.invoke(this)
        } else {
            // After a refusal, a true rationale flag counts as an ordinary denial; false goes to
            // the permanent case, passing the negation of canAskAgain().
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                deniedAction?.invoke(this)
            } else {
                permanentlyDeniedAction?.invoke(this, !canAskAgain())
            }
        }
        // Runs after whichever callback fired, so every result clears the requesting flag.
        setRequesting(false)
    }

    override fun getLauncher(): ActivityResultLauncher<*> {
        return launcher
    }

    override fun request() {
        when {
            PermissionCallbacks.isGranted(activity, permission) -> {
                grantedAction?.invoke(this)
            }
            // Needs all three conditions; the requesting flag is set before control passes to the
            // rationale callback.
            ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) && !canAskAgain() && rationaleAction != null -> {
                setRequesting(true)
                rationaleAction?.invoke(this)
            }
            else -> {
                try {
                    launcher.launch(permission)
                } catch (throwable: Throwable) {
                    Timber.e(throwable)
                    deniedAction?.invoke(this)
                }
            }
        }
    }

    val isPermissionGranted: Boolean
        get() = PermissionCallbacks.isGranted(activity, permission)

    /**
     * Each on-method wraps a PermissionCallbacks interface in a lambda; the setters return this
     * for chaining, and a later call replaces the earlier callback.
     */
    fun onDenied(action: PermissionCallbacks.Action<PermissionRequester>) = setDeniedAction {
        action.call(it)
    }

    fun setDeniedAction(action: (PermissionRequester) -> Unit) = apply {
        deniedAction = action
    }

    fun onGranted(action: PermissionCallbacks.Action<PermissionRequester>) = setGrantedAction {
        action.call(it)
    }

    fun setGrantedAction(action: (PermissionRequester) -> Unit) = apply {
        grantedAction = action
    }

    fun onPermanentlyDenied(action: PermissionCallbacks.ResultAction<PermissionRequester, Boolean>) = setPermanentlyDeniedAction { permissionRequester, canShowSettingsDialog ->
        action.call(permissionRequester, canShowSettingsDialog)
    }

    fun setPermanentlyDeniedAction(action: (PermissionRequester, Boolean) -> Unit) = apply {
        permanentlyDeniedAction = action
    }

    fun onRationale(action: PermissionCallbacks.Action<PermissionRequester>) = setRationaleAction {
        action.call(it)
    }

    fun setRationaleAction(action: (PermissionRequester) -> Unit) = apply {
        rationaleAction = action
    }
}
