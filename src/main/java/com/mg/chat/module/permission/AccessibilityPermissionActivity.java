/*
 * Checks whether TextRecognizeService is enabled as an accessibility service. If it is not, the
 * activity opens the system accessibility settings and, 500 ms later, starts the translation
 * package's AccessibilityActivity as a tip page. If it is already enabled, the activity finishes
 * at once. Before checking, it flags BasicApp as requesting a permission. The mIsSkip field links
 * onCreate to onResume, so the screen closes when it resumes after settings have been opened.
 */
package com.mg.chat.module.permission;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import com.app.base.Logger;
import com.mg.chat.BasicApp;
import com.mg.translation.permission.AccessibilityActivity;
import com.mg.translation.utils.ServiceUtils;
import com.mg.translation.service.TextRecognizeService;

/**
 * 无障碍权限
 */
public class AccessibilityPermissionActivity extends Activity {


    private static final int QUEST_FLOAT_PERMISSION = 1000;
    private boolean mIsSkip = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Logger.e("========11====");
        BasicApp.getInstance().setIsRequestPermission(true);
        boolean isSettingOpen = ServiceUtils.isAccessibilityServiceEnabled(TextRecognizeService.class, getApplicationContext());
        if (!isSettingOpen) {
            mIsSkip = true;
            Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            startActivity(intent);

            // The no-argument Handler posts to the thread running onCreate. This means the tip
            // page is started half a second after the settings launch, not together with it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    startActivity(new Intent(AccessibilityPermissionActivity.this, AccessibilityActivity.class));

                }
            }, 500);


        } else {
            finish();
        }


    }

    @Override
    protected void onResume() {
        super.onResume();

        // mIsSkip is set only on the path that opened settings. The path where the service is
        // already enabled has already called finish in onCreate.
        if (mIsSkip) {
            finish();
        }

    }


}
