package com.mg.translation.translate;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.app.base.AppHelper;
import com.app.base.Logger;
import com.mg.base.http.http.req.BaseReq;
import com.mg.chat.R;
import com.mg.translation.http.req.BaiduTranslateReq;
import com.mg.translation.http.tranlsate.TranslateRepository;
import com.mg.translation.http.tranlsate.baidu.BaiduTranslateHttpResult;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.BaseTranslateControl;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.TransResultBean;
import com.mg.translation.utils.MD5Utils;
import com.mg.translation.utils.TranslateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Translates OCR lines or plain text through the Baidu translation service by way of
 * TranslateRepository. Results go to TranslateListener, and every failure is reported as
 * onFail(-1, translate_error_str).
 */
public class BaiduTranslate extends BaseTranslateControl {

    /**
     * Both fields are overwritten in every createBaseReq call. These initial values matter only
     * before the first request.
     */
    private  String mAppId = "YOUR_BAIDU_APP_ID";
    private  String mAppSecret = "YOUR_BAIDU_APP_SECRET";
    private TranslateRepository mTranslateRepository;
    private final Context mContext;
    private List<LanguageVO> mDestLanguageList;
    private boolean mIsNeedVip;

    public BaiduTranslate(Context context) {
        mContext = context;
        mTranslateRepository = new TranslateRepository();
    }

