/*
 * Shows and removes the app's floating overlay windows by adding views to the system
 * WindowManager, keeping at most one attached instance of each view kind in its own field. A
 * non-null field means that view is currently attached, and every removal path nulls the field
 * again. Most create methods first detach any existing view of their kind and attach a fresh one.
 * The canvas, toast and close windows are only created when none is attached. The WindowManager is
 * looked up once and cached, and window sizes and flags come from two static helpers: a
 * full-screen centered layout and a full-screen layout anchored at the top-left corner.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.app.base.Logger;
import com.app.base.ScreenUtils;
import com.mg.chat.R;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.view.GameView;

import java.util.List;

public class FloatWindowManager {
    /**
     * Filled lazily by getWindowManager and reused for every add and remove afterwards.
     */
    private WindowManager mWindowManager;
    /**
     * Each view field below is non-null exactly while its view is attached, so the create and
     * remove methods test it instead of asking the WindowManager.
     */
    private LongClickView mLongClickView;
    private LongSettingView mLongSettingView;
    private ToastView mToastView;
    private CloseView mCloseView;
    private CanvasView mCanvasView;
    private ResultDialogView mResultDialogView;
    private AlertDialogView mAlertDialogView;
    private DownloadDialogView mDownloadDialogView;
    private TranslationView mTranslationView;
    private LanguageSelectView mLanguageSelectView;
    private ResultSettingView mResultSettingView;

    public interface FloatViewOnClickListen {
        void onClose();

        void onMoveView();

        void onUpView();
    }
    /**
     * Replaces any translation overlay with a new one that covers the real screen from the
     * top-left corner, then hands it the OCR results, the captured bitmap and the capture size. A
     * click on the view only notifies translationListen.onDestroy and does not detach it, so
     * removeTranslationView must still be called to take it off the screen.
     */
    public void createTranslateResultWindow(Context context, List<OcrResultVO> datas,Bitmap bitmap,int screenWidth,int screenHeight, TranslationView.TranslationListen translationListen){
        WindowManager windowManager = getWindowManager(context);
        if(mTranslationView != null){
            // The old view must be detached before the field is overwritten, because afterwards no
            // method here can reach it to remove it.
            windowManager.removeView(mTranslationView);
            mTranslationView = null;
        }
        if(mTranslationView == null){
            // Real screen size with x = 0 and y = 0 under START|TOP gravity, so view coordinates
            // match screen pixels one to one.
            WindowManager.LayoutParams layoutParams = getWindowManagerParams(context, ScreenUtils.getScreenRealWidth(context),ScreenUtils.getScreenRealHeight(context),0,0);
            mTranslationView = new TranslationView(context,translationListen);
            windowManager.addView(mTranslationView,layoutParams);
        }
        // Runs after addView, so the view is already attached when it receives the results.
        mTranslationView.remoteDisplaySuccess(datas,bitmap,screenWidth,screenHeight);
        mTranslationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(translationListen != null){
                    translationListen.onDestroy();
                }
            }
        });
    }

    /**
     * Unlike the other dialogs, this one builds its own parameters with FLAG_NOT_TOUCH_MODAL only
     * and no FLAG_NOT_FOCUSABLE. The window can therefore take focus, while touches outside its
     * bounds still pass to windows behind it.
     */
    public void createResultDialog(Context context, String msg, String buttonText, ResultDialogView.ResultDialogViewListen resultDialogViewListen){
        WindowManager windowManager = getWindowManager(context);
        if(mResultDialogView != null){
            windowManager.removeView(mResultDialogView);
            mResultDialogView = null;
        }
        if(mResultDialogView == null){
            mResultDialogView = new ResultDialogView(context,msg,buttonText,resultDialogViewListen);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            // Android 8.0 (API 26) and later require TYPE_APPLICATION_OVERLAY for app overlay
            // windows, and TYPE_PHONE is used before that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                params.type = WindowManager.LayoutParams.TYPE_PHONE;
            }
            params.format = PixelFormat.TRANSLUCENT;
            params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            params.width = ScreenUtils.getScreenRealWidth(context);
            params.height = ScreenUtils.getScreenRealHeight(context);
            params.gravity = Gravity.CENTER;

            windowManager.addView(mResultDialogView,params);
        }
    }
    /**
     * If a canvas is already attached, this call does nothing and the upListen passed in is
     * ignored, so a new listener only takes effect after removeCanvasView.
     */
    public void createCanvasWindow(Context context, GameView.UpListen upListen){
        WindowManager windowManager = getWindowManager(context);
        if(mCanvasView == null){
            WindowManager.LayoutParams layoutParams = getWindowManagerParams(context, ScreenUtils.getScreenRealWidth(context),ScreenUtils.getScreenRealHeight(context),0,0);
            mCanvasView = new CanvasView(context, upListen);
            windowManager.addView(mCanvasView,layoutParams);
        }
    }
    /**
     * While a toast is showing, further calls are dropped together with their message. The toast
     * detaches itself through its onDestroy callback, which nulls the field so the next call can
     * show a new one.
     */
    public void createToastDialog(Context context, String msg){
        WindowManager windowManager = getWindowManager(context);
        if(mToastView == null){
            mToastView = new ToastView(context, msg, new ToastView.ToastListen() {
                @Override
                public void onDestroy() {
                    if (mToastView != null) {
                        synchronized (mToastView) {
                            // Uses the context captured from the create call, which
                            // getWindowManager ignores anyway once the manager is cached.
                            WindowManager windowManager = getWindowManager(context);
                            windowManager.removeView(mToastView);
                            mToastView = null;
                        }
                    }
                }
            });
            WindowManager.LayoutParams layoutParams = getCenterWindowManagerParams(context);
            windowManager.addView(mToastView, layoutParams);
        }
    }
    /**
     * Replaces any open alert with a new full-screen centered one that carries msg, flag and
     * listen.
     */
    public void createAlertDialog(Context context, String msg, int flag, AlertDialogView.AlertDialogViewListen listen){
        WindowManager windowManager = getWindowManager(context);
        if(mAlertDialogView != null){
            windowManager.removeView(mAlertDialogView);
            mAlertDialogView = null;
        }
        if(mAlertDialogView == null){
            mAlertDialogView = new AlertDialogView(context,msg,flag,listen);
            WindowManager.LayoutParams layoutParams = getCenterWindowManagerParams(context);
            windowManager.addView(mAlertDialogView,layoutParams);
        }
    }
    /**
     * Same replace-then-add pattern as the alert, using the download dialog's text, button label
     * and listener.
     */
    public void createDownloadDialog(Context context, String messageText, String buttonText, DownloadDialogView.DownloadDialogViewListen downloadDialogViewListen){
        WindowManager windowManager = getWindowManager(context);
        if(mDownloadDialogView != null){
            windowManager.removeView(mDownloadDialogView);
            mDownloadDialogView = null;
        }
        if(mDownloadDialogView == null){
            mDownloadDialogView = new DownloadDialogView(context,messageText,buttonText,downloadDialogViewListen);
            WindowManager.LayoutParams layoutParams = getCenterWindowManagerParams(context);
            windowManager.addView(mDownloadDialogView,layoutParams);
        }
    }
    /**
     * Replaces any open long-click view. A click on the view's root then closes it through
     * removeLongClickWindow.
     */
    public void createLongClickWindow(Context context, LongClickView.LongClickViewListen longClickViewListen){
        WindowManager windowManager = getWindowManager(context);
        if(mLongClickView != null){
            windowManager.removeView(mLongClickView);
            mLongClickView = null;
        }
        if(mLongClickView == null){
            mLongClickView = new LongClickView(context,longClickViewListen);
            WindowManager.LayoutParams layoutParams = getCenterWindowManagerParams(context);
            windowManager.addView(mLongClickView, layoutParams);
        }
        mLongClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeLongClickWindow(context);
            }
        });
    }
    /**
     * Does nothing when no long-click view is attached, so a repeated click or call has no effect.
     */
    public void removeLongClickWindow(Context context){
        if (mLongClickView != null) {
            synchronized (mLongClickView) {
                WindowManager windowManager = getWindowManager(context);
                windowManager.removeView(mLongClickView);
                mLongClickView = null;
            }
        }
    }
    /**
     * The settings overlay can be closed from two paths, its own onDestroy callback and a click on
     * its root view. Both check the field first, so whichever fires second finds it null and skips
     * removeView. Its toSelectLanguage callback opens the language list as a separate window on
     * top.
     */
    public void createLongSettingWindow(Context context){
        WindowManager windowManager = getWindowManager(context);
        if(mLongSettingView != null){
            windowManager.removeView(mLongSettingView);
            mLongSettingView = null;
        }
        if(mLongSettingView == null){
            mLongSettingView = new LongSettingView(context,new LongSettingView.LongSettingViewListen() {
                @Override
                public void toSelectLanguage(int flag) {
                    // Opens the language list on top of the settings view, which stays attached
                    // underneath.
                    createLanguageSelectWindow(context,flag);
                }
                @Override
                public void onDestroy() {
                    if(mLongSettingView != null){
                        windowManager.removeView(mLongSettingView);
                        mLongSettingView = null;
                    }
                }
            });
            WindowManager.LayoutParams layoutParams = getCenterWindowManagerParams(context);
            windowManager.addView(mLongSettingView,layoutParams);
        }
        mLongSettingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mLongSettingView != null){
                    windowManager.removeView(mLongSettingView);
                    mLongSettingView = null;
                }
            }
        });
    }
    public void createLanguageSelectWindow(Context context, int flag){
        WindowManager windowManager = getWindowManager(context);
        if(mLanguageSelectView != null){
            windowManager.removeView(mLanguageSelectView);
            mLanguageSelectView = null;
        }
        if(mLanguageSelectView == null){
            mLanguageSelectView = new LanguageSelectView(context, flag, new LanguageSelectView.SelectLanguageListen() {
                @Override
                public void onDestroy() {
                    if(mLanguageSelectView != null){
                        windowManager.removeView(mLanguageSelectView);
                        mLanguageSelectView = null;
                    }
                    // When the list closes while the settings window is still attached,
                    // initLocalLanguage is called on it so it re-reads the choice that
                    // LanguageSelectView just stored.
                    if(mLongSettingView != null){
                        mLongSettingView.initLocalLanguage();
                    }
                }
            });
            WindowManager.LayoutParams layoutParams = getCenterWindowManagerParams(context);
            windowManager.addView(mLanguageSelectView,layoutParams);
        }
        mLanguageSelectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mLanguageSelectView != null){
                    windowManager.removeView(mLanguageSelectView);
                    mLanguageSelectView = null;
                }
            }
        });
    }

    /**
     * Created only once. The window is sized from two dimension resources, not the screen, and
     * placed at the bottom edge.
     */
    public void createCloseWindow(Context context){
        WindowManager windowManager = getWindowManager(context);
        if(mCloseView == null){
            mCloseView = new CloseView(context);
            int screenWidth = context.getResources().getDimensionPixelSize(R.dimen.translation_close_bg_width);
            int screenHeight = context.getResources().getDimensionPixelSize(R.dimen.translation_close_bg_height);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                params.type = WindowManager.LayoutParams.TYPE_PHONE;
            }
            params.format = PixelFormat.RGBA_8888;
            params.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                    | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                    | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            params.width = screenWidth;
            params.height = screenHeight;
            params.gravity = Gravity.BOTTOM;
            windowManager.addView(mCloseView,params);
        }
    }
    /**
     * Does nothing when the close view is not attached.
     */
    public void removeCloseView(Context context) {
        if (mCloseView != null) {
            synchronized (mCloseView) {
                WindowManager windowManager = getWindowManager(context);
                windowManager.removeView(mCloseView);
                mCloseView = null;
            }
        }
    }
    /**
     * Replaces any open result-settings view with a new full-screen centered one.
     */
    public void createResultSettingDialog(Context context, ResultSettingView.ResultSettingViewListen resultSettingViewListen){
        WindowManager windowManager = getWindowManager(context);
        if(mResultSettingView != null){
            windowManager.removeView(mResultSettingView);
            mResultSettingView = null;
        }
        if(mResultSettingView == null){
            mResultSettingView = new ResultSettingView(context, resultSettingViewListen);
            WindowManager.LayoutParams params = getCenterWindowManagerParams(context);
            windowManager.addView(mResultSettingView,params);
        }
    }
    /**
     * 获得WindowManager的参数
     * @param context
     * @return
     */
    public static WindowManager.LayoutParams getCenterWindowManagerParams(Context context) {
        // The window fills the real screen and is centered. FLAG_NOT_FOCUSABLE keeps key input and
        // focus with the window behind it, and FLAG_WATCH_OUTSIDE_TOUCH delivers touches outside
        // the window as ACTION_OUTSIDE. LAYOUT_IN_SCREEN together with LAYOUT_NO_LIMITS lets the
        // window cover areas such as the status bar.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        params.format = PixelFormat.RGBA_8888;
        params.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.width = ScreenUtils.getScreenRealWidth(context);
        params.height = ScreenUtils.getScreenRealHeight(context);
        params.gravity = Gravity.CENTER;
        return params;
    }
    /**
     * 得到windowsManager参数
     *
     * @param mContext
     * @param width
     * @param height
     * @param x        坐标
     * @param y        坐标
     * @return
     */
    public static WindowManager.LayoutParams getWindowManagerParams(Context mContext, int width, int height, int x, int y) {
        // Both callers in this class pass the real screen size with x = 0 and y = 0, so the
        // resulting window covers the whole screen from the corner. The size is logged on every
        // call.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Logger.e("width:"+width+"\t"+height);
        params.width = width;
        params.height = height;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_TOAST;
        }
        params.x = x;
        params.y = y;
        params.format = PixelFormat.TRANSLUCENT;
        params.dimAmount = -1;
        params.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.format = PixelFormat.TRANSLUCENT;
        // With START|TOP gravity, x and y are offsets from the top-left corner, for example x =
        // 100 and y = 50 place the window's corner 100 px right of and 50 px below the screen
        // corner.
        params.gravity = Gravity.START | Gravity.TOP;
        params.buttonBrightness = 0L;
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE;
        return params;
    }

    /**
     * Each remove method below does nothing when its view is not attached, and otherwise detaches
     * the view and nulls its field so the matching create call builds a new one.
     */
    public void removeResultSettingDialog(Context context){
        if(mResultSettingView != null){
            synchronized (mResultSettingView){
                WindowManager windowManager = getWindowManager(context);
                windowManager.removeView(mResultSettingView);
                mResultSettingView = null;
            }
        }
    }

    public void removeCanvasView(Context context){
        if(mCanvasView != null){
            synchronized (mCanvasView){
                WindowManager windowManager = getWindowManager(context);
                windowManager.removeView(mCanvasView);
                mCanvasView = null;
            }
        }
    }
    public void removeResultDialog(Context context){
        if(mResultDialogView != null){
            synchronized (mResultDialogView){
                WindowManager windowManager = getWindowManager(context);
                windowManager.removeView(mResultDialogView);
                mResultDialogView = null;
            }
        }
    }
    public void removeDownloadDialog(Context context){
        if(mDownloadDialogView != null){
            synchronized (mDownloadDialogView){
                WindowManager windowManager = getWindowManager(context);
                windowManager.removeView(mDownloadDialogView);
                mDownloadDialogView = null;
            }
        }
    }
    public void removeAlertDialog(Context context){
        if(mAlertDialogView != null){
            synchronized (mAlertDialogView){
                WindowManager windowManager = getWindowManager(context);
                windowManager.removeView(mAlertDialogView);
                mAlertDialogView = null;
            }
        }
    }
    /**
     * Counterpart to createTranslateResultWindow, whose click handler only notifies its listener.
     */
    public void removeTranslationView(Context context){
        if(mTranslationView != null){
            synchronized (mTranslationView){
                WindowManager windowManager = getWindowManager(context);
                windowManager.removeView(mTranslationView);
                mTranslationView = null;
            }
        }
    }

    /**
     * Looks up the manager through the application context, so the cache does not hold on to the
     * first caller's context. Later calls return the same manager, whatever context they pass.
     */
    private WindowManager getWindowManager(Context context) {
        if (mWindowManager == null) {
            mWindowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        }
        return mWindowManager;
    }
}
