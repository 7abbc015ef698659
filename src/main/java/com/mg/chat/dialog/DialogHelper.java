/*
 * Static helpers that build and show AppCompat AlertDialogs. Each convenience method fills in
 * defaults and delegates down a chain, from showMessage to showConfirmCancel to showWithButtons to
 * showDialog, and showDialog is the only place the builder is configured and shown. Title and
 * button texts are optional, since a null or empty string leaves that part out.
 */
package com.mg.chat.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.mg.chat.R;

public class DialogHelper {

    /**
     * Same as showConfirmCancel with no cancel listener, so the Cancel button still appears but
     * only closes the dialog.
     */
    public static AlertDialog showMessage(Activity activity,String message,DialogInterface.OnClickListener listener){

        return showConfirmCancel(activity,message,listener,null);
    }

    public static AlertDialog showConfirmCancel(Activity activity,String message,DialogInterface.OnClickListener conformListener,
                                                DialogInterface.OnClickListener cancelListener){

        return showWithButtons(activity,null,message,activity.getString(R.string.ok),activity.getString(R.string.cancel),conformListener,cancelListener);
    }

    /**
     * The Cancel button uses the localized cancel string and has no listener, while the caller
     * supplies the confirm label.
     */
    public static AlertDialog showWithTitle(Activity activity,String title,String message,String conformText,DialogInterface.OnClickListener conformListener){

        return showWithButtons(activity,title,message,conformText,activity.getString(R.string.cancel),conformListener,null);
    }

    public static AlertDialog showWithButtons(Activity activity, String title, String message, String conformText, String cancelText, DialogInterface.OnClickListener conformListener,
                                              DialogInterface.OnClickListener cancelListener){

        return showDialog(activity,title,message,conformText,cancelText,conformListener,cancelListener,null);
    }

    public static AlertDialog showDialog(Activity activity,String title,String message,String conformText,
                                         String cancelText,DialogInterface.OnClickListener conformListener,DialogInterface.OnClickListener cancelListener, DialogInterface.OnDismissListener dismissListener){

        AlertDialog.Builder alert=new AlertDialog.Builder(activity);

        // TextUtils.isEmpty treats null and "" alike, so a null title leaves the dialog untitled,
        // while the message is set whatever its value.
        if (!TextUtils.isEmpty(title))
            alert.setTitle(title);

            alert.setMessage(message);

        // A button is added only when its text is non-empty, so an empty cancelText gives a
        // one-button dialog.
        if (!TextUtils.isEmpty(conformText))
            alert.setPositiveButton(conformText,conformListener);

        if (!TextUtils.isEmpty(cancelText))
            alert.setNegativeButton(cancelText,cancelListener);

        alert.setOnDismissListener(dismissListener);

        // show() both creates and displays the dialog, and the returned instance lets the caller
        // dismiss it later.
        return alert.show();
    }

    /**
     * Unlike showWithTitle, the confirm label here is fixed to the ok string and the created
     * dialog is not returned.
     */
    public static void showTitledMessage(Activity activity,String title, String message, DialogInterface.OnClickListener conformListener){

        showWithButtons(activity,title,message,activity.getString(R.string.ok),activity.getString(R.string.cancel),conformListener,null);
    }
}