    /**
     * The lock only covers building the request and registering the observer. onChanged runs later
     * on the main thread, outside this lock. observeForever itself must be called from the main
     * thread.
     */
    @Override
    public synchronized void translate(final Bitmap bitmap, final String fromType, final String destType, final List<OcrResultVO> list, int x, int y, final TranslateListener translateListener) {
        //这里进行逐句翻译
        String content = TranslateUtils.getSourceText(list, "\n");
        Logger.e("===content=:" + content);
        // The callback writes translations into the caller's OcrResultVO objects in place and
        // hands that same list to onSuccess.
        Observer<BaiduTranslateHttpResult<List<TransResultBean>>> transObs = new Observer<BaiduTranslateHttpResult<List<TransResultBean>>>() {
            @Override
            public void onChanged(BaiduTranslateHttpResult<List<TransResultBean>> transResult) {
                // With no listener the response is dropped and no item is updated.
                if (translateListener == null) {
                    return;
                }
                if (transResult != null && transResult.getData() != null && transResult.getErrorCode() == 0) {
                    int size = transResult.getData().size();
                    int listSize = list.size();
                    // When the entry count equals the OCR line count, entries are mapped by
                    // position. This relies on the service returning one entry per "\n"-separated
                    // line, in input order.
                    if (size == listSize) {
                        for (int i = 0; i < size; i++) {
                            String str = transResult.getData().get(i).getDst();
                            list.get(i).setDestStr(str);
                        }
                        translateListener.onSuccess(list, null, 0, bitmap, x, y, mIsNeedVip);
                        return;
                    } else {
                        // On a count mismatch, each entry is matched by its trimmed source text
                        // against the OCR items through indexOf. Whether this matches depends on
                        // OcrResultVO equality, since the probe carries only the source string.
                        // Entries that find no item are kept in errorList for the containment pass
                        // below.
                        List<OcrResultVO> errorList = new ArrayList<>();
                        boolean isOk = false;
                        for (int i = 0; i < size; i++) {
                            OcrResultVO ocrResultVO = new OcrResultVO();
                            TransResultBean bean = transResult.getData().get(i);
                            String sourceStr = bean.getSrc().trim();
                            ocrResultVO.setSourceStr(sourceStr);
                            int index = list.indexOf(ocrResultVO);
                            String destStr = bean.getDst().trim();
                            if (index != -1) {
                                list.get(index).setDestStr(destStr);
                                isOk = true;
                            } else {
                                ocrResultVO.setDestStr(destStr);
                                errorList.add(ocrResultVO);
                            }
                        }
                        // Second pass: every item still without a translation collects the
                        // translations of leftover entries whose source text appears inside the
                        // item's source, compared case-insensitively. The pieces are concatenated
                        // with no separator.
                        for (OcrResultVO item : list) {
                            if (!TextUtils.isEmpty(item.getDestStr())) {
                                continue;
                            }
                            String sourceStr = item.getSourceStr().trim();
                            if (!TextUtils.isEmpty(sourceStr) && errorList.size() != 0) {
                                int errorSize = errorList.size();
                                StringBuffer stringBuffer = new StringBuffer();
                                for (int i = 0; i < errorSize; i++) {
                                    OcrResultVO transResultVO = errorList.get(i);
                                    // Consumed entries have an empty destination, so this check
                                    // skips them. Each leftover entry is therefore used for at
                                    // most one item.
                                    if (!TextUtils.isEmpty(transResultVO.getDestStr()) && !TextUtils.isEmpty(transResultVO.getSourceStr())) {
                                        //如果包含 当前的 说明就是for循环遗漏掉的 赋值到当前数据中
                                        if (sourceStr.toLowerCase().contains(transResultVO.getSourceStr().toLowerCase())) {
                                            stringBuffer.append(transResultVO.getDestStr().trim());
                                            //这里一定不能是null 因为中间的只能跳过
                                            transResultVO.setDestStr("");
                                            isOk = true;
                                        }
                                    }

                                }
                                item.setDestStr(stringBuffer.toString());
                            }
                        }
                        // isOk is set if even one entry matched, by equality or containment.
                        // Success is then reported even though some items may still have no
                        // destination text.
                        if (isOk) {
                            errorList.clear();
                            translateListener.onSuccess(list, null, 0, bitmap, x, y, mIsNeedVip);
                            return;
                        } else {
                            // A single entry means the whole query came back as one block, so both
                            // sides are split back into lines. Java's split drops trailing empty
                            // strings, so "a\nb\n" gives 2 parts, not 3.
                            if (size == 1) {
                                String dst = transResult.getData().get(0).getDst();
                                String src = transResult.getData().get(0).getSrc();
                                if (TextUtils.isEmpty(dst) || TextUtils.isEmpty(dst)) {
                                    Logger.e("=========翻译出现问题==:");
                                    errorListDealGoogle(bitmap, fromType,destType, list, x,y,translateListener);
                                    return;
                                }
                                String[] dstArray = dst.split("\n");
                                String[] srcArray = src.split("\n");
                                // Line counts agree with the OCR list, so lines are assigned by
                                // position.
                                if (dstArray.length == list.size()) {
                                    for (int i = 0; i < dstArray.length; i++) {
                                        String str = dstArray[i].trim();
                                        list.get(i).setDestStr(str);

                                    }
                                } else if (dstArray.length == srcArray.length) {
                                    errorList.clear();
                                    for (int i = 0; i < srcArray.length; i++) {
                                        OcrResultVO ocrResultVO = new OcrResultVO();
                                        String sourceStr = srcArray[i].trim();
                                        if (sourceStr != null && sourceStr.endsWith("\n")) {
                                            sourceStr = AppHelper.trimTrailingNewline(sourceStr);
                                        }
                                        ocrResultVO.setSourceStr(sourceStr);
                                        String destStr = dstArray[i].trim();
                                        int index = list.indexOf(ocrResultVO);
                                        if (index != -1) {
                                            list.get(index).setDestStr(destStr);
                                        } else {
                                            ocrResultVO.setDestStr(destStr);
                                            errorList.add(ocrResultVO);
                                        }
                                    }
                                    for (OcrResultVO item : list) {
                                        if (!TextUtils.isEmpty(item.getDestStr())) {
                                            continue;
                                        }
                                        String resultStr = item.getSourceStr();
                                        if (!TextUtils.isEmpty(resultStr) && errorList.size() != 0) {
                                            StringBuffer stringBuffer = new StringBuffer();
                                            for (OcrResultVO transResultVO : errorList) {
                                                if (!TextUtils.isEmpty(transResultVO.getDestStr()) && !TextUtils.isEmpty(transResultVO.getSourceStr())) {
                                                    Logger.e("===========:" + transResultVO.getSourceStr().trim().toLowerCase());
                                                    if (resultStr.toLowerCase().contains(transResultVO.getSourceStr().trim().toLowerCase())) {
                                                        // Unlike the first pass, pieces here are joined with
                                                        // spaces, and the trailing space is trimmed when
                                                        // stored.
                                                        stringBuffer.append(transResultVO.getDestStr() + " ");
                                                        //这里一定不能是null 因为中间的只能跳过
                                                        transResultVO.setDestStr("");
                                                    }
                                                } else {
                                                    Logger.e("====null=======:");
                                                }
                                            }
                                            item.setDestStr(stringBuffer.toString().trim());
                                        }
                                    }

                                } else {
                                    errorListDealGoogle(bitmap, fromType,destType, list, x,y,translateListener);
                                    return;
                                }

                            } else {
                                //多个数据转换后 顺序可能改变 只能用内容对应内容
                                for (int i = 0; i < size; i++) {
                                    String sourceStr = transResult.getData().get(i).getSrc().trim();
                                    if (sourceStr != null && sourceStr.endsWith("\n")) {
                                        sourceStr = AppHelper.trimTrailingNewline(sourceStr);
                                    }
                                    String destStr = transResult.getData().get(i).getDst().trim();
                                    for (OcrResultVO item : list) {
                                        if (TextUtils.isEmpty(item.getDestStr()) && !TextUtils.isEmpty(item.getSourceStr()) && item.getSourceStr().trim().contains(sourceStr)) {
                                            item.setDestStr(destStr);
                                            isOk = true;
                                            break;
                                        }
                                    }
                                }
                                if (!isOk) {
                                    Logger.e("=========翻译出现11111111baidu111111问题==:");
                                    errorListDealGoogle(bitmap, fromType,destType, list, x,y,translateListener);
                                    return;
                                }

                            }

                        }
                        // Reached after the single-entry line mapping, or after the multi-entry
                        // containment pass found at least one match. Items that stayed unmatched
                        // keep whatever destination text they had.
                        errorList.clear();
                        translateListener.onSuccess(list, null, 0, bitmap, x, y, false);
                        return;
                    }

                }
                // A null result, null data or a nonzero error code all end here as a failure.
                errorListDealGoogle(bitmap, fromType,destType, list, x,y,translateListener);
            }

        };

        mTranslateRepository.baiduTranslate(createBaseReq(content, fromType, destType)).observeForever(transObs);

    }

