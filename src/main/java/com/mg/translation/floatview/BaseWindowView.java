/*
 * Base LinearLayout for floating windows. It sizes a child view to a fraction of the screen width
 * chosen by orientation, and sends Back, Settings and configuration changes to a single
 * dismissView hook. dismissView is empty here, so those events only take effect in subclasses that
 * override it.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.base.ScreenUtils;
import com.mg.translation.utils.UiConstants;

public class BaseWindowView extends LinearLayout {
    public BaseWindowView(Context context) {
        super(context);
    }

    /**
     * Example: a 1080 px wide portrait screen gives 648 px (0.6); landscape uses 0.4 of the width
     * then reported. Height is forced to wrap content, and the view must already have layout
     * params.
     */
    public void setDialogWidth(Context context,View view){
        int width;
        if(context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
            width = (int)(ScreenUtils.getScreenWidth(context) * 0.6);
        }else{
            width = (int)(ScreenUtils.getScreenWidth(context) * 0.4);
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(params);
    }

    /**
     * Same steps as setDialogWidth, but with the ratios from UiConstants.
     */
    public void setFloatWidth(Context context,View view){
        int width;
        if(context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
            width = (int)(ScreenUtils.getScreenWidth(context) * UiConstants.HALF_WIDTH_RATIO);
        }else{
            width = (int)(ScreenUtils.getScreenWidth(context) * UiConstants.WIDE_WIDTH_RATIO);
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(params);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK
                || event.getKeyCode() == KeyEvent.KEYCODE_SETTINGS) && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Only the key-down of these two keys dismisses; the event is still dispatched
            // normally.
            dismissView();
        }
        return super.dispatchKeyEvent(event);
    }

    public void dismissView() {

    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any configuration change, such as rotation, calls dismissView.
        dismissView();
    }
}
