/*
 * Runs screen capture and translation as a media-projection foreground service, using
 * screen-capture consent (a result code and intent) that arrives in start intents. A capture run
 * can start after a delayed start command, from a local "BROADCAST_START_CAPTURE_KEY" broadcast,
 * or from an alert's retry. Each run takes one frame, compresses it, sends it through
 * TranslationManager for OCR and translation, and shows the result through FloatViewManager as an
 * image overlay or a text dialog. The fields countingDown, capturedBitmap and the pending
 * timeoutRunnable hold the state of the current run, and resetState clears all three. onCreate
 * must run first, because every later step uses localBroadcastManager and floatViewManager.
 */
package com.mg.translation.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ServiceCompat;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.app.base.BaseApplication;
import com.app.base.AppHelper;
import com.app.base.KvStore;
import com.app.base.Logger;
import com.app.base.PrefKeys;
import com.mg.translation.R;
import com.mg.translation.TranslationManager;
import com.mg.translation.capture.ScreenCapture;
import com.mg.translation.floatview.AlertDialogView;
import com.mg.translation.floatview.BottomLanguageSelectView;
import com.mg.translation.floatview.DownloadDialogView;
import com.mg.translation.floatview.FloatViewManager;
import com.mg.translation.floatview.ResultDialogView;
import com.mg.translation.floatview.TranslationView;
import com.mg.translation.ocr.OcrCallback;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.utils.AppIntentFactory;
import com.mg.translation.utils.Constants;
import com.mg.translation.utils.FloatServiceUtils;
import com.mg.translation.utils.NotificationHelper;

import translator.BatchTranslateItem;
import translator.TranslateCallback;
import translator.TranslateItem;

import java.util.List;

/**
 * Started rather than bound: onBind returns null, so the service is driven only by start intents,
 * broadcasts and events.
 */