    @Override
    public void translate(final String content, final String fromType, final String destType, final TranslateListener translateListener) {
        Observer<BaiduTranslateHttpResult<List<TransResultBean>>> transObs = new Observer<BaiduTranslateHttpResult<List<TransResultBean>>>() {
            @Override
            public void onChanged(BaiduTranslateHttpResult<List<TransResultBean>> transResult) {
                if (translateListener == null) {
                    return;
                }
                // Any missing result, missing data or nonzero error code is reported through
                // onFail. No partial text is returned.
                if (transResult == null || transResult.getData() == null || transResult.getErrorCode() != 0) {
                    errorDealGoogle(content, fromType, destType, translateListener);
                } else {
                    StringBuffer stringBuffer = new StringBuffer();

                    if (transResult.getData() != null) {
                        int size = transResult.getData().size();
                        for (int i = 0; i < size; i++) {
                            if (i == size - 1) {
                                stringBuffer.append(transResult.getData().get(i).getDst());

                            } else {
                                stringBuffer.append(transResult.getData().get(i).getDst() + "\n");
                            }
                        }

                    }

                    // Entries are joined by "\n" with no trailing newline. For example, "a" and
                    // "b" give "a\nb", and 3 is passed as the length.
                    translateListener.onSuccess(null, stringBuffer.toString(), stringBuffer.length(), null,

                            0, 0, mIsNeedVip);

                }


            }
        };
        mTranslateRepository.baiduTranslate(createBaseReq(content, fromType, destType)).observeForever(transObs);

    }

