/*
 * Translates text with a Gemini generative model behind the TranslatorBase interface. Each request
 * becomes a plain prompt of the form "translate '<text>' to <code>", where the code comes from the
 * target language's LanguageItem. The prompt is sent asynchronously through the futures wrapper,
 * and the reply is written back into the item on the app's callback executor. translate first
 * checks VIP status and Google availability, then sends OCR batches as one newline-joined prompt
 * whose reply is split back per line. Empty replies, failed calls and line-count mismatches all go
 * to the base class's fallbackTranslate.
 */
package com.mg.translation.translate;

import android.content.Context;
import android.text.TextUtils;

import com.google.ai.client.generativeai.GenerativeModel;
import com.google.ai.client.generativeai.java.GenerativeModelFutures;
import com.google.ai.client.generativeai.type.Content;
import com.google.ai.client.generativeai.type.GenerateContentResponse;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.app.base.BaseApplication;
import com.app.base.Logger;
import com.mg.base.http.http.req.BaseReq;
import com.mg.translation.R;
import com.mg.translation.http.req.GeminiTranslateReq;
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
 * Holds one model client for its lifetime, created in the constructor. The supported-language list
 * is built lazily and kept once built.
 */
public class GeminiTranslator extends TranslatorBase {
    /**
     * Stays null until getLanguages is first called, then holds the same list for the rest of the
     * instance's life.
     */
    private List<LanguageItem> languages;
    private final Context context;
    /**
     * Set together with modelFutures by initModel; requests go through modelFutures, not through
     * this field directly.
     */
    private GenerativeModel model;
    private GenerativeModelFutures modelFutures;

    /**
     * initModel runs here, so modelFutures is non-null before any translate call can reach it.
     */
    public GeminiTranslator(Context context) {
        this.context = context;
        initModel();
    }

    /**
     * Appends a newline after every line, including the last, so ["a", "b"] becomes "a\nb\n".
     * translateList relies on this to match reply lines to OCR lines by position.
     */
    private String joinSourceText(List<OcrResultVO> items) {
        StringBuilder stringBuilder = new StringBuilder();
        for (OcrResultVO ocrResultVO : items) {
            stringBuilder.append(ocrResultVO.getSourceStr());
            stringBuilder.append("\n");
        }
        return stringBuilder.toString();
    }

