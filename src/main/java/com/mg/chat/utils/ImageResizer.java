package com.mg.chat.utils;

import android.graphics.Bitmap;

/**
 * Scales bitmaps to a bounding box.
 */
public class ImageResizer {

    /**
     * Scales bitmap, keeping its aspect ratio, so that it fits inside maxWidth x maxHeight.
     */
    public static Bitmap resize(Bitmap bitmap, int maxWidth, int maxHeight) {
        float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
