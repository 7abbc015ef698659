/*
 * Captures single screen frames through a MediaProjection: startCapture mirrors the screen into a
 * virtual display backed by an ImageReader, FrameListener discards the first image after each
 * start and then converts the next one to a Bitmap on a worker thread, and a main-looper Handler
 * hands the result to CaptureCallback.onFrame. The flags imageRequested, skipNextFrame,
 * converting, framePending, stopped and restarted are shared between the listener, the worker and
 * the handler, and decide whether an arriving image is dropped, skipped or converted. Below API 34
 * the display is torn down after each frame and rebuilt on the next request, while from API 34 a
 * valid display is reused. Failures travel as handler messages that retry with RGBX_8888,
 * re-obtain the projection once, or ask the callback to recover.
 */
package com.mg.translation.capture;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.app.base.Logger;
import com.app.base.ScreenUtils;
import com.mg.translation.utils.Constants;

import java.nio.ByteBuffer;

import timber.log.Timber;

public class ScreenCapture {


    private final Context context;
    private MediaProjectionManager projectionManager;
    private ImageReader imageReader;
    /**
     * Set on every display creation so the first image delivered afterwards is thrown away instead
     * of converted.
     */
    private boolean skipNextFrame;
    /**
     * Limits the re-obtain-and-restart path in startVirtualDisplay to once until
     * stopVirtualDisplay clears it; a later failure reports onFrame(null).
     */
    private boolean restarted;
    /**
     * converting is true while a worker thread runs; framePending records that an image arrived
     * meanwhile so it is converted when the worker finishes.
     */
    private boolean converting;
    private boolean framePending;

    /**
     * Registered on each display creation and unregistered in stopVirtualDisplay; onStop posts an
     * empty string on the connect-error event channel, while the other overrides only log.
     */
    public  MediaProjection.Callback projectionCallback =new MediaProjection.Callback() {
        @Override
        public void onCapturedContentResize(int width, int height) {
            super.onCapturedContentResize(width, height);
            Logger.log("111111111111onCapturedContentResize:onCapturedContentResize:"+width+"\theight:"+height);
        }

        @Override
        public void onCapturedContentVisibilityChanged(boolean isVisible) {
            super.onCapturedContentVisibilityChanged(isVisible);
            Logger.log("1111111111111111111onCapturedContentVisibilityChanged:onCapturedContentVisibilityChanged:"+isVisible);
        }

        @Override
        public void onStop() {
            super.onStop();
            Logger.log("11111111111111111111onStop:onStop:");
            LiveEventBus.get(Constants.MEDIAPROJECTION_CONNECT_ERROR_ACTION).post("");
        }
    };
    private VirtualDisplay virtualDisplay;

    /**
     * Stops the projection and closes the reader, leaving both fields set.
     */
    public void releaseProjection() {
        if (mediaProjection != null) {
            mediaProjection.stop();
        }
        if (imageReader!=null){
            imageReader.close();
        }
    }

    private MediaProjection mediaProjection;
    private WindowManager windowManager;
    private boolean stopped;
    private FrameListener frameListener;

    public interface CaptureCallback {
        void onFrame(Bitmap bitmap);
        void onProjectionUnavailable();
        void onRecoverRequested();
    }

    /**
     * True while a frame is wanted; FrameListener converts only while it is set, and it is cleared
     * on frame delivery from API 34, by markFrameConsumed and by stopVirtualDisplay.
     */
    private boolean imageRequested;

    private CaptureCallback callback;

    private final int msgFrame=10001;
    private final int msgRetry=10002;
    private final int msgRestart=10003;
    private final int msgRecover=10004;

    private final int msgStop=10005;

