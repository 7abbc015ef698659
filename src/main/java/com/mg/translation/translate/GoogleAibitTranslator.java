/*
 * Translates text through a remote service reached via TranslateClient, handing work to the
 * inherited fallbackTranslate whenever a request fails or returns unusable data. translate routes
 * each item: batch items carrying OCR results go to translateOcrResults, and other items go to
 * translateText. translateText sends a single-line source as one text request and a multi-line
 * source as a list request, one element per line. Both request builders resolve the target code
 * through findLanguage against the language table, which getLanguages builds on first use. Each
 * successful result is reported through callback.onSuccess, with the flag set to false for plain
 * text and true for OCR batches.
 */
package com.mg.translation.translate;

import android.content.Context;
import android.text.TextUtils;

import com.mg.base.http.http.req.BaseReq;
import com.mg.translation.R;
import com.mg.translation.http.req.AibitTranslateJsonReq;
import com.mg.translation.http.req.AibitTranslateReq;
import com.mg.translation.http.tranlsate.TranslateClient;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.utils.TranslateUtils;

import language.LanguageItem;
import translator.BatchTranslateItem;
import translator.TranslateCallback;
import translator.TranslateItem;
import translator.TranslatorBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleAibitTranslator extends TranslatorBase {
    /**
     * Stays null until the first getLanguages call, then holds the list that every later call
     * returns as the same instance.
     */
    private List<LanguageItem> languages;
    /**
     * Used to read the localized display name and passed to every TranslateClient call and to
     * fallbackTranslate.
     */
    private final Context context;

    public GoogleAibitTranslator(Context context) {
        this.context = context;
    }

    /**
     * Fills the table in a fixed order; each entry pairs an English label and a string resource
     * for display with the code that the request builders send to the service.
     */
    private void initLanguages() {
        languages = new ArrayList<>();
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
        languages.add(new LanguageItem("Belarusian", R.string.language_Belarusian, "be"));
        languages.add(new LanguageItem("Bengali", R.string.language_Bengali, "bn"));
        languages.add(new LanguageItem("Bhojpuri", R.string.language_Bhojpuri, "bho"));
        languages.add(new LanguageItem("Bosnian", R.string.language_Bosnian, "bs"));
        languages.add(new LanguageItem("Bulgaria", R.string.language_Bulgarian, "bg"));
        languages.add(new LanguageItem("Catalan", R.string.language_Catalan, "ca"));
        languages.add(new LanguageItem("Cebuano", R.string.language_Cebuano, "ceb"));
        // The two Chinese entries differ only by the region suffix in their codes, so each
        // resolves to a separate target.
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
        languages.add(new LanguageItem("Ewe", R.string.language_Ewe, "ee"));
        languages.add(new LanguageItem("Filipino", R.string.language_Filipino, "tl"));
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
        languages.add(new LanguageItem("Hebrew", R.string.language_Hebrew, "iw"));
        languages.add(new LanguageItem("Hindi", R.string.language_Hindi, "hi"));
        languages.add(new LanguageItem("Hmong", R.string.language_Hmong, "hmn"));
        languages.add(new LanguageItem("Hungarian", R.string.language_Hungarian, "hu"));
        languages.add(new LanguageItem("Icelandic", R.string.language_Icelandic, "is"));
        languages.add(new LanguageItem("Igbo", R.string.language_Igbo, "ig"));
        languages.add(new LanguageItem("Ilocano", R.string.language_Ilocano, "ilo"));
        languages.add(new LanguageItem("Indonesian", R.string.language_Indonesian, "id"));
        languages.add(new LanguageItem("irish", R.string.language_Irish, "ga"));
        languages.add(new LanguageItem("Italian", R.string.language_Italian, "it"));
        languages.add(new LanguageItem("Japanese", R.string.language_Japanese, "ja"));
        languages.add(new LanguageItem("Javanese", R.string.language_Javanese, "jw"));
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
        languages.add(new LanguageItem("Oriya", R.string.language_Oriya, "or"));
        languages.add(new LanguageItem("Oromo", R.string.language_Oromo, "om"));
        languages.add(new LanguageItem("Pashto", R.string.language_Pashto, "ps"));
        languages.add(new LanguageItem("Persian", R.string.language_Persian, "fa"));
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
        // The table is built only on the first call; later calls skip initLanguages and return the
        // existing list.
        if (languages == null) {
            initLanguages();
        }
        return languages;
    }

    @Override
    public String getName() {
        // Reads the name from resources, so it follows the device locale rather than being fixed
        // text.
        return context.getString(R.string.tranlsate_type_google);
    }

    /**
     * Nothing is held open between requests, so there is nothing to release here.
     */
    @Override
    public void close() {}

    @Override
    public int getType() {
        return 27;
    }

    /**
     * Builds a request for one piece of text. Only the target language is resolved; the from
     * argument is not placed on the request.
     */
    public BaseReq buildRequest(String text, String from, String to) {
        AibitTranslateReq req = new AibitTranslateReq();
        LanguageItem language = findLanguage(to, false);
        // When findLanguage returns null, setTo is skipped and the request keeps whatever target
        // it holds by default.
        if (language != null) {
            req.setTo(language.getCode());
        }
        req.setText(text);
        return req;
    }

    @Override
    public void translate(TranslateItem item, TranslateCallback callback) {
        // A null item or callback returns silently, so the caller is never notified in that case.
        if (callback == null || item == null) {
            return;
        }
        // Batch items take the list path so each OCR block is translated and stored separately;
        // all other items are treated as a single text.
        if (item instanceof BatchTranslateItem) {
            translateOcrResults((BatchTranslateItem) item, callback);
        } else {
            translateText(item, callback);
        }
    }

    /**
     * Builds a request that carries a list of strings. Both callers expect the translations back
     * as a list they can match to their inputs by position.
     */
    public BaseReq buildJsonRequest(List<String> text, String to) {
        AibitTranslateJsonReq req = new AibitTranslateJsonReq();

        LanguageItem language = findLanguage(to, false);
        if (language != null) {
            req.setTo(language.getCode());
        }

        req.setJson(text);
        return req;
    }

    public void translateText(TranslateItem item, TranslateCallback callback) {
        // A null or empty source reports success straight away, with no network call and no result
        // text set.
        if (TextUtils.isEmpty(item.getSourceText())) {
            callback.onSuccess(item, false);
            return;
        }

        // String.split drops trailing empty strings, so "a\nb\n" gives two lines. "hello" gives
        // one line and takes the single-text path. A source of only newlines, such as "\n", gives
        // zero elements and goes to the list path with an empty list.
        String[] lines = item.getSourceText().split("\n");
        if (lines.length == 1) {
            // Single-line path: the whole source goes out as one text request, and the observer
            // receives the outcome.
            TranslateClient.getInstance().aibitTranslate(context, buildRequest(item.getSourceText(), item.getSourceLanguage(), item.getTargetLanguage()))
                    .observeForever(result -> {
                        if (result != null && result.isSuccess()) {
                            // Surrounding whitespace is trimmed from the translation before it is
                            // stored on the item.
                            item.setResultText(result.getTrans().trim());
                            callback.onSuccess(item, false);
                            return;
                        }
                        // A null result or a failed result both go to fallbackTranslate, which
                        // then owns the callback.
                        fallbackTranslate(context, item, callback);
                    });
            return;
        }

        // Multi-line path: each line becomes its own list element, so the service sees the line
        // breaks as separate entries.
        List<String> sources = new ArrayList<>();
        Collections.addAll(sources, lines);

        TranslateClient.getInstance().translateJson(context, buildJsonRequest(sources, item.getTargetLanguage()))
                .observeForever(result -> {
                    if (result != null && result.isSuccess()) {
                        List<String> data = result.getTrans();
                        // A successful response with a null or empty list is treated like a
                        // failure and falls back.
                        if (data == null || data.size() == 0) {
                            fallbackTranslate(context, item, callback);
                            return;
                        }
                        // Joins the translated lines with newlines, and trim removes the last one.
                        // For example, ["Hola", "Mundo"] builds "Hola\nMundo\n" and stores
                        // "Hola\nMundo". The number of returned lines is not compared with the
                        // number sent on this path.
                        StringBuilder builder = new StringBuilder();
                        for (String trans : data) {
                            builder.append(trans);
                            builder.append("\n");
                        }
                        item.setResultText(builder.toString().trim());
                        callback.onSuccess(item, false);
                        return;
                    }
                    // Any failed or null response on the list path also goes to fallbackTranslate.
                    fallbackTranslate(context, item, callback);
                });
    }

    /**
     * The lock covers building the request and registering the observer. The handler runs when the
     * returned LiveData delivers a value.
     */
    public synchronized void translateOcrResults(BatchTranslateItem batchItem, TranslateCallback callback) {
        List<OcrResultVO> ocrResults = batchItem.getOcrResultList();
        // The handler below compares the result count with ocrResults.size() and writes
        // translation i into result i. This list is therefore expected to hold one string per OCR
        // result, in the same order.
        List<String> sources = TranslateUtils.toSourceStringList(ocrResults);
        TranslateClient.getInstance().translateJson(context, buildJsonRequest(sources, batchItem.getTargetLanguage()))
                .observeForever(result -> {
                    if (result != null && result.isSuccess()) {
                        List<String> data = result.getTrans();
                        // A null or empty translation list sends the whole batch to the fallback.
                        if (data == null || data.size() == 0) {
                            fallbackTranslate(context, batchItem, callback);
                            return;
                        }

                        int size = data.size();
                        // A count mismatch rejects the whole batch instead of applying part of it.
                        // For example, 3 OCR blocks with 2 translations returned go to
                        // fallbackTranslate, and no block is updated.
                        if (size != ocrResults.size()) {
                            fallbackTranslate(context, batchItem, callback);
                            return;
                        }

                        // Translations are written into the OCR result objects themselves. The
                        // callback sees them through batchItem's list, not through a separate
                        // result field.
                        for (int i = 0; i < size; i++) {
                            ocrResults.get(i).setDestStr(data.get(i));
                        }

                        // The true flag marks this as a batch result, unlike the false flag used
                        // on the text paths.
                        callback.onSuccess(batchItem, true);
                        return;
                    }
                    // A null or failed response falls back with the batch item, so the fallback
                    // sees the same OCR list.
                    fallbackTranslate(context, batchItem, callback);
                });
    }
}
