/*
 * Receives OCR output: the result list, its joined text and the bitmap on success, or an error
 * code and message.
 */
package com.mg.translation.ocr;

import android.graphics.Bitmap;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.List;

public interface OcrListener {
    void onSuccess(List<OcrResultVO> resultVO,String ocrStr, Bitmap bitmap, boolean add, int newHeight, int newWidth, boolean xieCheckd);
    void onFail(int code,String msg);
}
