/*
 * Keeps one OCR engine and one translation engine for the whole process and routes recognition and
 * translation requests to them. getInstance builds the single instance on its first call.
 * initEngines picks the OCR engine from the stored "ocr_type" setting, always creates translation
 * engine 34, and fills fixed lists of OCR and translation type entries. translate checks the
 * source and target languages, then sends the bitmap either to the stored OCR engine or, for
 * languages tagged with another engine type, to a newly created one. translateBlocks and
 * translateText pass work straight to the translation engine, and reload closes both engines and
 * builds them again.
 */
package com.mg.translation;

import android.content.Context;
import android.graphics.Bitmap;

import com.app.base.KvStore;
import com.app.base.Logger;
import com.mg.translation.ocr.OcrCallback;
import com.mg.translation.ocr.OcrEngine;
import com.mg.translation.ocr.OcrEngineFactory;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.ocr.vo.OcrTypeVO;
import com.mg.translation.translate.vo.TranslateTypeVO;
import com.mg.translation.utils.TranslateUtils;

import language.LanguageItem;
import translator.BatchTranslateItem;
import translator.TranslateCallback;
import translator.TranslateEngine;
import translator.TranslateEngineFactory;
import translator.TranslateItem;

import java.util.ArrayList;
import java.util.List;

/**
 * OCR 与翻译引擎管理
 */
public class TranslationManager {

    /**
     * Created once by getInstance; the Context passed to that first call is kept for the life of
     * the instance, and later arguments are ignored.
     */
    private static TranslationManager instance;
    private final Context context;
    private List<OcrTypeVO> ocrTypes;
    private List<TranslateTypeVO> translateTypes;
    private OcrEngine ocrEngine;

    private TranslateEngine translateEngine;

    private TranslationManager(Context context) {
        this.context = context;
        initEngines();
    }

