/*
 * Starts, stops and checks the floating-window service, using FloatService on API 34
 * (UPSIDE_DOWN_CAKE) and later and Android13FloatService below that, and also opens the
 * screen-capture permission screen. The running check, start and stop all use the same version
 * test, so on any given device each acts on the same service class.
 */
package com.mg.translation.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.app.base.AppHelper;
import com.app.base.Logger;
import com.mg.translation.permission.ScreenPermissionActivity;
import com.mg.translation.service.Android13FloatService;
import com.mg.translation.service.CaptureService;
import com.mg.translation.service.FloatService;

public class FloatServiceUtils {

    public static boolean isFloatServiceRunning(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? AppHelper.isServiceRunning(context, FloatService.class.getName()) : AppHelper.isServiceRunning(context, Android13FloatService.class.getName());
    }

    public static void startFloatService(Context context) {
        Logger.info("启动悬浮球服务");
        Intent intent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? new Intent(context, FloatService.class) : new Intent(context, Android13FloatService.class);
        // startForegroundService needs API 26 or later, and the started service must call
        // startForeground soon afterwards or the system stops it.
        context.startForegroundService(intent);
    }

    public static void openScreenPermission(Context context) {
        Intent intent = new Intent(context, ScreenPermissionActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is required when the context is not an Activity, such as a
        // service; the boolean extra fromService is set to true for ScreenPermissionActivity to
        // read.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("fromService", true);
        context.startActivity(intent);
    }

    public static void stopFloatService(Context context) {
        Intent intent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? new Intent(context, FloatService.class) : new Intent(context, Android13FloatService.class);
        context.stopService(intent);
    }

    public static void stopCaptureService(Context context) {
        Intent intent = new Intent(context, CaptureService.class);
        context.stopService(intent);
    }
}
