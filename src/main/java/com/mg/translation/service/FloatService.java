/*
 * Keeps a draggable floating button on screen as a foreground service and routes its gestures to
 * text recognition, screenshot capture or overlay panels. onCreate starts the foreground
 * notification, builds the button through createFloatView, starts a network monitor and registers
 * a local receiver that toggles the button's progress indicator. Tap, double-tap and position
 * gestures read the stored recognize mode and check whether TextRecognizeService is an enabled
 * accessibility service. They then send a local broadcast, start capture, or show a permission
 * alert guarded by permissionDialogShown. Long press opens a menu whose entries launch activities
 * or chain into language and text-input panels, all drawn through floatController. onDestroy
 * removes these panels and posts the hidden state on LiveEventBus.
 */
package com.mg.translation.service;

import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.ServiceCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.app.base.BaseApplication;
import com.app.base.ScreenUtils;
import com.app.base.PrefKeys;
import com.app.base.AppHelper;
import com.app.base.Logger;
import com.app.base.DefaultValues;
import com.app.base.KvStore;
import com.app.base.NetworkStateMonitor;
import com.mg.translation.R;
import com.mg.translation.floatview.AlertDialogView;
import com.mg.translation.floatview.BottomLanguageSelectView;
import com.mg.translation.floatview.FloatView;
import com.mg.translation.floatview.FloatViewManager;
import com.mg.translation.floatview.LongClickView;
import com.mg.translation.floatview.LongSettingView;
import com.mg.translation.floatview.TextInputView;
import com.mg.translation.permission.AccessibilityPermissionActivity;
import com.mg.translation.utils.AppIntentFactory;
import com.mg.translation.utils.Constants;
import com.mg.translation.utils.FloatServiceUtils;
import com.mg.translation.utils.NotificationHelper;
import com.mg.translation.utils.ServiceUtils;

public class FloatService extends Service {
    /**
     * Adds and removes every overlay panel. It is created in onCreate before createFloatView,
     * because the gesture and dialog callbacks call it without a null check.
     */
    private FloatViewManager floatController;

    /**
     * Built in createFloatView. The progress receiver checks it for null, and so does
     * stopFloating.
     */
    private FloatView floatView;
    //用来判断是否有默认的权限弹框弹出过
    private boolean permissionDialogShown;

