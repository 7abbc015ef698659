/*
 * Translates text and OCR results through a Google translation request made with an app-supplied
 * API key, and hands work to a fallback translator when that is not possible. Both translate
 * overloads first read the API key; if it is empty, or if the response is missing, unsuccessful or
 * mismatched, control passes to errorDealUserBaidu or errorListDealUserBaidu. Requests are built
 * by createBaseReqTwo as a raw query string and sent through TranslateRepository. The results
 * arrive in a LiveData observer that writes them into the OCR list or joins them into one string.
 * getSupportLanguage lazily builds the language table that the base class lookup uses to map
 * language names to service codes.
 */
package com.mg.translation.translate;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.app.base.BaseApplication;
import com.mg.base.BaseUtils;
import com.app.base.Logger;
import com.mg.base.http.http.req.BaseReq;
import com.mg.chat.R;
import com.mg.translation.http.req.GoogleVTranslateReq;
import com.mg.translation.http.tranlsate.TranslateRepository;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.BaseTranslateControl;
import com.mg.translation.translate.base.TranslateControl;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.GoogleTranslateResult;
import com.mg.translation.utils.TranslateUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 谷歌翻译（使用 API key），失败时改用百度翻译
 */
public class GoogleVTranslate extends BaseTranslateControl {
    /**
     * Sends every Google request; made once in the constructor and shared by both translate paths.
     */
    private TranslateRepository mTranslateRepository;
    private final Context mContext;
    /**
     * Refreshed from the application at the start of each translate call; createBaseReq and
     * createBaseReqTwo read it, so they only carry a current key when called after that refresh.
     */
    private String mApiKey;
    /**
     * Null until getSupportLanguage is first called, then filled once by initLanguage and reused.
     */
    private List<LanguageVO> mDestLanguageList;
    /**
     * Lower-cased language part of the device locale when this object was built. For example, a
     * device set to zh_CN gives "zh".
     */
    private final String mLocalLanguage;

    public GoogleVTranslate(Context context) {
        mContext = context;
        mLocalLanguage = mContext.getResources().getConfiguration().locale.getLanguage().toLowerCase();
        mTranslateRepository = new TranslateRepository();
    }

    /**
     * Does nothing, so requests already sent still deliver to their observers after close.
     */
    @Override
    public void close() {

    }

    /**
     * 返回翻译类型
     *
     * @return /
     */
    @Override
    public int getTranslateType() {
        // Fixed identifier of this translator type, returned as is to callers of the base
        // contract.
        return 2;
    }

    @Override
    public String getTranslateTypeName() {
        // Localized display name, read from string resources on each call.
        return mContext.getString(R.string.tranlsate_type_google);
    }

