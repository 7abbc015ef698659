/*
 * Runs a foreground service that keeps a draggable floating button over other apps and turns
 * presses on it into screen captures, OCR and translation overlays or dialogs. In MODE_ENABLED a
 * tap captures here through startCapture. In other modes taps and position picks go by local
 * broadcast to TextRecognizeService, and the user is asked for permission when that service is not
 * running. startCapture needs the media projection result code and Intent delivered as extras to
 * onStartCommand. The frame is cached, compressed and handed to TranslationManager, and every
 * error code is mapped to an alert or a toast. The fields capturing and cachedBitmap and a
 * 30-second main-thread countdown form one capture state; cancelCountdown resets them together and
 * so drops late callbacks.
 */
package com.mg.translation.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.ServiceCompat;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.app.base.BaseApplication;
import com.app.base.ScreenUtils;
import com.app.base.AppHelper;
import com.app.base.Logger;
import com.app.base.DefaultValues;
import com.app.base.KvStore;
import com.app.base.NetworkStateMonitor;
import com.app.base.PrefKeys;
import com.mg.translation.R;
import com.mg.translation.TranslationManager;
import com.mg.translation.capture.ScreenCapture;
import com.mg.translation.floatview.AlertDialogView;
import com.mg.translation.floatview.BottomLanguageSelectView;
import com.mg.translation.floatview.DownloadDialogView;
import com.mg.translation.floatview.FloatView;
import com.mg.translation.floatview.FloatViewManager;
import com.mg.translation.floatview.LongClickView;
import com.mg.translation.floatview.LongSettingView;
import com.mg.translation.floatview.ResultDialogView;
import com.mg.translation.floatview.TextInputView;
import com.mg.translation.floatview.TranslationView;
import com.mg.translation.ocr.OcrCallback;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.permission.AccessibilityPermissionActivity;
import com.mg.translation.utils.AppIntentFactory;
import com.mg.translation.utils.Constants;
import com.mg.translation.utils.FloatServiceUtils;
import com.mg.translation.utils.NotificationHelper;
import com.mg.translation.utils.ServiceUtils;

import translator.BatchTranslateItem;
import translator.TranslateCallback;
import translator.TranslateItem;

import java.util.List;

/**
 * onBind returns null, so the service is only started, never bound. onCreate builds the floating
 * button once, while onStartCommand can run many times to hand over a new projection grant.
 */
public class Android13FloatService extends Service {

    /**
     * 截屏权限
     */
    private int resultCode;
    /**
     * Together with resultCode, this holds the screen capture grant. startCapture treats a
     * resultCode of 0 or a null projectionData as no permission and opens the permission flow
     * instead of capturing.
     */
    private Intent projectionData;

    /**
     * Created lazily in startCapture from projectionData and resultCode. It is set back to null
     * whenever its virtual display is stopped, so the next capture builds a fresh ScreenCapture.
     */
    private ScreenCapture screenCapturer;
    private LocalBroadcastManager broadcastManager;
    private FloatViewManager floatViewManager;
    private FloatView floatView;
    /**
     * Started in onCreate and stopped in onDestroy; nothing else here reads it.
     */
    private NetworkStateMonitor serviceHelper;
    private NotificationHelper notificationHelper;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Frame of the capture in progress. While it is non-null, onFrame ignores further frames.
     * cancelCountdown sets it to null, and recognizeText and translateBlocks then drop any result
     * that arrives late.
     */
    private Bitmap cachedBitmap;
    /**
     * True from startCountdown until cancelCountdown. startCapture does nothing while it is set,
     * so a second tap during a capture does not start another.
     */
    private boolean capturing;
    /**
     * 是否来自service的申请权限
     */
    private boolean fromService;
    /**
     * Set when a tap shows the accessibility permission alert, so repeated taps do not stack
     * dialogs. The alert's download, permission, destroy and retry actions clear it again.
     */
    private boolean permissionDialogShown;

