/*
 * Centered confirm/cancel dialog built on the common dialog layout, which holds a tip text, a
 * confirm view, a cancel view and a spacer. The setters take effect only after onCreate has looked
 * up the views; until then the fields are null and the calls are ignored, so callers should set
 * texts after the dialog is shown. Either button first dismisses the dialog and then tells the
 * listener which one was pressed.
 */
package com.mg.chat.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mg.chat.R;

public class TipDialog extends SizedDialog {

    TextView mTipView;
    TextView mConfirmView;

    TextView mCancelView;

    private Context mContext;

    private TipListener mListener;

    private View mSpaceView;

    public TipDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

        mContext=context;
    }

    /**
     * dismiss runs before onCancel, so the dialog is already closing when the listener is called.
     */
    private void onCancelClicked(View view) {

        dismiss();

        if (mListener!=null){

            mListener.onCancel();

        }
    }

    private void onConfirmClicked(View view) {

        dismiss();

        if (mListener!=null){

            mListener.onConfirm();
        }
    }

    /**
     * The first argument goes to the confirm view and the second to the cancel view, whatever the
     * parameter names suggest.
     */
    public void setButtonTexts(String clickText,String title){

        if (mConfirmView!=null){

            mConfirmView.setText(clickText);
        }

        if (mCancelView!=null){

            mCancelView.setText(title);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_diaglog_view);

        mTipView=findViewById(R.id.tip_textview);
        mConfirmView=findViewById(R.id.comfirm_textview);
        mCancelView=findViewById(R.id.cancel_textview);

        mSpaceView=findViewById(R.id.space_view);

        // Looks up the same cancel view that is held in mCancelView and attaches its click
        // handler.
        findViewById(R.id.cancel_textview).setOnClickListener(this::onCancelClicked);
        mConfirmView.setOnClickListener(this::onConfirmClicked);

        // Sizing runs after the content and click handlers are in place.
        applyCenterWindow(mContext);
    }

    /**
     * The spacer is hidden along with the cancel view, and GONE means neither keeps its space in
     * the layout.
     */
    public void hideCancelButton(){

        if (mCancelView!=null){

            mCancelView.setVisibility(View.GONE);
        }

        if (mSpaceView!=null)
            mSpaceView.setVisibility(View.GONE);
    }

    public void setCancelText(String text){

        if (mCancelView!=null){

            mCancelView.setText(text);
        }
    }

    public void setListener(TipListener listener) {
        mListener = listener;
    }

    public void setTipText(String tipText){

        if (mTipView!=null){

            mTipView.setText(tipText);
        }

    }

    public void setConfirmText(String text){

        if (mConfirmView!=null){

            mConfirmView.setText(text);}
    }

    public interface TipListener{

        void onConfirm();

        void onCancel();
    }
}