    /**
     * Replaces the field with a fresh list each time it runs. Order here is the order getLanguages
     * hands out.
     */
    private void loadLanguages() {
        languages = new ArrayList<>();
        // Arguments are an English label, the string resource for the display name, and the code
        // that getCode returns; buildRequest puts that code into the prompt.
        languages.add(new LanguageItem("Afrikaans", R.string.language_Afrikaans, "af"));
        languages.add(new LanguageItem("Albanian", R.string.language_Albanian, "sq"));
        languages.add(new LanguageItem("Amharic", R.string.language_Amharic, "am"));
        languages.add(new LanguageItem("Arabic", R.string.language_Arabic, "ar"));
        languages.add(new LanguageItem("Armenian", R.string.language_Armenian, "hy"));
        languages.add(new LanguageItem("Assamese", R.string.language_Assamese, "as"));
        languages.add(new LanguageItem("Aymara", R.string.language_Aymara, "ay"));
        languages.add(new LanguageItem("Azerbaijani", R.string.language_Azerbaijani, "az"));
        languages.add(new LanguageItem("Bambara", R.string.language_Bambara, "bm"));
        languages.add(new LanguageItem("Basque ", R.string.language_Basque, "eu"));
        languages.add(new LanguageItem("Belarusian", R.string.language_Belarusian, "Belarusian"));
        languages.add(new LanguageItem("Bengali", R.string.language_Bengali, "bn"));
        languages.add(new LanguageItem("Bhojpuri", R.string.language_Bhojpuri, "bho"));
        languages.add(new LanguageItem("Bosnian", R.string.language_Bosnian, "bs"));
        languages.add(new LanguageItem("Bulgaria", R.string.language_Bulgarian, "bg"));
        languages.add(new LanguageItem("Catalan", R.string.language_Catalan, "ca"));
        languages.add(new LanguageItem("Cebuano", R.string.language_Cebuano, "ceb"));
        languages.add(new LanguageItem("Chinese", R.string.language_Chinese, "zh-CN"));
        languages.add(new LanguageItem("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-TW"));
        languages.add(new LanguageItem("Corsican", R.string.language_Corsican, "co"));
        languages.add(new LanguageItem("Croatian", R.string.language_Croatian, "hr"));
        languages.add(new LanguageItem("Czech", R.string.language_Czech, "cs"));
        languages.add(new LanguageItem("Danish", R.string.language_Danish, "da"));
        languages.add(new LanguageItem("Dhivehi", R.string.language_Dhivehi, "dv"));
        languages.add(new LanguageItem("Dogri", R.string.language_Dogri, "doi"));
        languages.add(new LanguageItem("Dutch", R.string.language_Dutch, "nl"));
        languages.add(new LanguageItem("English", R.string.language_English, "en"));
        languages.add(new LanguageItem("Esperanto ", R.string.language_Esperanto, "eo"));
        languages.add(new LanguageItem("Estonian", R.string.language_Estonian, "et"));
        languages.add(new LanguageItem("Ewe", R.string.language_Ewe, "Ewe"));
        languages.add(new LanguageItem("Filipino", R.string.language_Filipino, "fil"));
        languages.add(new LanguageItem("Finnish", R.string.language_Finnish, "fi"));
        languages.add(new LanguageItem("French", R.string.language_French, "fr"));
        languages.add(new LanguageItem("Frisian", R.string.language_Frisian, "fy"));
        languages.add(new LanguageItem("Galician", R.string.language_Galician, "gl"));
        languages.add(new LanguageItem("Georgian", R.string.language_Georgian, "ka"));
        languages.add(new LanguageItem("German", R.string.language_German, "de"));
        languages.add(new LanguageItem("Greek", R.string.language_Greek, "el"));
        languages.add(new LanguageItem("Guarani", R.string.language_Guarani, "gn"));
        languages.add(new LanguageItem("Gujarati", R.string.language_Gujarati, "gu"));
        languages.add(new LanguageItem("Haitian", R.string.language_Haitian, "ht"));
        languages.add(new LanguageItem("Hausa", R.string.language_Hausa, "ha"));
        languages.add(new LanguageItem("Hawaiian", R.string.language_Hawaiian, "haw"));
        languages.add(new LanguageItem("Hebrew", R.string.language_Hebrew, "he"));
        languages.add(new LanguageItem("Hindi", R.string.language_Hindi, "hi"));
        languages.add(new LanguageItem("Hmong", R.string.language_Hmong, "hmn"));
        languages.add(new LanguageItem("Hungarian", R.string.language_Hungarian, "hu"));
        languages.add(new LanguageItem("Icelandic", R.string.language_Icelandic, "Icelandic"));
        languages.add(new LanguageItem("Igbo", R.string.language_Igbo, "ig"));
        languages.add(new LanguageItem("Ilocano", R.string.language_Ilocano, "ilo"));
        languages.add(new LanguageItem("Indonesian", R.string.language_Indonesian, "id"));
        languages.add(new LanguageItem("irish", R.string.language_Irish, "ga"));
        languages.add(new LanguageItem("Italian", R.string.language_Italian, "it"));
        languages.add(new LanguageItem("Japanese", R.string.language_Japanese, "ja"));
        languages.add(new LanguageItem("Javanese", R.string.language_Javanese, "jv"));
        languages.add(new LanguageItem("Kannada", R.string.language_Kannada, "kn"));
        languages.add(new LanguageItem("Kazakh", R.string.language_Kazakh, "kk"));
        languages.add(new LanguageItem("Khmer", R.string.language_Khmer, "km"));
        languages.add(new LanguageItem("Kinyarwanda", R.string.language_Kinyarwanda, "rw"));
        languages.add(new LanguageItem("Konkani", R.string.language_Konkani, "gom"));
        languages.add(new LanguageItem("Korean", R.string.language_Korean, "ko"));
        languages.add(new LanguageItem("Krio", R.string.language_Krio, "kri"));
        languages.add(new LanguageItem("Kurdish", R.string.language_Kurdish, "ku"));
        languages.add(new LanguageItem("Sorani", R.string.language_Sorani, "ckb"));
        languages.add(new LanguageItem("Kyrgyz", R.string.language_Kyrgyz, "ky"));
        languages.add(new LanguageItem("Lao", R.string.language_Lao, "lo"));
        languages.add(new LanguageItem("Latin", R.string.language_Latin, "la"));
        languages.add(new LanguageItem("Latvian", R.string.language_Latvian, "lv"));
        languages.add(new LanguageItem("Lingala", R.string.language_Lingala, "ln"));
        languages.add(new LanguageItem("Lithuanian", R.string.language_Lithuanian, "lt"));
        languages.add(new LanguageItem("Luganda", R.string.language_Luganda, "lg"));
        languages.add(new LanguageItem("Luxembourgish", R.string.language_Luxembourgish, "lb"));
        languages.add(new LanguageItem("Macedonian", R.string.language_Macedonian, "mk"));
        languages.add(new LanguageItem("Maithili", R.string.language_Maithili, "mai"));
        languages.add(new LanguageItem("Malagasy", R.string.language_Malagasy, "mg"));
        languages.add(new LanguageItem("Malay", R.string.language_Malay, "ms"));
        languages.add(new LanguageItem("Malayalam", R.string.language_Malayalam, "ml"));
        languages.add(new LanguageItem("Maltese", R.string.language_Maltese, "mt"));
        languages.add(new LanguageItem("Maori", R.string.language_Maori, "mi"));
        languages.add(new LanguageItem("Marathi", R.string.language_Marathi, "mr"));
        languages.add(new LanguageItem("Meiteilon", R.string.language_Meiteilon, "mni-Mtei"));
        languages.add(new LanguageItem("Mizo", R.string.language_Mizo, "lus"));
        languages.add(new LanguageItem("Mongolian ", R.string.language_Mongolian, "mn"));
        languages.add(new LanguageItem("Burmese", R.string.language_Burmese, "my"));
        languages.add(new LanguageItem("Nepali", R.string.language_Nepali, "ne"));
        languages.add(new LanguageItem("Norwegian", R.string.language_Norwegian, "no"));
        languages.add(new LanguageItem("Chichewa", R.string.language_Chichewa, "ny"));
        languages.add(new LanguageItem("Oriya", R.string.language_Oriya, "or"));
        languages.add(new LanguageItem("Oromo", R.string.language_Oromo, "Oromo"));
        languages.add(new LanguageItem("Pashto", R.string.language_Pashto, "ps"));
        languages.add(new LanguageItem("Persian", R.string.language_Persian, "Persian"));
        languages.add(new LanguageItem("Polish", R.string.language_Polish, "pl"));
        languages.add(new LanguageItem("Portuguese", R.string.language_Portuguese, "pt"));
        languages.add(new LanguageItem("Punjabi", R.string.language_Punjabi, "pa"));
        languages.add(new LanguageItem("Quechua", R.string.language_Quechua, "qu"));
        languages.add(new LanguageItem("Romanian", R.string.language_Romanian, "ro"));
        languages.add(new LanguageItem("Russian", R.string.language_Russian, "ru"));
        languages.add(new LanguageItem("Samoan", R.string.language_Samoan, "sm"));
        languages.add(new LanguageItem("Sanskrit", R.string.language_Sanskrit, "sa"));
        languages.add(new LanguageItem("Gaelic", R.string.language_Gaelic, "gd"));
        languages.add(new LanguageItem("Sepedi", R.string.language_Sepedi, "nso"));
        languages.add(new LanguageItem("Serbian", R.string.language_Serbian, "sr"));
        languages.add(new LanguageItem("Southern_Sotho", R.string.language_Southern_Sotho, "st"));
        languages.add(new LanguageItem("Shona", R.string.language_Shona, "sn"));
        languages.add(new LanguageItem("Sindhi", R.string.language_Sindhi, "sd"));
        languages.add(new LanguageItem("Sinhala", R.string.language_Sinhala, "si"));
        languages.add(new LanguageItem("Slovak", R.string.language_Slovak, "sk"));
        languages.add(new LanguageItem("Slovenian", R.string.language_Slovenian, "sl"));
        languages.add(new LanguageItem("Somali", R.string.language_Somali, "so"));
        languages.add(new LanguageItem("Spanish", R.string.language_Spanish, "es"));
        languages.add(new LanguageItem("Sundanese", R.string.language_Sundanese, "su"));
        languages.add(new LanguageItem("Swahili", R.string.language_Swahili, "sw"));
        languages.add(new LanguageItem("Swedish", R.string.language_Swedish, "sv"));
        languages.add(new LanguageItem("Tagalog", R.string.language_Tagalog, "tl"));
        languages.add(new LanguageItem("Tajik", R.string.language_Tajik, "tg"));
        languages.add(new LanguageItem("Tamil", R.string.language_Tamil, "ta"));
        languages.add(new LanguageItem("Tatar", R.string.language_Tatar, "tt"));
        languages.add(new LanguageItem("Telugu", R.string.language_Telugu, "te"));
        languages.add(new LanguageItem("Thai", R.string.language_Thai, "th"));
        languages.add(new LanguageItem("Tigrinya", R.string.language_Tigrinya, "ti"));
        languages.add(new LanguageItem("Tsonga", R.string.language_Tsonga, "ts"));
        languages.add(new LanguageItem("Turkish", R.string.language_Turkish, "tr"));
        languages.add(new LanguageItem("Turkmen", R.string.language_Turkmen, "tk"));
        languages.add(new LanguageItem("Akan", R.string.language_Akan, "ak"));
        languages.add(new LanguageItem("Ukrainian", R.string.language_Ukrainian, "uk"));
        languages.add(new LanguageItem("Urdu", R.string.language_Urdu, "ur"));
        languages.add(new LanguageItem("Uyghur", R.string.language_Uyghur, "ug"));
        languages.add(new LanguageItem("Uzbek ", R.string.language_Uzbek, "uz"));
        languages.add(new LanguageItem("Vietnamese", R.string.language_Vietnamese, "vi"));
        languages.add(new LanguageItem("Welsh", R.string.language_Welsh, "cy"));
        languages.add(new LanguageItem("Xhosa", R.string.language_Xhosa, "xh"));
        languages.add(new LanguageItem("Yiddish", R.string.language_Yiddish, "yi"));
        languages.add(new LanguageItem("Yoruba", R.string.language_Yoruba, "yo"));
        languages.add(new LanguageItem("Zulu", R.string.language_Zulu, "zu"));
    }

