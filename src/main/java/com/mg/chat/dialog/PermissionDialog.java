/*
 * Bottom-anchored, full-width dialog that shows whether overlay drawing is allowed and whether
 * TextRecognizeService is running, and sends the user to the permission screen for each. Every
 * onStart calls refreshPermissionState, so coming back from a settings screen updates the icons,
 * disables rows already granted and, once both are granted, closes the dialog. Closing goes
 * through the listener's destroy when a listener is set and through dismiss otherwise, both in
 * that refresh and in the confirm button.
 */
package com.mg.chat.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.app.base.AppHelper;
import com.app.base.Logger;
import com.mg.chat.R;
import com.mg.chat.adapter.ModeItemAdapter;
import com.mg.chat.databinding.MainPermissionBinding;
import com.mg.translation.permission.AccessibilityPermissionActivity;
import com.mg.translation.permission.FloatPermissionActivity;
import com.mg.translation.service.TextRecognizeService;
import com.mg.translation.utils.ServiceUtils;

public class PermissionDialog extends AlertDialog {

    private final Activity mActivity;

    private MainPermissionBinding mBinding;

    private PermissionListener mListener;

    private ModeItemAdapter mAdapter;

    public PermissionDialog(@NonNull Activity context, int themeResId) {
        super(context, themeResId);

        mActivity=context;
    }

    /**
     * The listener receives onOpenSettings before FloatPermissionActivity is started.
     */
    private void onFloatClicked(View view) {

        if (mListener!=null)
            mListener.onOpenSettings();

        Intent intent=new Intent(mActivity, FloatPermissionActivity.class);
        mActivity.startActivity(intent);
    }

    private void onAccessibilityClicked(View view) {

        if (mActivity==null)
        {
            return;
        }

        if (mListener!=null)
            mListener.onOpenSettings();

        mActivity.startActivity(new Intent(mActivity, AccessibilityPermissionActivity.class));
    }
    /**
     * Checks the overlay permission first, then the service, and opens the screen for the first
     * one that is missing; it closes the dialog only when both are in place.
     */
    private void onConfirmClicked(View view) {

        if (mActivity==null)
        {
            return;
        }

       if (!AppHelper.canDrawOverlays(mActivity)){

            Intent intent = new Intent(mActivity, FloatPermissionActivity.class);
            mActivity.startActivity(intent);

            return;
        }

        // Uses the same running-service test that refreshPermissionState uses for the
        // accessibility icon.
        if (!ServiceUtils.isServiceRunning(TextRecognizeService.class, mActivity)){

            Intent accssibilityPermissionIntent = new Intent(mActivity, AccessibilityPermissionActivity.class);
            mActivity.startActivity(accssibilityPermissionIntent);
            return;
        }

        // With a listener set, closing is left to its destroy callback, and this dialog does not
        // call dismiss itself.
        if (mListener!=null){

            mListener.destroy();
        }

        else
           dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding= DataBindingUtil.inflate((LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.main_permission_view, null, true);
        setContentView(mBinding.getRoot());

        mBinding.floatView.setOnClickListener(this::onFloatClicked);

        mBinding.accessibilityView.setOnClickListener(this::onAccessibilityClicked);
        mBinding.settingBtn.setOnClickListener(this::onConfirmClicked);

        // Bottom gravity with MATCH_PARENT width and WRAP_CONTENT height places the dialog as a
        // full-width strip along the bottom edge; setAttributes applies the changed width and
        // height.
        Window window=getWindow();
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams layoutParams= window.getAttributes();
        layoutParams.width= ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height=ViewGroup.LayoutParams.WRAP_CONTENT;

        window.setAttributes(layoutParams);
    }

    @Override
    protected void onStart() {

        super.onStart();
        Logger.log("=111=====onStart====");
        refreshPermissionState();
    }

    public void setListener(PermissionListener listener) {
        mListener = listener;
    }

    /**
     * Reads both states fresh on each call and needs mBinding, so it must run after onCreate,
     * which onStart guarantees. Granted rows are disabled but never re-enabled here.
     */
    public void refreshPermissionState(){

        boolean bFloatGranted=AppHelper.canDrawOverlays(mActivity);
        mBinding.floatImageview.setImageResource(bFloatGranted?R.drawable.ic_permission_blue_ok: R.drawable.ic_permission_warn);

        if (bFloatGranted){

            mBinding.floatView.setEnabled(false);
        }

        boolean bAccessGranted= ServiceUtils.isServiceRunning(TextRecognizeService.class,mActivity);
        mBinding.accessibilityImageview.setImageResource(bAccessGranted? R.drawable.ic_permission_blue_ok: R.drawable.ic_permission_warn);

        if (bAccessGranted){

            mBinding.accessibilityView.setEnabled(false);
        }

        // Example: with overlay granted and the service stopped, the dialog stays open and only
        // the accessibility row remains enabled.
        if (bAccessGranted&&bFloatGranted){

            if (mListener!=null){

                mListener.destroy();
            }

            else
           dismiss();
        }
    }

    public interface PermissionListener{

        void onOpenSettings();

        void destroy();

    }
}