public class CaptureService extends Service {
    private FloatViewManager floatViewManager;
    private NotificationHelper notificationHelper;
    private ScreenCapture screenCapture;
    /**
     * Consent intent taken from the "data" extra. While it is null, startCapture opens the
     * permission screen and does not capture.
     */
    private Intent captureIntent;
    /**
     * Taken from the "code" extra. The value 0 is treated as no consent, the same as a null
     * captureIntent.
     */
    private int resultCode;
    /**
     * Only replaced when the extra is present, so once it is true, any later start command without
     * the extra also schedules a capture.
     */
    private boolean fromService;
    /**
     * True from startCountdown until resetState or onProjectionUnavailable. While it is set,
     * startCapture returns early, so two runs never overlap.
     */
    private boolean countingDown;
    /**
     * 30000 ms, so a run that gets no result within 30 seconds is ended by timeoutRunnable.
     */
    private static final int TIMEOUT_MS = 30000;
    /**
     * First frame of the current run, later replaced by its compressed copy. While it is non-null,
     * further frames are ignored. Result callbacks treat null as an ended run and drop late
     * results.
     */
    private Bitmap capturedBitmap;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Main-looper handler that carries the delayed capture start and the timeout. Its
     * handleMessage only calls the default.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Runs on media-projection connect error events from LiveEventBus and ignores the string it
     * receives. It drops the ScreenCapture so the next startCapture builds a new one. On API 34
     * and up it also drops the consent intent, so the next start opens the permission screen.
     */
    public Observer<String> eventObserver = new Observer<String>() {
        @Override
        public void onChanged(String error) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                captureIntent = null;
            }
            if (screenCapture != null) {
                screenCapture.stopVirtualDisplay();
                screenCapture = null;
            }
            resetState();
        }
    };

    public CaptureService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    /**
     * The foreground start comes first. If it throws, the service logs whether notifications are
     * enabled and calls stopSelf, but the setup below still runs, and onDestroy depends on it to
     * unregister.
     */
    @RequiresApi(api = Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    @Override
    public void onCreate() {
        super.onCreate();
        try {
            //录屏需要前台服务
            notificationHelper = new NotificationHelper(getApplicationContext());
            // Uses notification id 100 and the media-projection foreground type, which screen
            // capture needs.
            ServiceCompat.startForeground(this, 100, notificationHelper.buildNotification("com.mg.chat.FOREGROUND"), ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
        } catch (Exception e) {
            e.printStackTrace();
            String message = e.getMessage();
            Logger.log("=====是否有权限：" + notificationHelper.getNotificationManager().areNotificationsEnabled());
            CaptureService.this.stopSelf();
        }
        floatViewManager = new FloatViewManager();
        // The receiver hears only in-process local broadcasts with this action.
        IntentFilter intentFilter = new IntentFilter("BROADCAST_START_CAPTURE_KEY");
        localBroadcastManager = LocalBroadcastManager.getInstance(getApplicationContext());
        localBroadcastManager.registerReceiver(startCaptureReceiver, intentFilter);
        // observeForever has no lifecycle owner, so onDestroy must remove this observer or it
        // stays attached after the service ends.
        LiveEventBus.get(Constants.MEDIAPROJECTION_CONNECT_ERROR_ACTION, String.class)
                .observeForever(eventObserver);
    }

    @Override
    public void onDestroy() {
        // Teardown order: release removes the overlays, the notification is taken down, the event
        // observer is removed, and the capture is stopped. The capture callback is cleared first
        // so late frames do not reach this service. Pending delayed starts and timeouts are then
        // dropped, and the receiver is unregistered.
        super.onDestroy();
        release();
        stopForeground(true);
        LiveEventBus.get(Constants.MEDIAPROJECTION_CONNECT_ERROR_ACTION, String.class)
                .removeObserver(eventObserver);
        if (screenCapture != null) {
            screenCapture.setCallback(null);
            screenCapture.stopVirtualDisplay();
            screenCapture.releaseProjection();
        }
        mainHandler.removeCallbacksAndMessages(null);
        localBroadcastManager.unregisterReceiver(startCaptureReceiver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each extra overwrites its field only when present, so a plain start intent keeps the
        // consent stored earlier.
        if (intent != null) {
            if (intent.hasExtra("data")) {
                captureIntent = intent.getParcelableExtra("data");
            }
            if (intent.hasExtra("code")) {
                resultCode = intent.getIntExtra("code", 0);
            }
            if (intent.hasExtra("fromService")) {
                fromService = intent.getBooleanExtra("fromService", false);
            }
        }
        if (fromService) {
            // Starts the capture 500 ms later on the main thread. onDestroy removes this pending
            // post.
            mainHandler.postDelayed(this::startCapture, 500);
        }

        // START_STICKY lets the system restart the service with a null intent. The block above
        // then changes nothing, and fromService alone decides whether a capture is scheduled.
        return START_STICKY;
    }

    //开始识别
    public void startCapture() {
        // Example: after a start without a "code" extra, resultCode is still 0, so this call only
        // opens the permission screen.
        if (resultCode == 0 || captureIntent == null) {
            FloatServiceUtils.openScreenPermission(getApplicationContext());
            return;
        }
        // One ScreenCapture is built per consent and reused. The callbacks and the error observer
        // set it to null so that the next call builds a new one.
        if (screenCapture == null) {
            screenCapture = new ScreenCapture(getApplicationContext(), captureIntent, resultCode);
        }
        // A request made during a run returns here, after the ScreenCapture exists, and starts no
        // second countdown.
        if (countingDown) {
            return;
        }
        //开始倒计时
        startCountdown();
        // Each call replaces the previous callback, so only the newest run receives frames.
        screenCapture.setCallback(new ScreenCapture.CaptureCallback() {
            @Override
            public void onFrame(Bitmap bitmap) {
                // A null frame ends the run right away with an alert, and resetState clears
                // countingDown so a retry can start.
                if (null == bitmap) {
                    showAlert(getString(R.string.load_image_error), 0);
                    resetState();
                    return;
                }
                // Only the first frame is used. Later frames are dropped until resetState sets
                // capturedBitmap back to null.
                if (capturedBitmap != null) {
                    return;
                }
                capturedBitmap = bitmap;
                handleCapturedBitmap(bitmap);
            }

            @Override
            public void onProjectionUnavailable() {
                // Consent and ScreenCapture are both cleared, so the next startCapture goes
                // through the permission screen before it builds anything.
                resultCode = 0;
                captureIntent = null;
                screenCapture = null;
                // The capture ends here, so a start after consent is given again is not held off
                // until the timeout.
                countingDown = false;
                mainHandler.removeCallbacks(timeoutRunnable);
                // Hides the progress indicator directly, because this path does not call
                // resetState.
                localBroadcastManager.sendBroadcast(new Intent("BROADCAST_PROGRESS_HIDE_KEY"));
                Logger.log("====空的数据");
                FloatServiceUtils.openScreenPermission(getApplicationContext());
            }

            @Override
            public void onRecoverRequested() {
                // Drops the ScreenCapture without ending the run. On API 34 and up the consent
                // intent is dropped too, so the next start asks for permission again.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    captureIntent = null;
                }
                if (screenCapture != null) {
                    Logger.log("stopVirtual  22222");
                    screenCapture.stopVirtualDisplay();
                    screenCapture = null;
                }
            }
        });
        // If capture fails to start, the run state is cleared and the whole service stops.
        try {
            screenCapture.startCapture();
        } catch (Exception exception) {
            exception.printStackTrace();
            //录屏异常，需要释放所有状态
            resetState();
            stopSelf();
        }
    }

    public void handleCapturedBitmap(Bitmap bitmap) {
        //此时需要压缩图片
        AppHelper.compressBitmapAsync(bitmap).observeForever(newBitmap -> {
            if (newBitmap != null) {
                capturedBitmap = newBitmap;
            }
            //统一进入翻译
            translateBitmap(capturedBitmap);
        });
    }

    public void translateBitmap(Bitmap bitmap) {
        // Languages are read from KvStore on every run and passed as null when unset. The two
        // zeros sent to translate are fixed.
        String sourceLanguage = KvStore.getInstance(getApplicationContext()).getString("source_country_language", null);
        String targetLanguage = KvStore.getInstance(getApplicationContext()).getString("translate_country_language", null);

        TranslationManager.getInstance(getApplicationContext())
                .translate(bitmap, sourceLanguage, targetLanguage, 0, 0, new OcrCallback() {
                    @Override
                    public void onResult(List<OcrResultVO> data, String source, Bitmap newBitmap, boolean isBatch, int w, int h, boolean one) {
                        Logger.log("识别结果");
                        // An empty or null OCR list ends the run with a "no data" alert.
                        if (data == null || data.size() == 0) {
                            showAlert(getString(R.string.translation_orc_no_data), 0);
                            resetState();
                            return;
                        }
                        // A null capturedBitmap means the run already ended. Example: the 30 s
                        // timeout fires before OCR returns, so this late result is discarded.
                        if (capturedBitmap == null) {
                            resetState();
                            return;
                        }
                        //第一步：判断是否单行模式，单行一定是文本模式
                        if (AppHelper.isOcrOneLineMode(getApplicationContext()) || KvStore.getInstance(getApplicationContext()).getInt(PrefKeys.RESULT_SHOW_MODE_KEY, 0) != 0) {
                            StringBuilder multiSource = new StringBuilder();
                            // Only non-batch results carry translated text here. They are joined
                            // one per line, so blocks "A" and "B" give "A\nB\n". For batch results
                            // the dialog's second text is empty.
                            if (!isBatch) {
                                for (OcrResultVO vo : data) {
                                    multiSource.append(vo.getDestStr()).append("\n");
                                }
                            }
                            showResultDialog(source, multiSource.toString(), sourceLanguage, targetLanguage);
                        } else {
                            //第二步:判断是否展示截图还是在线识别,非文本模式才能到此
                            if (isBatch) {
                                translateAndShow(newBitmap, sourceLanguage, targetLanguage, data, w, h);
                            } else {
                                showTranslationView(data, newBitmap, w, h);
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // resetState runs first, so every error ends the run and hides progress.
                        // 69004 shows the generic error without msg. 58001 replaces msg with the
                        // language-setting text. -301 shows msg, or the subscription text when msg
                        // is empty, as type 11. Example: code 500 with msg "x" shows the generic
                        // text followed by ":x\t500".
                        resetState();
                        if (code == 69004) {
                            showAlert(getString(R.string.translation_result_error), 0);
                            return;
                        }
                        if (code == 58001) {
                            msg = getString(R.string.language_setting_error);
                        }
                        if (code == -301) {
                            if (TextUtils.isEmpty(msg)) {
                                msg = getString(R.string.translate_vip_tips_support_str);
                            }
                            showAlert(msg, 11);
                            return;
                        }
                        showAlert(getString(R.string.translation_result_error) + ":" + msg + "\t" + code, 0);
                    }

                    @Override
                    public void onMessage(int type, String msg) {
                        // Passes the message and its type straight to the alert.
                        showAlert(msg, type);
                    }
                });
    }

    /**
     * data is never empty here, because translateBitmap returns earlier on empty input. A single
     * block is translated as plain text and written back into that block. Several blocks go
     * through translateBlocks, whose BatchTranslateItem list replaces data.
     */
    public void translateAndShow(Bitmap newBitmap, String sourceLanguage, String targetLanguage, List<OcrResultVO> data, int w, int h) {
        if (data.size() == 1) {
            OcrResultVO result = data.get(0);
            TranslationManager.getInstance(getApplicationContext())
                    .translateText(result.getSourceStr(), sourceLanguage, targetLanguage, new TranslateCallback() {
                        @Override
                        public void onSuccess(TranslateItem item, boolean isOnline) {
                            // Drops results that arrive after the run ended.
                            if (capturedBitmap == null) {
                                return;
                            }
                            // A null item shows nothing and does not reset, so the run ends at the
                            // timeout.
                            if (item != null) {
                                result.setDestStr(item.getResultText());
                                showTranslationView(data, newBitmap, w, h);
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            showTranslateError(code, msg);
                        }
                    });
        } else {
            TranslationManager.getInstance(getApplicationContext())
                    .translateBlocks(newBitmap, sourceLanguage, targetLanguage, w, h, data, new TranslateCallback() {
                        @Override
                        public void onSuccess(TranslateItem item, boolean isOnline) {
                            if (capturedBitmap == null) {
                                return;
                            }
                            // Items that are not a BatchTranslateItem are ignored, and the run
                            // again ends at the timeout.
                            if (item != null && item instanceof BatchTranslateItem) {
                                BatchTranslateItem batchTranslateItem = ((BatchTranslateItem) item);
                                //批量翻译展示图片
                                showTranslationView(batchTranslateItem.getOcrResultList(), newBitmap, w, h);
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            showTranslateError(code, msg);
                        }
                    });
        }
    }


    /**
     * Same mapping as the OCR onError above, plus the 7000 branch, which shows a fixed text as
     * type 2.
     */
    public void showTranslateError(int code, String msg) {
        resetState();
        if (code == 69004) {
            showAlert(getString(R.string.translation_result_error), 0);
        } else if (code == -301) {
            if (TextUtils.isEmpty(msg)) {
                msg = getString(R.string.translate_vip_tips_support_str);
            }
            showAlert(msg, 11);
        } else if (code == 7000) {//谷歌的语言模型不存在
            showAlert(getString(R.string.google_offline_language_model_no_exists_str), 2);
        } else {
            //语言包没有下载
            if (code == 58001) {
                msg = getString(R.string.language_setting_error);
            }
            //普通错误
            showAlert(getString(R.string.translation_result_error) + ":" + msg + "\t" + code, 0);
        }
    }


    public void showDownloadDialog(String sourceLanguage, String translateLanguage) {

        // Both callbacks remove the download dialog, and a result also shows its message as a
        // toast.
        floatViewManager
                .showDownloadDialog(getApplicationContext(), sourceLanguage, translateLanguage, new DownloadDialogView.DownloadCallback() {
                    @Override
                    public void onResult(String msg) {
                        floatViewManager.removeDownloadDialogView(getApplicationContext());
                        floatViewManager.showToast(getApplicationContext(), msg);
                    }

                    @Override
                    public void onDestroy() {
                        floatViewManager.removeDownloadDialogView(getApplicationContext());
                    }
                });
    }


    /**
     * 翻译并展示图片
     *
     * @param data        数据
     * @param translateBm 图片
     * @param w           宽
     * @param h           高
     */
    private void showTranslationView(List<OcrResultVO> data,
                                     Bitmap translateBm, int w, int h) {
        // Ends the run before showing the overlay, so the timeout cannot fire while it is
        // displayed.
        resetState();
        floatViewManager.showTranslation(getApplicationContext(), data, translateBm, w, h, new TranslationView.TranslationCallback() {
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
     * Called from onDestroy. It removes the close and translation overlays and then requests a
     * stop.
     */
    public void release() {
        floatViewManager.removeCloseView(getApplicationContext());
        floatViewManager.removeTranslationView(getApplicationContext());
        stopSelf();
    }


    /**
     * Hides progress first, because callers may show an alert without calling resetState.
     */
    public void showAlert(String msg, int type) {
        localBroadcastManager.sendBroadcast(new Intent("BROADCAST_PROGRESS_HIDE_KEY"));
        floatViewManager.showAlertDialog(getApplicationContext(), msg, type, new AlertDialogView.ActionListener() {
            @Override
            public void onConfirm() {
                floatViewManager.removeAlertDialogView(getApplicationContext());
                //点击了好的
                BaseApplication.getInstance().getFloatViewManager().removeAlertDialogView(getApplicationContext());
            }

            @Override
            public void onDownload() {
                floatViewManager.removeAlertDialogView(getApplicationContext());
                // Languages are read when the button is clicked, so changes made after the alert
                // appeared are used.
                String sourceLanguage = KvStore.getInstance(getApplicationContext()).getString("source_country_language", null);
                String translateLanguage = KvStore.getInstance(getApplicationContext()).getString("translate_country_language", null);
                showDownloadDialog(sourceLanguage, translateLanguage);
            }

            @Override
            public void onPermission() {
            }

            @Override
            public void onDismiss() {
                //截屏取消，直接销毁
                floatViewManager.removeAlertDialogView(getApplicationContext());
                // Stopping the service leads to onDestroy, which tears down capture and overlays.
                CaptureService.this.stopSelf();
            }

            @Override
            public void onSubscribe() {
                floatViewManager.removeAlertDialogView(getApplicationContext());
                floatViewManager.removeResultDialogView(getApplicationContext());
                try {
                    // Opens the purchase screen by action name, limited to this app's package.
                    // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service
                    // context, and any launch failure is only printed.
                    Intent intent = new Intent(AppIntentFactory.getBuyActivityName(getApplicationContext()));
                    intent.setPackage(getPackageName());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onDestroy() {
                floatViewManager.removeAlertDialogView(getApplicationContext());
            }

            //点击了重新试一试
            @Override
            public void retry() {
                floatViewManager.removeAlertDialogView(getApplicationContext());
                // Runs a new capture with the stored consent, or opens the permission screen if
                // the consent was cleared.
                startCapture();
            }
        });
    }


    //开始倒计时
    public void startCountdown() {
        // Sets the flag, shows progress, and arms the 30 s timeout. resetState undoes all three.
        countingDown = true;
        Logger.log("开启30秒倒计时");
        localBroadcastManager.sendBroadcast(new Intent("BROADCAST_PROGRESS_SHOW_KEY"));
        mainHandler.postDelayed(timeoutRunnable, TIMEOUT_MS);
    }

    /**
     * Safe to call repeatedly, and every end of a run calls it. Clearing capturedBitmap is what
     * makes late callbacks drop their results.
     */
    public void resetState() {
        countingDown = false;
        localBroadcastManager.sendBroadcast(new Intent("BROADCAST_PROGRESS_HIDE_KEY"));
        mainHandler.removeCallbacks(timeoutRunnable);
        capturedBitmap = null;
    }


    /**
     * Ends a run that has produced no result after TIMEOUT_MS. Results arriving afterwards are
     * dropped by the capturedBitmap checks.
     */
    public Runnable timeoutRunnable = () -> {
        Logger.log("倒计时结束");
        resetState();
    };


    //显示结果
    public void showResultDialog(String sourceTxt, String destTxt, String sourceLanguage, String destLanguage) {
        // Ends the run before showing the text dialog. Its onTranslateError maps codes like
        // showTranslateError, minus the -301 branch, and does not reset, since the run is already
        // over.
        resetState();
        floatViewManager.showResultDialog(getApplicationContext(), sourceTxt, destTxt, sourceLanguage, destLanguage, new ResultDialogView.ResultDialogCallback() {

            @Override
            public void onLanguagePick(boolean destRegion, int position, String sourceLanguage, String translateLanguage, int showLocation) {
                //弹出语言选择
                showLanguageSelect(destRegion, position, sourceLanguage, translateLanguage, showLocation);
            }

            @Override
            public void onTextResult(String msg) {
                floatViewManager.showToast(getApplicationContext(), msg);
            }

            @Override
            public void onTranslateError(int code, String msg) {
                if (code == 69004) {
                    showAlert(getString(R.string.translation_result_error), 0);
                } else if (code == 7000) {//谷歌的语言模型不存在
                    showAlert(getString(R.string.google_offline_language_model_no_exists_str), 2);
                } else {
                    //语言包没有下载
                    if (code == 58001) {
                        msg = getString(R.string.language_setting_error);
                    }
                    //普通错误
                    showAlert(getString(R.string.translation_result_error) + ":" + msg + "\t" + code, 0);
                }
            }

            @Override
            public void onDestroy() {
                floatViewManager.removeResultDialogView(getApplicationContext());
            }
        });
    }


    public void showLanguageSelect(boolean destRegion, int position, String sourceLanguage, String translateLanguage, int showLocation) {
        floatViewManager.showBottomLanguageSelect(getApplicationContext(),
                destRegion, showLocation, position, sourceLanguage, translateLanguage,
                new BottomLanguageSelectView.LanguageSelectListener() {
                    @Override
                    public void onTip(String type) {
                        floatViewManager.showToast(getApplicationContext(), type);
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling the language picker shows the subscription alert as type 11.
                        showAlert(getString(R.string.vip_new_sub_tip_str), 11);
                    }

                    @Override
                    public void onDestroy() {
                        floatViewManager.removeBottomLanguageSelectView(getApplicationContext());
                    }
                });
    }



    /**
     * Registered in onCreate for this single action, which is checked again before starting a
     * capture.
     */
    public BroadcastReceiver startCaptureReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("BROADCAST_START_CAPTURE_KEY".equals(action)) {
                startCapture();
            }
        }
    };

}