    @Override
    public List<LanguageItem> getLanguages() {
        // Lazy build on first request, so constructing the translator does not pay for the list.
        if (languages == null) {
            loadLanguages();
        }
        return languages;
    }

    @Override
    public String getName() {
        // Read through the Context, so the name follows the device's resource locale.
        return context.getString(R.string.name_gemini_str);
    }

    @Override
    public int getType() {
        return 33;
    }

    /**
     * Only the target language is used; text and sourceLang do not affect the request. When
     * findLanguage finds no match, tl is never set and keeps the request's default value, which
     * then appears in the prompt.
     */
    public BaseReq buildRequest(String text, String sourceLang, String destLang) {
        GeminiTranslateReq req = new GeminiTranslateReq();
        // Looks up destLang in the list from this class; translateSingle and translateList both
        // call this to get the code for the prompt.
        LanguageItem languageItem = findLanguage(destLang, false);
        if (languageItem != null) {
            req.setTl(languageItem.getCode());
        }
        return req;
    }

    @Override
    public void translate(final TranslateItem item, final TranslateCallback callback) {
        // Returns without calling back at all, so a null item produces no success or error.
        if (callback == null || item == null) {
            return;
        }
        // The VIP check comes before the availability check, so a non-VIP user gets error -301
        // with the subscription tip even when the service would be unreachable.
        if(!TranslateUtils.isVipUser(context)){
            callback.onError(-301, context.getString(R.string.vip_sub_ai_tip_str));
            return;
        }
        // When Google services cannot be used, the whole request goes to the base class fallback
        // and no Gemini call is made.
        if (!TranslateUtils.canUseGoogleTranslate(context)) {
            fallbackTranslate(context, item, callback);
            return;
        }

        // Batch items take the multi-line path that writes into each OCR result. Any other
        // TranslateItem is translated as one string.
        if (item instanceof BatchTranslateItem) {
            translateList((BatchTranslateItem) item, callback);
        } else {
            translateSingle(item, callback);
        }
    }

