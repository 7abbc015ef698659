/*
 * Turns raw touch events on a view into single-tap, double-tap, long-press and pinch-scale calls
 * on a GestureCallback. onTouch passes each event to the ScaleGestureDetector first, and to the
 * GestureDetector only while no pinch is in progress, so taps are not reported during a pinch. The
 * two listeners are field initialisers, which are assigned before the constructor body runs, so
 * they already exist when the detectors are built. With no callback set, events are still consumed
 * but nothing is reported.
 */
package com.mg.chat.module.image.camera;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public class CameraGestureListener implements View.OnTouchListener {

    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    /**
     * May be null. Every listener method checks for null before calling it.
     */
    private GestureCallback callback;

    public CameraGestureListener(Context ctx) {
        gestureDetector = new GestureDetector(ctx, gestureListener);
        scaleDetector = new ScaleGestureDetector(ctx, scaleListener);
    }

    public void setCallback(GestureCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Keeps a two-finger pinch from also being read as a tap or long press.
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        // Returning true claims the whole touch sequence for the view, so the MOVE and UP events
        // that both detectors need keep arriving.
        return true;
    }

    GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if(callback!=null){
                callback.onDoubleTap(e.getX(), e.getY());
            }
            return true;
        }
        // Flings are consumed without being passed on.
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2,
                               float velocityX, float velocityY) {
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            if(callback!=null){
                callback.onLongPress(e.getX(), e.getY());
            }
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if(callback!=null){
                callback.onSingleTap(e.getX(), e.getY());
            }
            return true;
        }
    };

    ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.SimpleOnScaleGestureListener() {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // This is the span ratio for the current event only, not the total since the pinch
            // began; for example, 1.05 means the fingers moved 5% further apart. A receiver that
            // wants the total zoom has to multiply the successive values.
            float scaleFactor = detector.getScaleFactor();
            if(callback!=null){
                callback.onScale(scaleFactor);
            }
            return true;
        }
    };

    public interface GestureCallback {
        void onSingleTap(float x, float y);

        void onDoubleTap(float x, float y);

        void onLongPress(float x, float y);

        void onScale(float scaleFactor);
    }
}
