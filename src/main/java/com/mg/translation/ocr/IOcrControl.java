/*
 * Contract for an OCR engine: analyze a bitmap for a source language, scene and rotation and
 * report through OcrListener, plus language lookups, name, flag and release.
 */
package com.mg.translation.ocr;

import android.graphics.Bitmap;

import com.mg.translation.language.LanguageVO;

import java.util.List;

public interface IOcrControl {
    void textAnalyzer(Bitmap bitmap,String fromLanguage,String scenes,int rotation,int from,OcrListener ocrListener);
    List<LanguageVO> getSupportLanguage();
    int getIndexByLanguage(String language, boolean tranFroyng);
    LanguageVO getLanguageVo(String language, boolean tranFroyng);
    LanguageVO getLanguageVo(String language);
    String getOcrName();
    int getFlag();
    void close();
}
