/*
 * Sends text to a remote translation client and writes the results back, either for one string or
 * for a batch of OCR lines. translate picks the batch or single path by item type. The batch path
 * joins every OCR source string with newlines into one request, splits the reply on the same
 * separator and stores each line on the OCR entry at the same index. Both paths build their
 * request through buildRequest, which looks up language codes in the table that getLanguages
 * builds on first use. Any failed, empty or mismatched reply goes to the inherited
 * fallbackTranslate.
 */
package com.mg.translation.translate;

import android.content.Context;
import android.text.TextUtils;

import com.mg.base.http.http.req.BaseReq;
import com.mg.translation.R;
import com.mg.translation.http.req.PlusTranslateReq;
import com.mg.translation.http.tranlsate.TranslateClient;
import com.mg.translation.ocr.vo.OcrResultVO;

import language.LanguageItem;
import translator.BatchTranslateItem;
import translator.TranslateCallback;
import translator.TranslateItem;
import translator.TranslatorBase;

import java.util.ArrayList;
import java.util.List;

public class GoogleTranslateEngine extends TranslatorBase {

    /**
     * Used to read string resources, and passed to the translate client and to fallbackTranslate.
     */
    private final Context context;
    /**
     * The same separator both joins the batch text and splits the reply, so the number of lines
     * sent can match the number returned.
     */
    private final String lineSeparator = "\n";

    public GoogleTranslateEngine(Context context){
        this.context = context;
    }

    /**
     * String.split drops trailing empty strings, so "a\nb\n" gives two parts. This matters because
     * joinSourceText always ends with a separator.
     */
    private String[] splitLines(String text){
        return text.split(lineSeparator);
    }

    /**
     * Appends every source string followed by the separator, so the result always ends with one
     * newline; ["a","b"] becomes "a\nb\n", and an empty list gives "".
     */
    private String joinSourceText(List<OcrResultVO> list){
        StringBuilder sb = new StringBuilder();
        for(OcrResultVO vo : list){
            sb.append(vo.getSourceStr()).append(lineSeparator);
        }
        return sb.toString();
    }

    @Override
    public String getName() {
        // Display name comes from a string resource, so it follows the device locale.
        return context.getString(R.string.tranlsate_type_google);
    }

    /**
     * Nothing is opened or held by this engine, so there is nothing to release.
     */
    @Override
    public void close() {

    }

    @Override
    public int getType() {
        return 32;
    }

    /**
     * Turns language names into service codes through findLanguage. A name that finds no match
     * leaves that side of the request unset rather than failing, while the text is always set.
     */
    public BaseReq buildRequest(String sourceStr, String sourceLang, String targetLang){
        PlusTranslateReq req = new PlusTranslateReq();
        // Source and target are resolved on their own, so one can be missing while the other is
        // set.
        LanguageItem si = findLanguage(sourceLang, false);
        if(si != null){
            req.setSource(si.getCode());
        }
        LanguageItem di = findLanguage(targetLang, false);
        if(di != null){
            req.setTarget(di.getCode());
        }

        req.setText(sourceStr);
        return req;
    }

    @Override
    public void translate(TranslateItem item, TranslateCallback callback){
        // With no item or no callback there is nothing to report to, so the call returns without
        // invoking anything.
        if(callback == null || item == null) return;
        // Batch items are checked first because a BatchTranslateItem is also a TranslateItem and
        // would otherwise take the single-string path.
        if(item instanceof BatchTranslateItem){
            translateBatch((BatchTranslateItem) item, callback);
        }else{
            translateSingle(item, callback);
        }
    }

    // Sends all OCR lines joined by newlines and maps the translated lines back one by one
    private void translateBatch(BatchTranslateItem batchItem, TranslateCallback callback){
        // Builds one request for all OCR lines so the batch costs a single round trip.
        String sourceStr = joinSourceText(batchItem.getOcrResultList());
        // The result arrives asynchronously; the callback is invoked from inside the observer, not
        // before this method returns.
        TranslateClient.getInstance().requestTranslate(context, buildRequest(sourceStr, batchItem.getSourceLanguage(), batchItem.getTargetLanguage())).observeForever(translateResult -> {
            // A reply counts as usable only when it is non-null, its code is 0 and it carries
            // translations; anything else takes the fallback path.
            if(translateResult != null && translateResult.getCode() == 0 && translateResult.getTranslations() != null){
                try{
                    List<OcrResultVO> list = batchItem.getOcrResultList();
                    String[] split = splitLines(translateResult.getTranslations().getTranslation());
                    // Lines are matched to OCR entries purely by position, so the counts must
                    // agree. For example, if the OCR list is ["a",""], the text sent is "a\n\n". A
                    // mirrored reply then splits to one part against two entries, and the batch
                    // falls back instead of shifting results onto the wrong entries. A source
                    // string that itself holds a newline causes the same mismatch.
                    if(list.size() != split.length){
                        fallbackTranslate(context, batchItem, callback);
                        return;
                    }
                    // Entry i gets line i. Trimming removes spaces or a stray carriage return the
                    // service may leave around each line.
                    for(int i=0, len=split.length;i<len;i++){
                        list.get(i).setDestStr(split[i].trim());
                    }
                    // The second argument is true on the batch path and false on the single path.
                    callback.onSuccess(batchItem, true);
                }catch(Exception e){
                    // Any exception while mapping lines, such as a null OCR list or a null
                    // translation string, is logged and sent to the fallback. The batch still gets
                    // an answer, even though some entries may already hold new text.
                    e.printStackTrace();
                    fallbackTranslate(context, batchItem, callback);
                }
            }else{
                fallbackTranslate(context, batchItem, callback);
            }
        });
    }

