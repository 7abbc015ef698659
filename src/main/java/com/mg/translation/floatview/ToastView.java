/*
 * Small floating message view. It asks its listener to remove it three seconds after construction
 * and also on any tap, and it never removes itself.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.mg.translation.R;
import com.mg.translation.databinding.ToastViewBinding;

public class ToastView extends LinearLayout {
    private final ToastViewBinding binding;

    public ToastView(Context context, String text, ToastDismissListener listener) {
        super(context);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.translation_toast_view, this, true);
        binding.textView.setText(text);

        // Posting to the main looper runs the timer on the UI thread. A tap does not cancel the
        // delayed call, so the listener can be called both ways.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (listener != null) {
                listener.onDestroy();
            }
        }, 3 * 1000);

        setOnClickListener(view -> {
            if (listener != null) {
                listener.onDestroy();
            }
        });
    }


    public interface ToastDismissListener {
        void onDestroy();
    }
}
