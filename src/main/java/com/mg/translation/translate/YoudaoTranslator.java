/*
 * Translates through the Youdao endpoint, signing each request with the app key, a shortened form
 * of the query, a salt, a timestamp and the secret, all read from TranslateUtils on each translate
 * call. translate checks the credentials first, then sends batch items to translateList and other
 * items to translateSingle. translateList maps results back to OCR entries by position, while
 * translateSingle splits the text by line and rejoins the results. Each failure the code checks
 * for ends in the inherited fallbackTranslate; a non-zero error code also records the current time
 * under YOUDAO_TRANSLATE_STATE.
 */
package com.mg.translation.translate;

import android.content.Context;
import android.text.TextUtils;

import com.app.base.HashUtil;
import com.app.base.KvStore;
import com.app.base.Logger;
import com.mg.base.http.http.req.BaseReq;
import com.mg.translation.R;
import com.mg.translation.http.req.YoudaoTranslateReq;
import com.mg.translation.http.result.YoudaoTranslateHttpResult;
import com.mg.translation.http.tranlsate.TranslateClient;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.utils.TranslateUtils;

import language.LanguageItem;
import translator.BatchTranslateItem;
import translator.TranslateCallback;
import translator.TranslateItem;
import translator.TranslatorBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 有道翻译
 */
public class YoudaoTranslator extends TranslatorBase {

    private final Context context;
    private List<LanguageItem> languages;

    public YoudaoTranslator(Context context) {
        this.context = context;
    }

    private void initLanguages() {
        languages = new ArrayList<>();
        languages.add(new LanguageItem("Chinese", R.string.language_Chinese, "zh-CHS"));
        languages.add(new LanguageItem("English", R.string.language_English, "en"));
        languages.add(new LanguageItem("Japanese", R.string.language_Japanese, "ja"));
        languages.add(new LanguageItem("Korean", R.string.language_Korean, "ko"));
        languages.add(new LanguageItem("French", R.string.language_French, "fr"));
        languages.add(new LanguageItem("Arabic", R.string.language_Arabic, "ar"));
        languages.add(new LanguageItem("German", R.string.language_German, "de"));
        languages.add(new LanguageItem("Russian", R.string.language_Russian, "ru"));
        languages.add(new LanguageItem("Portuguese", R.string.language_Portuguese, "pt"));
        languages.add(new LanguageItem("Dutch", R.string.language_Dutch, "nl"));
        languages.add(new LanguageItem("Thai", R.string.language_Thai, "th"));
        languages.add(new LanguageItem("Italian", R.string.language_Italian, "it"));
        languages.add(new LanguageItem("Spanish", R.string.language_Spanish, "es"));
        languages.add(new LanguageItem("Vietnamese", R.string.language_Vietnamese, "vi"));
        languages.add(new LanguageItem("Indonesian", R.string.language_Indonesian, "id"));
    }



    /**
     * 针对过长的字符串进行特殊处理
     */
    public static String truncateQuery(String[] texts) {
        // Null input returns null, which the sign concatenation then turns into the text "null".
        if (texts == null) {
            return null;
        }
        String input = String.join("", texts);
        int len = input.length();
        // Joined text of 20 characters or fewer passes through whole; longer text keeps the first
        // 10 characters, the total length and the last 10. Example: the 25 letters
        // "abcdefghijklmnopqrstuvwxy" give "abcdefghij" + "25" + "pqrstuvwxy".
        return len <= 20 ? input : (input.substring(0, 10) + len + input.substring(len - 10, len));
    }

    @Override
    public List<LanguageItem> getLanguages() {
        if (languages == null) {
            initLanguages();
        }
        return languages;
    }

    @Override
    public String getName() {
        return context.getString(R.string.name_youdao_str);
    }

    @Override
    public void close() {

    }

    @Override
    public int getType() {
        return 23;
    }