    /**
     * Bound to the main looper, so message handling, FrameListener callbacks and the cleanup
     * posted by convertImage all change shared state on one thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case msgFrame:
                    Object obj = msg.obj;
                    Bitmap bitmap = null;
                    if (obj instanceof Bitmap) {
                        bitmap = (Bitmap) obj;
                    }
                    // Below API 34, stopVirtualDisplay also clears imageRequested, so the next
                    // startCapture builds a new display.
                    if (Build.VERSION.SDK_INT < 34) {
                        stopVirtualDisplay();
                    }else {
                        imageRequested=false;
                    }
                    if (callback != null) {
                        callback.onFrame(bitmap);
                    }
                    break;
                // stopped is set after stopVirtualDisplay resets it, so a second
                // UnsupportedOperationException no longer triggers a retry.
                case msgRetry:
                    stopVirtualDisplay();
                    stopped = true;
                    startVirtualDisplay(PixelFormat.RGBX_8888);
                    break;
                case msgRestart:
                    startCapture();
                    break;
                case msgRecover:
                    if (callback != null) {
                        callback.onRecoverRequested();
                    }
                    break;
                case msgStop:
                    stopVirtualDisplay();
                    stopped = true;
                    startCapture();
                    break;
            }

        }
    };

    private final Intent resultData;
    private final int resultCode;

    /**
     * If obtaining the services or projection throws, mediaProjection stays null and every start
     * reports onProjectionUnavailable; the result code and intent are kept so the projection can
     * be re-obtained later.
     */
    public ScreenCapture(Context context, Intent resultData, int resultCode) {
        this.resultData = resultData;
        this.resultCode = resultCode;
        this.context = context;
        try {
            projectionManager = (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            windowManager = (WindowManager) context.getSystemService( Context.WINDOW_SERVICE);
            mediaProjection = projectionManager.getMediaProjection(resultCode,resultData);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void startVirtualDisplay(int imageFormat) {
        if (mediaProjection == null) {
            if (callback != null) {
                callback.onProjectionUnavailable();
            }
            return;
        }
        // From API 34 a live, valid display is reused: setting imageRequested is enough for the
        // next listener callback to convert.
        if (Build.VERSION.SDK_INT >= 34 && virtualDisplay != null  && virtualDisplay.getDisplay().isValid()) {
            Logger.log(" startVirtual  正在获取 图片 状态:" + virtualDisplay.getDisplay().isValid());
            imageRequested = true;
            return;
        }
        // An outstanding request blocks creating a second display on top of the first.
        if (imageRequested) {
            Logger.log(" startVirtual  正在获取 图片");
            return;
        }

        try {
            skipNextFrame = true;
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            int screenDensity = displayMetrics.densityDpi;
            int screenWidth = ScreenUtils.getScreenWidth(context);
            int screenHeight = ScreenUtils.getScreenHeight(context);
            if (imageReader != null) {
                imageReader.close();
            }
            // The reader holds up to two images; if it reports a format other than the one asked
            // for, it is rebuilt with the reported format so reader and request agree.
            imageReader = ImageReader.newInstance(screenWidth, screenHeight, imageFormat, 2);
            int newFormat = imageReader.getImageFormat();
            if (newFormat != imageFormat) {
                imageFormat = newFormat;
                imageReader.close();
                imageReader = ImageReader.newInstance(screenWidth, screenHeight, imageFormat, 2);
            }
            frameListener = new FrameListener();

            imageReader.setOnImageAvailableListener(frameListener, handler);
            mediaProjection.registerCallback(projectionCallback, handler);


            virtualDisplay = mediaProjection.createVirtualDisplay(
                    "capture_screen",
                    screenWidth, screenHeight, screenDensity,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                    imageReader.getSurface(), null, handler);
            // Set only after the display is created, so a thrown exception leaves the request flag
            // as it was.
            imageRequested = true;
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log("出现问题了");
            //出现问题了,再申请吧,
            if (!restarted) {
                restarted = true;
                projectionManager = (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
                windowManager = (WindowManager) context.getSystemService( Context.WINDOW_SERVICE);
                try {
                    if (virtualDisplay != null) {
                        virtualDisplay.release();
                        virtualDisplay = null;
                    }
                    if (mediaProjection != null) {

                        if (Build.VERSION.SDK_INT >= 34) {
                            mediaProjection.stop();
                        }
                        mediaProjection.unregisterCallback(projectionCallback);
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                mediaProjection = projectionManager.getMediaProjection(resultCode,resultData);
                Message message = handler.obtainMessage(msgRestart);
                handler.sendMessageDelayed(message, 500);
            } else if (callback != null) {
                callback.onFrame(null);
            }
        }
    }

    public void setCallback(CaptureCallback callback) {
        this.callback = callback;
    }

    public void startCapture() {
        startVirtualDisplay(PixelFormat.RGBA_8888);
    }

    /**
     * Lets the caller close a request; from API 34 the display keeps running and later images are
     * drained unconverted.
     */
    public void markFrameConsumed() {
        imageRequested = false;
    }

    public void stopVirtualDisplay() {
        Logger.log("====stopVirtual===");
        try {
            if (virtualDisplay != null) {
                virtualDisplay.release();
                virtualDisplay = null;
            }
            if (mediaProjection != null) {
                if (Build.VERSION.SDK_INT >= 34) {
                    mediaProjection.stop();
                }
                mediaProjection.unregisterCallback(projectionCallback);
                // From API 34 a stopped projection can't make another display, so it is dropped and
                // the next start reports onProjectionUnavailable.
                if (Build.VERSION.SDK_INT >= 34) {
                    mediaProjection = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Resetting every per-capture flag makes the next start create a fresh display and skip
        // its first image again; the reader stays open with its listener detached until the next
        // start or releaseProjection.
        restarted = false;
        imageRequested = false;
        skipNextFrame = false;
        stopped = false;
        if (imageReader != null) {
            imageReader.setOnImageAvailableListener(null, handler);
        }
        if (frameListener != null) {
            frameListener = null;
        }
    }

    private class FrameListener implements ImageReader.OnImageAvailableListener {

        @Override
        public void onImageAvailable(ImageReader reader) {

            // With no request open, from API 34 the newest image is acquired and closed at once so
            // the two reader slots do not fill; below API 34 the image is left in the reader.
            if (!imageRequested) {

                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        Image image = reader.acquireLatestImage();
                        if (image != null) {
                            image.close();
                        }
                        return;
                    } catch (IllegalStateException e) {
                        Timber.e(e);
                        Message message = handler.obtainMessage(msgRecover);
                        handler.sendMessage(message);
                        return;
                    }
                }
            } else {
                // The first image after a start is dropped; a failure closes the reader and, as in
                // convertImage, may ask for a format retry or recovery.
                if (skipNextFrame) {
                    try {
                        Image image = reader.acquireLatestImage();
                        skipNextFrame = false;
                        if (image != null) {
                            image.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (reader != null) {
                            reader.close();
                        }
                        if (e instanceof UnsupportedOperationException && !stopped) {
                            Message message = handler.obtainMessage(msgRetry);
                            handler.sendMessage(message);
                        } else if (e instanceof IllegalStateException) {
                            Message message = handler.obtainMessage(msgRecover);
                            handler.sendMessage(message);
                        }
                    }
                } else {

                    convertImage(reader);
                }
            }
        }
    }

    /**
     * Runs on a new thread, one conversion at a time; a frame arriving meanwhile is converted
     * after it finishes. Results and errors are posted back to the main-looper
     * handler. UnsupportedOperationException triggers the one RGBX_8888 retry,
     * IllegalStateException asks for recovery, and any other exception is only logged.
     */
    public void convertImage(ImageReader mImageReader) {
        // Conversions never overlap: a call during a running one only marks the frame as pending.
        if (converting) {
            framePending = true;
            return;
        }
        converting = true;
        framePending = false;
        // acquireLatestImage returns the newest image and discards older ones, so only the most
        // recent frame is converted.
        new Thread (()->{
            try {
                Image image = mImageReader.acquireLatestImage();
                if (image != null) {
                    int width = image.getWidth();
                    int height = image.getHeight();
                    final Image.Plane[] planes = image.getPlanes();
                    final ByteBuffer buffer = planes[0].getBuffer();
                    //每个像素的间距
                    int pixelStride = planes[0].getPixelStride();
                    //总的间距
                    int rowStride = planes[0].getRowStride();
                    // Rows may be padded: for width 1080, pixelStride 4 and rowStride 4352 the
                    // padding is 32 bytes, giving a bitmap 1088 pixels wide. The padding columns
                    // are not cropped.
                    int rowPadding = rowStride - pixelStride * width;
                    Bitmap tmpBitmap;
                    try {
                        tmpBitmap = Bitmap.createBitmap(width + rowPadding / pixelStride, height, Bitmap.Config.ARGB_8888);
                        tmpBitmap.copyPixelsFromBuffer(buffer);
                    } finally {
                        // The image is closed even if bitmap creation fails, so the reader gets
                        // its slot back.
                        image.close();
                    }
                    // A freshly created bitmap is all zero pixels; a frame equal to it is not
                    // posted, and the request stays open for a later image.
                    Bitmap blackBitmap= Bitmap.createBitmap(tmpBitmap.getWidth(),tmpBitmap.getHeight(),tmpBitmap.getConfig());
                    if (!tmpBitmap.sameAs(blackBitmap)){ //判断是否黑屏
                        Message msg=handler.obtainMessage(msgFrame);
                        msg.obj=tmpBitmap;
                        handler.sendMessage(msg);
                    }

                }
            }catch (Exception e){
                e.printStackTrace();
                Logger.log("===:"+e.getMessage());
                if (e instanceof UnsupportedOperationException && !stopped) {
                    Message message = handler.obtainMessage(msgRetry);
                    handler.sendMessage(message);
                } else if (e instanceof IllegalStateException) {
                    Message message = handler.obtainMessage(msgRecover);
                    handler.sendMessage(message);
                }
            } finally {
                // Cleanup runs on the main looper, where converting is cleared and a pending frame
                // is converted if a request is still open and the reader exists.
                handler.post(() -> {
                    converting = false;
                    if (framePending && imageRequested && !skipNextFrame && imageReader != null) {
                        convertImage(imageReader);
                    }
                });
            }
        }).start();
    }
}