    /**
     * Private and used only in onDestroy, where its pending callbacks and messages are cleared.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Assigned in onCreate. It carries the progress broadcasts in and the double-click, position
     * and capture broadcasts out, so those sends rely on onCreate having run.
     */
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Registered in onCreate for exactly the two progress actions. LocalBroadcastManager delivers
     * them on the main thread, so touching the view here needs no extra posting.
     */
    public BroadcastReceiver progressReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("BROADCAST_PROGRESS_SHOW_KEY".equals(action)) {
                if (floatView != null) {
                    floatView.setProgressVisible(true);
                }
            }else if ("BROADCAST_PROGRESS_HIDE_KEY".equals(action)) {
                if (floatView != null) {
                    floatView.setProgressVisible(false);
                }
            }
        }
    };
    /**
     * Created once, started in onCreate and stopped in onDestroy.
     */
    private NetworkStateMonitor  monitor;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind. The service is only started.
        return null;
    }

    private NotificationHelper notificationHelper;

    @Override
    public void onCreate() {
        // If startForeground throws, the catch logs whether notifications are enabled and calls
        // stopSelf. That only requests a stop, so the float view and the receiver below are still
        // set up in this call.
        super.onCreate();

        //启动前台服务
        try {
            notificationHelper = new NotificationHelper(getApplicationContext());
            Notification notification = notificationHelper.buildNotification("com.mg.chat.FOREGROUND");
            //1073741824  FOREGROUND_SERVICE_TYPE_SPECIAL_USE
            ServiceCompat.startForeground(this, 100, notification, 1 << 30);
        } catch (Exception e) {
            e.getMessage();
            Logger.log("=====是否有权限："+notificationHelper.getNotificationManager().areNotificationsEnabled());
            stopSelf();
        }

        // Must exist before createFloatView, whose listener callbacks call it.
        floatController = new FloatViewManager();
        //显示悬浮框
        createFloatView();

        if (monitor == null) {
            monitor = new NetworkStateMonitor(getApplicationContext());
        }
        monitor.start();

        // A single filter covers both progress actions. The receiver branches on the action
        // string.
        IntentFilter progressFilter = new IntentFilter("BROADCAST_PROGRESS_SHOW_KEY");
        progressFilter.addAction("BROADCAST_PROGRESS_HIDE_KEY");
        // 获取 LocalBroadcastManager 实例
        localBroadcastManager = LocalBroadcastManager.getInstance(getApplicationContext());
        // Registered through LocalBroadcastManager, so only broadcasts sent inside this app's
        // process reach it. onDestroy unregisters it.
        localBroadcastManager.registerReceiver(progressReceiver, progressFilter);

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //返回START_STICKY，服务被杀掉后会重建
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Teardown order: drop the foreground notification, remove the panels and release the
        // button, post false, stop the monitor, unregister the receiver, clear the handler, and
        // finally stop the capture service.
        super.onDestroy();

        stopForeground(true);
        stopFloating();

        // Matches the true posted in createFloatView, so observers of
        // FLOATVIEW_STATE_CHANGE_ACTION see the button as gone.
        LiveEventBus.get(Constants.FLOATVIEW_STATE_CHANGE_ACTION, Boolean.class).post(false);

        if (monitor != null) {
            monitor.stop();
        }
        // 取消注册进度条广播接收器
        localBroadcastManager.unregisterReceiver(progressReceiver);
        mainHandler.removeCallbacksAndMessages(null);
        // Stops CaptureService as well, so capture does not outlive the floating button.
        FloatServiceUtils.stopCaptureService(getApplicationContext());
    }

    /**
     * Removes every overlay the manager holds, releases the button, then asks the service to stop.
     * The rest of the cleanup happens when onDestroy runs.
     */
    public void stopFloating() {
        floatController.removeAllViews(getApplicationContext());
        if (floatView != null) {
            //释放悬浮框
            floatView.release();
        }

        stopSelf();
    }

    /**
     * The type chooses the dialog variant inside the manager. Every callback removes the dialog
     * first. onConfirm and onDismiss then end the service, while the permission, subscribe and
     * retry callbacks keep it running.
     */
    public void showAlertDialog(String msg, int type) {
        floatController.showAlertDialog(getApplicationContext(), msg, type, new AlertDialogView.ActionListener() {
            @Override
            public void onConfirm() {
                //关闭弹框
                floatController.removeAlertDialogView(getApplicationContext());
                // Also removes the alert from the manager held by the application instance. That
                // manager is a different object from the floatController created in onCreate.
                BaseApplication.getInstance().getFloatViewManager().removeAlertDialogView(getApplicationContext());
                stopSelf();
            }

            @Override
            public void onPermission() {
                //关闭弹框
                permissionDialogShown = false;
                floatController.removeAlertDialogView(getApplicationContext());
                //跳转到无障碍权限设置页面
                Intent intent = new Intent(getApplicationContext(), AccessibilityPermissionActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is required when an activity is started from a Service
                // context rather than an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

            @Override
            public void onDismiss() {
                floatController.removeAlertDialogView(getApplicationContext());
                stopSelf();
            }

            @Override
            public void onSubscribe() {
                //关闭弹框
                floatController.removeAlertDialogView(getApplicationContext());

                // The language panels are closed too, so no overlay stays above the subscription
                // screen that is launched next.
                floatController.removeBottomLanguageSelectView(getApplicationContext());

                floatController.removeLongSettingView(getApplicationContext());

                //跳转到订阅界面
                try {
                    // The action name comes from AppIntentFactory, and setPackage limits
                    // resolution to this app. If nothing matches, startActivity throws, and the
                    // catch only prints the trace.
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
                //设置引导弹框标志弹框关闭
                permissionDialogShown = false;
                floatController.removeAlertDialogView(getApplicationContext());
            }

            @Override
            public void onDownload() {
                //设置引导弹框标志弹框关闭
                permissionDialogShown = false;
                floatController.removeAlertDialogView(getApplicationContext());
            }

            @Override
            public void retry() {
                permissionDialogShown = false;
                //关闭弹框
                floatController.removeAlertDialogView(getApplicationContext());
                // Re-runs capture, so it is subject to the same click-interval throttle as any
                // other call.
                startCapture();
            }
        });
    }

    /**
     * Forwards to the manager, which takes resultType before position. For example,
     * showLanguageSelect(true, 3, "en", "ja", 1) reaches showBottomLanguageSelect as (ctx, true,
     * 1, 3, "en", "ja", listener).
     */
    public void showLanguageSelect(boolean isCurrent, int position, String sourceLangCode, String targetLangCode, int resultType) {
        floatController.showBottomLanguageSelect(getApplicationContext(), isCurrent, resultType, position, sourceLangCode, targetLangCode, new BottomLanguageSelectView.LanguageSelectListener() {
            @Override
            public void onTip(String msg) {
                floatController.showToast(getApplicationContext(), msg);
            }

            @Override
            public void onCancel() {
                //提示订阅弹框
                showAlertDialog(getString(R.string.vip_new_sub_tip_str), 11);
            }

            @Override
            public void onDestroy() {
                floatController.removeBottomLanguageSelectView(getApplicationContext());
            }
        });
    }

    public void createFloatView() {
        // -1 means no saved position. Each coordinate is read separately from KvStore.
        int initServiceFloatViewX = KvStore.getInstance(getApplicationContext()).getInt(Constants.FLOAT_X_POSITION_KEY, -1);
        int initServiceFloatViewY = KvStore.getInstance(getApplicationContext()).getInt(Constants.FLOAT_Y_POSITION_KEY, -1);

        // If either coordinate is missing, both are replaced. For example, on a 1080x2400 screen
        // with only X saved as 300, the start position becomes (1080, 1200): the right edge,
        // vertically centred.
        if (initServiceFloatViewX == -1 || initServiceFloatViewY == -1) {
            //默认垂直居中显示
            initServiceFloatViewX = ScreenUtils.getScreenWidth(getApplicationContext());
            initServiceFloatViewY = ScreenUtils.getScreenHeight(getApplicationContext()) / 2;
        }

        //创建翻译框
        int floatViewWidthAndHeight = getResources().getDimensionPixelOffset(R.dimen.float_width);
        // Width and height both come from float_width, so the button is square.
        floatView = new FloatView.FloatViewBuilder(getApplicationContext())
                .setDraggable(true)
                //默认不吸附
                .setAutoSnap(false)
                .setEdgeHide(true)
                .setWidth(floatViewWidthAndHeight)
                .setHeight(floatViewWidthAndHeight)
                .setPosition(initServiceFloatViewX, initServiceFloatViewY)
                .build();
        // The button is shown before true is posted, so observers learn it is visible only once it
        // is on screen.
        floatView.show();
        //通知悬浮框已显示
        LiveEventBus.get(Constants.FLOATVIEW_STATE_CHANGE_ACTION, Boolean.class).post(true);

        floatView.setFloatViewListener(new FloatView.FloatViewListener() {
            @Override
            public void onDoubleClick() {

                Logger.log("onDoubleClick  send brocast");

                // The mode is read from KvStore on every gesture, so a mode change takes effect on
                // the next tap without restarting the service.
                if (KvStore.getInstance(getApplicationContext()).getInt(PrefKeys.RECOGNIZE_MODE_KEY, DefaultValues.DEFAULT_RECOGNIZE_MODE) == DefaultValues.SCREENSHOT_RECOGNIZE_MODE) {
                    //截屏识别模式下不处理
                } else if (ServiceUtils.isAccessibilityServiceEnabled(TextRecognizeService.class, getApplicationContext())) {
                    Intent intent = new Intent(TextRecognizeService.DOUBLE_CLICK_ACTION);
                    // Broadcast locally with no extras. Whatever responds to DOUBLE_CLICK_ACTION
                    // decides what to recognise.
                    localBroadcastManager.sendBroadcast(intent);
                } else {
                    //提示打开定向权限的TIPS
                    if (!permissionDialogShown) {
                        permissionDialogShown = true;
                        showAlertDialog(getString(R.string.tranlsate_new_open_permission_tips_str), 20);
                    }
                }
            }

            @Override
            public void onClick() {
                // A single tap only starts capture in screenshot mode. In accessibility mode with
                // the service enabled it does nothing. Without that service, the permission tip is
                // shown at most once until the flag is reset.
                if (KvStore.getInstance(getApplicationContext()).getInt(PrefKeys.RECOGNIZE_MODE_KEY, DefaultValues.DEFAULT_RECOGNIZE_MODE) == DefaultValues.SCREENSHOT_RECOGNIZE_MODE) {
                    startCapture();
                } else if (ServiceUtils.isAccessibilityServiceEnabled(TextRecognizeService.class, getApplicationContext())) {
                    //无障碍服务已开启，不处理
                } else {
                    //提示打开定向权限的TIPS
                    if (!permissionDialogShown) {
                        permissionDialogShown = true;
                        showAlertDialog(getString(R.string.tranlsate_new_open_permission_tips_str), 20);
                    }
                }
            }

            @Override
            public void onSelectPosition(int x, int y, boolean isLongClick) {

                if (KvStore.getInstance(getApplicationContext()).getInt(PrefKeys.RECOGNIZE_MODE_KEY, DefaultValues.DEFAULT_RECOGNIZE_MODE) == DefaultValues.SCREENSHOT_RECOGNIZE_MODE) {
                    //截屏识别模式下不处理
                } else if (ServiceUtils.isAccessibilityServiceEnabled(TextRecognizeService.class, getApplicationContext())){
                    // The chosen screen coordinates travel as int extras "x" and "y" in a local
                    // broadcast.
                    Intent intent = new Intent(TextRecognizeService.POSITION_RECOGNIZE_ACTION);
                    intent.putExtra("x", x);
                    intent.putExtra("y", y);
                    localBroadcastManager.sendBroadcast(intent);
                } else {
                    //提示打开定向权限的TIPS
                    if (!permissionDialogShown) {
                        permissionDialogShown = true;
                        showAlertDialog(getString(R.string.tranlsate_new_open_permission_tips_str), 20);
                    }
                }
            }

            @Override
            public void onLongClick() {
                // Each menu entry first removes the long-press menu, so only the panel or activity
                // it opens is left on screen.
                floatController.showLongClickView(getApplicationContext(), new LongClickView.LongClickListener() {
                    @Override
                    public void onSpeak() {
                        floatController.removeLongClickView(getApplicationContext());
                        //语音朗读
                        try {
                            // Launched inside this app's package. A missing activity only prints a
                            // stack trace, and the menu has already been removed.
                            Intent intent = new Intent(AppIntentFactory.getImageActivityName(getApplicationContext()));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setPackage(getPackageName());
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onShare() {
                        // Capture from the menu goes through startCapture, so the throttle and the
                        // service-running check apply.
                        floatController.removeLongClickView(getApplicationContext());
                        //长按截屏
                        startCapture();
                    }

                    @Override
                    public void onDestroy() {
                        floatController.removeLongClickView(getApplicationContext());
                    }

                    @Override
                    public void onCopy() {
                        floatController.removeLongClickView(getApplicationContext());
                        //翻译记录
                        try {
                            Intent intent = new Intent(AppIntentFactory.getMainActivityName(getApplicationContext()));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setPackage(getPackageName());
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSearch() {
                        floatController.removeLongClickView(getApplicationContext());
                        //长按居中显示设置语言弹框
                        floatController.showLongSettingView(getApplicationContext(), new LongSettingView.LanguageSelectListener() {
                            @Override
                            public void onLanguageSelected(boolean isCurrent, int position, String sourceLangCode, String targetLangCode, int resultType) {
                                showLanguageSelect(isCurrent, position, sourceLangCode, targetLangCode, resultType);
                            }

                            @Override
                            public void onDestroy() {
                                floatController.removeLongSettingView(getApplicationContext());
                            }
                        });
                    }

                    @Override
                    public void onDelete() {
                        floatController.removeLongClickView(getApplicationContext());

                        //长表情显示未识屏前的输入页面
                        String sourceLangCode = KvStore.getInstance(getApplicationContext()).getString("text_source_country_language", null);
                        String targetLangCode = KvStore.getInstance(getApplicationContext()).getString("text_translate_country_language", null);

                        //长表情显示未识屏前的输入页面
                        String inputSourceLangCode = KvStore.getInstance(getApplicationContext()).getString("input_source_country_language", null);
                        String inputTargetLangCode = KvStore.getInstance(getApplicationContext()).getString("input_translate_country_language", null);

                        //取上次的记录
                        String sourceCode = TextUtils.isEmpty(inputSourceLangCode) ? sourceLangCode : inputSourceLangCode;
                        String targetCode = TextUtils.isEmpty(inputTargetLangCode) ? targetLangCode : inputTargetLangCode;

                        // The panel's language picker reuses the same bottom selector. Its text
                        // result is only shown as a toast.
                        floatController.showTextInput(getApplicationContext(), null, null, sourceCode, targetCode, new TextInputView.TextInputCallback() {
                            @Override
                            public void onLanguagePick(boolean isCurrent, int position, String sourceLangCode, String targetLangCode, int resultType) {
                                showLanguageSelect(isCurrent, position, sourceLangCode, targetLangCode, resultType);
                            }

                            @Override
                            public void onTextResult(String result) {
                                floatController.showToast(getApplicationContext(), result);
                            }

                            @Override
                            public void onTranslateError(int type, String message) {
                                // Errors 69004 and 7000 get fixed messages with alert types 0 and
                                // 2. Error 58001 uses the language-setting text, and any other
                                // error uses the supplied message.
                                if (type == 69004) {
                                    showAlertDialog(getString(R.string.translation_result_error), 0);
                                } else if (type == 7000) {
                                    showAlertDialog(getString(R.string.google_offline_language_model_no_exists_str), 2);
                                } else {
                                    String tips;
                                    if (type == 58001) {
                                        tips = getString(R.string.language_setting_error);
                                    } else {
                                        tips = message;
                                    }
                                    // Builds the alert text from the error title, the tip and the
                                    // code. For example, type 12345 with message "timeout" gives
                                    // "<translation_result_error>:timeout", a tab, then "12345".
                                    showAlertDialog(getString(R.string.translation_result_error) + ":" + tips + "\t" + type, 0);
                                }
                            }

                            @Override
                            public void onDestroy() {
                                floatController.removeTextInputView(getApplicationContext());
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * AppHelper.isClickIntervalPassed throttles rapid repeats. A running CaptureService is only told by
     * broadcast to capture; otherwise it is started first.
     */
    public void startCapture() {
        // When the interval check fails, the method returns at once with nothing queued, so a
        // request that is too fast is dropped.
        if (!AppHelper.isClickIntervalPassed()) return;
        if (AppHelper.isServiceRunning(getApplicationContext(), CaptureService.class.getName())) {
            // 截屏服务已运行，直接通知开始截屏
            Intent intent = new Intent("BROADCAST_START_CAPTURE_KEY");
            // The start request goes out by local broadcast through the manager assigned in
            // onCreate.
            localBroadcastManager.sendBroadcast(intent);
        } else {
            // 截屏服务未运行
            FloatServiceUtils.openScreenPermission(getApplicationContext());
        }
    }

}
