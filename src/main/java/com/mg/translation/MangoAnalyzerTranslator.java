/*
 * Keeps one process-wide instance that owns the active OCR engine and the active translation
 * engine, chosen by type flags stored in KvStore. It forwards recognition, translation and
 * language lookups to these engines. init reads the stored flags, builds fixed lists of selectable
 * OCR and translation types, and creates both engines through their factories.
 * ocrOrTranslateChange closes everything and runs init again, so a newly stored choice takes
 * effect. textAnalyzer checks the source language with the OCR engine and the target with the
 * translator before recognizing anything. The flag lookup helpers turn a miss into index 0.
 */
package com.mg.translation;

import android.content.Context;
import android.graphics.Bitmap;

import com.app.base.Logger;
import com.app.base.KvStore;
import com.mg.chat.R;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.IOcrControl;
import com.mg.translation.ocr.OcrFactory;
import com.mg.translation.ocr.OcrListener;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.ocr.vo.OcrTypeVO;
import com.mg.translation.translate.base.TranslateControl;
import com.mg.translation.translate.base.TranslateFactory;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaiduCustomizeVO;
import com.mg.translation.translate.vo.TranslateTypeVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 解析翻译工具类
 */
public class MangoAnalyzerTranslator {
    //上下文
    private final Context mContext;
    /**
     * Built on the first getInstance call and kept for the life of the process.
     */
    private static MangoAnalyzerTranslator mInstance;
    //OCR
    private IOcrControl mIOcrControl;
    //百度OCR(按语言使用)
    private IOcrControl mBaiduOcrControl;
    private TranslateControl mTranslateControl;
    private int mOcrType;
    private int mTranslateType;
    //自定义参数
    private BaiduCustomizeVO mBaiduCustomizeVO;
    //支持的ocr列表
    private List<OcrTypeVO> mOcrList;
    //翻译列表
    private List<TranslateTypeVO> mTranslateList;

    private MangoAnalyzerTranslator(Context context) {
        mContext = context;
        init();
    }

    private void init() {
        // Both types default to 2 when nothing is stored, and they reach the factories without
        // being checked against the lists built below.
        mOcrType = KvStore.getInstance(mContext).getInt("ocr_type", 2);
        mTranslateType = KvStore.getInstance(mContext).getInt("translate_type", 2);

        Logger.e("======mOcrType====:" + mOcrType);

        // Both lists are rebuilt from string resources on every init, so a call to
        // ocrOrTranslateChange also refreshes them.
        initSupportOcrList();
        initSupportTranslateList();

        mIOcrControl = OcrFactory.createOcr(mContext , mOcrType);
        mTranslateControl = TranslateFactory.createTranslate(mContext , mTranslateType);
    }

    /**
     * 初始化支持的OCR列表
     */
    private void initSupportOcrList() {
        mOcrList = new ArrayList<>();
        // The order sets the indexes the lookup helpers return: flag 2 is index 0, which is also
        // the fallback, and flag 1 is index 1.
        mOcrList.add(new OcrTypeVO(2 , mContext.getString(R.string.ocr_type_google)));
        mOcrList.add(new OcrTypeVO(1 , mContext.getString(R.string.ocr_type_baidu)));

    }

    private void initSupportTranslateList() {
        mTranslateList = new ArrayList<>();
        // The order here is flags 2, 3, 4, 1, so flag 4 is at index 2 and flag 1 at index 3.
        mTranslateList.add(new TranslateTypeVO(2 ,
                mContext.getString(R.string.tranlsate_type_google) , R.mipmap.goo));
        mTranslateList.add(new TranslateTypeVO(3 ,
                mContext.getString(R.string.tranlsate_type_google_offline) , R.mipmap.goo));
        mTranslateList.add(new TranslateTypeVO(4,
                mContext.getString(R.string.tranlsate_type_mymemory) , R.mipmap.memory));
        mTranslateList.add(new TranslateTypeVO(1,
                mContext.getString(R.string.tranlsate_type_baidu) , R.mipmap.baidu));

    }

    /**
     * Not synchronized. Only the context from the first call is kept; later context arguments are
     * ignored.
     */
    public static MangoAnalyzerTranslator getInstance(Context context){
        if (mInstance == null) {
            mInstance = new MangoAnalyzerTranslator(context);
        }
        return mInstance;
    }

    /**
     * ocr或翻译发生变化
     */
    public void ocrOrTranslateChange() {
        // Closing comes first so the old engines are released before init creates new ones from
        // the stored flags.
        close();
        init();
    }

