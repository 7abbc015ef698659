/*
 * Title-less dialog that shows the loading layout, with an optional message in its tv_content
 * view. The layout is set in the constructor, so setMessage works before show(). onCreate then
 * sizes the window to wrap its content, and in transparent mode it also clears the window
 * background and removes the dim behind it.
 */
package com.mg.chat.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.mg.chat.R;

public class LoadingDialog extends AppCompatDialog {

    private boolean mTransparent;

    private TextView mContentView;

    public LoadingDialog(@NonNull Context context) {
        super(context);

        initView();
    }

    /**
     * Only this constructor can turn on transparent mode; the one-argument constructor leaves
     * mTransparent false.
     */
    public LoadingDialog(@NonNull Context context, boolean transparent) {
        super(context);

        mTransparent=transparent;
        initView();
    }

    private void initView() {

        // requestWindowFeature has to come before setContentView, so it runs first here.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.loading_dialog);
        mContentView=findViewById(R.id.tv_content);
    }

    public void setMessage(String text){

        // Null or empty text is ignored and the current message stays in place.
        if (!TextUtils.isEmpty(text)){

            if (mContentView!=null)
                mContentView.setText(text);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // Without a window there is nothing to size, and the dialog keeps its default layout.
        if (window==null){

            return;
        }

        if (mTransparent) {

            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            DisplayMetrics metrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            // A dim amount of 0 leaves the screen behind undimmed, which goes with the transparent
            // background set above.
            window.setDimAmount(0.0f);
        } else {

            DisplayMetrics metrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
