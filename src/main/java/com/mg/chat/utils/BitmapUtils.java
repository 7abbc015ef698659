/*
 * Decodes an image from a content URI and returns it upright: one stream pass reads the pixels, a
 * second reads the EXIF orientation tag, and only a 90, 180 or 270 degree tag leads to a rotated
 * copy.
 */
package com.mg.chat.utils;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/**
 * Bitmap loading helpers.
 */
public class BitmapUtils {

    /**
     * Decodes the image at uri and turns it upright as its EXIF orientation says (90, 180 or 270
     * degrees). Returns null when the image cannot be decoded.
     */
    public static Bitmap loadBitmapWithExif(ContentResolver resolver, Uri uri) throws IOException {
        Bitmap bitmap;
        try (InputStream in = resolver.openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            return null;
        }
        int orientation;
        // A fresh stream is needed because decodeStream has already consumed the first one.
        try (InputStream in = resolver.openInputStream(uri)) {
            orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        }
        // Mirrored orientations, and a missing tag read as ORIENTATION_NORMAL, map to 0 and leave
        // the bitmap as decoded.
        int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // For 90 or 270 degrees the sides swap, so a 4000x3000 bitmap becomes 3000x4000; true
        // filters the rotated pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
