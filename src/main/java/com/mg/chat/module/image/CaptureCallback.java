/*
 * Takes the outcome of a photo that the fragment asked the camera to save and turns it into a
 * fragment state change. Both callbacks can arrive on the fragment's capture thread, so each one
 * posts its work to the main looper before touching the fragment. A saved file is decoded, turned
 * upright using its EXIF orientation, resized toward the preview's measured size and passed to
 * setCaptureState(true, ...), which starts recognition. A failure sends setCaptureState(false,
 * null) so the screen returns to live preview.
 */
package com.mg.chat.module.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.exifinterface.media.ExifInterface;

import com.app.base.Logger;
import com.mg.chat.utils.ImageResizer;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

class CaptureCallback implements ImageCapture.OnImageSavedCallback {
    /**
     * The fragment that started the capture; it supplies the context, the target size and the
     * state change.
     */
    final ImageTranslateFragment fragment;
    CaptureCallback(ImageTranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(@NonNull ImageCaptureException exception) {
        exception.printStackTrace();
        new Handler(Looper.getMainLooper()).post(() -> {
            // Skipped once the fragment has detached, because requireContext would throw there.
            if (fragment.isAdded()) {
                Toast.makeText(fragment.requireContext(), exception.getMessage(), Toast.LENGTH_SHORT).show();
                fragment.setCaptureState(false, null);
            }
        });
    }

    @Override
    public void onImageSaved(@NonNull ImageCapture.OutputFileResults image) {
        new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    Bitmap bitmap;
                    // Try-with-resources closes the stream as soon as decoding ends, before the
                    // file is opened again for EXIF.
                    try (InputStream in = fragment.requireContext().getContentResolver().openInputStream(image.getSavedUri())) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                    // onCaptureClick writes the photo to a File, so the saved Uri's path is a
                    // plain file path that ExifInterface can open.
                    ExifInterface exif = new ExifInterface(image.getSavedUri().getPath());
                    // A missing tag gives -1, which falls to the default branch and keeps the
                    // bitmap as decoded.
                    int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
                    Matrix matrix = new Matrix();
                    // createBitmap applies the rotation and returns a new bitmap; for 90 and 270
                    // degrees, width and height swap, so a 1080x1920 image becomes 1920x1080.
                    switch (orientation) {
                        case ExifInterface.ORIENTATION_ROTATE_180:
                            matrix.setRotate(180f, bitmap.getWidth(), bitmap.getHeight());
                            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_90:
                            matrix.setRotate(90f, bitmap.getWidth(), bitmap.getHeight());
                            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_270:
                            matrix.setRotate(270f, bitmap.getWidth(), bitmap.getHeight());
                            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            break;
                        default:
                            break;

                    }

                    // Resizing depends on width alone: a bitmap whose width already equals the
                    // preview width is kept at whatever height it has.
                    if(bitmap.getWidth() != fragment.getImageMaxWidth()) {

                        bitmap = ImageResizer.resize(bitmap, fragment.getImageMaxWidth(),fragment.getImageMaxHeight());
                    }
                    Logger.log("图片角度:" + orientation + "\t" + bitmap.getWidth() + "\t" + bitmap.getHeight()+ "\t" +image.getSavedUri().getPath());
                    fragment.setCaptureState(true, bitmap);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    fragment.setCaptureState(false, null);
                } catch (IOException e) {
                    e.printStackTrace();
                    fragment.setCaptureState(false, null);
                }
            });

    }
}
