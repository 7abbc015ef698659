/*
 * Shows an agreement layout in a themed dialog and passes its cancel and OK button taps to
 * optional callbacks set from outside. The data-binding object is built in onCreate, so
 * setLayoutParams, which resizes the layout's container, works only after the dialog has been
 * created, for example after show.
 */
package com.mg.chat.module.privacy;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.app.base.ScreenUtils;
import com.mg.chat.R;
import com.mg.chat.databinding.AccessibilityAgreementBinding;

public class AccessibilityDialog extends Dialog {

    private Context mContext;
    /**
     * Stays null until onCreate inflates the layout.
     */
    private AccessibilityAgreementBinding mAccessibilityAgreementBinding;

    public AccessibilityDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached, so the following setContentView is what places
        // the root in the dialog.
        mAccessibilityAgreementBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.accessibility_agreement, null, false);
        setContentView(mAccessibilityAgreementBinding.getRoot());
        mAccessibilityAgreementBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, the tap does nothing; neither handler dismisses the dialog
                // itself.
                if (mCancelClickListen == null){
                    return;
                }
                mCancelClickListen.click();
            }
        });

        mAccessibilityAgreementBinding.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOkClickListen == null){
                    return;
                }
                mOkClickListen.click();
            }
        });

    }

    public void setLayoutParams(){
        if (mContext == null){
            return;
        }
        // Reads the container's current params, changes them, then sets them back so the new size
        // takes effect.
        ViewGroup.LayoutParams layoutParams = mAccessibilityAgreementBinding.containerLayout.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Half the screen height, truncated by the int cast: a 1921-pixel screen gives 960.
        int screenHeight = (int) (ScreenUtils.getScreenHeight(mContext) *0.5);
        layoutParams.height = screenHeight;
        mAccessibilityAgreementBinding.containerLayout.setLayoutParams(layoutParams);
    }

    private OkClickListen mOkClickListen;
    /**
     * Cancel uses the same callback type as OK.
     */
    private OkClickListen mCancelClickListen;

    public void setOkClickListen(OkClickListen listen){
        mOkClickListen = listen;
    }


    public void setCancelClickLiten(OkClickListen listen) {
        mCancelClickListen = listen;
    }

    /**
     * Callback with no arguments, used for both buttons.
     */
    public interface OkClickListen{

        void click();

    }

}