    @Override
    public void translate(TranslateItem item, TranslateCallback callback) {
        if (callback == null || item == null) {
            return;
        }
        String appKey=TranslateUtils.getYoudaoAppKey(context);
        String appSecret=TranslateUtils.getYoudaoAppSecret(context);
        // A null or empty key or secret skips the network and goes straight to fallbackTranslate;
        // no timestamp is stored in this case.
        if(TextUtils.isEmpty(appKey)||TextUtils.isEmpty(appSecret)){
            Logger.log(" Youddao translate  appId  null error");
            fallbackTranslate(context,item,callback);
            return;
        }

        if(item instanceof BatchTranslateItem){
            BatchTranslateItem item1=(BatchTranslateItem)item;
            translateList(item1,appKey,appSecret,callback);
            return;
        }
        translateSingle(item,appKey,appSecret,callback);
    }

    /**
     * appId becomes the request app key and the first part of the sign, while appKet is only
     * appended last to the sign; callers pass the key and the secret in that order. The texts are
     * not set on this request; callers hand them to youdaoTranslate separately.
     */
    public BaseReq buildYoudaoRequest(String[] texts,String targetLan,String appId,String appKet){
        YoudaoTranslateReq req = new YoudaoTranslateReq();
        // The salt uses the millisecond clock and curtime the second clock; each string is both
        // set on the request and fed into the sign, so the two must stay the same values.
        String salt = String.valueOf(System.currentTimeMillis());
        String curtime = String.valueOf(System.currentTimeMillis() / 1000);
        req.setAppKey(appId);
        req.setSalt(salt);
        req.setCurtime(curtime);
        // Example: appId "A", query "hi", salt "5000", curtime "5" and appKet "S" concatenate to
        // "Ahi50005S" before hashing.
        String sign = HashUtil.hash(appId+truncateQuery(texts)+salt+curtime+appKet,null);
        req.setSign(sign);

        LanguageItem target= findLanguage(targetLan,false);
        if(target!=null){
            req.setTo(target.getCode());
        }
        return req;
    }

    /**
     * 按行拆分单条文本进行翻译
     */
    public void translateSingle(TranslateItem item,String appId,String appKey,TranslateCallback callback){
        // Each line becomes its own query entry, so "Hi\nBye" becomes ["Hi","Bye"]; the
        // translations are rejoined with "\n", and trim drops the trailing newline.
        String[] texts = item.getSourceText().split("\n");
        TranslateClient.getInstance().youdaoTranslate(buildYoudaoRequest(texts,item.getTargetLanguage(),appId,appKey),texts)
                .observeForever((result) -> {

                    if (result.getErrorCode() == 0) {
                        List<YoudaoTranslateHttpResult.TranslateResult> results = result.getTranslateResults();
                        StringBuilder builder = new StringBuilder();
                        for (YoudaoTranslateHttpResult.TranslateResult res : results) {
                            builder.append(res.getTranslation()).append("\n");
                        }
                        item.setResultText(builder.toString().trim());
                        callback.onSuccess(item, false);
                        return;
                    }
                    KvStore.getInstance(context).putLong("YOUDAO_TRANSLATE_STATE",System.currentTimeMillis());
                    fallbackTranslate(context, item, callback);
                });
    }

    /**
     * 多条 OCR 结果合并同时翻译
     */

    public synchronized void translateList(BatchTranslateItem item,String appId,String appSecret,TranslateCallback callback){
        Logger.log(" Youddao translate   list");
        List<OcrResultVO> list = item.getOcrResultList();
        String[] texts=TranslateUtils.getSourceStringArray(list) ;

        TranslateClient.getInstance().youdaoTranslate(buildYoudaoRequest(texts,item.getTargetLanguage(),appId,appSecret),texts)
                .observeForever((result) -> {
                    Logger.log(" Youddao translate   list  state ");
                    if (result.getErrorCode() == 0) {
                        List<YoudaoTranslateHttpResult.TranslateResult> results = result.getTranslateResults();
                        // Result i is written to OCR entry i. When the counts differ, no entry is
                        // updated and the item goes to fallback without a timestamp being stored.
                        if (list.size() == results.size()) {
                            for (int i = 0; i < list.size(); i++) {
                                list.get(i).setDestStr(results.get(i).getTranslation());
                            }
                            callback.onSuccess(item, true);
                            return;
                        }
                    }else{
                        KvStore.getInstance(context).putLong("YOUDAO_TRANSLATE_STATE",System.currentTimeMillis());
                    }
                    fallbackTranslate(context, item, callback);
                });
    }
}
