package com.mg.chat.module.image.camera;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The focus mark of the camera preview: a ring shown where the user tapped, turning green on a
 * successful focus or red on a failed one, then hidden.
 */
public class FocusImageView extends AppCompatImageView {

    private static final long HIDE_DELAY_MS = 800;

    private final Runnable hideRunnable = () -> setVisibility(View.GONE);

    public FocusImageView(Context context) {
        this(context, null);
    }

    public FocusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
    }

    /**
     * Shows the ring centred on point (in the parent's coordinates).
     */
    public void startFocus(Point point) {
        ViewGroup.LayoutParams params = getLayoutParams();
        int width = params != null && params.width > 0 ? params.width : getWidth();
        int height = params != null && params.height > 0 ? params.height : getHeight();
        setTranslationX(point.x - getLeft() - width / 2f);
        setTranslationY(point.y - getTop() - height / 2f);
        removeCallbacks(hideRunnable);
        showRing(Color.WHITE);
        setVisibility(View.VISIBLE);
    }

    public void focusSuccess() {
        showRing(Color.GREEN);
        postDelayed(hideRunnable, HIDE_DELAY_MS);
    }

    public void focusFail() {
        showRing(Color.RED);
        postDelayed(hideRunnable, HIDE_DELAY_MS);
    }

    private void showRing(int color) {
        GradientDrawable ring = new GradientDrawable();
        ring.setShape(GradientDrawable.OVAL);
        ring.setStroke(4, color);
        setImageDrawable(ring);
    }
}
