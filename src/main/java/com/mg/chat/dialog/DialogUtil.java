/*
 * Static helpers that build and show a standard AppCompat AlertDialog for a yes/no prompt. Every
 * overload funnels into the eight-argument version, filling in the ok and cancel string resources
 * and null for any missing title, listener or dismiss listener. That final method shows the dialog
 * at once and returns it; the void overload discards it.
 */
package com.mg.chat.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.mg.chat.R;

public class DialogUtil {
    public static AlertDialog showConfirmDialog(Activity context, String tips,
                                                    DialogInterface.OnClickListener okListener) {
            // The cast is needed because a bare null would match both four-argument overloads, the
            // one taking a listener and the one taking a String.
            return showConfirmDialog(context, tips, okListener,(DialogInterface.OnClickListener) null);
        }
    public static AlertDialog showConfirmDialog(Activity context, String tips,
                                                    DialogInterface.OnClickListener okListener,
                                                    DialogInterface.OnClickListener cancelListener) {
        // A null title makes the final method skip setTitle, so the dialog has no title row.
        return showConfirmDialog(context, null, tips, context.getString(R.string.ok),
                context.getString(R.string.cancel), okListener, cancelListener);
        }
    public static void showConfirmDialog(Activity frg, String title, String msg,
                                         DialogInterface.OnClickListener okListener
    ) {
        showConfirmDialog(frg, title, msg, frg.getString(R.string.ok), frg.getString(R.string.cancel), okListener,null);
    }
    public static AlertDialog showConfirmDialog(Activity frg, String title, String msg,
                                                String okBtn, DialogInterface.OnClickListener okListener) {
        return showConfirmDialog(frg, title, msg, okBtn, frg.getString(R.string.cancel), okListener, null);
    }

    public static AlertDialog showConfirmDialog(Activity frg, String title, String msg,
                                                String okBtn, String cancelBtn, DialogInterface.OnClickListener okListener,
                                                DialogInterface.OnClickListener cancelListener) {
        return showConfirmDialog(frg, title, msg, okBtn, cancelBtn, okListener,
                cancelListener, null);
    }
    /**
     * Must be called on the UI thread with an activity that is still alive, since builder.show()
     * adds a window.
     */
    public static AlertDialog showConfirmDialog(Activity frg, String title, String msg,
                                                String okBtn, String cancelBtn, DialogInterface.OnClickListener okListener,
                                                DialogInterface.OnClickListener cancelListener,
                                                DialogInterface.OnDismissListener dismissListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(frg);

        // An empty or null title or button text leaves that part out. For example, passing "" as
        // cancelBtn gives an OK-only dialog.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(msg);
        if (!TextUtils.isEmpty(okBtn)) {
            // A null okListener still gives a working button, because AlertDialog buttons close
            // the dialog by themselves.
            builder.setPositiveButton(okBtn, okListener);
        }
        if (!TextUtils.isEmpty(cancelBtn)) {
            builder.setNegativeButton(cancelBtn, cancelListener);
        }
        // The dismiss listener runs however the dialog closes, including after either button.
        builder.setOnDismissListener(dismissListener);
        return builder.show();
    }



}
