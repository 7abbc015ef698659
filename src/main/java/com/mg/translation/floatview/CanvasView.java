/*
 * Hosts a drawing surface inflated from canvas_view. The given listener is passed to the inner
 * game view, and a tap on the image view calls its onClose. With a null listener the game view
 * still receives it, but the tap does nothing.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.mg.translation.R;
import com.mg.translation.databinding.CanvasViewBinding;
import com.mg.translation.view.GameView;

public class CanvasView extends LinearLayout {
    private final Context context;
    private final CanvasViewBinding binding;
    public CanvasView(Context context, GameView.CanvasListener listener) {
        super(context);
        this.context = context;
        binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.canvas_view,
                this, true);
        binding.gameView.setUpListen(listener);
        binding.imageView.setOnClickListener(view -> {
            if(listener != null) {
                listener.onClose();
            }
        });
    }
}