    /**
     * 获取当前空闲的OCR
     */
    public IOcrControl getFreeIOcrControl(LanguageVO vo , int currentFlag) {
        // Builds each OCR type in list order and returns the first one that differs from
        // currentFlag and supports vo with an OCR flag other than currentFlag. A returned engine
        // is left open for the caller to close; when none fits, the result is null.
        IOcrControl control = null;
        if (mOcrList == null) {
            return control;
        }
        //寻找符合条件的ocr
        boolean isOk = false;
        for (OcrTypeVO ocrTypeVO : mOcrList) {
            // Each new candidate first closes the previous one, so at most one engine built here
            // stays open.
            if (control != null) {
                control.close();
            }
            control = OcrFactory.createOcr(mContext,ocrTypeVO.getFlag());
            if (control.getSupportLanguage() == null) {
                continue;
            }
            // The engine with the current flag is never chosen, even if it supports the language.
            if (control.getFlag() == currentFlag) {
                continue;
            }
            int index = control.getSupportLanguage().indexOf(vo);
            if (index == -1) {
                continue;
            }
            LanguageVO languageVO = control.getSupportLanguage().get(index);
            if (languageVO == null) {
                continue;
            }
            // For example, with currentFlag 2 the flag-2 candidate is skipped, and the flag-1
            // candidate is accepted if its entry for vo has an OCR flag other than 2.
            if (languageVO.getOcrFlag() != currentFlag) {
                isOk = true;
                break;
            }
        }
        // A failed search closes the last candidate; on success the loop broke early and the
        // engine stays open.
        if (!isOk && control != null) {
            control.close();
        }

        return isOk ? control : null;
    }

    /**
     * 解析文字
     *
     * @param bitmap bitmap
     * @param sourceCode
     * @param targetCode
     */
    public void textAnalyzer(Bitmap bitmap , String sourceCode , String targetCode, int rotate , int textDirection , OcrListener listener) {
        // A null listener ends the call without doing anything, because every outcome is reported
        // through it.
        if (listener == null) {
            return;
        }
        // isAuto is false here, so only an exact match counts; a miss is reported as -100.
        LanguageVO languageVO = mIOcrControl.getLanguageVo(sourceCode , false);
        if (languageVO == null) {
            //提示OCR暂不支持当前语言
            listener.onFail(-100 , "error");
            return;
        }
        LanguageVO resultLanguageVo = mTranslateControl.getSelectLanguageVO(targetCode , false);
        if (resultLanguageVo == null) {
            //免费翻译提示
            if (mTranslateControl.getTranslateType() == 21) {
                listener.onFail(-301 , mContext.getString(R.string.translate_free_error));
            } else {
                //提示:翻译暂不支持当前语言
                listener.onFail(-100 , "error");
            }
            return;
        }

        // A source language tagged with OCR flag 1 is sent to a flag-1 engine, created once and
        // kept until close, instead of the active one, once the target check above has passed.
        if (languageVO.getOcrFlag() == 1) {
            Logger.e("===使用百度");
            if (mBaiduOcrControl == null) {
                mBaiduOcrControl = OcrFactory.createOcr(mContext , 1);
            }
            mBaiduOcrControl.textAnalyzer(bitmap , sourceCode ,targetCode , rotate ,textDirection , listener);
            return;
        }


        // Languages without OCR flag 1 use the engine chosen by the stored OCR type.
        mIOcrControl.textAnalyzer(bitmap , sourceCode  , targetCode , rotate , textDirection , listener);
    }

    /**
     * 获取OCR支持的语言
     *
     * @return
     */
    public List<LanguageVO> getOcrSupportLanguage() {
        return mIOcrControl.getSupportLanguage();
    }

    /**
     * 翻译文本
     * @param bitmap
     * @param sourceLanguageCode
     * @param targetLanguageCode
     * @param stringList
     * @param ocrListener
     */
    public void translate(Bitmap bitmap , String sourceLanguageCode , String targetLanguageCode , int rotateDegrees,int textDirection , List<OcrResultVO> stringList , TranslateListener ocrListener) {
        // Forwards as is; note that the translator takes the result list before the rotation and
        // direction.
        mTranslateControl.translate(bitmap , sourceLanguageCode , targetLanguageCode , stringList , rotateDegrees, textDirection , ocrListener);
    }

    /**
     * 翻译文本
     * @param sourceString 原文
     * @param sourceLanguageCode
     * @param targetLanguageCode
     * @param ocrListener
     */
    public void translate(String sourceString , String sourceLanguageCode , String targetLanguageCode, TranslateListener ocrListener) {
        mTranslateControl.translate(sourceString, sourceLanguageCode, targetLanguageCode, ocrListener);
    }

    public List<LanguageVO> getTranslateSupportLanguage() {
        return mTranslateControl.getSupportLanguage();
    }

    /**
     * 根据code获取OCR支持的语言index
     * @param languageCode
     * @return
     */
    public int getOcrIndexByLanguage(String languageCode , boolean isAuto) {
        // Delegates to the active OCR engine; the isAuto handling belongs to that engine.
        return mIOcrControl.getIndexByLanguage(languageCode , isAuto);
    }

    /**
     * 根据语言code 获取被翻译VO
     * @param languageCode
     * @return
     */
    public LanguageVO getOcrSourceLanguageVo(String languageCode) {
        // The single-argument form defaults isAuto to true.
        return getOcrSourceLanguageVo(languageCode , true);
    }

    /**
     * 根据语言code 获取被翻译VO
     * @param languageCode
     * @return
     */
    public LanguageVO getOcrSourceLanguageVo(String languageCode , boolean isAuto) {
        LanguageVO languageVO = mIOcrControl.getLanguageVo(languageCode , isAuto);
        return languageVO;
    }

