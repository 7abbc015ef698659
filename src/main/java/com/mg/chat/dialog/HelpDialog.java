/*
 * Centered dialog that inflates the help layout through data binding and passes taps on its OK
 * button to a registered listener. The listener is read at click time, so it can be set before or
 * after the dialog is shown. With no listener set, a tap does nothing and the dialog stays open.
 */
package com.mg.chat.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.mg.chat.R;
import com.mg.chat.databinding.HelpDiaglogViewBinding;

public class HelpDialog extends SizedDialog {

    private HelpDiaglogViewBinding mBinding;
    private Context mContext;

    private HelpListener mHelpListener;

    private HelpListener mSecondaryListener;

    public HelpDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

        mContext=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with a null parent and attachToRoot false, so the root is handed to
        // setContentView directly.
        mBinding= DataBindingUtil.inflate(LayoutInflater.from(mContext),R.layout.help_diaglog_view, null, false);
        setContentView(mBinding.getRoot());
        mBinding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mHelpListener==null)
                {
                    return;
                }
                mHelpListener.onAction();
            }
        });

        // Sizing runs after setContentView and applies SizedDialog's orientation-dependent width
        // and centered placement.
        applyCenterWindow(mContext);
    }

    public void setSecondaryListener(HelpListener listener){

        mSecondaryListener=listener;
    }

    public void setHelpListener(HelpListener listener) {

        mHelpListener = listener;
    }

    public interface HelpListener{

        void onAction();
    }
}