    /**
     * Registered in onCreate for MEDIAPROJECTION_CONNECT_ERROR_ACTION and removed in onDestroy.
     * Each event drops the capturer and resets the capture state, so the next startCapture builds
     * a new ScreenCapture. On Android 14 and later it also discards projectionData, so the next
     * capture requests permission again.
     */
    public Observer<String> eventObserver = new Observer<String>() {
        @Override
        public void onChanged(String message) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                projectionData = null;
            }
            if (screenCapturer != null) {
                screenCapturer.stopVirtualDisplay();
                screenCapturer = null;
            }
            cancelCountdown();
        }
    };


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        //启动服务
        notificationHelper = new NotificationHelper(this);
        // Moves the service to the foreground at once with notification id 100 and type flags 32.
        // onStartCommand repeats the same call with the same id, so one notification is kept.
        ServiceCompat.startForeground(this, 100, notificationHelper.buildNotification("com.mg.chat.FOREGROUND"), 32);
        floatViewManager = new FloatViewManager();
        // Shows the button and posts true on FLOATVIEW_STATE_CHANGE_ACTION; onDestroy posts false.
        initFloatView();
        if (serviceHelper == null) {
            serviceHelper = new NetworkStateMonitor(getApplicationContext());
        }
        serviceHelper.start();
        broadcastManager = LocalBroadcastManager.getInstance(getApplicationContext());
        // observeForever has no lifecycle owner, so only the removeObserver call in onDestroy ends
        // this subscription.
        LiveEventBus.get(Constants.MEDIAPROJECTION_CONNECT_ERROR_ACTION, String.class).observeForever(eventObserver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the overlay views and releases the button before the capture resources below are
        // torn down.
        stopFloatService();
        stopForeground(true);
        LiveEventBus.get(Constants.FLOATVIEW_STATE_CHANGE_ACTION, Boolean.class).post(false);
        LiveEventBus.get(Constants.MEDIAPROJECTION_CONNECT_ERROR_ACTION, String.class).removeObserver(eventObserver);
        if (screenCapturer != null) {
            // The callback is cleared first, so frames or projection events arriving during
            // teardown cannot open dialogs from a destroyed service.
            screenCapturer.setCallback(null);
            screenCapturer.stopVirtualDisplay();
            screenCapturer.releaseProjection();
        }
        if (serviceHelper != null) {
            serviceHelper.stop();
        }
        // Drops the pending countdown and any delayed startCapture, so none of them runs after
        // destruction.
        mainHandler.removeCallbacksAndMessages(null);
        FloatServiceUtils.stopCaptureService(getApplicationContext());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //启动服务
        notificationHelper = new NotificationHelper(this);
        ServiceCompat.startForeground(this, 100, notificationHelper.buildNotification("com.mg.chat.FOREGROUND"), 32);
        Logger.log("悬浮球服务 启动 onStartCommand");
        // The intent is null when the system restarts this START_STICKY service; the previous
        // field values are then kept.
        if (intent != null) {
            // Each extra overwrites its field only when present, so a start without "data" keeps
            // an earlier grant.
            if (intent.hasExtra("data")) {
                projectionData = intent.getParcelableExtra("data");
            }
            if (intent.hasExtra("code")) {
                resultCode = intent.getIntExtra("code", 0);
            }
            if (intent.hasExtra("fromService")) {
                fromService = intent.getBooleanExtra("fromService", false);
            }
        }

        // 延迟500ms再截屏
        if (fromService) {
            // fromService is only overwritten when the extra is present, so once it is true, later
            // starts without the extra also schedule a capture.
            mainHandler.postDelayed(this::startCapture, 500);
        }
        // START_STICKY makes the system recreate the service after killing it, calling
        // onStartCommand with a null intent.
        return START_STICKY;
    }

    /**
     * 初始化悬浮球
     */
    public void initFloatView() {
        int defaultX = KvStore.getInstance(getApplicationContext()).getInt(Constants.FLOAT_X_POSITION_KEY, -1);
        int defaultY = KvStore.getInstance(getApplicationContext()).getInt(Constants.FLOAT_Y_POSITION_KEY, -1);
        // -1 means no saved position. The default is the right edge at half the screen height; for
        // example, a 1080x2400 screen gives (1080, 1200).
        if (defaultX == -1 || defaultY == -1) {
            defaultX = ScreenUtils.getScreenWidth(getApplicationContext());
            int screenHeight = ScreenUtils.getScreenHeight(getApplicationContext());
            defaultY = screenHeight / 2;
        }
        int width = getResources().getDimensionPixelOffset(R.dimen.float_width);
        // Both sides use float_width, so the button is square.
        int height = getResources().getDimensionPixelOffset(R.dimen.float_width);
        FloatView.FloatViewBuilder floatViewBuilder = new FloatView.FloatViewBuilder(getApplicationContext());
        floatView = floatViewBuilder
                .setModal(true)
                .setFullScreen(false)
                .setDraggable(true)
                .setWidth(width)
                .setHeight(height)
                .setPosition(defaultX, defaultY)
                .build();
        floatView.show();
        LiveEventBus.get(Constants.FLOATVIEW_STATE_CHANGE_ACTION, Boolean.class).post(true);
        floatView.setFloatViewListener(new FloatView.FloatViewListener() {
            @Override
            public void onClick() {
                // In MODE_ENABLED this service captures by itself. In other modes recognition
                // belongs to TextRecognizeService, and a single tap only reacts when that service
                // is not running, by showing the permission alert once.
                int floatMode = KvStore.getInstance(getApplicationContext()).getInt(PrefKeys.FLOAT_MODE_KEY, DefaultValues.DEFAULT_MODE);
                if (floatMode == DefaultValues.MODE_ENABLED) {
                    tryStartCapture();
                } else {
                    if (!ServiceUtils.isServiceRunning(TextRecognizeService.class, getApplicationContext())) {
                        if (!permissionDialogShown) {
                            permissionDialogShown = true;
                            showAlertDialog(getString(R.string.tranlsate_new_open_permission_tips_str), 20);
                        }
                    }
                }
            }

            @Override
            public void onDoubleClick() {
                Logger.log("onDoubleClick  send brocast");
                int floatMode = KvStore.getInstance(getApplicationContext()).getInt(PrefKeys.FLOAT_MODE_KEY, DefaultValues.DEFAULT_MODE);
                // Acts only outside MODE_ENABLED. LocalBroadcastManager delivers only to receivers
                // registered in this process, here TextRecognizeService.
                if (floatMode != DefaultValues.MODE_ENABLED) {
                    if (ServiceUtils.isServiceRunning(TextRecognizeService.class, getApplicationContext())) {
                        Intent intent = new Intent(TextRecognizeService.DOUBLE_CLICK_ACTION);
                        broadcastManager.sendBroadcast(intent);
                    } else {
                        if (!permissionDialogShown) {
                            permissionDialogShown = true;
                            showAlertDialog(getString(R.string.tranlsate_new_open_permission_tips_str), 20);
                        }
                    }
                }
            }

            @Override
            public void onSelectPosition(int x, int y, boolean hasClick) {
                int floatMode = KvStore.getInstance(getApplicationContext()).getInt(PrefKeys.FLOAT_MODE_KEY, DefaultValues.DEFAULT_MODE);
                if (floatMode != DefaultValues.MODE_ENABLED) {
                    if (ServiceUtils.isServiceRunning(TextRecognizeService.class, getApplicationContext())) {
                        // The chosen point is forwarded as the "x" and "y" extras for
                        // TextRecognizeService to recognize at that position.
                        Intent intent = new Intent(TextRecognizeService.POSITION_RECOGNIZE_ACTION);
                        intent.putExtra("x", x);
                        intent.putExtra("y", y);
                        broadcastManager.sendBroadcast(intent);
                    } else {
                        if (!permissionDialogShown) {
                            permissionDialogShown = true;
                            showAlertDialog(getString(R.string.tranlsate_new_open_permission_tips_str), 20);
                        }
                    }
                }
            }

            @Override
            public void onLongClick() {

                // Long press opens a menu. Each action first removes the menu. Go by what each
                // handler does: onCopy opens the main activity, onShare captures, onSpeak opens
                // the image activity, onSearch opens language settings and onDelete opens text
                // input.
                floatViewManager.showLongClickView(getApplicationContext(), new LongClickView.LongClickListener() {
                    @Override
                    public void onCopy() {
                        floatViewManager.removeLongClickView(getApplicationContext());
                        try {
                            // The action name comes from AppIntentFactory, and setPackage keeps
                            // the intent inside this app. A failure to start the activity is
                            // printed and ignored, leaving the service running.
                            Intent intent = new Intent(AppIntentFactory.getMainActivityName(getApplicationContext()));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setPackage(getPackageName());
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onShare() {
                        floatViewManager.removeLongClickView(getApplicationContext());
                        tryStartCapture();
                    }

                    @Override
                    public void onSpeak() {
                        floatViewManager.removeLongClickView(getApplicationContext());
                        try {
                            Intent intent = new Intent(AppIntentFactory.getImageActivityName(getApplicationContext()));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setPackage(getPackageName());
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSearch() {
                        floatViewManager.removeLongClickView(getApplicationContext());
                        floatViewManager.showLongSettingView(getApplicationContext(), new LongSettingView.LanguageSelectListener() {
                            @Override
                            public void onLanguageSelected(boolean isSource, int mode, String from, String to, int selectedPosition) {
                                showLanguageSelect(isSource, mode, from, to, selectedPosition);
                            }

                            @Override
                            public void onDestroy() {
                                floatViewManager.removeLongSettingView(getApplicationContext());
                            }
                        });
                    }

                    @Override
                    public void onDelete() {
                        floatViewManager.removeLongClickView(getApplicationContext());
                        String textFrom =
                                KvStore.getInstance(getApplicationContext())
                                        .getString("text_source_country_language", null);
                        String textTo = KvStore.getInstance(getApplicationContext())
                                .getString("text_translate_country_language", null);

                        String inputFrom = KvStore.getInstance(getApplicationContext())
                                .getString("input_source_country_language", null);
                        String inputTo = KvStore.getInstance(getApplicationContext())
                                .getString("input_translate_country_language", null);

                        // Input-screen languages win; empty or null values fall back to the
                        // text-screen ones. For example, an empty inputFrom with textFrom "en"
                        // gives from "en".
                        String from = TextUtils.isEmpty(inputFrom) ? textFrom : inputFrom;
                        String to = TextUtils.isEmpty(inputTo) ? textTo : inputTo;

                        floatViewManager.showTextInput(getApplicationContext(), null, null, from, to, new TextInputView.TextInputCallback() {
                            @Override
                            public void onLanguagePick(boolean isSource, int mode, String from, String to, int selectedPosition) {
                                showLanguageSelect(isSource, mode, from, to, selectedPosition);
                            }

                            @Override
                            public void onTextResult(String text) {
                                floatViewManager.showToast(getApplicationContext(), text);
                            }

                            @Override
                            public void onTranslateError(int code, String msg) {
                                // 69004 shows only the generic error, and 7000 shows the missing
                                // offline model text. Any other code appends msg and the code,
                                // with 58001 replacing msg by the language-setting text.
                                if (code == 69004) {
                                    showAlertDialog(getString(R.string.translation_result_error), 0);
                                } else if (code == 7000) {
                                    showAlertDialog(getString(R.string.google_offline_language_model_no_exists_str), 2);
                                } else {
                                    if (code == 58001) {
                                        msg = getString(R.string.language_setting_error);
                                    }
                                    showAlertDialog(getString(R.string.translation_result_error) + ":" + msg + "\t" + code, 0);

                                }
                            }

                            @Override
                            public void onDestroy() {
                                floatViewManager.removeTextInputView(getApplicationContext());
                            }
                        });
                    }

                    @Override
                    public void onDestroy() {
                        floatViewManager.removeLongClickView(getApplicationContext());
                    }
                });
            }

        });
    }


    /**
     * Opens the model download dialog for the given pair. A result closes it and shows the
     * returned text as a toast.
     */
    public void showDownloadDialog(String from, String to) {
        floatViewManager.showDownloadDialog(getApplicationContext(), from, to, new DownloadDialogView.DownloadCallback() {
            @Override
            public void onResult(String text) {
                floatViewManager.removeDownloadDialogView(getApplicationContext());
                floatViewManager.showToast(getApplicationContext(), text);
            }

            @Override
            public void onDestroy() {
                floatViewManager.removeDownloadDialogView(getApplicationContext());
            }
        });
    }


    /**
     * Removes this service's overlays and releases the button, then asks the system to stop the
     * service. onDestroy also calls it.
     */
    public void stopFloatService() {
        floatViewManager.removeTranslationView(getApplicationContext());
        floatViewManager.removeCloseView(getApplicationContext());
        if (floatView != null) {
            floatView.release();
        }
        stopSelf();
    }


    /**
     * 通用的提示dialog
     */
    public void showAlertDialog(String text, int code) {
        // code is handed to AlertDialogView unchanged. Confirm and dismiss stop the whole service,
        // while the other actions only close the dialog and continue.
        floatViewManager.showAlertDialog(getApplicationContext(), text, code, new AlertDialogView.ActionListener() {
            @Override
            public void onConfirm() {
                floatViewManager.removeAlertDialogView(getApplicationContext());
                // Also removes the alert view held by the application-wide FloatViewManager from
                // BaseApplication before stopping.
                BaseApplication.getInstance().getFloatViewManager().removeAlertDialogView(getApplicationContext());
                stopSelf();
            }

            @Override
            public void onDownload() {
                permissionDialogShown = false;
                floatViewManager.removeAlertDialogView(getApplicationContext());
                // Downloads use the capture language pair, not the text-input pair.
                String defFrom = KvStore.getInstance(getApplicationContext()).getString("source_country_language", null);
                String defTo = KvStore.getInstance(getApplicationContext()).getString("translate_country_language", null);
                showDownloadDialog(defFrom, defTo);
            }

            @Override
            public void onPermission() {
                permissionDialogShown = false;
                floatViewManager.removeAlertDialogView(getApplicationContext());
                Intent intent = new Intent(getApplicationContext(), AccessibilityPermissionActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

            @Override
            public void onDismiss() {
                floatViewManager.removeAlertDialogView(getApplicationContext());
                stopSelf();
            }

            @Override
            public void onSubscribe() {
                floatViewManager.removeAlertDialogView(getApplicationContext());
                floatViewManager.removeBottomLanguageSelectView(getApplicationContext());
                floatViewManager.removeLongSettingView(getApplicationContext());
                try {
                    Intent intent = new Intent(AppIntentFactory.getBuyActivityName(getApplicationContext()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setPackage(getPackageName());
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDestroy() {
                permissionDialogShown = false;
                floatViewManager.removeAlertDialogView(getApplicationContext());
            }

            @Override
            public void retry() {
                permissionDialogShown = false;
                floatViewManager.removeAlertDialogView(getApplicationContext());
                // Retry goes through tryStartCapture, so the click interval check still applies.
                tryStartCapture();
            }
        });
    }

    public void showResultDialog(String orResult, String trResult, String from, String to) {
        // Cancelling first hides the progress indicator and frees the capture state before the
        // dialog appears.
        cancelCountdown();
        floatViewManager.showResultDialog(getApplicationContext(), orResult, trResult, from, to, new ResultDialogView.ResultDialogCallback() {
            @Override
            public void onLanguagePick(boolean isSource, int mode, String from, String to, int selectedPosition) {
                showLanguageSelect(isSource, mode, from, to, selectedPosition);
            }

            @Override
            public void onTextResult(String text) {
                floatViewManager.showToast(getApplicationContext(), text);
            }

            @Override
            public void onTranslateError(int code, String msg) {
                if (code == 69004) {
                    showAlertDialog(getString(R.string.translation_result_error), 0);
                } else if (code == 7000) {
                    showAlertDialog(getString(R.string.google_offline_language_model_no_exists_str), 2);
                } else {
                    if (code == 58001) {
                        msg = getString(R.string.language_setting_error);
                    }
                    showAlertDialog(getString(R.string.translation_result_error) + ":" + msg + "\t" + code, 0);
                }

            }

            @Override
            public void onDestroy() {
                floatViewManager.removeResultDialogView(getApplicationContext());
            }
        });
    }

    public void showLanguageSelect(boolean isSource, int mode, String from, String to, int selectedPosition) {
        floatViewManager.showBottomLanguageSelect(getApplicationContext(), isSource, selectedPosition, mode, from, to, new BottomLanguageSelectView.LanguageSelectListener() {
            @Override
            public void onTip(String tip) {
                floatViewManager.showToast(getApplicationContext(), tip);
            }

            @Override
            public void onCancel() {
                // Cancelling language selection shows the subscription alert with code 11.
                showAlertDialog(getString(R.string.vip_new_sub_tip_str), 11);
            }

            @Override
            public void onDestroy() {
                floatViewManager.removeBottomLanguageSelectView(getApplicationContext());
            }
        });
    }

    /**
     * 先检查，再截屏
     */
    public void tryStartCapture() {
        // A call that comes too soon after the previous one is ignored without feedback.
        if (!AppHelper.isClickIntervalPassed()) {
            return;
        }
        startCapture();
    }

    public void startCapture() {
        // A missing grant sends the user to screen permission instead. A later onStartCommand
        // carrying the extras supplies it.
        if (resultCode == 0 || projectionData == null) {
            FloatServiceUtils.openScreenPermission(getApplicationContext());
            return;
        }
        if (screenCapturer == null) {
            screenCapturer = new ScreenCapture(getApplicationContext(), projectionData, resultCode);
        }
        // The countdown starts before capturing, so the progress indicator shows and the state
        // resets by itself if no result arrives within 30 seconds.
        if (!capturing) {
            startCountdown();
            screenCapturer.setCallback(new ScreenCapture.CaptureCallback() {
                @Override
                public void onFrame(Bitmap bitmap) {
                    // A null frame ends the capture with the image-load error.
                    if (bitmap == null) {
                        showAlertDialog(getString(R.string.load_image_error), 0);
                        cancelCountdown();
                    } else {
                        // Only the first frame of a capture is processed; the rest arrive while
                        // cachedBitmap is set and are dropped.
                        if (cachedBitmap != null) {
                            return;
                        }
                        cachedBitmap = bitmap;
                        observeCapturedBitmap(bitmap);
                    }
                }

                @Override
                public void onProjectionUnavailable() {
                    //投影失效
                    resultCode = 0;
                    projectionData = null;
                    screenCapturer = null;
                    cancelCountdown();
                    Logger.log("====空的数据");
                    FloatServiceUtils.openScreenPermission(getApplicationContext());
                }

                @Override
                public void onRecoverRequested() {
                    // Same cleanup as eventObserver but without cancelCountdown, so capturing
                    // stays true until the countdown ends.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        projectionData = null;
                    }
                    if (screenCapturer != null) {
                        Logger.log("stopVirtual  22222");
                        screenCapturer.stopVirtualDisplay();
                        screenCapturer = null;
                    }
                }
            });
            // If starting the capture throws, the state is reset and the whole service stops.
            try {
                screenCapturer.startCapture();
            } catch (Exception e) {
                e.printStackTrace();
                cancelCountdown();
                stopSelf();
            }
        }
    }

    public void observeCapturedBitmap(Bitmap bitmap) {
        // If compression yields null, the cached original frame is recognized instead.
        AppHelper.compressBitmapAsync(bitmap).observeForever(new Observer<Bitmap>() {
            @Override
            public void onChanged(Bitmap bitmap) {
                if (bitmap != null) {
                    cachedBitmap = bitmap;
                }
                recognizeText(cachedBitmap);
            }
        });
    }

    public void recognizeText(Bitmap bitmap) {
        // Languages are read when each capture is recognized, so a change in settings applies to
        // the next capture.
        String from = KvStore.getInstance(getApplicationContext()).getString("source_country_language", null);
        String to = KvStore.getInstance(getApplicationContext()).getString("translate_country_language", null);
        TranslationManager.getInstance(getApplicationContext()).translate(bitmap, from, to, 0, 0, new OcrCallback() {
            @Override
            public void onError(int code, String msg) {
                cancelCountdown();
                // -301 shows the server message with code 11, or the VIP support text when the
                // message is empty. Other codes produce, for example with code 500 and msg
                // "timeout", the generic error followed by ":timeout", a tab and "500".
                if (code == 69004) {
                    showAlertDialog(getString(R.string.translation_result_error), 0);
                } else if (code == 58001) {
                    msg = getString(R.string.language_setting_error);
                    showAlertDialog(getString(R.string.translation_result_error) + ":" + msg + "\t" + code, 0);
                } else if (code == -301) {
                    msg = TextUtils.isEmpty(msg) ? getString(R.string.translate_vip_tips_support_str) : msg;
                    showAlertDialog(msg, 11);
                } else {
                    showAlertDialog(getString(R.string.translation_result_error) + ":" + msg + "\t" + code, 0);
                }
            }

            @Override
            public void onMessage(int code, String msg) {
                // Informational messages reuse their code as the dialog code.
                showAlertDialog(msg, code);
            }

            @Override
            public void onResult(List<OcrResultVO> ocrResults, String orResult, Bitmap bitmap, boolean isBlocks, int maxHeight, int hh, boolean isOcr) {
                Logger.log("识别结果");
                if (ocrResults == null || ocrResults.size() == 0) {
                    showAlertDialog(getString(R.string.translation_orc_no_data), 0);
                    cancelCountdown();
                    return;
                }
                // cachedBitmap is null when the capture was cancelled meanwhile, by the countdown
                // or an error, so this late result is dropped.
                if (cachedBitmap == null) {
                    cancelCountdown();
                    return;
                }
                int resultShowMode = KvStore.getInstance(getApplicationContext()).getInt(PrefKeys.RESULT_SHOW_MODE_KEY, 0);
                // The overlay is used only outside one-line OCR mode with result show mode 0.
                // Block results are first translated by translateBlocks, and every other
                // combination shows the text dialog.
                if (!AppHelper.isOcrOneLineMode(getApplicationContext())) {
                    if (resultShowMode == 0) {
                        if (isBlocks) {
                            translateBlocks(bitmap, from, to, ocrResults, maxHeight, hh);
                        } else {
                            showTranslationView(ocrResults, bitmap, maxHeight, hh);
                        }
                    } else {
                        StringBuilder trResult = new StringBuilder();
                        // For block results the loop is skipped, so the dialog gets the recognized
                        // text and an empty translation.
                        if (!isBlocks) {
                            for (OcrResultVO item : ocrResults) {
                                trResult.append(item.getDestStr()).append("\n");
                            }
                        }
                        showResultDialog(orResult, trResult.toString(), from, to);
                    }
                } else {
                    StringBuilder trResult = new StringBuilder();
                    if (!isBlocks) {
                        for (OcrResultVO item : ocrResults) {
                            trResult.append(item.getDestStr()).append("\n");
                        }
                    }
                    showResultDialog(orResult, trResult.toString(), from, to);
                }

            }
        });
    }

    /**
     * Draws translations over the captured bitmap. max_py and start_top_py are passed unchanged
     * from the OCR result.
     */
    private void showTranslationView(List<OcrResultVO> ocrResults, Bitmap bitmap, int max_py, int start_top_py) {
        cancelCountdown();
        floatViewManager.showTranslation(getApplicationContext(), ocrResults, bitmap, max_py, start_top_py, new TranslationView.TranslationCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onDestroy() {
                floatViewManager.removeTranslationView(getApplicationContext());
            }
        });
    }

    /**
     * 获得翻译的结果
     */
    public void translateBlocks(Bitmap bitmap, String from, String to, List<OcrResultVO> list, int max_py, int start_top_py) {
        // A single block is translated as plain text and written back into its item. Several
        // blocks go to the batch call, which returns its own merged list.
        if (list.size() == 1) {
            //板块下有一个数据,直接可以用
            OcrResultVO ocrResultItem = list.get(0);
            TranslationManager.getInstance(getApplicationContext())
                    .translateText(ocrResultItem.getSourceStr(), from, to,
                            new TranslateCallback() {

                                @Override
                                public void onError(int code, String msg) {
                                    showTranslateError(code, msg);
                                }

                                @Override
                                public void onSuccess(TranslateItem item, boolean isByCache) {
                                    // The result is dropped if the capture was cancelled while
                                    // translating.
                                    if (cachedBitmap == null) {
                                        return;
                                    }
                                    if (item == null) return;
                                    ocrResultItem.setDestStr(item.getResultText());
                                    showTranslationView(list, bitmap, max_py, start_top_py);
                                }
                            });
        } else {
            //板块下有多个数据,走合并的情况
            TranslationManager.getInstance(getApplicationContext())
                    .translateBlocks(bitmap, from, to, max_py, start_top_py, list,
                            new TranslateCallback() {
                                @Override
                                public void onError(int code, String msg) {
                                    showTranslateError(code, msg);
                                }

                                @Override
                                public void onSuccess(TranslateItem item, boolean isByCache) {
                                    if (cachedBitmap != null) {
                                        if (item == null) {
                                            return;
                                        }
                                        // Only a BatchTranslateItem carries the merged result
                                        // list; other item types show nothing.
                                        if (item instanceof BatchTranslateItem) {
                                            BatchTranslateItem translateItem = (BatchTranslateItem) item;
                                            showTranslationView(translateItem.getOcrResultList(), bitmap, max_py, start_top_py);
                                        }
                                    }
                                }
                            });
        }
    }

    /**
     * Same mapping as the other error handlers, plus -301 for the subscription alert. 1201 is
     * shown as a short toast instead of a dialog.
     */
    public void showTranslateError(int code, String msg) {
        cancelCountdown();
        if (code == 69004) {
            showAlertDialog(getString(R.string.translation_result_error), 0);
        } else if (code == -301) {
            msg = TextUtils.isEmpty(msg) ? getString(R.string.translate_vip_tips_support_str) : msg;
            showAlertDialog(msg, 11);
        } else if (code == 7000) {
            showAlertDialog(getString(R.string.google_offline_language_model_no_exists_str), 2);
        } else {
            if (code == 58001) {
                msg = getString(R.string.language_setting_error);
            }
            if (code == 1201) {
                cancelCountdown();
                floatViewManager.showToast(getApplicationContext(), msg);
            } else {
                showAlertDialog(getString(R.string.translation_result_error) + ":" + msg + "\t" + code, 0);
            }
        }

    }

    /**
     * Resets the whole capture state: it frees capturing for the next tap, hides the progress
     * indicator and removes the pending timeout.
     */
    public void cancelCountdown() {
        capturing = false;
        if (floatView != null) {
            floatView.setProgressVisible(false);
        }
        mainHandler.removeCallbacks(countdownEnd);
        // Clearing the frame lets onFrame accept the next capture and makes in-flight recognition
        // and translation callbacks drop their results.
        cachedBitmap = null;
    }

    public void startCountdown() {
        capturing = true;
        Logger.log("开启30秒倒计时");
        if (floatView != null) {
            floatView.setProgressVisible(true);
        }
        // After 30,000 ms countdownEnd resets the state, so a capture that never answers stops
        // blocking new taps.
        mainHandler.postDelayed(countdownEnd, 30_000);
    }

    /**
     * Kept as one field instance, so removeCallbacks in cancelCountdown can match the Runnable
     * that startCountdown posted.
     */
    public Runnable countdownEnd = () -> {
        Logger.log("倒计时结束");
        cancelCountdown();
    };
}
