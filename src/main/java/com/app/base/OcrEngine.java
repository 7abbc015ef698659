package com.app.base;

import android.util.Base64;

/**
 * Prepares an image for the web OCR services: the services take the JPEG bytes as Base64 text.
 */
public class OcrEngine {

    /** Base64 with line breaks every 76 characters. */
    public static String recognize(byte[] jpeg) {
        return Base64.encodeToString(jpeg, Base64.DEFAULT);
    }

    /** Base64 on one line, as a form field or JSON value takes it. */
    public static String recognizeAlternate(byte[] jpeg) {
        return Base64.encodeToString(jpeg, Base64.NO_WRAP);
    }
}
