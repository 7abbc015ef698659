/*
 * Keeps at most one instance of each translator overlay view and adds or removes it through the
 * system WindowManager as a TYPE_APPLICATION_OVERLAY window. Each show method builds its view,
 * takes layout parameters from the static factories or builds its own, and stores the view in its
 * field. The matching remove method detaches the view and sets the field back to null, so a
 * non-null field stands for a view that was added. Some show methods replace an existing instance,
 * while others return unchanged when one is already present. The WindowManager is fetched once and
 * cached for all later calls.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.view.accessibility.AccessibilityNodeInfo;

import com.app.base.Logger;
import com.app.base.ScreenUtils;
import com.mg.translation.R;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.utils.UiConstants;

import java.util.List;

public class FloatViewManager {

    /**
     * Cached on first use by getWindowManager; every add, update and remove in this class goes
     * through it.
     */
    private WindowManager windowManager;

    private CloseView closeView;

    private ToastView toastView;

    private TextInputView textInputView;

    private BottomLanguageSelectView languageSelectView;

    private TranslationView translationView;

    private AccessibilitySimpleView accessibilitySimpleView;

    private AccessibilityOrdinaryView accessibilityOrdinaryView;

    private AccessibilityEdittextView accessibilityEdittextView;

    private AccessibilityFullTranslationView accessibilityFullTranslationView;

    private ResultDialogView resultDialogView;

    private ResultSettingView resultSettingView;

    private AlertDialogView alertDialogView;

    private DownloadDialogView downloadDialogView;

    private LongClickView longClickView;

    private LongSettingView longSettingView;


    /**
     * Fetches the window service from the application context rather than the passed one, then
     * reuses it, so after the first call the context argument is not dereferenced here at all.
     */
    private WindowManager getWindowManager(Context context) {
        if (windowManager == null) {
            windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        }
        return windowManager;
    }

    /**
     * Create layout parameters for the floating window.
     *
     * @param width        Width of the layout.
     * @param height       Height of the layout.
     * @param x            X coordinate of the layout.
     * @param y            Y coordinate of the layout.
     * @param notFocusable Whether the window should not take input focus.
     * @return Layout parameters for the floating window.
     */
    public static LayoutParams createLayoutParams(int width, int height, int x, int y, boolean notFocusable) {
        // With Gravity.START | Gravity.TOP set below, x and y are pixel offsets from the screen's
        // top-left corner, and width and height are the window's pixel size.
        LayoutParams params = new LayoutParams();
        params.width = width;
        params.height = height;
        params.type = LayoutParams.TYPE_APPLICATION_OVERLAY;
        params.x = x;
        params.y = y;
        params.format = PixelFormat.TRANSLUCENT;
        // dimAmount only takes effect with FLAG_DIM_BEHIND, which none of these flag sets include,
        // so the window does not dim what lies behind it.
        params.dimAmount = -1.0f;
        // FLAG_NOT_FOCUSABLE keeps key input and the soft keyboard with the window underneath and
        // also lets touches outside the overlay pass through. Without it the overlay can take
        // focus and receive typed text.
        if (notFocusable) {
            // WATCH_OUTSIDE_TOUCH delivers ACTION_OUTSIDE events, LAYOUT_NO_LIMITS allows the
            // window to extend past the screen edges, and LAYOUT_IN_SCREEN positions it in
            // full-screen coordinates rather than inside the system decorations.
            params.flags = LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                    LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                    LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                    LayoutParams.FLAG_NOT_FOCUSABLE;
        } else {
            params.flags = LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                    LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                    LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        }
        params.gravity = Gravity.START | Gravity.TOP;
        params.buttonBrightness = 0f;
        // LOW_PROFILE asks the system bars to dim while this window is visible.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE;
        return params;
    }

    /**
     * Produces the same parameters as createLayoutParams(width, height, x, y, true), and also logs
     * the requested size.
     */
    public static LayoutParams createSizedLayoutParams(Context context, int width, int height, int x, int y) {
        LayoutParams params = new LayoutParams();
        Logger.log("width:" + width + "\t" + height);
        params.width = width;
        params.height = height;
        params.type = LayoutParams.TYPE_APPLICATION_OVERLAY;
        params.x = x;
        params.y = y;
        params.format = PixelFormat.TRANSLUCENT;
        params.dimAmount = -1.0f;
        params.flags = LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                LayoutParams.FLAG_NOT_FOCUSABLE;
        params.gravity = Gravity.START | Gravity.TOP;
        params.buttonBrightness = 0f;
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE;
        return params;
    }

    /**
     * Create layout parameters for a full-screen floating window.
     *
     * @param context The context of the application.
     * @return Layout parameters for the full-screen floating window.
     */
    public static LayoutParams createFullScreenParams(Context context) {
        // Sizes the window to the screen dimensions reported by ScreenUtils and centers it. It has
        // no FLAG_NOT_FOCUSABLE, so dialogs using it can take focus and keyboard input, and the
        // flags are not touch-modal-free, so the window handles pointer events itself.
        final LayoutParams params = new LayoutParams();

        params.type = LayoutParams.TYPE_APPLICATION_OVERLAY;
        params.format = PixelFormat.RGBA_8888;
        params.flags = LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        params.width = ScreenUtils.getScreenWidth(context);
        params.height = ScreenUtils.getScreenHeight(context);
        params.gravity = Gravity.CENTER;
        return params;
    }

    /**
     * Builds parameters identical to createFullScreenParams, field for field. It is used by
     * showResultDialog and showBottomLanguageSelect.
     */
    public static LayoutParams createFullScreenDialogParams(Context context) {
        final LayoutParams params = new LayoutParams();

        params.type = LayoutParams.TYPE_APPLICATION_OVERLAY;
        params.format = PixelFormat.RGBA_8888;
        params.flags = LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        params.width = ScreenUtils.getScreenWidth(context);
        params.height = ScreenUtils.getScreenHeight(context);
        params.gravity = Gravity.CENTER;
        return params;
    }

    /**
     * Create layout parameters for a draggable floating window.
     *
     * @param context The context of the application.
     * @param width   Width of the layout.
     * @param height  Height of the layout.
     * @param x       X coordinate of the layout.
     * @param y       Y coordinate of the layout.
     * @return Layout parameters for the draggable floating window.
     */
    public static LayoutParams createFloatingParams(Context context, int width, int height, int x, int y) {
        // FLAG_NOT_TOUCH_MODAL is the only flag set. Touches outside the window go to the windows
        // behind it, while the window stays focusable so it can accept typing. showTextInput
        // relies on this for its draggable box.
        LayoutParams params = new LayoutParams();
        params.width = width;
        params.height = height;
        params.type = LayoutParams.TYPE_APPLICATION_OVERLAY;
        params.x = x;
        params.y = y;
        params.format = PixelFormat.TRANSLUCENT;
        params.dimAmount = -1.0f;
        params.flags = LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.gravity = Gravity.START | Gravity.TOP;
        params.buttonBrightness = 0f;
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE;
        return params;
    }


    /**
     * Each of these getters returns the instance currently held, or null after its remove method
     * has run or before any show.
     */
    public AccessibilitySimpleView getAccessibilitySimpleView() {
        return accessibilitySimpleView;
    }

    public AccessibilityOrdinaryView getAccessibilityOrdinaryView() {
        return accessibilityOrdinaryView;
    }

    public AccessibilityEdittextView getAccessibilityEdittextView() {
        return accessibilityEdittextView;
    }

    /**
     * Returns without effect when nothing is shown or the context is null. Otherwise it detaches
     * the view and clears the field, so the next showAlertDialog creates a fresh instance.
     */
    public void removeAlertDialogView(Context context) {
        if (alertDialogView == null || context == null) {
            return;
        }
        synchronized (alertDialogView) {
            getWindowManager(context).removeView(alertDialogView);
            alertDialogView = null;
        }
    }

    /**
     * This variant has no context check. A null context still works if the manager is already
     * cached, because getWindowManager only touches the context on its first call.
     */
    public void removeCloseView(Context context) {
        if (closeView != null) {
            synchronized (closeView) {
                getWindowManager(context).removeView(closeView);
                closeView = null;
            }
        }
    }

    public void removeDownloadDialogView(Context context) {
        if (downloadDialogView != null) {
            synchronized (downloadDialogView) {
                getWindowManager(context).removeView(downloadDialogView);
                downloadDialogView = null;
            }
        }
    }


    public void removeAccessibilityEdittextView(Context context) {
        if (accessibilityEdittextView == null || context == null) {
            return;
        }
        synchronized (accessibilityEdittextView) {
            getWindowManager(context).removeView(accessibilityEdittextView);
            accessibilityEdittextView = null;
        }
    }

    public void removeAccessibilityFullTranslationView(Context context) {
        if (accessibilityFullTranslationView == null || context == null) {
            return;
        }
        synchronized (accessibilityFullTranslationView) {
            getWindowManager(context).removeView(accessibilityFullTranslationView);
            accessibilityFullTranslationView = null;
        }
    }

    public void removeLongClickView(Context context) {
        if (longClickView != null) {
            synchronized (longClickView) {
                getWindowManager(context).removeView(longClickView);
                longClickView = null;
            }
        }
    }

    public void removeLongSettingView(Context context) {
        if (longSettingView != null) {
            synchronized (longSettingView) {
                getWindowManager(context).removeView(longSettingView);
                longSettingView = null;
            }
        }
    }

    public void removeAccessibilityOrdinaryView(Context context) {
        if (accessibilityOrdinaryView == null || context == null) {
            return;
        }
        synchronized (accessibilityOrdinaryView) {
            getWindowManager(context).removeView(accessibilityOrdinaryView);
            accessibilityOrdinaryView = null;
        }
    }

    public void removeResultDialogView(Context context) {
        if (resultDialogView != null) {
            synchronized (resultDialogView) {
                getWindowManager(context).removeView(resultDialogView);
                resultDialogView = null;
            }
        }
    }

    public void removeResultSettingView(Context context) {
        if (resultSettingView != null) {
            synchronized (resultSettingView) {
                getWindowManager(context).removeView(resultSettingView);
                resultSettingView = null;
            }
        }
    }

    /**
     * The manager is fetched before the field is checked, so on a first call the context must be
     * usable even when no picker is shown. The field is cleared right after removeView.
     */
    public void removeBottomLanguageSelectView(Context context) {
        final WindowManager windowManager = getWindowManager(context);
        if (languageSelectView != null) {
            windowManager.removeView(languageSelectView);
            languageSelectView = null;
        }
    }

    public void removeAccessibilitySimpleView(Context context) {
        if (accessibilitySimpleView == null || context == null) {
            return;
        }
        synchronized (accessibilitySimpleView) {
            getWindowManager(context).removeView(accessibilitySimpleView);
            accessibilitySimpleView = null;
        }
    }

    public void removeTextInputView(Context context) {
        if (textInputView != null) {
            synchronized (textInputView) {
                getWindowManager(context).removeView(textInputView);
                textInputView = null;
            }
        }
    }

    public void removeTranslationView(Context context) {
        if (translationView != null) {
            synchronized (translationView) {
                getWindowManager(context).removeView(translationView);
                translationView = null;
            }
        }
    }

    /**
     * Removes every overlay this manager shows, as when the floating translator stops.
     */
    public void removeAllViews(Context context) {
        // Each call is a no-op for a view that is not shown, so the order only matters for views
        // that are present. The toast is not in this list; it is left to the dismissal callback
        // created in showToast.
        removeAlertDialogView(context);
        removeCloseView(context);
        removeDownloadDialogView(context);
        removeAccessibilityEdittextView(context);
        removeAccessibilityFullTranslationView(context);
        removeLongClickView(context);
        removeLongSettingView(context);
        removeAccessibilityOrdinaryView(context);
        removeResultDialogView(context);
        removeResultSettingView(context);
        removeBottomLanguageSelectView(context);
        removeAccessibilitySimpleView(context);
        removeTextInputView(context);
        removeTranslationView(context);
    }

    /**
     * If an alert is already present, the call does nothing, and the msg and listener of this call
     * are dropped until removeAlertDialogView runs.
     */
    public void showAlertDialog(Context context, String msg, int screenShotMode, AlertDialogView.ActionListener listener) {
        if (alertDialogView == null) {
            alertDialogView = new AlertDialogView(context, msg, screenShotMode, listener);
            getWindowManager(context).addView(alertDialogView, createFullScreenParams(context));
        }
    }

    /**
     * Width and height come from dimension resources, and Gravity.BOTTOM anchors the window to the
     * bottom edge. The window is not focusable, so the keyboard target underneath is unchanged.
     */
    public void showCloseView(Context context) {
        final WindowManager windowManager = getWindowManager(context);
        if (closeView == null) {
            closeView = new CloseView(context);
            int width = context.getResources().getDimensionPixelSize(R.dimen.translation_close_bg_width);
            int height = context.getResources().getDimensionPixelSize(R.dimen.translation_close_bg_height);
            final LayoutParams params = new LayoutParams();
            params.type = LayoutParams.TYPE_APPLICATION_OVERLAY;
            params.format = PixelFormat.RGBA_8888;
            params.flags = LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                    LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                    LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                    LayoutParams.FLAG_NOT_FOCUSABLE;
            params.width = width;
            params.height = height;
            params.gravity = Gravity.BOTTOM;
            windowManager.addView(closeView, params);
        }
    }

    /**
     * Repeated calls while a download dialog is shown are ignored, keeping the first title, URL
     * and callback.
     */
    public void showDownloadDialog(Context context, String title, String apkUrl, DownloadDialogView.DownloadCallback callback) {
        final WindowManager windowManager = getWindowManager(context);
        if (downloadDialogView == null) {
            downloadDialogView = new DownloadDialogView(context, title, apkUrl, callback);
            windowManager.addView(downloadDialogView, createFullScreenParams(context));
        }
    }

    /**
     * Any existing instance is replaced. The parameters arrive as x, y, width, height and are
     * passed to createLayoutParams in its own width, height, x, y order. The overlay is
     * non-focusable.
     */
    public void showAccessibilityEdittextView(Context context, int x, int y, int width, int height, String text, AccessibilityNodeInfo rectNodeInfo, AccessibilityEdittextView.Callback callback) {
        removeAccessibilityEdittextView(context);
        final WindowManager windowManager = getWindowManager(context);
        accessibilityEdittextView = new AccessibilityEdittextView(context, rectNodeInfo, text, callback);
        windowManager.addView(accessibilityEdittextView, createLayoutParams(width, height, x, y, true));
    }

    /**
     * Covers the whole screen from (0, 0) and stays focusable. Any earlier instance is removed
     * first, so only the latest set of nodes is shown.
     */
    public void showAccessibilityFullTranslationView(Context context, List<AccessibilityNodeInfo> rectNodeInfos, AccessibilityFullTranslationView.Callback callback) {
        removeAccessibilityFullTranslationView(context);
        final WindowManager windowManager = getWindowManager(context);
        accessibilityFullTranslationView = new AccessibilityFullTranslationView(context, rectNodeInfos, callback);
        windowManager.addView(accessibilityFullTranslationView, createLayoutParams(ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenHeight(context), 0, 0, false));
        // A click handled by the root view dismisses the overlay through the normal remove path,
        // which also clears the field.
        accessibilityFullTranslationView.setOnClickListener(v -> removeAccessibilityFullTranslationView(context));
    }

    /**
     * Shown only when absent; a click on its root view removes it again and allows a later call to
     * create a new one.
     */
    public void showLongClickView(Context context, LongClickView.LongClickListener listener) {
        if (longClickView == null) {
            longClickView = new LongClickView(context, listener);
            getWindowManager(context).addView(longClickView, createFullScreenParams(context));
            longClickView.setOnClickListener(v -> removeLongClickView(context));
        }
    }

    /**
     * Removing first means the null check below always passes, so every call shows a new instance
     * built with the latest listener.
     */
    public void showLongSettingView(Context context, LongSettingView.LanguageSelectListener listener) {
        removeLongSettingView(context);
        if (longSettingView == null) {
            longSettingView = new LongSettingView(context, listener);
            getWindowManager(context).addView(longSettingView, createFullScreenParams(context));
        }
    }

    /**
     * Removing both the simple and the ordinary overlay first leaves at most one of the two result
     * popups on screen. The popup is centered horizontally and its vertical position depends on
     * where the touch was.
     */
    public void showAccessibilityOrdinaryView(Context context, int rawX, int rawY, int width, int rectY, String text, AccessibilityOrdinaryView.ResultListener resultListener) {
        removeAccessibilitySimpleView(context);
        removeAccessibilityOrdinaryView(context);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        int screenWidth = ScreenUtils.getScreenWidth(context);
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // The popup is centered by offsetting it by half the unused width. For example, with
            // screenWidth 1080 and a ratio of 0.9, width = 972 and x = 54. Landscape uses the
            // narrower HALF_WIDTH_RATIO in the same way.
            params.x = (int) ((screenWidth * (1 - UiConstants.WIDE_WIDTH_RATIO)) / 2);
            params.width = (int) (screenWidth * UiConstants.WIDE_WIDTH_RATIO);
        } else {
            params.width = (int) (screenWidth * UiConstants.HALF_WIDTH_RATIO);
            params.x = (int) ((screenWidth * (1 - UiConstants.HALF_WIDTH_RATIO)) / 2);
        }
        // WRAP_CONTENT means the real height is only known after layout. The placement below uses
        // the resource height dialogHeight as an estimate, and the measure callback corrects it.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.type = LayoutParams.TYPE_APPLICATION_OVERLAY;
        params.format = PixelFormat.TRANSLUCENT;
        params.dimAmount = -1.0f;
        params.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        int screenHeight = ScreenUtils.getScreenHeight(context);
        int dialogHeight = context.getResources().getDimensionPixelOffset(R.dimen.accessibility_ordinary_height);
        int dp15 = context.getResources().getDimensionPixelOffset(R.dimen.accessibility_ordinary_space_height);
        int y = 0;
        // Touch in the lower half of the screen: the popup goes above the touch point. With
        // screenHeight 2000, rawY 1500, dialogHeight 400 and dp15 40, y = 1060. If the result is
        // negative it is clamped to dp15 so the top stays on screen.
        if (rawY > screenHeight / 2) {  // 下半截
            y = rawY - dialogHeight - dp15;
            if (y < 0) {
                y = dp15;
            }
            params.y = y;
            params.gravity = Gravity.START | Gravity.TOP;
        } else {  // 上半截
            // Touch in the upper half: the popup goes below the touched rect. For example, rawY
            // 400, rectY 200 and dp15 40 give y = 640, and with dialogHeight 400 it fits because
            // 1040 <= 2000, so it is anchored at the top with params.y = 640.
            y = rawY + rectY + dp15;
            if (rawY + rectY > screenHeight * 3 / 4) {
                // When the rect reaches past three quarters of the screen, or when the estimated
                // popup would overflow the bottom, no vertical gravity is set and params.y stays
                // 0. In those cases y = dp15 is used only to size spaceHeight.
                params.gravity = Gravity.START;
                y = dp15;
            } else if (y + dialogHeight <= screenHeight) {
                params.y = y;
                params.gravity = Gravity.START | Gravity.TOP;
            } else {
                params.gravity = Gravity.START;
                y = dp15;
            }
        }
        params.buttonBrightness = 0f;
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE;
        // spaceHeight is the room below y. For example, y = 640 on a 2000 px screen leaves 1360 px
        // for the popup before the correction below is needed.
        final int spaceHeight = screenHeight - y;
        WindowManager windowManager = getWindowManager(context);
        accessibilityOrdinaryView = new AccessibilityOrdinaryView(context, text, resultListener, measuredHeight -> {
            // The field check skips updates once the popup has been removed. If the measured
            // height exceeds the room, the popup is moved up so its bottom sits dp15 above the
            // screen bottom. For example, height 1500 gives params.y = 2000 - 40 - 1500 = 460.
            if (accessibilityOrdinaryView != null && measuredHeight > spaceHeight) {
                params.y = (screenHeight - dp15 - measuredHeight);
                windowManager.updateViewLayout(accessibilityOrdinaryView, params);
            }
        });
        // The measure callback captures this same params object, so its later updateViewLayout
        // moves the window that is added here.
        windowManager.addView(accessibilityOrdinaryView, params);
    }

    /**
     * Any existing result dialog is replaced. It uses the focusable full-screen dialog parameters
     * so its text can be edited.
     */
    public void showResultDialog(Context context,
                                 String srcLang,
                                 String targetLang,
                                 String translateType,
                                 String text,
                                 ResultDialogView.ResultDialogCallback callback) {
        final WindowManager windowManager = getWindowManager(context);
        removeResultDialogView(context);
        resultDialogView = new ResultDialogView(context, srcLang, targetLang, translateType, text, callback);
        windowManager.addView(resultDialogView, createFullScreenDialogParams(context));
    }

    /**
     * Each call replaces the previous settings overlay with one bound to the new callback.
     */
    public void showResultSetting(Context context, ResultSettingView.ResultSettingCallback callback) {
        removeResultSettingView(context);
        resultSettingView = new ResultSettingView(context, callback);
        getWindowManager(context).addView(resultSettingView, createFullScreenParams(context));
    }

    /**
     * The picker is rebuilt on every call so the passed selections and mode are always current.
     * The remaining arguments go straight to the view's constructor.
     */
    public void showBottomLanguageSelect(Context context, boolean isChina, int screenShotMode, int type, String selectedSource, String selectedTarget,
                                         BottomLanguageSelectView.LanguageSelectListener listener) {
        final WindowManager windowManager = getWindowManager(context);
        removeBottomLanguageSelectView(context);
        languageSelectView = new BottomLanguageSelectView(context, isChina, screenShotMode, type, selectedSource, selectedTarget, listener);
        windowManager.addView(languageSelectView, createFullScreenDialogParams(context));
    }


    /**
     * Replaces only an earlier simple overlay. Unlike showAccessibilityOrdinaryView, it leaves an
     * ordinary popup in place. The arguments are reordered into createLayoutParams(width, height,
     * x, y, true) as in showAccessibilityEdittextView.
     */
    public void showAccessibilitySimpleView(Context context, int x, int y, int width, int height, String text, boolean finished, AccessibilitySimpleView.ResultListener resultListener) {
        removeAccessibilitySimpleView(context);
        final WindowManager windowManager = getWindowManager(context);
        accessibilitySimpleView = new AccessibilitySimpleView(context, text, finished, resultListener);
        windowManager.addView(accessibilitySimpleView, createLayoutParams(width, height, x, y, true));
    }

    public void showTextInput(Context context,
                              String srcLang,
                              String targetLang,
                              String translateType,
                              String text,
                              TextInputView.TextInputCallback callback) {
        final WindowManager windowManager = getWindowManager(context);
        // getRealSize reports the full display size in the current rotation, including system bar
        // areas. Both the centering and the drag clamping below are measured against it.
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getRealSize(size);
        int sw = size.x;
        int sh = size.y;
        int width;
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            width = (int) (sw * UiConstants.WIDE_WIDTH_RATIO);
        } else {
            width = (int) (sw * UiConstants.HALF_WIDTH_RATIO);
        }
        int height = context.getResources().getDimensionPixelSize(R.dimen.text_height);
        // The box starts centered. For example, sw 1080 with width 972 gives x = 54, and sh 2340
        // with a 600 px height gives y = 870.
        final LayoutParams params =
                createFloatingParams(context, width, height, (sw - width) / 2, (sh - height) / 2);
        // The parameters are built before the old view is removed. The new view is then added with
        // them, and the drag listener mutates that same object.
        removeTextInputView(context);
        textInputView = new TextInputView(context, srcLang, targetLang, translateType, text, callback);
        windowManager.addView(textInputView, params);
        // Dragging moves the box by the finger's raw displacement from where the gesture began.
        // ACTION_DOWN records the window position and the touch point and returns true, so the
        // later MOVE events of the gesture reach this listener.
        textInputView.setOnTouchListener(new View.OnTouchListener() {
            private int x;
            private int y;
            private float rawX;
            private float rawY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        this.x = params.x;
                        this.y = params.y;
                        this.rawX = event.getRawX();
                        this.rawY = event.getRawY();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // The offset is clamped so the box stays inside [0, sw - width] by [0, sh
                        // - height]. For example, start x 54, down rawX 500 and move rawX 700 give
                        // 254, which is cut to 108 when sw is 1080 and width is 972.
                        int newX = this.x + (int) (event.getRawX() - rawX);
                        int newY = this.y + (int) (event.getRawY() - rawY);
                        if (newY < 0) {
                            newY = 0;
                        }
                        if ((newY + height) > sh) {
                            newY = sh - height;
                        }
                        if (newX < 0) {
                            newX = 0;
                        }
                        if ((newX + width) > sw) {
                            newX = sw - width;
                        }
                        params.x = newX;
                        params.y = newY;
                        // The field check prevents a layout update on a view that was removed
                        // while the gesture was still in progress.
                        if (textInputView != null) {
                            windowManager.updateViewLayout(textInputView, params);
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        return true;
                }
                return false;
            }
        });
    }

    /**
     * Only one toast exists at a time; calls made while one is showing are dropped. The toast's
     * own finish callback removes the view under its lock and clears the field, so a later call
     * can show a new one.
     */
    public void showToast(Context context, String msg) {
        final WindowManager windowManager = getWindowManager(context);
        if (toastView == null) {
            toastView = new ToastView(context, msg, () -> {
                if (toastView != null) {
                    synchronized (toastView) {
                        getWindowManager(context).removeView(toastView);
                        toastView = null;
                    }
                }
            });
            windowManager.addView(toastView, createFullScreenParams(context));
        }
    }

    public void showTranslation(Context context,
                                List<OcrResultVO> resultList,
                                Bitmap screenShot,
                                int sw,
                                int sh,
                                TranslationView.TranslationCallback translationCallback) {
        // An earlier translation overlay is removed directly, so the null check that follows
        // always passes and each call attaches a new full-screen, non-focusable overlay at (0, 0).
        final WindowManager windowManager = getWindowManager(context);
        if (translationView != null) {
            windowManager.removeView(translationView);
            translationView = null;
        }
        //只允许存在一个translationView
        if (translationView == null) {
            final LayoutParams params =
                    createSizedLayoutParams(context, ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenHeight(context), 0, 0);
            translationView = new TranslationView(context, translationCallback);
            windowManager.addView(translationView, params);
        }
        // Results are handed over only after the view is attached. sw and sh are passed unchanged
        // as given by the caller, separate from the ScreenUtils size used for the window.
        translationView.showResults(resultList, screenShot, sw, sh);
    }

    /**
     * Callbacks for expand, collapse and close events of a floating view.
     */
    public interface FloatViewListener {
        void onExpand();

        void onCollapse();

        void onClose();
    }
}