    /**
     * A null or empty source text succeeds at once without a network call, leaving the item's
     * result text as it was.
     */
    public void translateSingle(TranslateItem item, TranslateCallback callback) {
        if(TextUtils.isEmpty(item.getSourceText())){
            callback.onSuccess(item, false);
            return;
        }
        // Same success test as the batch path, but the whole translation is stored as one string
        // without splitting or trimming.
        TranslateClient.getInstance().requestTranslate(context, buildRequest(item.getSourceText(), item.getSourceLanguage(), item.getTargetLanguage())).observeForever(translateResult -> {
            if(translateResult != null && translateResult.getCode() == 0 && translateResult.getTranslations() != null){
                item.setResultText(translateResult.getTranslations().getTranslation());
                callback.onSuccess(item, false);
            }else{
                fallbackTranslate(context, item, callback);
            }
        });
    }

    /**
     * Built on the first getLanguages call and reused afterwards; null means not built yet.
     */
    private List<LanguageItem> languages;

    @Override
    public List<LanguageItem> getLanguages() {
        // Lazy build, so the full table is only created when languages are first needed, whether
        // for a list or for a lookup in buildRequest.
        if(languages == null){
            initLanguages();
        }
        return languages;
    }

    private void initLanguages(){
        // Each entry holds a name, a string resource for display and the code sent in requests.
        // The list order is the order callers receive.
        languages = new ArrayList<>();
        languages.add(new LanguageItem("Afrikaans", R.string.language_Afrikaans, "af"));//南非荷兰语
        languages.add(new LanguageItem("Albanian", R.string.language_Albanian, "sq"));//阿尔巴尼亚语
        languages.add(new LanguageItem("Amharic", R.string.language_Amharic, "am"));
        languages.add(new LanguageItem("Arabic", R.string.language_Arabic, "ar"));//阿拉伯语
        languages.add(new LanguageItem("Armenian", R.string.language_Armenian, "hy"));//亚美尼亚语
        languages.add(new LanguageItem("Azerbaijani", R.string.language_Azerbaijani, "az"));//阿塞拜疆语
        languages.add(new LanguageItem("Basque ", R.string.language_Basque, "eu"));//巴斯克语
        languages.add(new LanguageItem("Belarusian", R.string.language_Belarusian, "be"));//白俄罗斯语
        languages.add(new LanguageItem("Bengali", R.string.language_Bengali, "bn"));//孟加拉语
        languages.add(new LanguageItem("Bosnian", R.string.language_Bosnian, "bs"));//波斯尼亚语
        languages.add(new LanguageItem("Bulgaria", R.string.language_Bulgarian, "bg"));//保加利亚语
        languages.add(new LanguageItem("Catalan", R.string.language_Catalan, "ca"));//加泰隆语
        languages.add(new LanguageItem("Cebuano", R.string.language_Cebuano, "ceb"));//宿务语
        // Simplified and Traditional Chinese are told apart only by the region suffix on the code,
        // so both entries must keep their full codes.
        languages.add(new LanguageItem("Chinese", R.string.language_Chinese, "zh-CN"));//中文
        languages.add(new LanguageItem("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-TW"));//繁体中文
        languages.add(new LanguageItem("Corsican", R.string.language_Corsican, "co"));//科西嘉语
        languages.add(new LanguageItem("Croatian", R.string.language_Croatian, "hr"));//克罗地亚语
        languages.add(new LanguageItem("Czech", R.string.language_Czech, "cs"));//捷克语
        languages.add(new LanguageItem("Danish", R.string.language_Danish, "da"));//丹麦语
        languages.add(new LanguageItem("Dutch", R.string.language_Dutch, "nl"));//荷兰语
        languages.add(new LanguageItem("English", R.string.language_English, "en"));//英语
        languages.add(new LanguageItem("Esperanto ", R.string.language_Esperanto, "eo"));//世界语
        languages.add(new LanguageItem("Estonian", R.string.language_Estonian, "et"));//爱沙尼亚语
        languages.add(new LanguageItem("Finnish", R.string.language_Finnish, "fi"));//芬兰语
        languages.add(new LanguageItem("French", R.string.language_French, "fr"));//法语
        languages.add(new LanguageItem("Frisian", R.string.language_Frisian, "fy"));//弗里斯兰语
        languages.add(new LanguageItem("Galician", R.string.language_Galician, "gl"));//加利西亚语
        languages.add(new LanguageItem("Georgian", R.string.language_Georgian, "ka"));//格鲁吉亚语
        languages.add(new LanguageItem("German", R.string.language_German, "de"));//德语
        languages.add(new LanguageItem("Greek", R.string.language_Greek, "el"));//希腊语
        languages.add(new LanguageItem("Gujarati", R.string.language_Gujarati, "gu"));//古吉拉特语
        languages.add(new LanguageItem("Haitian", R.string.language_Haitian, "ht"));//海地语
        languages.add(new LanguageItem("Hausa", R.string.language_Hausa, "ha"));//豪撒语
        languages.add(new LanguageItem("Hawaiian", R.string.language_Hawaiian, "haw"));//夏威夷语
        languages.add(new LanguageItem("Hebrew", R.string.language_Hebrew, "iw"));//希伯来语
        languages.add(new LanguageItem("Hindi", R.string.language_Hindi, "hi"));//印地语
        languages.add(new LanguageItem("Hmong", R.string.language_Hmong, "hmn"));//苗族语
        languages.add(new LanguageItem("Hungarian", R.string.language_Hungarian, "hu"));//匈牙利语
        languages.add(new LanguageItem("Icelandic", R.string.language_Icelandic, "is"));//冰岛语
        languages.add(new LanguageItem("Igbo", R.string.language_Igbo, "ig"));//伊博语
        languages.add(new LanguageItem("Indonesian", R.string.language_Indonesian, "id"));//印尼语
        languages.add(new LanguageItem("irish", R.string.language_Irish, "ga"));//爱尔兰
        languages.add(new LanguageItem("Italian", R.string.language_Italian, "it"));//意大利
        languages.add(new LanguageItem("Japanese", R.string.language_Japanese, "ja"));//日文
        languages.add(new LanguageItem("Javanese", R.string.language_Javanese, "jv"));//爪哇语
        languages.add(new LanguageItem("Kannada", R.string.language_Kannada, "kn"));//卡纳达语
        languages.add(new LanguageItem("Kazakh", R.string.language_Kazakh, "kk"));//哈萨克语
        languages.add(new LanguageItem("Khmer", R.string.language_Khmer, "km"));//高棉语
        languages.add(new LanguageItem("Kinyarwanda", R.string.language_Kinyarwanda, "rw"));//卢旺达语
        languages.add(new LanguageItem("Korean", R.string.language_Korean, "ko"));//韩文
        languages.add(new LanguageItem("Kurdish", R.string.language_Kurdish, "ku"));//库尔德语
        languages.add(new LanguageItem("Kyrgyz", R.string.language_Kyrgyz, "ky"));//吉尔吉斯语
        languages.add(new LanguageItem("Lao", R.string.language_Lao, "lo"));//老挝语
        languages.add(new LanguageItem("Latin", R.string.language_Latin, "la"));//拉丁语
        languages.add(new LanguageItem("Latvian", R.string.language_Latvian, "lv"));//拉脱维亚语
        languages.add(new LanguageItem("Lithuanian", R.string.language_Lithuanian, "lt"));//立陶宛语
        languages.add(new LanguageItem("Luxembourgish", R.string.language_Luxembourgish, "lb"));//卢森堡语
        languages.add(new LanguageItem("Macedonian", R.string.language_Macedonian, "mk"));//马其顿语
        languages.add(new LanguageItem("Malagasy", R.string.language_Malagasy, "mg"));//马尔加什语
        languages.add(new LanguageItem("Malay", R.string.language_Malay, "ms"));//马来语
        languages.add(new LanguageItem("Malayalam", R.string.language_Malayalam, "ml"));//马拉雅拉姆语
        languages.add(new LanguageItem("Maltese", R.string.language_Maltese, "mt"));//马耳他语
        languages.add(new LanguageItem("Maori", R.string.language_Maori, "mi"));//毛利
        languages.add(new LanguageItem("Marathi", R.string.language_Marathi, "mr"));//马拉提语
        languages.add(new LanguageItem("Mongolian ", R.string.language_Mongolian, "mn"));//蒙古人
        languages.add(new LanguageItem("Burmese", R.string.language_Burmese, "my"));//缅甸的
        languages.add(new LanguageItem("Nepali", R.string.language_Nepali, "ne"));//尼泊尔语
        languages.add(new LanguageItem("Norwegian", R.string.language_Norwegian, "no"));//挪威
        languages.add(new LanguageItem("Nyanja", R.string.language_Nyanja, "ny"));//尼扬贾 / 奇切瓦族语
        languages.add(new LanguageItem("Oriya", R.string.language_Oriya, "or"));//奥里亚语
        languages.add(new LanguageItem("Pashto", R.string.language_Pashto, "ps"));//普什图 / 普什图语
        languages.add(new LanguageItem("Persian", R.string.language_Persian, "fa"));//波斯语
        languages.add(new LanguageItem("Polish", R.string.language_Polish, "pl"));//波兰语
        languages.add(new LanguageItem("Portuguese", R.string.language_Portuguese, "pt"));//葡萄牙语
        languages.add(new LanguageItem("Punjabi", R.string.language_Punjabi, "pa"));//旁遮普语
        languages.add(new LanguageItem("Romanian", R.string.language_Romanian, "ro"));//罗马尼亚语
        languages.add(new LanguageItem("Russian", R.string.language_Russian, "ru"));//俄语
        languages.add(new LanguageItem("Samoan", R.string.language_Samoan, "sm"));
        languages.add(new LanguageItem("Scots", R.string.language_Scots, "gd"));//苏格兰盖尔语
        languages.add(new LanguageItem("Serbian", R.string.language_Serbian, "sr"));//塞尔维亚语
        languages.add(new LanguageItem("Sesotho", R.string.language_Sesotho, "st"));
        languages.add(new LanguageItem("Shona", R.string.language_Shona, "sn"));//绍纳语
        languages.add(new LanguageItem("Sindhi", R.string.language_Sindhi, "sd"));//信德语
        languages.add(new LanguageItem("Sinhala", R.string.language_Sinhala, "si"));//僧伽罗人
        languages.add(new LanguageItem("Slovak", R.string.language_Slovak, "sk"));//斯洛伐克
        languages.add(new LanguageItem("Slovenian", R.string.language_Slovenian, "sl"));//斯洛文尼亚语
        languages.add(new LanguageItem("Somali", R.string.language_Somali, "so"));//索马里
        languages.add(new LanguageItem("Spanish", R.string.language_Spanish, "es"));//西班牙语
        languages.add(new LanguageItem("Sundanese", R.string.language_Sundanese, "su"));//巽他语
        languages.add(new LanguageItem("Swahili", R.string.language_Swahili, "sw"));//斯瓦希里语
        languages.add(new LanguageItem("Swedish", R.string.language_Swedish, "sv"));//瑞典语
        languages.add(new LanguageItem("Filipino", R.string.language_Filipino, "tl"));//菲律宾语
        languages.add(new LanguageItem("Tajik", R.string.language_Tajik, "tg"));//塔吉克语
        languages.add(new LanguageItem("Tamil", R.string.language_Tamil, "ta"));//泰米尔语
        languages.add(new LanguageItem("Tatar", R.string.language_Tatar, "tt"));//鞑靼
        languages.add(new LanguageItem("Telugu", R.string.language_Telugu, "te"));//泰卢固语
        languages.add(new LanguageItem("Thai", R.string.language_Thai, "th"));//泰文
        languages.add(new LanguageItem("Turkish", R.string.language_Turkish, "tr"));//土耳其
        languages.add(new LanguageItem("Turkmen", R.string.language_Turkmen, "tk"));//土库曼
        languages.add(new LanguageItem("Ukrainian", R.string.language_Ukrainian, "uk"));//乌克兰语
        languages.add(new LanguageItem("Urdu", R.string.language_Urdu, "ur"));//乌尔都语
        languages.add(new LanguageItem("Uyghur", R.string.language_Uyghur, "ug"));//维吾尔族
        languages.add(new LanguageItem("Uzbek ", R.string.language_Uzbek, "uz"));//乌兹别克人
        languages.add(new LanguageItem("Vietnamese", R.string.language_Vietnamese, "vi"));//越南语
        languages.add(new LanguageItem("Welsh", R.string.language_Welsh, "cy"));//威尔士
        languages.add(new LanguageItem("Xhosa", R.string.language_Xhosa, "xh"));//科萨
        languages.add(new LanguageItem("Yiddish", R.string.language_Yiddish, "yi"));//意第绪语
        languages.add(new LanguageItem("Yoruba", R.string.language_Yoruba, "yo"));
        languages.add(new LanguageItem("Zulu", R.string.language_Zulu, "zu"));//祖鲁语
    }
}