    /**
     * 获取翻译类型
     * @return
     */
    public int getTranslateType() {
        return mTranslateControl.getTranslateType();
    }

    /**
     * 根据语言code 获取翻译目标VO
     * @param languageCode
     * @return
     */
    public LanguageVO getOcrTranslateLanguageVo(String languageCode) {
        // The single-argument form defaults isAuto to true, the same as the source lookup.
        return getOcrTranslateLanguageVo(languageCode , true);
    }

    /**
     * 根据语言code 获取翻译目标VO
     * @param languageCode
     * @return
     */
    public LanguageVO getOcrTranslateLanguageVo(String languageCode, boolean isAuto) {
        return mTranslateControl.getSelectLanguageVO(languageCode , isAuto);
    }

    /**
     * 关闭资源
     */
    public void close(){
        // The active engines are closed, but their fields keep the references until init replaces
        // them. The flag-1 engine is set to null, so textAnalyzer creates a new one on demand.
        if (mIOcrControl != null) {
            mIOcrControl.close();
        }
        if (mTranslateControl != null) {
            mTranslateControl.close();
        }
        if (mBaiduOcrControl != null) {
            mBaiduOcrControl.close();
            mBaiduOcrControl = null;
        }
    }

    /**
     * 根据语言code获取翻译index
     * @param languageCode
     * @return
     */
    public int getTranslateIndexByLanguage(String languageCode , boolean isAuto) {
        List<LanguageVO> supportLanguageList = getTranslateSupportLanguage();
        // The probe carries only the code, so the match depends on LanguageVO.equals. With isAuto
        // a miss becomes 0; otherwise -1 is returned.
        int index = supportLanguageList.indexOf(new LanguageVO(languageCode , 0 , ""));
        if (isAuto && index == -1) {
            index = 0;
        }
        return index;
    }

    /**
     * 获取支持的翻译列表
     * @return
     */
    public List<TranslateTypeVO> getTranslateSupportType() {
        return mTranslateList;
    }

    /**
     * 获取支持ocr列表
     * @return
     */
    public List<OcrTypeVO> getOcrSupportType() {
        return mOcrList;
    }


    /**
     * 获取ocr index
     * @param ocrType
     * @return
     */
    public int getOcrTypeIndexByFlag(int ocrType) {
        // Returns 0 for an empty list or an unknown flag, the same value as the first entry. For
        // example, flag 1 gives 1 and flag 7 gives 0.
        int index = 0;
        if (mOcrList == null || mOcrList.size() == 0) {
            return 0;
        }
        index = mOcrList.indexOf( new OcrTypeVO(ocrType , ""));
        if (index == -1) {
            index = 0;
        }
        return index;
    }

    /**
     * 根据ocr flag获取ocr vo
     * @param ocrType
     * @return
     */
    public OcrTypeVO getOcrTypeVoByFlag(int ocrType) {
        OcrTypeVO typeVO = null;
        if (mOcrList == null || mOcrList.size() == 0) {
            return null;
        }
        // An unknown flag falls back to the first entry, the flag-2 type.
        int index = mOcrList.indexOf( new OcrTypeVO(ocrType , ""));
        if (index == -1) {
            index = 0;
        }
        typeVO = mOcrList.get(index);
        return typeVO;
    }

    /**
     * 获取翻译 index
     * @param translateType
     * @return
     */
    public int getTranslateTypeIndexByFlag(int translateType) {
        if (mTranslateList == null || mTranslateList.size() == 0) {
            return 0;
        }
        // For example, flag 4 gives index 2 and flag 1 gives 3; an unknown flag gives 0.
        int index = mTranslateList.indexOf( new TranslateTypeVO(translateType , "" , -1));
        if (index == -1) {
            index = 0;
        }
        return index;
    }

    /**
     * 获取TranslateTypeVO
     * @param translateType
     * @return
     */
    public TranslateTypeVO getTranslateTypeVOByFlag(int translateType) {
        if (mTranslateList == null || mTranslateList.size() == 0) {
            return null;
        }
        // Null only when the list is empty; an unknown flag returns the first entry.
        int index = mTranslateList.indexOf( new TranslateTypeVO(translateType , "" , -1));
        if (index == -1) {
            index = 0;
        }
        return mTranslateList.get(index);
    }

    /**
     * 获取ocr VO
     * @param ocrType
     * @return
     */
    public OcrTypeVO getOcrTypeVOByFlag(int ocrType) {
        if (mOcrList == null || mOcrList.size() == 0) {
            return null;
        }
        int index = mOcrList.indexOf( new OcrTypeVO(ocrType , ""));
        if (index == -1) {
            index = 0;
        }
        OcrTypeVO ocrTypeVO = mOcrList.get(index);
        // Logs the resolved index, requested flag, name and flag; the result is the same as
        // getOcrTypeVoByFlag.
        Logger.e("getOcrTypeVOByFlag===========:"+index + "\tflag:"+ocrType + "\t" + ocrTypeVO.getName() + "\t" + ocrTypeVO.getFlag());
        return mOcrList.get(index);
    }
}
