/*
 * Base implementation of the TranslateControl contract that concrete translation engines build on.
 * Most interface methods are empty or return null/0 here, so language lookups only give real
 * results once getSupportLanguage returns a list. The shared failure path is errorDeal (plain
 * text) and errorListDeal (OCR result list). Each first checks the network, then either reports a
 * final error when mIsRetry is set, or hands the same request to a fallback engine chosen by
 * TranslateUtils.getCanTranslateType. uploadError records a failure as a LeanCloud object in the
 * background.
 */
package com.mg.translation.translate.base;

import android.content.Context;
import com.app.base.AppHelper;
import android.graphics.Bitmap;

import cn.leancloud.LCObject;

import com.mg.base.BaseUtils;
import com.app.base.Logger;
import com.mg.base.http.http.req.BaseReq;
import com.mg.chat.R;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.utils.TranslateUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class BaseTranslateControl implements TranslateControl {

    /**
     * Set through setRetry; when true, a failed request is not handed to another engine and ends
     * with code -301 instead.
     */
    public boolean mIsRetry;

    /**
     * Finds the position of a language key in the supported list, using List.indexOf and so
     * LanguageVO's equals on a probe built from the key. Example: with an empty or null list,
     * isDefault true gives 0 and false gives -1; a key missing from a non-empty list gives 0 or -1
     * the same way.
     */
    @Override
    public int getIndexByLanguage(String language, boolean isDefault) {

        // In this class getSupportLanguage returns null, so this branch is taken unless a subclass
        // overrides it.
        if (getSupportLanguage() == null || getSupportLanguage().size() == 0)
            return isDefault ? 0 : -1;
        LanguageVO languageVO = new LanguageVO(language, 0, "");
        int index = getSupportLanguage().indexOf(languageVO);

        if (isDefault && index == -1)
            index = 0;

        return index;

    }

    @Override
    public void translate(Bitmap bitmap, String sourceValue, String targetValue, List<OcrResultVO> ocrResultVOList, int ocrType, int translateType, TranslateListener translateListener) {

    }

    @Override
    public void translate(String originalValue, String sourceValue, String targetValue, TranslateListener translateListener) {

    }

    /**
     * 翻译列表错误处理
     */
    public void errorListDeal(final Context context, final int translateType, final Bitmap bitmap, String input, final String output, final List<OcrResultVO> translates, final int translateSpeed, final int ocrType, final TranslateListener translateListener) {
        // Offline is reported first with -1, so no fallback engine is tried without a network.
        if (!BaseUtils.isNetworkConnected(context)) {

            translateListener.onFail(-1, context.getString(R.string.net_error_str));
        } else {

            // A request that is already a retry stops here, which keeps engines from handing a
            // failure back and forth without end.
            if (mIsRetry) {

                translateListener.onFail(-301, context.getString(R.string.translate_free_error));
            } else {
                // The fallback receives the same bitmap, languages and OCR list plus the caller's
                // listener, so the caller's single callback receives the final success or failure.
                TranslateControl translateControl = TranslateUtils.getCanTranslateType(context, input, output, translateType, true);
                if (translateControl != null) {
                    translateControl.translate(bitmap, input, output, translates, translateSpeed, ocrType, translateListener);
                } else {
                    // No engine can take the language pair, so the caller gets a generic -1
                    // failure.
                    translateListener.onFail(-1, context.getString(R.string.translate_error_str));
                }

            }
        }
    }

    /**
     * 翻译错误处理
     */
    public void errorDeal(final Context context, final int translateType, String value, String input, String output, final TranslateListener translateListener) {
        // Same decision order as errorListDeal (network, then retry flag, then fallback engine)
        // for a plain string. It passes false where errorListDeal passes true to
        // getCanTranslateType.
        if (!BaseUtils.isNetworkConnected(context)) {
            translateListener.onFail(-1, context.getString(R.string.net_error_str));
        } else {
            if (mIsRetry) {

                translateListener.onFail(-301, context.getString(R.string.translate_free_error));
            } else {
                TranslateControl translateControl = TranslateUtils.getCanTranslateType(context, input, output, translateType, false);
                if (translateControl != null) {
                    translateControl.translate(value, input, output, translateListener);
                } else {
                    translateListener.onFail(-1, context.getString(R.string.translate_error_str));
                }

            }
        }

    }

    /**
     * 根据语言名称获取语言适配
     */
    @Override
    public LanguageVO getSelectLanguageVO(String languageKey, boolean isDefault) {

        if (getSupportLanguage() == null || getSupportLanguage().size() == 0)
            return null;
        int languageIndex = getIndexByLanguage(languageKey, false);

        // 找不到返回null
        if (languageIndex == -1)
            return null;
        LanguageVO languageVO = getSupportLanguage().get(languageIndex);
        return languageVO;

    }

    /**
     * Saves one "ErrorVO" record. Note the mapping: text is stored under "content", content under
     * "source", and translate under "source_translate". The save runs asynchronously through an
     * RxJava Observer. A failed save is only logged and never reaches the caller.
     */
    public void uploadError(Context context, int code, String text, String content, String translate, String size) {
        LCObject todo = new LCObject("ErrorVO");
        todo.put("date", AppHelper.formatDate(System.currentTimeMillis()));
        todo.put("version", AppHelper.getAppVersionName(context));
        todo.put("content", text);
        todo.put("source", content);
        todo.put("source_translate", translate);
        todo.put("code", code);
        todo.put("translate_size", size);
        todo.saveInBackground().subscribe(new Observer<LCObject>() {
            public void onSubscribe(Disposable disposable) {
            }

            public void onNext(LCObject todo) {

            }

            public void onError(Throwable throwable) {
                Logger.e("====createAccount====onError=======" + throwable.getMessage());
                throwable.printStackTrace();
            }

            public void onComplete() {

            }
        });
    }

    @Override
    public BaseReq createBaseReq(String id, String key, String userUid) {
        return null;
    }

    /**
     * Engines read this flag in errorDeal and errorListDeal, so it must be set before the request
     * that may fail.
     */
    @Override
    public void setRetry(boolean isRetry) {
        mIsRetry = isRetry;
    }

    @Override
    public int getTranslateType() {
        return 0;
    }

    @Override
    public String getTranslateTypeName() {
        return null;
    }

    @Override
    public List<LanguageVO> getSupportLanguage() {
        return null;
    }

    @Override
    public void close() {

    }
}
