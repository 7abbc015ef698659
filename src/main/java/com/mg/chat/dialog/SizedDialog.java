/*
 * AlertDialog base class that sizes and styles its window from the screen width and the current
 * orientation. Subclasses call applyCenterWindow or applyBottomWindow after setting their content.
 * Both set the width, gravity, a 0.3 dim, the take_photo_anim animation and a transparent
 * background, and let a tap outside or the back key close the dialog. Both do nothing when the
 * dialog has no window.
 */
package com.mg.chat.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.app.base.Logger;
import com.app.base.ScreenUtils;
import com.mg.chat.R;
import com.mg.translation.utils.UiConstants;

public class SizedDialog extends AlertDialog {

    private Context mContext;

    protected SizedDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    public SizedDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    public SizedDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    /**
     * Orientation and width come from the context argument, read at call time, so the width only
     * follows a later rotation if this is called again.
     */
    public void applyCenterWindow(Context context){

        if (getWindow()==null){

            return;
        }

        int wideWidth;

        Logger.log("==========context.getResources().getConfiguration().orientation:"+context.getResources().getConfiguration().orientation);

        // Portrait uses the WIDE_WIDTH_RATIO fraction of the screen width and landscape the
        // HALF_WIDTH_RATIO fraction.
        if (context.getResources().getConfiguration().orientation== Configuration.ORIENTATION_PORTRAIT)
            wideWidth = (int) (ScreenUtils.getScreenWidth(context) * UiConstants.WIDE_WIDTH_RATIO);
        else {

           wideWidth=(int) (ScreenUtils.getScreenWidth(context)*UiConstants.HALF_WIDTH_RATIO);
        }

        Logger.log("==========orientation:"+context.getResources().getConfiguration().orientation+"\t"
                +"width:"+ ScreenUtils.getScreenWidth(context)+"\t"+"height:"+ScreenUtils.getScreenHeight(context));

        // The attributes are fetched, given the new width and written back with setAttributes,
        // which is what applies the change to the window.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = wideWidth;
        getWindow().setAttributes(attributes);

        getWindow().setGravity(Gravity.CENTER);
        getWindow().setWindowAnimations(R.style.take_photo_anim);
        setCanceledOnTouchOutside(true);
        // Dims the content behind the dialog by 0.3 on the 0 to 1 scale, and the transparent
        // background lets the layout's own shape show.
        getWindow().setDimAmount(0.3F);
        // Together with setCanceledOnTouchOutside(true), both the back key and a tap outside close
        // the dialog.
        setCancelable(true);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void applyBottomWindow(Context context){

        if (getWindow()==null){

            return;
        }

        // Portrait spans the full screen width. Landscape uses the same HALF_WIDTH_RATIO fraction as
        // the centered variant.
        int wideWidth= context.getResources().getConfiguration().orientation==Configuration.ORIENTATION_PORTRAIT? ScreenUtils.getScreenWidth(context):(int) (ScreenUtils.getScreenWidth(context)*UiConstants.HALF_WIDTH_RATIO);

        // Example: in portrait a 1080-pixel-wide screen gives a width of 1080; only landscape
        // applies the ratio, with the int cast dropping any fraction.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = wideWidth;
        getWindow().setAttributes(attributes);

        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setDimAmount(0.3F);
        getWindow().setWindowAnimations(R.style.take_photo_anim);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