    /**
     * The synchronized lock covers only the key check and request setup. The observer runs later,
     * outside the lock.
     */
    @Override
    public synchronized void translate(Bitmap bitmap, String fromLanguage, String toLanguage, List<OcrResultVO> ocrResultVOList, int shadowTextColor, int textColor, TranslateListener translateListener) {
        // Read on every call so a key set after construction is picked up. An empty or null key
        // skips Google and goes straight to the fallback.
        mApiKey = BaseApplication.getInstance().getModularize().getApiKey();
        if (TextUtils.isEmpty(mApiKey)) {
            errorListDealUserBaidu(bitmap, fromLanguage, toLanguage, ocrResultVOList, shadowTextColor, textColor, translateListener);
            return;
        }
        // The OCR entries are turned into the query part of the request. createBaseReqTwo appends
        // this output unchanged, so results can only be matched back to entries by position.
        String tanResult = TranslateUtils.getGoogleStringSourceText(ocrResultVOList);
        Logger.e("======content:" + tanResult);
        Observer<GoogleTranslateResult> observer = new Observer<GoogleTranslateResult>() {
            @Override
            public void onChanged(GoogleTranslateResult googleTranslateResult) {
                // Any failure here, whether a null result, isSuccess false, no data, no
                // translations or a count mismatch, ends in errorListDealUserBaidu. The listener
                // therefore gets either a success from this class or whatever the fallback
                // reports.
                if (googleTranslateResult != null && googleTranslateResult.isSuccess()) {
                    GoogleTranslateResult.GoogleTranslateArray googleTranslateArray = googleTranslateResult.getData();
                    if (googleTranslateArray != null && googleTranslateArray.getTranslations() != null) {
                        List<GoogleTranslateResult.GoogleTranslateBlock> googleTranslateBlocks = googleTranslateArray.getTranslations();
                        int size = googleTranslateBlocks.size();
                        Logger.e("======size:" + size + "\t" + ocrResultVOList.size());
                        // Translations are assigned to OCR entries purely by index, so the counts
                        // must match. For example, 3 OCR entries with 2 returned translations fail
                        // this check and the whole list is retried through the fallback. No
                        // partial result is written in that case.
                        if (size == ocrResultVOList.size()) {
                            for (int i = 0; i < size; i++) {
                                ocrResultVOList.get(i).setDestStr(googleTranslateBlocks.get(i).getTranslatedText());
                            }
                            // The same OCR list instance is returned with destStr filled in,
                            // together with the original bitmap and colours. The text argument is
                            // empty because results live in the list.
                            translateListener.onSuccess(ocrResultVOList, "", 0, bitmap, shadowTextColor, textColor,false);

                        } else {
                            errorListDealUserBaidu(bitmap, fromLanguage, toLanguage, ocrResultVOList, shadowTextColor, textColor, translateListener);
                        }

                    } else {
                        errorListDealUserBaidu(bitmap, fromLanguage, toLanguage, ocrResultVOList, shadowTextColor, textColor, translateListener);
                    }
                } else {
                    errorListDealUserBaidu(bitmap, fromLanguage, toLanguage, ocrResultVOList, shadowTextColor, textColor, translateListener);
                }
            }
        };
        // observeForever is a LiveData call that must run on the main thread. The observer is
        // registered without a lifecycle owner, so it stays attached for as long as the returned
        // LiveData keeps it.
        mTranslateRepository.googleTranslateVip(mContext, createBaseReqTwo(tanResult, fromLanguage, toLanguage))
                .observeForever(observer);
    }

