package com.mg.translation.ocr;

import android.content.Context;
import android.graphics.Bitmap;

import com.mg.translation.TranslationManager;

import java.util.List;

import language.LanguageItem;

/**
 * Base of the OCR engines: an engine reads the text blocks of a bitmap for one of its languages
 * (by key) and hands the rest to another engine.
 */
public abstract class OcrEngine {
    private boolean selected;

    /** The engine's flag (2 ML Kit, 9 Youdao, ...). */
    public abstract int getOcrType();

    public abstract String getTypeName();

    public abstract List<LanguageItem> getLanguages();

    /** Reads the bitmap's text in language from; to is the language it will be translated to. */
    public abstract void recognize(Bitmap bitmap, String from, String to, int left, int top, OcrCallback callback);

    public abstract void close();

    /** Marks the engine as the one picked for a language it alone reads. */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** Index of the language with the given key; when missing, 0 if orFirst is set, else -1. */
    public int indexOf(String key, boolean orFirst) {
        List<LanguageItem> list = getLanguages();
        int index = list == null ? -1 : list.indexOf(new LanguageItem(key, 0, ""));
        return index == -1 && orFirst && list != null && !list.isEmpty() ? 0 : index;
    }

    /** The language with the given key, or null. */
    public LanguageItem findLanguage(String key) {
        return findOrDefault(key, false);
    }

    /** The language with the given key, else the first language when orFirst is set, else null. */
    public LanguageItem findOrDefault(String key, boolean orFirst) {
        int index = indexOf(key, orFirst);
        return index == -1 ? null : getLanguages().get(index);
    }

    /**
     * Hands the bitmap to another engine that reads the language under another flag; with none,
     * the callback gets error -100.
     */
    protected void fallbackRecognize(Context context, Bitmap bitmap, String from, String to, int left, int top,
                                     OcrCallback callback) {
        OcrEngine engine = TranslationManager.getInstance(context).findOcrEngine(from, getOcrType());
        if (engine == null) {
            callback.onError(-100, "error");
            return;
        }
        engine.recognize(bitmap, from, to, left, top, callback);
    }
}