    @Override
    public BaseReq createBaseReq(String content, String fromType, String destType) {
        BaiduTranslateReq baiduTranslateReq = new BaiduTranslateReq();
        LanguageVO destLanguageVO;
        String destStr = "";
        Logger.e("toCountry:"+destType);
        // mIsNeedVip is updated as a side effect of building the request, and only when the target
        // is found. With an unknown target it keeps the value from the previous request, and the
        // target code stays empty.
        destLanguageVO = getSelectLanguageVO(destType, false);
        LanguageVO sourceLanguageVO = getSelectLanguageVO(fromType, false);
        // An unknown or missing source language is sent as "auto".
        String sourceLanguage = "auto";
        if (sourceLanguageVO != null) {
            sourceLanguage = sourceLanguageVO.getValue();
        }
        if (destLanguageVO != null) {
            destStr = destLanguageVO.getValue();
            mIsNeedVip = destLanguageVO.isVip();
        }


        // Credentials are read again on every request, so a changed key takes effect on the next
        // call. The fields fall back to the built-in values when the getter returns an empty
        // string.
        mAppId = TranslateUtils.getBaiduIdKey();
        mAppSecret = TranslateUtils.getBaiduSecretKey();
        if (TextUtils.isEmpty(mAppId)) {
            mAppId = "YOUR_BAIDU_APP_ID";
        }
        if (TextUtils.isEmpty(mAppSecret)) {
            mAppSecret = "YOUR_BAIDU_APP_SECRET";
        }
        baiduTranslateReq.setAppid(mAppId);
        baiduTranslateReq.setFrom(sourceLanguage);
        baiduTranslateReq.setTo(destStr);
        // The salt is the time in hundred-second steps, e.g. 123456789 ms / 100000 = 1234.
        // Requests within the same 100 s window share a salt. The int cast holds because the
        // quotient stays far below Integer.MAX_VALUE.
        int salt = (int) (System.currentTimeMillis() / 100000);
        baiduTranslateReq.setSalt(salt);

        baiduTranslateReq.setQ(content);
        // The signature is MD5 over appId + query + salt + secret in exactly this order, built
        // from the same content passed to setQ and the same salt passed to setSalt. Changing the
        // order, or hashing a different form of the query, produces a sign that no longer matches
        // the request.
        baiduTranslateReq.setSign(MD5Utils.getMD5Code(mAppId + content + salt + mAppSecret));
        return baiduTranslateReq;
    }

    /**
     * This only reports failure with code -1 and the generic error string. The other arguments are
     * ignored, and the listener must be non-null.
     */
    public void errorDealGoogle(String content, String fromType, String destType, final TranslateListener translateListener) {
        translateListener.onFail(-1, mContext.getString(R.string.translate_error_str));
    }

    /**
     * This only reports failure with code -1 and the generic error string. The list is passed
     * along but left as it is.
     */
    public void errorListDealGoogle(Bitmap bitmap, String fromType, String destType, List<OcrResultVO> list, int x, int y, final TranslateListener translateListener) {
        translateListener.onFail(-1, mContext.getString(R.string.translate_error_str));
    }

    @Override
    public List<LanguageVO> getSupportLanguage() {
        // The list is built on first use, so it is never null after this call.
        if (mDestLanguageList == null) {
            initLanguage();
        }
        return mDestLanguageList;
    }

    /**
     * 根据语言获取其在list中的位置
     */
    @Override
    public int getIndexByLanguage(String country, boolean isSource) {
        if (isSource && getSupportLanguage() == null) {
            return 0;
        }
        int index = 0;
        // The probe carries only the country name. A match therefore depends on LanguageVO
        // equality comparing that name.
        LanguageVO languageVO = new LanguageVO(country, 0, "");
        index = getSupportLanguage().indexOf(languageVO);
        // An unknown source language falls back to the first entry. An unknown target returns -1
        // to the caller.
        if (isSource && index == -1) {
            index = 0;
        }
        return index;
    }

