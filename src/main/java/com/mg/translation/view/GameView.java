/*
 * Tracks one touch gesture and keeps the rectangle between the touch-down point and the finger's
 * current position, redrawing it as a red outline after each handled event. On lift, a copy of a
 * non-empty rectangle goes to the listener registered through setUpListen. The next touch-down
 * clears the rectangle.
 */
package com.mg.translation.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Full-screen canvas on which the user drags out the screen area to translate: the rectangle
 * follows the finger, and when the finger is lifted the listener gets the area.
 */
public class GameView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for every gesture and kept normalized. The listener gets a copy, so the next drag
     * does not change a rectangle it already holds.
     */
    private final Rect area = new Rect();
    /**
     * The touch-down point is the fixed corner of the rectangle.
     */
    private float startX;
    private float startY;
    private CanvasListener listener;

    public GameView(Context context) {
        this(context, null);
    }

    public GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        paint.setColor(Color.RED);
    }

    public void setUpListen(CanvasListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                // Clearing it here hides the previous rectangle as soon as a new touch starts.
                area.setEmpty();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Min and max let a drag go in any direction. For example, down at (300,200) and
                // finger at (100,50) gives left 100, top 50, right 300, bottom 200.
                area.set((int) Math.min(startX, event.getX()), (int) Math.min(startY, event.getY()),
                        (int) Math.max(startX, event.getX()), (int) Math.max(startY, event.getY()));
                // A tap or a straight-line drag has zero width or height, so it counts as empty
                // and is not reported.
                if (event.getAction() == MotionEvent.ACTION_UP && listener != null && !area.isEmpty()) {
                    listener.onUp(new Rect(area));
                }
                break;
            default:
                // Other actions, such as cancel, are not consumed and trigger no redraw.
                return false;
        }
        invalidate();
        // Returning true on touch-down is what makes the later move and up events come to this
        // view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!area.isEmpty()) {
            canvas.drawRect(area, paint);
        }
    }

    public interface CanvasListener {
        /** The area (in this view's coordinates) the user dragged out. */
        void onUp(Rect area);

        void onClose();
    }
}
