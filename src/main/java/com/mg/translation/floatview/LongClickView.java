/*
 * Bar of five action buttons for a long-pressed item; each tap, and any back or settings key-down,
 * is forwarded to the LongClickListener given to the constructor. When that listener is null, taps
 * and keys do nothing beyond the default handling.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.mg.translation.R;
import com.mg.translation.databinding.LongclickViewBinding;

public class LongClickView extends LinearLayout {

    private LongclickViewBinding binding;
    private LongClickListener listener;
    private String text;
    private Context context;

    public LongClickView(Context context, LongClickListener listener) {
        super(context);
        this.listener = listener;
        init(context);
    }

    /**
     * Back or settings key-down asks the listener to close this view; the event still reaches the
     * default dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_SETTINGS) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (listener != null) {
                    listener.onDestroy();
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * The view ids do not follow the actions: homeView copies, imageView shares, centerImage
     * searches, screenView speaks and settingView deletes.
     */
    public void init(Context context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        binding = DataBindingUtil.inflate(inflater, R.layout.longclick_view, this, true);
        binding.homeView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCopy();
            }
        });

        binding.imageView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onShare();
            }
        });

        binding.centerImage.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSearch();
            }
        });
        binding.screenView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSpeak();
            }
        });
        binding.settingView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDelete();
            }
        });
    }

    /**
     * Each method matches one button wired in init, except onDestroy, which comes only from key
     * events.
     */
    public interface LongClickListener {
        void onCopy();

        void onSpeak();

        void onShare();

        void onDelete();
        void onSearch();

        void onDestroy();
    }
}
