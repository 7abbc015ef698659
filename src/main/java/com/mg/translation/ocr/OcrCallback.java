package com.mg.translation.ocr;

import android.graphics.Bitmap;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.List;

/**
 * Receives the outcome of one OCR run.
 */
public interface OcrCallback {

    /**
     * The blocks found (and the whole text when the engine joins it), the image they were read
     * from, whether the blocks are to be translated as a batch, the offsets or size the caller
     * passed, and whether the engine read the image as one line.
     */
    void onResult(List<OcrResultVO> results, String text, Bitmap bitmap, boolean isBatch, int x, int y,
                  boolean oneLine);

    void onError(int code, String message);

    /** A notice to show the user while recognition goes on (type tells how to show it). */
    void onMessage(int type, String message);
}