    @Override
    public void close() {

    }

    public void initModel() {
        // Logs each (re)initialisation so model rebuilds can be seen in the log.
        Logger.log("=========initGemini=============");
        String secretKey = TranslateUtils.getSecretKey(context);
        // Uses the key stored by TranslateUtils; when that is empty, a fixed literal is passed
        // instead so the model can still be constructed.
        String key = TextUtils.isEmpty(secretKey) ? "YOUR_GEMINI_API_KEY" : secretKey;
        // Calling initModel again replaces both model and modelFutures, so requests made
        // afterwards use whatever key is current at that moment.
        model = new GenerativeModel(
                /* modelName */ "gemini-pro",
                /* apiKey */ key
        );
        // Wraps the model in the Java futures API so generateContent returns a ListenableFuture
        // instead of needing a Kotlin coroutine.
        modelFutures = GenerativeModelFutures.from(model);
    }

    public void translateSingle(final TranslateItem item, final TranslateCallback callback) {
        // Empty or null source text succeeds at once with the item unchanged, and no network call
        // is made.
        if (TextUtils.isEmpty(item.getSourceText())) {
            callback.onSuccess(item, false);
            return;
        }
        Content.Builder builder = new Content.Builder();
        // The cast holds because buildRequest always creates a GeminiTranslateReq.
        GeminiTranslateReq req = (GeminiTranslateReq) buildRequest(item.getSourceText(), item.getSourceLanguage(), item.getTargetLanguage());
        // For source text "Hola" and a target whose code is "en", this gives the prompt "translate
        // 'Hola' to en". Quotes inside the text are not escaped.
        String contentStr = "translate '" + item.getSourceText() + "' to " + req.getTl();
        builder.addText(contentStr);
        Content content = builder.build();
        Logger.log("contentStr:" + contentStr);

        // The request starts here; the result is handled only through the callback below and never
        // by blocking on the future.
        ListenableFuture<GenerateContentResponse> response = modelFutures.generateContent(content);
        Futures.addCallback(response, new FutureCallback<GenerateContentResponse>() {
            @Override
            public void onSuccess(GenerateContentResponse result) {
                String resultStr = result.getText();
                Logger.log("Gemini:" + resultStr);
                // Checked after logging, so the reply still reaches the log even when there is no
                // one to notify.
                if (callback == null) {
                    return;
                }
                // An empty reply is treated like a failure, and the base fallback tries another
                // way to translate the item.
                if(TextUtils.isEmpty(resultStr)){
                    fallbackTranslate(context, item, callback);
                    return;
                }
                // Only the result text changes; the source and language fields of the item stay as
                // they were.
                item.setResultText(resultStr);
                callback.onSuccess(item, false);
            }

            @Override
            public void onFailure(Throwable t) {
                // Any failure, including network errors and blocked responses reported through the
                // future, is printed and then sent to the same fallback as an empty reply.
                t.printStackTrace();
                fallbackTranslate(context, item, callback);
            }
        }, BaseApplication.getInstance().getAppExecutors().callbackExecutor());
    }

