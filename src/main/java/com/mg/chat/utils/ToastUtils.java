package com.mg.chat.utils;

import android.widget.Toast;

import com.mg.chat.BasicApp;

/**
 * Toasts shown from places that hold no context of their own.
 */
public class ToastUtils {

    /**
     * Shows the string resource as a short toast.
     */
    public static void showShort(int resId) {
        Toast.makeText(BasicApp.getInstance(), resId, Toast.LENGTH_SHORT).show();
    }
}
