package com.telriro.permissions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telriro.ads.interstitial.InterstitialAware
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.R
import com.telriro.premiumhelper.util.ActivityLifecycleCallbacksAdapter
import java.lang.ref.WeakReference

/**
 * A helper class that handles the runtime permission checking, requesting, and showing a dialog if permissions are denied.
 * A custom theme for the alert dialog can be passed.
 * */
class AskPermissions @JvmOverloads constructor(
    activity: AppCompatActivity,
    @StyleRes private val alertDialogThemeRes: Int = 0
) {
    /**
     * Scoped to the activity, so this helper and PermissionListenerFragment get the same instance,
     * and the stored callback survives configuration changes.
     */
    private val permissionViewModel =
        ViewModelProvider(activity).get(PermissionViewModel::class.java)

    /**
     * Held weakly so the helper does not keep the activity alive. Each entry point returns early
     * once the activity has been collected.
     */
    private val activityReference = WeakReference(activity)

    init {
        // The commit runs synchronously, so the fragment can be found by TAG as soon as the
        // helper is constructed.
        activity.supportFragmentManager.beginTransaction()
            .add(PermissionListenerFragment(), PermissionListenerFragment.TAG)
            .commitNow()
    }

    private fun removeListenerFragment() {
        activityReference.get()?.apply {
            val fragment = supportFragmentManager.findFragmentByTag(PermissionListenerFragment.TAG)
            if (fragment is PermissionListenerFragment) {
                supportFragmentManager.beginTransaction().remove(fragment).commit()
            }
        }
    }

    /**
     * Requests the given permissions that are not granted yet and returns the result in a callback.
     * If all the permissions are granted, the callback is invoked right away without requesting anything.
     * @param permissions Permissions to be requested from the user
     * @param onPermissionResult A callback receiving the result
     * */
    fun askPermissions(
        permissions: List<String>,
        onPermissionResult: PermissionResultCallback
    ) {
        val activity = activityReference.get() ?: return
        // Stored in the shared ViewModel rather than on this instance, so later steps and any
        // recreated helper report through the same callback.
        permissionViewModel.permissionCallback = onPermissionResult
        // Filter out the permissions that are granted and handle result
        val deniedPermissions = permissions.filterNot { permission ->
            ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
        }
        // Reports the full requested list, not just the checked ones. No request follows, so the
        // listener fragment is removed here.
        if (deniedPermissions.isEmpty()) { // All permissions granted
            permissionViewModel.permissionCallback?.onPermissionResult(true, permissions, false)
            removeListenerFragment()
            return
        }
        (activity.supportFragmentManager.findFragmentByTag(PermissionListenerFragment.TAG) as? PermissionListenerFragment)?.requestPermissions(
            permissions = deniedPermissions.toTypedArray(),
            callback = {
                // Check the requested permissions again once the request has finished
                requestMissingPermissions(permissions.toTypedArray())
            }
        )
    }

    /**
     * Displays an AlertDialog with the provided title, message, positive button text,
     * negative button text, and an action callback.
     *
     * @param context The context in which to show the dialog.
     * @param title The title of the dialog.
     * @param message The message to be displayed in the dialog.
     * @param positiveButtonText The text for the positive button in the dialog.
     * @param negativeButtonText The text for the negative button in the dialog.
     * @param actionDialogCallback A callback function invoked with the result of the user's action.
     *      - true if the positive button was clicked.
     *      - false if the negative button was clicked.
     *
     */
    private fun showAlertDialog(
        context: Context,
        title: String,
        message: String,
        positiveButtonText: String,
        negativeButtonText: String,
        actionDialogCallback: (Boolean) -> Unit // true for positive, false for negative
    ) {
        val alertDialogBuilder = AlertDialog.Builder(context, alertDialogThemeRes)
        alertDialogBuilder.run {
            // Not cancelable, so the user must press one of the two buttons and the result is
            // always reported.
            setCancelable(false)
            setTitle(title)
            setMessage(message)
            setPositiveButton(positiveButtonText) { dialogInterface, _ ->
                dialogInterface.dismiss()
                // Called before settings are opened, so the resume listener from onDialogResult is
                // registered before the app leaves the foreground.
                actionDialogCallback(true)
                // Open app settings
                PremiumHelper.getInstance().appSettingsHelper.openAppSettings(context)
            }
            setNegativeButton(negativeButtonText) { dialogInterface, _ ->
                actionDialogCallback(false)
                dialogInterface.dismiss()
            }
            show()
        }
    }

    private fun onDialogResult(
        activity: AppCompatActivity,
        permissions: Array<String>,
        deniedPermissions: List<String>,
        result: Boolean
    ) {
        if (result) {
            // Ask again for the permissions once, when the user returns to the app
            val app = activity.application
            // Fires on the next resume of any activity in the app, typically when returning from
            // the settings screen.
            val cb = object : ActivityLifecycleCallbacksAdapter() {
                override fun onActivityResumed(activity: Activity) {
                    // Unregistered first, so the request is retried only once per dialog
                    // confirmation.
                    app.unregisterActivityLifecycleCallbacks(this)
                    permissionViewModel.permissionCallback?.let { callback ->
                        askPermissions(permissions.toList(), callback)
                    }
                }
            }
            app.registerActivityLifecycleCallbacks(cb)
        } else {
            // The third argument is true only on this path, where the user declined the dialog.
            permissionViewModel.permissionCallback?.onPermissionResult(false, deniedPermissions, true)
        }
    }

    /**
     * Show a dialog to the user to grant the permissions that were denied if any
     * @param permissions Array of requested permissions
     * @param deniedPermissions List of denied permissions
     * */
    private fun showDeniedPermissionsDialog(
        permissions: Array<String>,
        deniedPermissions: List<String>
    ) {
        val activity = activityReference.get() ?: return
        val title = activity.getString(R.string.ph_permission_dialog_title)
        val message = activity.getString(R.string.ph_permission_dialog_message)
        val positiveButton = activity.getString(R.string.ph_permission_dialog_positive)
        val negativeButton = activity.getString(R.string.ph_permission_dialog_negative)
        
        showAlertDialog(
            context = activity,
            title = title,
            message = message,
            positiveButtonText = positiveButton,
            negativeButtonText = negativeButton,
            actionDialogCallback = {
                onDialogResult(activity, permissions, deniedPermissions, it)
            }
        )
    }

    /**
     * A function that checks the requested permissions after a permission request.
     * If all of them are granted, the success result is returned. If a rationale should be shown
     * for any of the missing permissions, the denied result is returned, otherwise a dialog is shown.
     */
    private fun requestMissingPermissions(permissions: Array<String>) {
        val activity = activityReference.get() ?: return
        // Filter out the permissions that are already granted
        val permissionsToRequest = permissions.filter { permission ->
            !isPermissionGranted(activity, permission)
        }
        if (permissionsToRequest.isEmpty()) {
            permissionViewModel.permissionCallback?.onPermissionResult(true, permissions.toList(), false)
            removeListenerFragment()
            return
        }
        // Check if a rationale should be shown for any of the missing permissions
        val rationalePermission = permissionsToRequest.firstOrNull {
            ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
        }
        if (rationalePermission != null) {
            // Reports only the permissions that are still missing, not the whole request.
            permissionViewModel.permissionCallback?.onPermissionResult(false, permissionsToRequest, false)
        } else {
            showDeniedPermissionsDialog(permissions, permissionsToRequest)
        }
        // Runs on both branches. The dialog and resume handling do not use the fragment.
        removeListenerFragment()
    }

    internal class PermissionViewModel : ViewModel() {
        var permissionCallback: PermissionResultCallback? = null
    }

    /**
     * Helper fragment that launches the permission requests.
     */
    class PermissionListenerFragment : Fragment(), InterstitialAware {
        private lateinit var permissionViewModel: PermissionViewModel

        /**
         * Not saved across recreation. A result that arrives after the fragment is recreated finds
         * this null and is dropped.
         */
        private var permissionCallback: ((Map<String, Boolean>) -> Unit)? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            permissionViewModel = ViewModelProvider(requireActivity()).get(PermissionViewModel::class.java)
        }

        /**
         * Registered in a property initializer so it happens during construction, before the
         * fragment reaches STARTED, as the Activity Result API requires.
         */
        private val requestPermissionsLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            deliverResult(permissions)
        }

        fun requestPermissions(permissions: Array<String>, callback: (Map<String, Boolean>) -> Unit) {
            // Only one request is tracked at a time. A second call replaces the previous callback.
            permissionCallback = callback
            requestPermissionsLauncher.launch(permissions)
        }

        private fun deliverResult(permissions: Map<String, Boolean>) {
            permissionCallback?.invoke(permissions)
        }

        companion object {
            const val TAG = "PermissionListenerFragment"
        }
    }
}