    /**
     * Plain-text path. Each line of the input becomes its own query parameter, and the
     * translations are joined back one per line.
     */
    @Override
    public void translate(String tanResult, String fromLanguage, String toLanguage, TranslateListener translateListener) {
        mApiKey = BaseApplication.getInstance().getModularize().getApiKey();
        // The key check comes before the empty-text check. Empty text with no key still goes to
        // the fallback rather than returning at once.
        if (TextUtils.isEmpty(mApiKey)) {
            errorDealUserBaidu(tanResult, fromLanguage, toLanguage, translateListener);
            return;
        }
        // Empty or null text returns success immediately with that same value and no request, so
        // callers get no network error for blank input.
        if (TextUtils.isEmpty(tanResult)) {
            translateListener.onSuccess(null, tanResult, 0, null, 0, 0,false);
            return;
        }
        // String.split drops trailing empty strings but keeps inner ones. "a\n\nb" gives three
        // segments including an empty one, while "a\n" gives just "a".
        String[] contents = tanResult.split("\n");
        int length = contents.length;
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < length; i++) {
            try {
                // Each line is form-encoded and prefixed with q=, with "&" between them. "Hello
                // world\nBye" becomes "q=Hello+world&q=Bye".
                stringBuilder.append("q=" + URLEncoder.encode(contents[i], "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (i != length - 1) {
                stringBuilder.append("&");
            }
        }
        Observer<GoogleTranslateResult> observer = new Observer<GoogleTranslateResult>() {
            @Override
            public void onChanged(GoogleTranslateResult googleTranslateResult) {
                if (googleTranslateResult != null && googleTranslateResult.isSuccess()) {
                    GoogleTranslateResult.GoogleTranslateArray googleTranslateArray = googleTranslateResult.getData();
                    if (googleTranslateArray != null && googleTranslateArray.getTranslations() != null) {
                        List<GoogleTranslateResult.GoogleTranslateBlock> googleTranslateBlocks = googleTranslateArray.getTranslations();
                        int size = googleTranslateBlocks.size();
                        StringBuilder stringBuilder1 = new StringBuilder();
                        // Every translation, including the last, is followed by "\n". Two blocks
                        // "Hola" and "Adiós" give "Hola\nAdiós\n". The number of output lines
                        // follows the response, not the input line count.
                        for (int i = 0; i < size; i++) {
                            stringBuilder1.append(googleTranslateBlocks.get(i).getTranslatedText() + "\n");
                        }
                        // Text results pass null for the list and bitmap and 0 for both colours,
                        // which tells the listener this was a plain-text call.
                        translateListener.onSuccess(null, stringBuilder1.toString(), 0, null, 0, 0,false);
                    } else {
                        errorDealUserBaidu(tanResult, fromLanguage, toLanguage, translateListener);
                    }
                } else {
                    errorDealUserBaidu(tanResult, fromLanguage, toLanguage, translateListener);
                }
            }
        };
        // The encoded q parameters are appended after target and key. With a Japanese target the
        // final string is "target=ja&key=<key>&q=Hello+world&q=Bye", where <key> is the current
        // API key.
        mTranslateRepository.googleTranslateVip(mContext, createBaseReqTwo(stringBuilder.toString(), fromLanguage, toLanguage))
                .observeForever(observer);
    }

    /**
     * 普通翻译错误处理
     *
     * @param content           翻译的文本
     * @param fromLanguage      源语言
     * @param toLanguage        目标语言
     * @param translateListener 回调
     */
    public void errorDealUserBaidu(String content, String fromLanguage, String toLanguage, TranslateListener translateListener) {
        // Without a network connection no fallback is tried. The listener gets code -1 and the
        // network error message, so that failure is reported as a connectivity problem rather than
        // a translation error.
        if (!BaseUtils.isNetworkConnected(mContext)) {
            translateListener.onFail(-1, mContext.getString(R.string.net_error_str));
            return;
        }

        // The fallback translator is obtained from TranslateUtils with the fixed type 16 and the
        // same language pair. A null result means no translator was available for it.
        TranslateControl translate = TranslateUtils.getTranslateByType(16,
                fromLanguage, toLanguage, mContext);
        if (translate != null) {
            // The fallback is marked as a retry before use and then receives the original unsplit
            // text and the same listener, so its outcome reaches the caller directly.
            translate.setRetry(true);
            translate.translate(content, fromLanguage, toLanguage, translateListener);
            return;
        }
        // Reached only when TranslateUtils returns no translator. The caller then gets code -1
        // with the generic translation error text.
        translateListener.onFail(-1, mContext.getString(R.string.translate_error_str));
    }

    /**
     * 带bitmap图片的翻译错误处理
     *
     * @param bitmap            图片
     * @param fromLanguage      源语言
     * @param toLanguage        目标语言
     * @param ocrResultVOList   识别结果
     * @param translateListener 回调
     */
    public void errorListDealUserBaidu(Bitmap bitmap, String fromLanguage, String toLanguage, List<OcrResultVO> ocrResultVOList, int shadowTextColor, int textColor, TranslateListener translateListener) {
        // Same network check as the text path. No connection ends the OCR request with code -1
        // before any other translator is asked.
        if (!BaseUtils.isNetworkConnected(mContext)) {
            translateListener.onFail(-1, mContext.getString(R.string.net_error_str));
            return;
        }

        TranslateControl translate = TranslateUtils.getTranslateByType(16,
                fromLanguage, toLanguage, mContext);
        // When the fallback is a BaiduTranslate it is called through that type, otherwise through
        // the TranslateControl interface. Either way it receives the untouched bitmap, OCR list,
        // colours and listener.
        if (translate != null) {
            if (translate instanceof BaiduTranslate) {
                ((BaiduTranslate) translate).translate(bitmap, fromLanguage, toLanguage, ocrResultVOList, shadowTextColor, textColor, translateListener);
            } else {
                translate.translate(bitmap, fromLanguage, toLanguage, ocrResultVOList, shadowTextColor, textColor, translateListener);
            }
            return;
        }
        // Shared failure exit when no fallback translator is returned, using the same code and
        // message as the text path.
        translateListener.onFail(-1, mContext.getString(R.string.translate_error_str));
    }

    /**
     * 获取本翻译平台支持的语言
     *
     * @return List<LanguageVO>
     */
    @Override
    public List<LanguageVO> getSupportLanguage() {
        // Built on the first call only. Later calls return the same mutable list instance, so
        // changes made by a caller are seen by every later lookup.
        if (mDestLanguageList == null) {
            initLanguage();
        }

        return mDestLanguageList;
    }

    /**
     * Each entry pairs an English name and a display string resource with the code sent to the
     * service, such as "zh-CN" or "en". The order of entries is the order callers receive.
     */
    private void initLanguage() {
        mDestLanguageList = new ArrayList<>();
        // These first 25 entries use the three-argument LanguageVO constructor.
        mDestLanguageList.add(new LanguageVO("Chinese", R.string.language_Chinese, "zh-CN"));
        mDestLanguageList.add(new LanguageVO("English", R.string.language_English, "en"));
        mDestLanguageList.add(new LanguageVO("Japanese", R.string.language_Japanese, "ja"));
        mDestLanguageList.add(new LanguageVO("French", R.string.language_French, "fr"));
        mDestLanguageList.add(new LanguageVO("Spanish", R.string.language_Spanish, "es"));
        mDestLanguageList.add(new LanguageVO("Korean", R.string.language_Korean, "ko"));
        mDestLanguageList.add(new LanguageVO("Russian", R.string.language_Russian, "ru"));
        mDestLanguageList.add(new LanguageVO("Thai", R.string.language_Thai, "th"));
        mDestLanguageList.add(new LanguageVO("Portuguese", R.string.language_Portuguese, "pt"));
        mDestLanguageList.add(new LanguageVO("Italian", R.string.language_Italian, "it"));
        mDestLanguageList.add(new LanguageVO("German", R.string.language_German, "de"));
        mDestLanguageList.add(new LanguageVO("Greek", R.string.language_Greek, "el"));
        mDestLanguageList.add(new LanguageVO("Dutch", R.string.language_Dutch, "nl"));
        mDestLanguageList.add(new LanguageVO("Polish", R.string.language_Polish, "pl"));
        mDestLanguageList.add(new LanguageVO("Arabic", R.string.language_Arabic, "ar"));
        mDestLanguageList.add(new LanguageVO("Bulgarian", R.string.language_Bulgarian, "bg"));
        mDestLanguageList.add(new LanguageVO("Estonian", R.string.language_Estonian, "et"));
        mDestLanguageList.add(new LanguageVO("Danish", R.string.language_Danish, "da"));
        mDestLanguageList.add(new LanguageVO("Finnish", R.string.language_Finnish, "fi"));
        mDestLanguageList.add(new LanguageVO("Czech", R.string.language_Czech, "cs"));
        mDestLanguageList.add(new LanguageVO("Romanian", R.string.language_Romanian, "ro"));
        mDestLanguageList.add(new LanguageVO("Slovenian", R.string.language_Slovenian, "sl"));
        mDestLanguageList.add(new LanguageVO("Swedish", R.string.language_Swedish, "sv"));
        mDestLanguageList.add(new LanguageVO("Hungarian", R.string.language_Hungarian, "hu"));
        mDestLanguageList.add(new LanguageVO("Vietnamese", R.string.language_Vietnamese, "vi"));

        // From here most entries pass an explicit false as a fourth argument, whose effect is
        // defined in LanguageVO. Later entries such as Mongolian and Aymara use the three-argument
        // form again.
        mDestLanguageList.add(new LanguageVO("Albanian", R.string.language_Albanian, "sq", false));
        mDestLanguageList.add(new LanguageVO("Oriya", R.string.language_Oriya, "or", false));
        mDestLanguageList.add(new LanguageVO("irish", R.string.language_Irish, "ga", false));
        mDestLanguageList.add(new LanguageVO("Amharic", R.string.language_Amharic, "am", false));
        mDestLanguageList.add(new LanguageVO("Azeerbaijani", R.string.language_Azeerbaijani, "az", false));
        mDestLanguageList.add(new LanguageVO("Persian", R.string.language_Persian, "fa", false));
        mDestLanguageList.add(new LanguageVO("Assamese", R.string.language_Assamese, "as", false));
        mDestLanguageList.add(new LanguageVO("Belarusian", R.string.language_Belarusian, "be", false));
        mDestLanguageList.add(new LanguageVO("Icelandic", R.string.language_Icelandic, "is", false));
        mDestLanguageList.add(new LanguageVO("Bosnian", R.string.language_Bosnian, "bs", false));
        mDestLanguageList.add(new LanguageVO("Tatar", R.string.language_Tatar, "tt", false));
        mDestLanguageList.add(new LanguageVO("Filipino", R.string.language_Filipino, "tl", false));
        mDestLanguageList.add(new LanguageVO("Gaelic", R.string.language_Gaelic, "gd", false));
        mDestLanguageList.add(new LanguageVO("Khmer", R.string.language_Khmer, "km", false));
        mDestLanguageList.add(new LanguageVO("Gujarati", R.string.language_Gujarati, "gu", false));
        mDestLanguageList.add(new LanguageVO("Georgian", R.string.language_Georgian, "ka", false));
        mDestLanguageList.add(new LanguageVO("Frisian", R.string.language_Frisian, "fy", false));
        mDestLanguageList.add(new LanguageVO("Hausa", R.string.language_Hausa, "ha", false));
        mDestLanguageList.add(new LanguageVO("Akan", R.string.language_Akan, "aka", false));
        mDestLanguageList.add(new LanguageVO("Haitian", R.string.language_Haitian, "ht", false));
        mDestLanguageList.add(new LanguageVO("Kyrgyz", R.string.language_Kyrgyz, "ky", false));
        mDestLanguageList.add(new LanguageVO("Catalan", R.string.language_Catalan, "ca", false));
        mDestLanguageList.add(new LanguageVO("Galician", R.string.language_Galician, "gl", false));
        mDestLanguageList.add(new LanguageVO("Corsican", R.string.language_Corsican, "co", false));
        mDestLanguageList.add(new LanguageVO("Kannada", R.string.language_Kannada, "kn", false));
        mDestLanguageList.add(new LanguageVO("Croatian", R.string.language_Croatian, "hr", false));
        mDestLanguageList.add(new LanguageVO("Latin", R.string.language_Latin, "la", false));
        mDestLanguageList.add(new LanguageVO("Lao", R.string.language_Lao, "lo", false));
        mDestLanguageList.add(new LanguageVO("Latvian", R.string.language_Latvian, "lv", false));
        mDestLanguageList.add(new LanguageVO("Kinyarwanda", R.string.language_Kinyarwanda, "rw", false));
        mDestLanguageList.add(new LanguageVO("Luxembourgish", R.string.language_Luxembourgish, "lb", false));
        mDestLanguageList.add(new LanguageVO("Lithuanian", R.string.language_Lithuanian, "lt", false));
        mDestLanguageList.add(new LanguageVO("Macedonian", R.string.language_Macedonian, "mk", false));
        mDestLanguageList.add(new LanguageVO("Bengali", R.string.language_Bengali, "bn", false));
        mDestLanguageList.add(new LanguageVO("Norwegian", R.string.language_Norwegian, "no", false));
        mDestLanguageList.add(new LanguageVO("Pashto", R.string.language_Pashto, "ps", false));
        mDestLanguageList.add(new LanguageVO("Malay", R.string.language_Malay, "ms", false));
        mDestLanguageList.add(new LanguageVO("Maltese", R.string.language_Maltese, "mt", false));
        mDestLanguageList.add(new LanguageVO("Burmese", R.string.language_Burmese, "my", false));
        mDestLanguageList.add(new LanguageVO("Maori", R.string.language_Maori, "mi", false));
        mDestLanguageList.add(new LanguageVO("Punjabi", R.string.language_Punjabi, "pa", false));
        mDestLanguageList.add(new LanguageVO("Nepali", R.string.language_Nepali, "ne", false));
        mDestLanguageList.add(new LanguageVO("Chichewa", R.string.language_Chichewa, "ny", false));
        mDestLanguageList.add(new LanguageVO("Serbian", R.string.language_Serbian, "sr", false));
        mDestLanguageList.add(new LanguageVO("Somali", R.string.language_Somali, "so", false));
        mDestLanguageList.add(new LanguageVO("Samoan", R.string.language_Samoan, "sm", false));
        mDestLanguageList.add(new LanguageVO("Swahili", R.string.language_Swahili, "sw", false));
        mDestLanguageList.add(new LanguageVO("Turkish", R.string.language_Turkish, "tr", false));
        mDestLanguageList.add(new LanguageVO("Telugu", R.string.language_Telugu, "te", false));
        mDestLanguageList.add(new LanguageVO("Tamil", R.string.language_Tamil, "ta", false));
        mDestLanguageList.add(new LanguageVO("Sinhala", R.string.language_Sinhala, "si", false));
        mDestLanguageList.add(new LanguageVO("Slovak", R.string.language_Slovak, "sk", false));
        mDestLanguageList.add(new LanguageVO("Tajik", R.string.language_Tajik, "tg", false));
        mDestLanguageList.add(new LanguageVO("Turkmen", R.string.language_Turkmen, "tk", false));
        mDestLanguageList.add(new LanguageVO("Ukrainian", R.string.language_Ukrainian, "uk", false));
        mDestLanguageList.add(new LanguageVO("Hebrew", R.string.language_Hebrew, "he", false));
        mDestLanguageList.add(new LanguageVO("Cebuano", R.string.language_Cebuano, "ceb", false));
        mDestLanguageList.add(new LanguageVO("Welsh", R.string.language_Welsh, "cy", false));
        mDestLanguageList.add(new LanguageVO("Urdu", R.string.language_Urdu, "ur", false));
        mDestLanguageList.add(new LanguageVO("Hawaiian", R.string.language_Hawaiian, "haw", false));
        mDestLanguageList.add(new LanguageVO("Sindhi", R.string.language_Sindhi, "sd", false));
        mDestLanguageList.add(new LanguageVO("Sundanese", R.string.language_Sundanese, "su", false));
        mDestLanguageList.add(new LanguageVO("Igbo", R.string.language_Igbo, "ig", false));
        mDestLanguageList.add(new LanguageVO("Armenian", R.string.language_Armenian, "hy", false));
        mDestLanguageList.add(new LanguageVO("Hindi", R.string.language_Hindi, "hi", false));
        mDestLanguageList.add(new LanguageVO("Indonesian", R.string.language_Indonesian, "id", false));
        mDestLanguageList.add(new LanguageVO("Yiddish", R.string.language_Yiddish, "yi", false));
        mDestLanguageList.add(new LanguageVO("Yoruba", R.string.language_Yoruba, "yo", false));
        mDestLanguageList.add(new LanguageVO("Zulu", R.string.language_Zulu, "zu", false));
        mDestLanguageList.add(new LanguageVO("Javanese", R.string.language_Javanese, "jv", false));
        // Some names from here on end in a space. Lookups that compare names exactly must include
        // that space.
        mDestLanguageList.add(new LanguageVO("Mongolian ", R.string.language_Mongolian, "mn"));
        mDestLanguageList.add(new LanguageVO("Basque ", R.string.language_Basque, "eu"));
        mDestLanguageList.add(new LanguageVO("Uzbek ", R.string.language_Uzbek, "uz"));
        mDestLanguageList.add(new LanguageVO("Uyghur", R.string.language_Uyghur, "ug"));
        mDestLanguageList.add(new LanguageVO("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-TW", false));
        mDestLanguageList.add(new LanguageVO("Aymara", R.string.language_Aymara, "ay"));
        mDestLanguageList.add(new LanguageVO("Bambara", R.string.language_Bambara, "bm"));
        mDestLanguageList.add(new LanguageVO("Ewe", R.string.language_Ewe, "ee"));
        mDestLanguageList.add(new LanguageVO("Luganda", R.string.language_Luganda, "lg"));
        mDestLanguageList.add(new LanguageVO("Guarani", R.string.language_Guarani, "gn"));
        mDestLanguageList.add(new LanguageVO("Iloko", R.string.language_Iloko, "ilo"));
        mDestLanguageList.add(new LanguageVO("Lingala", R.string.language_Lingala, "ln"));
        mDestLanguageList.add(new LanguageVO("Malagasy", R.string.language_Malagasy, "mg"));
        mDestLanguageList.add(new LanguageVO("Northern Sotho", R.string.language_Northern_Sotho, "nso"));
        mDestLanguageList.add(new LanguageVO("Nyanja", R.string.language_Nyanja, "ny"));
        mDestLanguageList.add(new LanguageVO("Quechua", R.string.language_Quechua, "qu"));
        mDestLanguageList.add(new LanguageVO("Sango", R.string.language_Sango, "sg"));
        mDestLanguageList.add(new LanguageVO("Scottish_Gaelic", R.string.language_Scottish_Gaelic, "gd"));
        mDestLanguageList.add(new LanguageVO("Southern Sotho", R.string.language_Southern_Sotho, "st"));
        mDestLanguageList.add(new LanguageVO("Tsonga", R.string.language_Tsonga, "ts"));
        mDestLanguageList.add(new LanguageVO("West Frisian", R.string.language_Western_Frisian, "fy"));
        mDestLanguageList.add(new LanguageVO("Xhosa", R.string.language_Xhosa, "xh"));
    }

    /**
     * Builds a request object as an alternative to the query string. The source is looked up from
     * fromLanguage, and the target is set only when toLanguage is found.
     */
    @Override
    public BaseReq createBaseReq(String content, String fromLanguage, String toLanguage) {
        GoogleVTranslateReq googleVTranslateReq = new GoogleVTranslateReq();
        LanguageVO languageVO = getSelectLanguageVO(toLanguage, false);
        LanguageVO languageVO1 = getSelectLanguageVO(fromLanguage, false);
        if (languageVO1 != null) {
            googleVTranslateReq.setSource(languageVO1.getValue());
        } else {
            // An unknown or unlisted source language becomes "auto", which asks the service to
            // detect the input language.
            googleVTranslateReq.setSource("auto");
        }
        // If toLanguage is not in the table, the target stays unset on the request.
        if (languageVO != null) {
            googleVTranslateReq.setTarget(languageVO.getValue());
            Logger.e("==toLanguageVO=:" + toLanguage);
        }

        // Uses whatever key the last translate call stored. Calling this before any translate call
        // leaves the key null.
        googleVTranslateReq.setKey(mApiKey);
        googleVTranslateReq.setQ(content);
        return googleVTranslateReq;
    }

    /**
     * Builds the query string the translate methods actually send. Only target and key are added
     * here, and no source parameter is sent, so the service always detects the input language on
     * this path.
     */
    public String createBaseReqTwo(String content, String fromLanguage, String toLanguage) {
        LanguageVO languageVO = getSelectLanguageVO(toLanguage, false);
        // An unknown toLanguage leaves target empty, giving "target=&key=..." in the final string.
        String target = "";
        if (languageVO != null) {
            Logger.e("==toLanguageVO=:" + toLanguage);
            target = languageVO.getValue();
        }

        // The content is appended unchanged after "&". It must already be encoded q parameters, as
        // both translate methods supply.
        return "target=" + target + "&key=" + mApiKey + "&" + content;
    }
}
