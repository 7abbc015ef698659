/*
 * Sends a bitmap with Baidu's language codes to the picture-translation repository and turns each
 * paragraph of the answer into an OcrResultVO carrying its box, source text, translation and line
 * count. getLanguages builds the language list on its first call, and recognize resolves both keys
 * through the base class's findLanguage, which reads that list. A source key missing from the list
 * hands the work to another engine, while a missing target key ends in an error. The answer
 * arrives later through a LiveData observer, and the callback gets either the blocks or Baidu's
 * error code.
 */
package com.mg.translation.ocr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.TextUtils;

import com.app.base.BaseApplication;
import com.mg.translation.R;
import com.mg.translation.http.ocr.BaiduOcrRepository;
import com.mg.translation.http.req.BaiduOcrReq;
import com.mg.translation.ocr.vo.BaiduOcrResultVO;
import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import language.LanguageItem;

/**
 * The OCR engine of flag 1: Baidu's picture translation, which reads the image and translates its
 * paragraphs in one signed request (the stored Baidu app id and key). Its results come already
 * translated; a refused or failed request is reported through the callback with Baidu's code.
 */
public class BaiduApiOcr extends OcrEngine {

    /**
     * Used for the engine's display name, for reading the stored request settings and for finding
     * a fallback engine.
     */
    private final Context context;
    /**
     * Null until getLanguages first runs initLanguages.
     */
    private List<LanguageItem> languages;

    public BaiduApiOcr(Context context) {
        this.context = context;
    }

    /** The languages by key, with Baidu's codes. */
    private void initLanguages() {
        // indexOf in the base class searches this list with an item that carries only the key, so
        // each key should appear once.
        languages = new ArrayList<>();
        // The third argument is the code put into the request, so the key Japanese is sent as "jp"
        // and Korean as "kor".
        languages.add(new LanguageItem("English", R.string.language_English, "en"));
        languages.add(new LanguageItem("Chinese", R.string.language_Chinese, "zh"));
        languages.add(new LanguageItem("Japanese", R.string.language_Japanese, "jp"));
        languages.add(new LanguageItem("Korean", R.string.language_Korean, "kor"));
        languages.add(new LanguageItem("French", R.string.language_French, "fra"));
        languages.add(new LanguageItem("Spanish", R.string.language_Spanish, "spa"));
        languages.add(new LanguageItem("German", R.string.language_German, "de"));
        languages.add(new LanguageItem("Italian", R.string.language_Italian, "it"));
        languages.add(new LanguageItem("Portuguese", R.string.language_Portuguese, "pt"));
        languages.add(new LanguageItem("Russian", R.string.language_Russian, "ru"));
        languages.add(new LanguageItem("Arabic", R.string.language_Arabic, "ara"));
        languages.add(new LanguageItem("Thai", R.string.language_Thai, "th"));
    }

    @Override
    public List<LanguageItem> getLanguages() {
        if (languages == null) initLanguages();
        return languages;
    }

    @Override
    public int getOcrType() {
        // Flag 1, the value OcrEngineFactory maps to this class.
        return OcrConstant.OCR_BAIDU;
    }

    @Override
    public String getTypeName() {
        return context.getString(R.string.ocr_type_baidu);
    }

    /**
     * A source language Baidu doesn't read goes to another engine; a target it can't translate to
     * gives -101. Left and top pass unchanged to the callback.
     */
    @Override
    public void recognize(Bitmap bitmap, String from, String to, int left, int top, OcrCallback callback) {
        LanguageItem fromLan = findLanguage(from);
        if (fromLan == null) {
            // TranslationManager looks for an engine that reads this language under a different
            // flag; if none exists, the callback gets -100.
            fallbackRecognize(context, bitmap, from, to, left, top, callback);
            return;
        }
        LanguageItem toLan = findLanguage(to);
        // This is checked after the source, so an unreadable source goes to the fallback engine
        // even when the target key is also unknown.
        if (toLan == null) {
            callback.onError(-101, "error");
            return;
        }
        BaiduOcrReq req = new BaiduOcrReq();
        req.setImage(bitmap);
        req.setFrom(fromLan.getCode());
        req.setTo(toLan.getCode());
        req.setAppid(BaseApplication.getInstance().getDelegate().getHideModeSetting(context));
        req.setAppkey(BaseApplication.getInstance().getDelegate().getVersionSetting(context));
        // A fresh salt for every request, somewhere from 0 up to Integer.MAX_VALUE - 1.
        req.setSalt(new Random().nextInt(Integer.MAX_VALUE));
        req.setCuid("APICUID");
        req.setMac("mac");
        req.setVersion("3");
        req.setPaste("0");
        // The repository answers asynchronously; everything below runs in the observer once the
        // answer arrives.
        new BaiduOcrRepository().baiduOcr(req).observeForever(result -> {
            if (!result.isSuccess()) {
                int code;
                try {
                    // Baidu sends its code as a string; a null or non-numeric code fails the parse
                    // and is reported as -1.
                    code = Integer.parseInt(result.getErrorCode());
                } catch (NumberFormatException e) {
                    code = -1;
                }
                callback.onError(code, result.getErrorMsg());
                return;
            }
            List<OcrResultVO> results = new ArrayList<>();
            StringBuilder text = new StringBuilder();
            BaiduOcrResultVO data = result.getData();
            if (data != null && data.getContent() != null) {
                for (BaiduOcrResultVO.Content content : data.getContent()) {
                    // A paragraph with no source text or no box can't be placed on the image, so
                    // it is dropped.
                    if (TextUtils.isEmpty(content.getSrc()) || TextUtils.isEmpty(content.getRect())) {
                        continue;
                    }
                    // The box is "left top width height".
                    String[] box = content.getRect().trim().split("\\s+");
                    // For the box "10 20 100 30", x is 10 and y is 20, and the Rect below becomes
                    // (10, 20, 110, 50).
                    int x = Integer.parseInt(box[0]);
                    int y = Integer.parseInt(box[1]);
                    OcrResultVO vo = new OcrResultVO();
                    vo.setRect(new Rect(x, y, x + Integer.parseInt(box[2]), y + Integer.parseInt(box[3])));
                    vo.setSourceStr(content.getSrc());
                    vo.setDestStr(content.getDst());
                    // A missing or zero line count still counts as one line.
                    vo.setLines(Math.max(1, content.getLineCount()));
                    vo.setOcrFlag(getOcrType());
                    results.add(vo);
                    // Each kept source paragraph is followed by a newline, so the joined text ends
                    // with one.
                    text.append(content.getSrc()).append("\n");
                }
            }
            // Already translated, so not a batch for a second pass.
            callback.onResult(results, text.toString(), bitmap, false, left, top, false);
        });
    }

    @Override
    public void close() {

    }
}
