package com.mg.translation.ocr;

import android.content.Context;

/**
 * Creates the OCR engine of a flag: 1 Baidu's picture translation, 2 the on-device ML Kit engine,
 * 9 the Youdao web OCR. A flag no engine class stands for (5, 8) gives null.
 */
public final class OcrEngineFactory {

    private OcrEngineFactory() {
    }

    public static OcrEngine create(Context context, int flag) {
        switch (flag) {
            case OcrConstant.OCR_BAIDU:
                return new BaiduApiOcr(context);
            case OcrConstant.OCR_GOOGLE:
                return new GoogleOcr(context);
            case 9:
                return new YoudaoOcrEngine(context);
            default:
                return null;
        }
    }
}