    public static TranslationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TranslationManager(context);
        }
        return instance;
    }

    private void initEngines() {
        // Reads the OCR engine type on every init, with 2 as the default, so reload picks up a
        // changed setting.
        int ocrType = KvStore.getInstance(context).getInt("ocr_type", 2);

        initOcrTypes();
        initTranslateTypes();

        ocrEngine = OcrEngineFactory.create(context, ocrType);
        // The translation engine type is fixed at 34, unlike the OCR engine, which follows the
        // stored setting.
        translateEngine = TranslateEngineFactory.create(context, 34);


    }

    private void initOcrTypes() {
        ocrTypes = new ArrayList<>();
        // The only entry is flag 2, so any lookup by flag that falls back to index 0 returns this
        // item.
        ocrTypes.add(new OcrTypeVO(2, context.getString(R.string.name_googe_str)));

    }

    private void initTranslateTypes() {
        translateTypes = new ArrayList<>();

        // The first entry, flag 32, is the fallback that getTranslateTypeIndex and
        // getTranslateTypeByFlag use when a flag is not found.
        translateTypes.add(new TranslateTypeVO(32, context.getString(R.string.translate_plus), 0));

        //离线google翻译
        translateTypes.add(new TranslateTypeVO(3, context.getString(R.string.name_googe_offline_str), R.mipmap.goo));


        translateTypes.add(new TranslateTypeVO(2, context.getString(R.string.name_googe_str), R.mipmap.goo, true));

    }


    public void release() {

        // Only closes the engines; the fields keep their references until initEngines replaces
        // them, as reload does.
        if (ocrEngine != null) {
            ocrEngine.close();
        }
        if (translateEngine != null) {
            translateEngine.close();
        }
    }

    public OcrEngine findOcrEngine(String sourceLanguage, int ocrType) {
        if (ocrTypes == null || ocrTypes.size() == 0) {
            initOcrTypes();
        }
        if (ocrTypes == null || ocrTypes.size() == 0) {
            return null;
        }

        boolean enable = false;
        // A probe item carrying only the language code, used with indexOf against each engine's
        // language list, which depends on LanguageItem.equals.
        LanguageItem temp = new LanguageItem(sourceLanguage, 0, "");
        OcrEngine engine = null;
        for (OcrTypeVO item:ocrTypes) {
            // A new engine is created for each listed type. The loop keeps the first engine whose
            // type differs from ocrType and whose entry for this language also has a type other
            // than ocrType, then marks it selected and stops.
            engine = OcrEngineFactory.create(context, item.getFlag());
            if (engine.getLanguages() != null && engine.getOcrType() != ocrType) {
                int pos = engine.getLanguages().indexOf(temp);
                if (pos != -1) {
                    LanguageItem langItem = engine.getLanguages().get(pos);
                    if (langItem != null && langItem.getType() != ocrType) {
                        enable = true;
                        engine.setSelected(true);
                        break;
                    }
                }
            }
        }

        // Without a match, the last engine built in the loop is dropped and null is returned.
        if (!enable) {
            return null;
        }

        return engine;
    }


    public int getEngineIndex(String sourceLanguage, boolean enable) {

        // Delegates to the OCR engine chosen in initEngines, so the answer can change after reload
        // if the stored type has changed.
        return ocrEngine.indexOf(sourceLanguage, enable);
    }


    public LanguageItem findOcrLanguage(String language) {
        return ocrEngine.findLanguage(language);
    }

    public LanguageItem findOcrLanguageOrDefault(String language, boolean enable) {
        return ocrEngine.findOrDefault(language, enable);
    }

    /**
     * 获取当前OCR引擎支持的语言列表
     *
     * @return 当前OCR引擎支持的语言列表
     */
    public List<LanguageItem> getOcrLanguages() {

        return ocrEngine.getLanguages();
    }

    /**
     * 根据语言代码获取翻译语言
     *
     */
    public LanguageItem getTranslateLanguage(String language) {
        // Always passes true as the enable flag; getTranslateLanguageOf lets the caller choose
        // instead.
        return translateEngine.findLanguage(language, true);
    }

    public LanguageItem getTranslateLanguageOf(String language, boolean enable) {

        return translateEngine.findLanguage(language, enable);
    }


    public OcrTypeVO getOcrTypeByFlag(int flag) {
        if (ocrTypes == null || ocrTypes.size() == 0) {
            return null;
        }
        // A probe built from the flag with an empty name. indexOf relies on OcrTypeVO.equals, and
        // a miss falls back to the first entry instead of null.
        OcrTypeVO info = new OcrTypeVO(flag, "");
        int index = ocrTypes.indexOf(info);
        if (index == -1) {
            index = 0;
        }

        OcrTypeVO vo = ocrTypes.get(index);
        Logger.log("getOcrTypeVOByFlag===========:"+index+"\tflag:"+flag+"\t"+vo.getName()+"\t"+vo.getFlag());
        return vo;
    }

    public OcrTypeVO getOcrTypeOrFirst(int flag) {
        if (ocrTypes == null || ocrTypes.size() == 0) {
            return null;
        }
        OcrTypeVO info = new OcrTypeVO(flag, "");
        int index = ocrTypes.indexOf(info);
        if (index == -1) {
            index = 0;
        }
        return  ocrTypes.get(index);
    }

    public int getTranslateLanguageIndex(String language, boolean isInit) {
        List<LanguageItem> list = getTranslateLanguages();

        int index = list.indexOf(new LanguageItem(language, 0, ""));
        // A missing language gives -1, unless isInit is true, in which case it becomes 0, the
        // first language.
        if (isInit && index == -1) {
            index = 0;
        }
        return index;
    }

    /**
     * 获取翻译语言列表
     *
     */
    public List<LanguageItem> getTranslateLanguages() {
        return translateEngine.getLanguages();
    }

    public int getTranslateCount() {
        return translateEngine.getLanguageCount();
    }



    public int getTranslateTypeIndex(int translateType) {
        if (translateTypes == null || translateTypes.size() == 0) {
            return 0;
        }

        TranslateTypeVO info = new TranslateTypeVO(translateType, "", -1);
        // Returns 0 both for the first entry and for a flag not in the list, so callers cannot
        // tell the two cases apart.
        int index = translateTypes.indexOf(info);

        if (index == -1) {
            index = 0;
        }
        return index;
    }

    public TranslateTypeVO getTranslateTypeByFlag(int translateType) {
        if (translateTypes == null || translateTypes.size() == 0) {
            return null;
        }
        TranslateTypeVO info = new TranslateTypeVO(translateType, "", -1);
        int index = translateTypes.indexOf(info);
        if (index == -1) {
            index = 0;
        }

        return  translateTypes.get(index);
    }

    public void reload() {
        // The old engines are closed before initEngines overwrites the fields; in the reverse
        // order they could no longer be reached to close.
        release();
        initEngines();
    }

    public void translate(Bitmap bitmap, String sourceLanguage, String targetLanguage, int width, int height, OcrCallback callback) {
        // A null callback ends the call before any lookup or recognition, with nothing reported.
        if (callback == null) {
            return;
        }

        LanguageItem ocrLanguage = ocrEngine.findLanguage(sourceLanguage);
        if (ocrLanguage == null) {
            // Error codes: -100 when the OCR engine lacks the source language, and -301 when it is
            // a VIP language and the user is not a VIP user.
            callback.onError(-100, "error");
            return;
        }

        if(ocrLanguage.isVip() && !TranslateUtils.isVipUser(context)) {
            callback.onError(-301, context.getString(R.string.vip_sub_tip_str));
            return;
        }

        LanguageItem translateLanguage = translateEngine.findLanguage(targetLanguage, false);
        if (translateLanguage == null) {
            // A missing target language when the engine has exactly 21 languages reports -301 with
            // the translate_free_error text; any other count reports -101.
            if (translateEngine.getLanguageCount() == 21) {
                callback.onError(-301, context.getString(R.string.translate_free_error));
            } else {
                callback.onError(-101, "error");
            }
            return;
        }

        // Custom languages always go to a new engine of type 5. Types 1, 8 and 9 reuse the current
        // engine when its type already matches, and otherwise get a new engine of that type. Every
        // other language uses the current engine.
        if (ocrLanguage.isCustom()) {
            OcrEngine engine = OcrEngineFactory.create(context, 5);
            engine.recognize(bitmap, sourceLanguage, targetLanguage, width, height, callback);
        } else if (ocrLanguage.getType() == 1) {
            if (ocrEngine.getOcrType() != 1) {
                OcrEngine engine = OcrEngineFactory.create(context, 1);
                engine.recognize(bitmap, sourceLanguage, targetLanguage, width, height, callback);
            } else {
                ocrEngine.recognize(bitmap, sourceLanguage, targetLanguage, width, height, callback);
            }
        } else if (ocrLanguage.getType() == 8){
            if (ocrEngine.getOcrType() != 8) {
                Logger.log("===使用百度");
                OcrEngine baiduOcrEngine = OcrEngineFactory.create(context, 8);
                baiduOcrEngine.recognize(bitmap, sourceLanguage, targetLanguage, width, height, callback);
            } else {
                ocrEngine.recognize(bitmap, sourceLanguage, targetLanguage, width, height, callback);
            }
        } else if (ocrLanguage.getType() == 9){
            if (ocrEngine.getOcrType() != 9) {
                Logger.log("===使用youdao");
                OcrEngine ydOcrEngine = OcrEngineFactory.create(context, 9);
                ydOcrEngine.recognize(bitmap, sourceLanguage, targetLanguage, width, height, callback);
            } else {
                ocrEngine.recognize(bitmap, sourceLanguage, targetLanguage, width, height, callback);
            }
        } else {
            ocrEngine.recognize(bitmap, sourceLanguage, targetLanguage, width, height, callback);
        }
    }

    public void translateBlocks(Bitmap bitmap, String sourceLanguage, String targetLanguage, int width, int height, List<OcrResultVO> blocks, TranslateCallback callback) {
        // No checks are made here: the inputs go straight into a BatchTranslateItem, and the
        // result reaches the callback from the translation engine.
        BatchTranslateItem item = new BatchTranslateItem(bitmap, blocks, width, height, sourceLanguage, targetLanguage);
        translateEngine.translate(item, callback);
    }


    public void translateText(String text, String sourceLanguage, String targetLanguage, TranslateCallback callback) {
        // Follows the same path as translateBlocks but for a single text, using the engine created
        // in initEngines.
        TranslateItem item = new TranslateItem(text, sourceLanguage, targetLanguage);

        translateEngine.translate(item, callback);
    }
}
