/*
 * Bottom dialog that guides the user to grant the draw-over-other-apps permission and to enable
 * the TextRecognizeService accessibility service. Each permission row opens its own guide
 * activity, and the setting button opens whichever guide is still needed, overlay first. Each time
 * the dialog starts, updateState refreshes the status icons and disables rows already granted.
 * Once both are granted it calls PermissionListen.destroy, or dismisses itself when no listener is
 * set.
 */
package com.mg.chat.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.app.base.AppHelper;
import com.app.base.Logger;
import com.mg.chat.R;
import com.mg.chat.adapter.ModeItemAdapter;
import com.mg.chat.databinding.MainPermissionBinding;
import com.mg.chat.module.permission.AccessibilityPermissionActivity;
import com.mg.chat.module.permission.FloatPermissionActivity;
import com.mg.translation.utils.ServiceUtils;
import com.mg.translation.service.TextRecognizeService;

public class MainPermissionDialog extends AlertDialog {
    /**
     * Held as an Activity so the guide screens are started from it.
     */
    private final Activity mContext;
    private MainPermissionBinding mViewDataBinding;
    private PermissionListen mPermissionListen;
    private ModeItemAdapter mModeItemAdapter;

    public MainPermissionDialog(Activity context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent the attach flag has no effect, so the root returned is free to pass
        // to setContentView.
        mViewDataBinding = DataBindingUtil.inflate(inflater,R.layout.main_permission_view, null, true);
        setContentView(mViewDataBinding.getRoot());
        mViewDataBinding.floatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开权限界面
                Intent floatIntent = new Intent(mContext, FloatPermissionActivity.class);
                mContext.startActivity(floatIntent);
            }
        });
        mViewDataBinding.accessibilityView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //提示打开引导图
                if(mContext == null){
                    return;
                }
                Intent accessibilityIntent = new Intent(mContext, AccessibilityPermissionActivity.class);
                mContext.startActivity(accessibilityIntent);
            }
        });
        mViewDataBinding.settingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mContext == null){
                    return;
                }
                // Checks run in a fixed order, overlay first and accessibility second, and each
                // tap opens at most one guide screen.
                if(!AppHelper.canDrawOverlays(mContext)){
                    Intent floatIntent = new Intent(mContext, FloatPermissionActivity.class);
                    mContext.startActivity(floatIntent); return;
                }
                if(!ServiceUtils.isAccessibilityServiceEnabled(TextRecognizeService.class, mContext)){
                    Intent accessibilityIntent = new Intent(mContext, AccessibilityPermissionActivity.class);
                    mContext.startActivity(accessibilityIntent);
                    return;
                }
                // With a listener set, the listener decides what happens and the dialog is not
                // dismissed here.
                if(mPermissionListen != null){
                    mPermissionListen.destroy();
                }else {
                    dismiss();
                }
            }
        });

        // Full width and content height at the bottom of the screen, applied after the content
        // view is set.
        Window window = this.getWindow();
        //设置dialog显示在底部
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width=WindowManager.LayoutParams.MATCH_PARENT;
        params.height= WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

    }


    @Override
    protected void onStart() {
        super.onStart();
        Logger.e("=111=====onStart====");
        updateState();
    }

    /**
     * Each icon shows the result of its own check, and a granted row is disabled so tapping it
     * does nothing. This method only disables rows and never enables them again.
     */
    public void updateState(){
        boolean hasFloatPermiss = AppHelper.canDrawOverlays(mContext);
        mViewDataBinding.floatImageview.setImageResource(hasFloatPermiss ? R.drawable.ic_permission_blue_ok : R.drawable.ic_permission_warn);
        if (hasFloatPermiss) {
            mViewDataBinding.floatView.setEnabled(false);
        }

        boolean hasAccessibilityPermiss = ServiceUtils.isAccessibilityServiceEnabled(TextRecognizeService.class, mContext);
        mViewDataBinding.accessibilityImageview.setImageResource(hasAccessibilityPermiss ? R.drawable.ic_permission_blue_ok : R.drawable.ic_permission_warn);
        if (hasAccessibilityPermiss) {
            mViewDataBinding.accessibilityView.setEnabled(false);
        }
        // With both granted this ends the same way as the setting button: the listener if present,
        // otherwise dismiss.
        if(hasFloatPermiss && hasAccessibilityPermiss){
            if(mPermissionListen != null){
                mPermissionListen.destroy();
            }else {
                dismiss();
            }
        }

    }

    public void setPermissionListen(PermissionListen mPermissionListen) {
        this.mPermissionListen = mPermissionListen;
    }

    /**
     * Called once both permissions are present; the implementer is left to close or keep the
     * dialog.
     */
    public interface PermissionListen{
        void destroy();
    }
}
