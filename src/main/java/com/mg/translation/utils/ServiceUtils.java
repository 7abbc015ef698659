package com.mg.translation.utils;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.app.base.AppHelper;

/**
 * Tells whether one of the app's services runs, and whether the user has switched one of its
 * accessibility services on in the system settings.
 */
public class ServiceUtils {

    /**
     * True while the system reports the service as running in this app.
     */
    public static boolean isServiceRunning(Class<?> service, Context context) {
        return AppHelper.isServiceRunning(context, service.getName());
    }

    /**
     * True when accessibility is on and the service is in the system's list of enabled
     * accessibility services (entries are "package/class" joined by ':').
     */
    public static boolean isAccessibilityServiceEnabled(Class<?> service, Context context) {
        if (Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 0) != 1) {
            return false;
        }
        String enabled = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (TextUtils.isEmpty(enabled)) {
            return false;
        }
        ComponentName wanted = new ComponentName(context, service);
        TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
        splitter.setString(enabled);
        for (String entry : splitter) {
            if (wanted.equals(ComponentName.unflattenFromString(entry))) {
                return true;
            }
        }
        return false;
    }
}
