/*
 * Decides whether the accessibility guide is needed, then goes away without showing UI of its own.
 * If TextRecognizeService is not yet an enabled accessibility service, it records the visit
 * through AboutHelper and opens the system accessibility settings. After 500 ms it starts
 * AccessibilityActivity on top and finishes. If the service is already enabled, it finishes at
 * once.
 */
package com.mg.translation.permission;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import com.mg.translation.service.TextRecognizeService;
import com.mg.translation.utils.ServiceUtils;

import helper.AboutHelper;

/**
 * 1、辅助功能开关已开启：直接关闭
 * 2、辅助功能开关未开启：打开辅助功能设置页，并显示引导页 AccessibilityActivity
 */
public class AccessibilityPermissionActivity extends Activity {

    private boolean settingsOpened = false;
    private final Handler handler = new Handler(Looper.getMainLooper());


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 隐藏标题栏并全屏
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // 辅助功能未开启时打开设置页
        if (!ServiceUtils.isAccessibilityServiceEnabled(TextRecognizeService.class, getApplicationContext())) {
            settingsOpened = true;
            Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            // Recorded before the settings page is started.
            AboutHelper.markSettingsOpened();
            startActivity(intent);

            // 延迟启动引导页 AccessibilityActivity
            handler.postDelayed(() -> {
                // The 500 ms delay starts the guide after the settings screen, so the guide opens
                // above it rather than being covered.
                Intent transparentIntent = new Intent(this, AccessibilityActivity.class);
                transparentIntent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                startActivity(transparentIntent);
                // 关闭当前 Activity
                finish();
            }, 500);
        } else {
            // Service already enabled, so there is nothing to guide and the activity closes
            // without showing anything.
            this.finish();
        }
    }

    @Override
    protected void onDestroy() {
        // This also drops a guide launch that is still pending, so destroying the activity within
        // 500 ms means AccessibilityActivity never starts.
        super.onDestroy();
        // 清理 Handler 的消息，防止内存泄漏
        handler.removeCallbacksAndMessages(null);
    }
}
