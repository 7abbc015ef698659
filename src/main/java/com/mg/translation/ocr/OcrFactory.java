/*
 * Maps an OCR type code to a new engine on each call: OCR_BAIDU gives BaiduApiOcr, and OCR_GOOGLE
 * or any other code gives GoogleOcr, so it never returns null.
 */
package com.mg.translation.ocr;

import android.content.Context;

public class OcrFactory {
    public static IOcrControl createOcr(Context context, int type) {
        if (type == OcrConstant.OCR_GOOGLE) {
            IOcrControl iOcrControl = new GoogleOcr(context);
            return iOcrControl;
        } else if (type == OcrConstant.OCR_BAIDU) {
            IOcrControl iOcrControl = new BaiduApiOcr(context);
            return iOcrControl;
        }
        IOcrControl iOcrControl = new GoogleOcr(context);
        return iOcrControl;
    }
}
