/*
 * Requests the permission to draw over other apps, then closes. onCreate checks the permission; if
 * it is missing, it hands off to AppHelper.requestOverlayPermission with request code 1000 and an
 * error tip, and sets a flag. onResume finishes whenever that flag is set, whether or not the user
 * granted it.
 */
package com.mg.translation.permission;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import com.app.base.AppHelper;
import com.mg.translation.R;

public class FloatPermissionActivity extends Activity {

    /**
     * 悬浮窗权限请求码
     */
    private static final int REQUEST_CODE_OVERLAY = 1000;

    /**
     * Set only when a request was made; otherwise onCreate has already called finish.
     */
    private boolean permissionRequested = false;

    public boolean hasOverlayPermission(Context context){
        // Settings.canDrawOverlays exists from API 23.
        return Settings.canDrawOverlays(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 隐藏标题栏并全屏
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        if (!hasOverlayPermission(getApplicationContext())) {
            //没有悬浮窗权限,申请权限
            permissionRequested = true;
            AppHelper.requestOverlayPermission(this, REQUEST_CODE_OVERLAY,getString(R.string.float_permission_error_tips_str));
        } else {
            this.finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (permissionRequested) {
            this.finish();
        }
    }
}
