/*
 * Sorts OCR results left to right by the left edge of their rectangles; equal left edges compare
 * as 0, so a stable sort keeps their original order.
 */
package com.mg.translation.utils;

import android.graphics.Rect;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.Comparator;

public class OcrResultComparator implements Comparator<OcrResultVO> {
    @Override
    public int compare(OcrResultVO o1, OcrResultVO o2) {
        Rect rect1 = o1.getRect();
        Rect rect11 = o2.getRect();
        if (rect1.left<rect11.left){
            return -1;
        }else if (rect1.left>rect11.left){
            return 1;
        }
        return 0;
    }
}
