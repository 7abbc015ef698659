/*
 * Confirm dialog built from common_diaglog_view, with a message and OK and cancel text views, that
 * reports the tapped button to an optional CommonClickListen. Each button first dismisses, then
 * calls the listener if one is set. The text setters only act once onCreate has found the views,
 * which happens when the dialog is created or first shown. Calls made earlier find null fields and
 * are silently ignored.
 */
package com.mg.chat.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.mg.chat.R;

public class CommonDialog extends AlertDialog {
    TextView mCancelTextView;
    TextView mMessagextView;
    TextView mOkTextView;
    private View mSpaceView;
    private final Context mContext;
    private CommonClickListen mCommonClickListen;

    public CommonDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_diaglog_view);
        mMessagextView = findViewById(R.id.tip_textview);
        mOkTextView = findViewById(R.id.comfirm_textview);
        mCancelTextView = findViewById(R.id.cancel_textview);
        mSpaceView = findViewById(R.id.space_view);
        // Cancel dismisses, then calls onCancel; with no listener set it only closes.
        findViewById(R.id.cancel_textview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(mCommonClickListen != null){
                    mCommonClickListen.onCancel();
                }
            }
        });
        // OK follows the same order: dismiss first, then onClick if a listener is set.
        mOkTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(mCommonClickListen != null){
                    mCommonClickListen.onClick();
                }
            }
        });
    }

    public void setMessage(String msg){
        if(mMessagextView != null){
            mMessagextView.setText(msg);
        }
    }

    public void setOkBtn(String okBtnStr){
        if(mOkTextView != null){
            mOkTextView.setText(okBtnStr);
        }
    }

    public void setOkBtn(String okBtnStr, String cancelBtnStr){
        if(mOkTextView != null){
            mOkTextView.setText(okBtnStr);
        }
        if(mCancelTextView != null){
            mCancelTextView.setText(cancelBtnStr);
        }
    }

    /**
     * Hiding the spacer together with the cancel view leaves the OK button standing alone.
     */
    public void hideCancel(){
        if(mCancelTextView != null){
            mCancelTextView.setVisibility(View.GONE);
        }
        if(mSpaceView != null){
            mSpaceView.setVisibility(View.GONE);
        }
    }

    public void setCommonClickListen(CommonClickListen mCommonClickListen) {
        this.mCommonClickListen = mCommonClickListen;
    }

    /**
     * onCancel fires for the cancel view and onClick for the OK view. Closing by back press or an
     * outside tap calls neither.
     */
    public interface CommonClickListen{
        void onCancel();
        void onClick();
    }
}
