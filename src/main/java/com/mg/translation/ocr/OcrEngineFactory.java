package com.mg.translation.ocr;

import android.content.Context;

/**
 * Creates the OCR engine of a flag. A flag no engine class in the build stands for gives null
 * (the engine classes join here as they enter the build).
 */
public final class OcrEngineFactory {

    private OcrEngineFactory() {
    }

    public static OcrEngine create(Context context, int flag) {
        return null;
    }
}
