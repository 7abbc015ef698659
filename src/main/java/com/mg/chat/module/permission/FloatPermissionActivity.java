/*
 * Checks whether the app may draw over other apps. If it may not, the activity asks AppHelper to
 * request the overlay permission, using request code 1000 and an error tip string. Otherwise it
 * finishes right away. In both cases BasicApp is first flagged as requesting a permission. mIsSkip
 * makes the next onResume close the activity after a request was made.
 */
package com.mg.chat.module.permission;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import com.app.base.AppHelper;
import com.app.base.RomUtils;
import com.mg.chat.BasicApp;
import com.mg.chat.R;

/**
 * 悬浮框权限
 */
public class FloatPermissionActivity extends Activity {


    private static final int QUEST_FLOAT_PERMISSION = 1000;
    private boolean mIsSkip = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        BasicApp.getInstance().setIsRequestPermission(true);
        boolean isCanShowFloat = isCanShowFloat(getApplicationContext());
        if (!isCanShowFloat) {
            mIsSkip = true;
            AppHelper.requestOverlayPermission(this, QUEST_FLOAT_PERMISSION, getString(R.string.float_permission_error_tips_str));
        } else {
            finish();
        }


    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mIsSkip) {
            finish();
        }

    }


    /**
     * 是否可以显示悬浮框
     */
    public boolean isCanShowFloat(Context context) {

        // There are three cases. Below API 23, the method always returns true. On vivo devices
        // with API 23 to 25, only a float window mode of 0 from AppHelper counts as allowed.
        // Everywhere else, Settings.canDrawOverlays decides. For example, a vivo phone on API 25
        // takes the mode check, while the same phone on API 26 uses canDrawOverlays.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && RomUtils.isVivo()) {
            return AppHelper.getFloatWindowMode(context) == 0;
        } else {
            return Settings.canDrawOverlays(context);
        }

    }


}