    public void translateList(final BatchTranslateItem item, final TranslateCallback callback) {
        Content.Builder builder = new Content.Builder();
        // Two OCR lines "Hi" and "Bye" join to "Hi\nBye\n". The whole batch becomes one prompt, so
        // a single model call covers every line.
        final String sourceStr = joinSourceText(item.getOcrResultList());
        // Only the target code from this request is used; the source language plays no part in the
        // prompt.
        GeminiTranslateReq req = (GeminiTranslateReq) buildRequest(sourceStr, item.getSourceLanguage(), item.getTargetLanguage());
        Logger.log("content:" + sourceStr);

        // Newlines inside the quoted text are kept as they are, so the model sees the OCR lines on
        // separate lines.
        String contentStr = "translate '" + sourceStr + "' to " + req.getTl();
        builder.addText(contentStr);
        Content content = builder.build();
        Logger.log("translateListApi contentStr:" + contentStr);

        ListenableFuture<GenerateContentResponse> response = modelFutures.generateContent(content);
        // Runs on the app's callback executor given below, so setDestStr and the TranslateCallback
        // run there rather than on the thread that started the call.
        FutureCallback<GenerateContentResponse> futureCallback = new FutureCallback<GenerateContentResponse>() {
            @Override
            public void onSuccess(GenerateContentResponse result) {
                String resultStr = result.getText();
                Logger.log("Gemini:" + resultStr);

                // Unlike translateSingle, there is no null check on callback here; translate has
                // already returned for a null callback before reaching this method.
                if(TextUtils.isEmpty(resultStr)){
                    fallbackTranslate(context, item, callback);
                    return;
                }

                // One translated line is expected per OCR line
                List<OcrResultVO> items = item.getOcrResultList();
                // String.split drops trailing empty strings, so a reply "Hola\nAdiós\n" yields two
                // parts, matching the trailing newline added by joinSourceText.
                String[] splits = resultStr.split("\n");
                int size = items.size();
                // Lines are matched by position only. For 2 OCR items and a reply of 3 lines (for
                // example with a heading added), the counts differ, nothing is written, and the
                // whole batch goes to the fallback.
                if (splits.length == size) {
                    for (int i = 0; i < size; i++) {
                        items.get(i).setDestStr(splits[i]);
                    }
                    // Reports success with true, whereas the single path passes false; the results
                    // are already stored in each OCR item's dest string.
                    callback.onSuccess(item, true);
                } else {
                    fallbackTranslate(context, item, callback);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                t.printStackTrace();
                // A failed batch call is never retried line by line here; the whole
                // BatchTranslateItem goes to the base fallback.
                fallbackTranslate(context, item, callback);
            }
        };
        Futures.addCallback(response, futureCallback, BaseApplication.getInstance().getAppExecutors().callbackExecutor());
    }
}