    @Override
    public String getTranslateTypeName() {
        return mContext.getString(R.string.tranlsate_type_baidu);
    }

    /**
     * List order defines the indices returned by getIndexByLanguage, and index 0 is the source
     * default. The value code is what createBaseReq sends as from and to. Entries built with a
     * trailing true are those whose isVip() is copied into mIsNeedVip when chosen as the target.
     */
    private void initLanguage() {
        mDestLanguageList = new ArrayList<>();
        mDestLanguageList.add(new LanguageVO("Chinese", R.string.language_Chinese, "zh"));
        mDestLanguageList.add(new LanguageVO("English", R.string.language_English, "en"));
        mDestLanguageList.add(new LanguageVO("Japanese", R.string.language_Japanese, "jp"));
        mDestLanguageList.add(new LanguageVO("French", R.string.language_French, "fra"));
        mDestLanguageList.add(new LanguageVO("Spanish", R.string.language_Spanish, "spa"));
        mDestLanguageList.add(new LanguageVO("Korean", R.string.language_Korean, "kor"));
        mDestLanguageList.add(new LanguageVO("Russian", R.string.language_Russian, "ru"));
        mDestLanguageList.add(new LanguageVO("Thai", R.string.language_Thai, "th"));
        mDestLanguageList.add(new LanguageVO("Portuguese", R.string.language_Portuguese, "pt"));
        mDestLanguageList.add(new LanguageVO("Italian", R.string.language_Italian, "it"));
        mDestLanguageList.add(new LanguageVO("German", R.string.language_German, "de"));
        mDestLanguageList.add(new LanguageVO("Greek", R.string.language_Greek, "el"));
        mDestLanguageList.add(new LanguageVO("Dutch", R.string.language_Dutch, "nl"));
        mDestLanguageList.add(new LanguageVO("Polish", R.string.language_Polish, "pl"));
        mDestLanguageList.add(new LanguageVO("Arabic", R.string.language_Arabic, "ara"));
        mDestLanguageList.add(new LanguageVO("Bulgarian", R.string.language_Bulgarian, "bul"));
        mDestLanguageList.add(new LanguageVO("Estonian", R.string.language_Estonian, "est"));
        mDestLanguageList.add(new LanguageVO("Danish", R.string.language_Danish, "dan"));
        mDestLanguageList.add(new LanguageVO("Finnish", R.string.language_Finnish, "fin"));
        mDestLanguageList.add(new LanguageVO("Czech", R.string.language_Czech, "cs"));
        mDestLanguageList.add(new LanguageVO("Romanian", R.string.language_Romanian, "rom"));
        mDestLanguageList.add(new LanguageVO("Slovenian", R.string.language_Slovenian, "slo"));
        mDestLanguageList.add(new LanguageVO("Swedish", R.string.language_Swedish, "swe"));
        mDestLanguageList.add(new LanguageVO("Hungarian", R.string.language_Hungarian, "hu"));
        mDestLanguageList.add(new LanguageVO("Vietnamese", R.string.language_Vietnamese, "vie"));
        mDestLanguageList.add(new LanguageVO("Albanian", R.string.language_Albanian, "alb", true));
        mDestLanguageList.add(new LanguageVO("Aragorn", R.string.language_Aragorn, "arg", true));
        mDestLanguageList.add(new LanguageVO("Aymara", R.string.language_Aymara, "aym", true));
        mDestLanguageList.add(new LanguageVO("Oriya", R.string.language_Oriya, "ori", true));
        mDestLanguageList.add(new LanguageVO("irish", R.string.language_Irish, "gle", true));
        mDestLanguageList.add(new LanguageVO("Algerian_Arabic", R.string.language_Algerian_Arabic, "arq", true));
        mDestLanguageList.add(new LanguageVO("Amharic", R.string.language_Amharic, "amh", true));
        mDestLanguageList.add(new LanguageVO("Azeerbaijani", R.string.language_Azeerbaijani, "aze", true));
        mDestLanguageList.add(new LanguageVO("Persian", R.string.language_Persian, "per", true));
        mDestLanguageList.add(new LanguageVO("Assamese", R.string.language_Assamese, "asm", true));
        mDestLanguageList.add(new LanguageVO("Belarusian", R.string.language_Belarusian, "bel", true));
        mDestLanguageList.add(new LanguageVO("Icelandic", R.string.language_Icelandic, "ice", true));
        mDestLanguageList.add(new LanguageVO("Bosnian", R.string.language_Bosnian, "bos", true));
        mDestLanguageList.add(new LanguageVO("Tatar", R.string.language_Tatar, "tat", true));
        mDestLanguageList.add(new LanguageVO("Filipino", R.string.language_Filipino, "fil", true));
        mDestLanguageList.add(new LanguageVO("Gaelic", R.string.language_Gaelic, "gla", true));
        mDestLanguageList.add(new LanguageVO("Khmer", R.string.language_Khmer, "hkm", true));
        mDestLanguageList.add(new LanguageVO("Gujarati", R.string.language_Gujarati, "guj", true));
        mDestLanguageList.add(new LanguageVO("Georgian", R.string.language_Georgian, "geo", true));
        mDestLanguageList.add(new LanguageVO("Hausa", R.string.language_Hausa, "hau", true));
        mDestLanguageList.add(new LanguageVO("Haitian", R.string.language_Haitian, "ht", true));
        mDestLanguageList.add(new LanguageVO("Kyrgyz", R.string.language_Kyrgyz, "kir", true));
        mDestLanguageList.add(new LanguageVO("Catalan", R.string.language_Catalan, "cat", true));
        mDestLanguageList.add(new LanguageVO("Galician", R.string.language_Galician, "glg", true));
        mDestLanguageList.add(new LanguageVO("Corsican", R.string.language_Corsican, "cos", true));
        mDestLanguageList.add(new LanguageVO("Kannada", R.string.language_Kannada, "kan", true));
        mDestLanguageList.add(new LanguageVO("Croatian", R.string.language_Croatian, "hrv", true));
        mDestLanguageList.add(new LanguageVO("Xhosa", R.string.language_Xhosa, "xho", true));
        mDestLanguageList.add(new LanguageVO("Latin", R.string.language_Latin, "lat", true));
        mDestLanguageList.add(new LanguageVO("Lao", R.string.language_Lao, "lao", true));
        mDestLanguageList.add(new LanguageVO("Latvian", R.string.language_Latvian, "lav", true));
        mDestLanguageList.add(new LanguageVO("Kinyarwanda", R.string.language_Kinyarwanda, "kin", true));
        mDestLanguageList.add(new LanguageVO("Luxembourgish", R.string.language_Luxembourgish, "ltz", true));
        mDestLanguageList.add(new LanguageVO("Lithuanian", R.string.language_Lithuanian, "lit", true));
        mDestLanguageList.add(new LanguageVO("Marathi", R.string.language_Marathi, "mar", true));
        mDestLanguageList.add(new LanguageVO("Macedonian", R.string.language_Macedonian, "mac", true));
        mDestLanguageList.add(new LanguageVO("Bengali", R.string.language_Bengali, "ben", true));
        mDestLanguageList.add(new LanguageVO("Norwegian", R.string.language_Norwegian, "nor", true));
        mDestLanguageList.add(new LanguageVO("Pashto", R.string.language_Pashto, "pus", true));
        mDestLanguageList.add(new LanguageVO("Malay", R.string.language_Malay, "may", true));
        mDestLanguageList.add(new LanguageVO("Mauritian Creole", R.string.language_Mauritian_Creole, "mau", true));
        mDestLanguageList.add(new LanguageVO("Maltese", R.string.language_Maltese, "mlt", true));
        mDestLanguageList.add(new LanguageVO("Burmese", R.string.language_Burmese, "bur", true));
        mDestLanguageList.add(new LanguageVO("Malayalam", R.string.language_Malayalam, "mal", true));
        mDestLanguageList.add(new LanguageVO("Maori", R.string.language_Maori, "mao", true));
        mDestLanguageList.add(new LanguageVO("Punjabi", R.string.language_Punjabi, "pan", true));
        mDestLanguageList.add(new LanguageVO("Nepali", R.string.language_Nepali, "nep", true));
        mDestLanguageList.add(new LanguageVO("Chichewa", R.string.language_Chichewa, "nya", true));
        mDestLanguageList.add(new LanguageVO("Serbian", R.string.language_Serbian, "srp", true));
        mDestLanguageList.add(new LanguageVO("Somali", R.string.language_Somali, "som", true));
        mDestLanguageList.add(new LanguageVO("Samoan", R.string.language_Samoan, "sm", true));
        mDestLanguageList.add(new LanguageVO("Swahili", R.string.language_Swahili, "swa", true));
        mDestLanguageList.add(new LanguageVO("Turkish", R.string.language_Turkish, "tr", true));
        mDestLanguageList.add(new LanguageVO("Telugu", R.string.language_Telugu, "tel", true));
        mDestLanguageList.add(new LanguageVO("Tamil", R.string.language_Tamil, "tam", true));
        mDestLanguageList.add(new LanguageVO("Sinhala", R.string.language_Sinhala, "sin", true));
        mDestLanguageList.add(new LanguageVO("Slovak", R.string.language_Slovak, "sk", true));
        mDestLanguageList.add(new LanguageVO("Tajik", R.string.language_Tajik, "tgk", true));
        mDestLanguageList.add(new LanguageVO("Turkmen", R.string.language_Turkmen, "tuk", true));
        mDestLanguageList.add(new LanguageVO("Ukrainian", R.string.language_Ukrainian, "ukr", true));
        mDestLanguageList.add(new LanguageVO("Hebrew", R.string.language_Hebrew, "heb", true));
        mDestLanguageList.add(new LanguageVO("Cebuano", R.string.language_Cebuano, "ceb", true));
        mDestLanguageList.add(new LanguageVO("Welsh", R.string.language_Welsh, "wel", true));
        mDestLanguageList.add(new LanguageVO("Urdu", R.string.language_Urdu, "urd", true));
        mDestLanguageList.add(new LanguageVO("Hawaiian", R.string.language_Hawaiian, "haw", true));
        mDestLanguageList.add(new LanguageVO("Sindhi", R.string.language_Sindhi, "snd", true));
        mDestLanguageList.add(new LanguageVO("Shona", R.string.language_Shona, "sna", true));
        mDestLanguageList.add(new LanguageVO("Sundanese", R.string.language_Sundanese, "sun", true));
        mDestLanguageList.add(new LanguageVO("Igbo", R.string.language_Igbo, "ibo", true));
        mDestLanguageList.add(new LanguageVO("Armenian", R.string.language_Armenian, "arm", true));
        mDestLanguageList.add(new LanguageVO("Hindi", R.string.language_Hindi, "hi", true));
        mDestLanguageList.add(new LanguageVO("Indonesian", R.string.language_Indonesian, "id", true));
        mDestLanguageList.add(new LanguageVO("Yiddish", R.string.language_Yiddish, "yid", true));
        mDestLanguageList.add(new LanguageVO("Yoruba", R.string.language_Yoruba, "yor", true));
        mDestLanguageList.add(new LanguageVO("Zulu", R.string.language_Zulu, "zul", true));
        mDestLanguageList.add(new LanguageVO("Javanese", R.string.language_Javanese, "jav", true));
        mDestLanguageList.add(new LanguageVO("Traditional_Chinese", R.string.language_Traditional_Chinese, "cht", true));
    }

    @Override
    public int getTranslateType() {
        return 16;
    }

    @Override
    public void close() {

    }
}
