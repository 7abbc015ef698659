/*
 * Help dialog inflated through data binding from help_diaglog_view, whose OK button forwards taps
 * to an optional OkClickListen. The OK handler does not dismiss, so closing is up to the listener
 * or to normal cancelling.
 */
package com.mg.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.mg.chat.R;
import com.mg.chat.databinding.HelpDiaglogViewBinding;

public class HelpTipsDialog extends Dialog {
    private Context mContext;
    private HelpDiaglogViewBinding mHelpDiaglogViewBinding;
    private OkClickListen mOkClickListen;
    private OkClickListen mCancelClickListen;

    public HelpTipsDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // A null parent with attach false returns a detached root that setContentView can take.
        mHelpDiaglogViewBinding = DataBindingUtil.inflate(inflater, R.layout.help_diaglog_view, null,false);
        setContentView(mHelpDiaglogViewBinding.getRoot());
        mHelpDiaglogViewBinding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap does nothing and the dialog stays open.
                if(mOkClickListen == null){
                    return;
                }
                mOkClickListen.click();
            }
        });
    }

    public void setOkClickListen(OkClickListen mOkClickListen) {
        this.mOkClickListen = mOkClickListen;
    }

    public void setCancelClickLiten(OkClickListen mCancelClickListen) {
        this.mCancelClickListen = mCancelClickListen;
    }

    /**
     * One callback type serves both the OK and the cancel setters.
     */
    public interface OkClickListen{
        void click();

    }
}
