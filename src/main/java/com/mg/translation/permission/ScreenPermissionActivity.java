/*
 * Asks for screen-capture consent and hands the grant to a foreground capture service. onCreate
 * reads the fromService extra, then requestScreenCapture launches the system MediaProjection
 * consent screen through projectionLauncher. On success, startCaptureService starts CaptureService
 * on API 34+ or Android13FloatService below, passing the result and the flag, then finishes. A
 * refusal, a missing permission on API 34+ or an exception shows a toast and finishes.
 */
package com.mg.translation.permission;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.app.base.AppHelper;
import com.mg.translation.R;
import com.mg.translation.service.Android13FloatService;
import com.mg.translation.service.CaptureService;

public class ScreenPermissionActivity extends AppCompatActivity {

    //是否由服务启动，透传给截屏服务
    private boolean fromService;

    private final Handler handler = new Handler(Looper.getMainLooper());

    // 屏幕录制授权结果回调
    ActivityResultLauncher<Intent> projectionLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // On API 34+ the foreground service media projection permission is checked before
                // any service is started; without it the capture is abandoned.
                if (result.getResultCode() == RESULT_OK) {
                    // 检查权限，特别是针对 Android 14+
                    if (Build.VERSION.SDK_INT >= 34) {
                        // 检查是否有前台服务媒体投影权限
                        if (androidx.core.content.ContextCompat.checkSelfPermission(ScreenPermissionActivity.this,
                                "android.permission.FOREGROUND_SERVICE_MEDIA_PROJECTION")
                                != android.content.pm.PackageManager.PERMISSION_GRANTED) {

                            Toast.makeText(this, R.string.translation_load_permission_error_str, Toast.LENGTH_SHORT).show();
                            finish();
                            return;
                        }
                    }
                    // Always RESULT_OK in this branch; the consent data Intent goes to the service
                    // unchanged.
                    int resultCode = result.getResultCode();
                    Intent resultData = result.getData();
                    startCaptureService(resultData, resultCode);
                } else {
                    Toast.makeText(this, R.string.translation_load_permission_error_str, Toast.LENGTH_SHORT).show();
                    finish();
                }
            });

    public void requestScreenCapture() {
        try {
            // Any exception while getting the manager, building the intent or launching it ends in
            // the toast and finish.
            MediaProjectionManager mpm = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            Intent intent = mpm.createScreenCaptureIntent();
            projectionLauncher.launch(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, R.string.translation_load_permission_error_str, Toast.LENGTH_SHORT).show();
            finish();
        }
    }


    public void startCaptureService(Intent data, int resultCode) {
        Intent intent;
        // Example: on an API 34 device the grant goes to CaptureService, on API 33 to
        // Android13FloatService.
        if (Build.VERSION.SDK_INT >= 34) {
            intent =  new Intent(this, CaptureService.class);
        } else {
            intent = new Intent(this, Android13FloatService.class);
        }
        // The keys "code", "data" and "fromService" are the contract with the receiving service,
        // so a rename here must match there.
        intent.putExtra("code", resultCode);
        intent.putExtra("data", data);
        intent.putExtra("fromService", fromService);
        // Posted to the main looper, so the start and finish run after the result callback
        // returns. onDestroy removes this message if it has not run yet, and the service is then
        // not started.
        handler.post(()->{
            startForegroundService(intent);
            finish();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so edge-to-edge applies from the first frame.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .fullScreen(true)
                .init();
        AppHelper.applyWindowInsetsPadding(this, null ,null);
        if (getIntent() != null) {
            // Defaults to false when the extra is absent.
            fromService = getIntent().getBooleanExtra("fromService", false);
        }
        requestScreenCapture();
    }

    @Override
    protected void onDestroy() {
        // Also drops a pending startCaptureService post.
        super.onDestroy();
        // 清理 Handler 的消息，防止内存泄漏
        handler.removeCallbacksAndMessages(null);
    }
}
