/*
 * Asks the system for screen-capture consent as soon as the activity is created. On approval, it
 * passes the result code, the result Intent and the caller's fromService flag to CaptureService,
 * then finishes. If the consent dialog cannot be shown, or the user does not approve, the activity
 * shows the same error toast and finishes.
 */
package com.mg.chat.module.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.mg.chat.R;
import com.mg.translation.service.CaptureService;

/**
 * 截屏权限
 */
public class ScreenPermissionActivity extends Activity {
    private static final int QUEST_SCREEN_PERMISSION = 1001;

    private MediaProjectionManager mMediaProjectionManager = null;

    private boolean mFromService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        if (null != getIntent()) {
            // A missing extra leaves the flag false. The value is only forwarded to CaptureService
            // and is not used here.
            mFromService = getIntent().getBooleanExtra("fromService", false);
        }

        startTranslation();
    }


    public void startTranslation() {


        mMediaProjectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);

        try {
            // Any exception while launching the consent intent is caught, so the activity shows
            // the error toast and closes instead of staying open on an empty screen.
            startActivityForResult(mMediaProjectionManager.createScreenCaptureIntent(), QUEST_SCREEN_PERMISSION);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(ScreenPermissionActivity.this, R.string.translation_load_permission_error_str, Toast.LENGTH_SHORT).show();
            finish();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == QUEST_SCREEN_PERMISSION) {
            // Only RESULT_OK goes on to start the service. A cancelled dialog ends in the toast
            // and finish.
            if (resultCode != Activity.RESULT_OK) {
                Toast.makeText(ScreenPermissionActivity.this, R.string.translation_load_permission_error_str, Toast.LENGTH_SHORT).show();
                finish();
                return;
            } else {
                startService(data, resultCode);
            }
        }

    }


    public void startService(Intent data, int resultCode) {

        Intent intent = new Intent(ScreenPermissionActivity.this, CaptureService.class);
        // The consent result is handed over without changes: the result code under "code" and the
        // system's result Intent under "data". Both are needed together to obtain the projection
        // later.
        intent.putExtra("code", resultCode);
        intent.putExtra("data", data);
        intent.putExtra("fromService", mFromService);
        // From Android 10 on, screen capture must run in a foreground service, so the service is
        // started that way there. Older versions use a plain start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
        // The activity finishes right after handing off, since it exists only to obtain consent.
        finish();
    }


}
