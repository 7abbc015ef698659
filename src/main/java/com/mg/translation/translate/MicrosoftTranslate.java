/*
 * Translates plain text and lists of OCR entries through a remote Microsoft translation request
 * sent via TranslateClient. translate sends batch items to translateOcrResults and other items to
 * translateText. Both paths send a JSON array of objects with a "text" property, using codes that
 * buildRequest resolves from the item's languages. A null response, a non-200 code or an unusable
 * result list hands the same item and callback to fallbackTranslate. The language table is built
 * lazily, and the translator holds no client or connection between calls.
 */
package com.mg.translation.translate;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mg.translation.R;
import com.mg.translation.http.req.MicrosoftTranslateReq;
import com.mg.translation.http.tranlsate.TranslateClient;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.MicrosoftTranslateItemResult;

import translator.TranslatorBase;
import translator.TranslateItem;
import translator.BatchTranslateItem;
import translator.TranslateCallback;
import language.LanguageItem;

import java.util.ArrayList;
import java.util.List;

public class MicrosoftTranslate extends TranslatorBase {
    /**
     * Passed to each TranslateClient request and used to read the provider name.
     */
    private final Context context;
    /**
     * Stays null until getLanguages first fills it.
     */
    private List<LanguageItem> languages;

    public MicrosoftTranslate(Context context) {
        this.context = context;
    }

    /**
     * Each code in this table is what buildRequest puts in the request. Simplified and Traditional
     * Chinese use "zh-Hans" and "zh-Hant". Haitian and Mauritian_Creole both map to "ht", so
     * either one sends the same code.
     */
    private void initLanguages() {
        languages = new ArrayList<>();
        languages.add(new LanguageItem("Chinese", R.string.language_Chinese, "zh-Hans"));
        languages.add(new LanguageItem("English", R.string.language_English, "en"));
        languages.add(new LanguageItem("Japanese", R.string.language_Japanese, "ja"));
        languages.add(new LanguageItem("French", R.string.language_French, "fr"));
        languages.add(new LanguageItem("Spanish", R.string.language_Spanish, "es"));
        languages.add(new LanguageItem("Korean", R.string.language_Korean, "ko"));
        languages.add(new LanguageItem("Russian", R.string.language_Russian, "ru"));
        languages.add(new LanguageItem("Thai", R.string.language_Thai, "th"));
        languages.add(new LanguageItem("Portuguese", R.string.language_Portuguese, "pt"));
        languages.add(new LanguageItem("Italian", R.string.language_Italian, "it"));
        languages.add(new LanguageItem("German", R.string.language_German, "de"));
        languages.add(new LanguageItem("Greek", R.string.language_Greek, "el"));
        languages.add(new LanguageItem("Dutch", R.string.language_Dutch, "nl"));
        languages.add(new LanguageItem("Polish", R.string.language_Polish, "pl"));
        languages.add(new LanguageItem("Arabic", R.string.language_Arabic, "ar"));
        languages.add(new LanguageItem("Bulgaria", R.string.language_Bulgaria, "bg"));
        languages.add(new LanguageItem("Estonian", R.string.language_Estonian, "et"));
        languages.add(new LanguageItem("Danish", R.string.language_Danish, "da"));
        languages.add(new LanguageItem("Finnish", R.string.language_Finnish, "fi"));
        languages.add(new LanguageItem("Czech", R.string.language_Czech, "cs"));
        languages.add(new LanguageItem("Romanian", R.string.language_Romanian, "ro"));
        languages.add(new LanguageItem("Slovenian", R.string.language_Slovenian, "sl"));
        languages.add(new LanguageItem("Swedish", R.string.language_Swedish, "sv"));
        languages.add(new LanguageItem("Hungarian", R.string.language_Hungarian, "hu"));
        languages.add(new LanguageItem("Vietnamese", R.string.language_Vietnamese, "vi"));

        languages.add(new LanguageItem("Albanian", R.string.language_Albanian, "sq"));
        languages.add(new LanguageItem("Oriya", R.string.language_Oriya, "or"));
        languages.add(new LanguageItem("irish", R.string.language_Irish, "ga"));
        languages.add(new LanguageItem("Amharic", R.string.language_Amharic, "am"));
        languages.add(new LanguageItem("Azerbaijani", R.string.language_Azerbaijani, "az"));
        languages.add(new LanguageItem("Persian", R.string.language_Persian, "fa"));
        languages.add(new LanguageItem("Assamese", R.string.language_Assamese, "as"));
        languages.add(new LanguageItem("Icelandic", R.string.language_Icelandic, "is"));
        languages.add(new LanguageItem("Bosnian", R.string.language_Bosnian, "bs"));
        languages.add(new LanguageItem("Tatar", R.string.language_Tatar, "tt"));
        languages.add(new LanguageItem("Filipino", R.string.language_Filipino, "fil"));
        languages.add(new LanguageItem("Khmer", R.string.language_Khmer, "km"));
        languages.add(new LanguageItem("Gujarati", R.string.language_Gujarati, "gu"));
        languages.add(new LanguageItem("Georgian", R.string.language_Georgian, "ka"));
        languages.add(new LanguageItem("Haitian", R.string.language_Haitian, "ht"));
        languages.add(new LanguageItem("Kyrgyz", R.string.language_Kyrgyz, "ky"));
        languages.add(new LanguageItem("Catalan", R.string.language_Catalan, "ca"));
        languages.add(new LanguageItem("Kannada", R.string.language_Kannada, "kn"));
        languages.add(new LanguageItem("Croatian", R.string.language_Croatian, "hr"));
        languages.add(new LanguageItem("Lao", R.string.language_Lao, "lo"));
        languages.add(new LanguageItem("Latvian", R.string.language_Latvian, "lv"));
        languages.add(new LanguageItem("Lithuanian", R.string.language_Lithuanian, "lt"));
        languages.add(new LanguageItem("Macedonian", R.string.language_Macedonian, "mk"));
        languages.add(new LanguageItem("Bengali", R.string.language_Bengali, "bn"));
        languages.add(new LanguageItem("Pashto", R.string.language_Pashto, "ps"));
        languages.add(new LanguageItem("Malay", R.string.language_Malay, "ms"));
        languages.add(new LanguageItem("Mauritian_Creole", R.string.language_Mauritian_Creole, "ht"));
        languages.add(new LanguageItem("Maltese", R.string.language_Maltese, "mt"));
        languages.add(new LanguageItem("Burmese", R.string.language_Burmese, "my"));
        languages.add(new LanguageItem("Maori", R.string.language_Maori, "mi"));
        languages.add(new LanguageItem("Punjabi", R.string.language_Punjabi, "pa"));
        languages.add(new LanguageItem("Nepali", R.string.language_Nepali, "ne"));
        languages.add(new LanguageItem("Serbian", R.string.language_Serbian, "sr-Cyrl"));
        languages.add(new LanguageItem("Samoan", R.string.language_Samoan, "sm"));
        languages.add(new LanguageItem("Swahili", R.string.language_Swahili, "sw"));
        languages.add(new LanguageItem("Turkish", R.string.language_Turkish, "tr"));
        languages.add(new LanguageItem("Telugu", R.string.language_Telugu, "te"));
        languages.add(new LanguageItem("Tamil", R.string.language_Tamil, "ta"));
        languages.add(new LanguageItem("Slovak", R.string.language_Slovak, "sk"));
        languages.add(new LanguageItem("Turkmen", R.string.language_Turkmen, "tk"));
        languages.add(new LanguageItem("Ukrainian", R.string.language_Ukrainian, "uk"));

        languages.add(new LanguageItem("Hebrew", R.string.language_Hebrew, "he"));
        languages.add(new LanguageItem("Urdu", R.string.language_Urdu, "ur"));
        languages.add(new LanguageItem("Armenian", R.string.language_Armenian, "hy"));
        languages.add(new LanguageItem("Hindi", R.string.language_Hindi, "hi"));
        languages.add(new LanguageItem("Indonesian", R.string.language_Indonesian, "id"));
        languages.add(new LanguageItem("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-Hant"));
    }

    @Override
    public List<LanguageItem> getLanguages() {
        // The table is built on the first call and the same list is returned afterwards.
        if (languages == null) {
            initLanguages();
        }
        return languages;
    }

    @Override
    public String getName() {
        return context.getString(R.string.tranlsate_type_microsfot);
    }

    @Override
    public boolean isOfflineCapable() {
        // Every translation goes through a network request, so nothing works offline.
        return false;
    }

    /**
     * Nothing is held between requests, so there is nothing to release.
     */
    @Override
    public void close() {

    }

    @Override
    public int getType() {
        return 15;
    }

    @Override
    public void translate(TranslateItem translateItem, TranslateCallback callback) {
        // A null item or callback ends the call without any callback.
        if (callback == null || translateItem == null) {
            return;
        }
        // A batch item sends every OCR entry in one request. Any other item sends its text as a
        // single entry.
        if (translateItem instanceof BatchTranslateItem) {
            translateOcrResults((BatchTranslateItem) translateItem, callback);
        } else {
            translateText(translateItem, callback);
        }
    }

    /**
     * A target that findLanguage cannot resolve becomes "", and a source it cannot resolve becomes
     * "auto". The resulting codes are set on the request as from and to.
     */
    public MicrosoftTranslateReq buildRequest(String srcLang, String dstLang) {
        MicrosoftTranslateReq req = new MicrosoftTranslateReq();
        LanguageItem targetLangItem = findLanguage(dstLang, false);
        String to = targetLangItem != null ? targetLangItem.getCode() : "";

        LanguageItem srcLangItem = findLanguage(srcLang, false);
        String srcTo = srcLangItem != null ? srcLangItem.getCode() : "auto";
        req.setFrom(srcTo);
        req.setTo(to);
        return req;
    }

    public void translateText(TranslateItem translateItem, final TranslateCallback callback) {
        // The body for a single text is a one-element array, for example [{"text":"hello"}].
        JsonArray jsonArray = new JsonArray();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("text", translateItem.getSourceText());
        jsonArray.add(jsonObject);

        // The result reaches the lambda through observeForever. Each path through the lambda ends
        // in exactly one of fallbackTranslate or onSuccess.
        TranslateClient.getInstance()
                .microsoftTranslate(context, buildRequest(translateItem.getSourceLanguage(), translateItem.getTargetLanguage()), jsonArray.toString())
                .observeForever(result -> {
                    // A null response or any code other than 200 hands the same item and callback
                    // to fallbackTranslate from the base class.
                    if (result == null || result.getCode() != 200) {
                        fallbackTranslate(context, translateItem, callback);
                        return;
                    }

                    final List<MicrosoftTranslateItemResult> resultList = result.getResult();
                    if (null == resultList || resultList.size() == 0) {
                        fallbackTranslate(context, translateItem, callback);
                        return;
                    }

                    // Joins the first translation of each usable result with newlines, and trim
                    // removes the trailing newline. For example, results "Hello" and "World" give
                    // "Hello\nWorld\n", which becomes "Hello\nWorld". If every item is skipped,
                    // the result text is "" and onSuccess is still sent.
                    final int size = resultList.size();
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < size; i++) {
                        final MicrosoftTranslateItemResult item = resultList.get(i);
                        if (item == null || item.getTranslations() == null || item.getTranslations().size() == 0) {
                            continue;
                        }

                        sb.append(item.getTranslations().get(0).getText()).append("\n");
                    }
                    final String destText = sb.toString().trim();
                    translateItem.setResultText(destText);
                    callback.onSuccess(translateItem, false);
                });

    }

    public synchronized void translateOcrResults(final BatchTranslateItem batchTranslateItem, final TranslateCallback callback) {
        // The entries are added to the array in list order, so result i corresponds to OCR entry
        // i.
        List<OcrResultVO> ocrList = batchTranslateItem.getOcrResultList();
        JsonArray jsonArray = new JsonArray();
        for (OcrResultVO ocr : ocrList) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("text", ocr.getSourceStr());
            jsonArray.add(jsonObject);
        }

        TranslateClient.getInstance()
                .microsoftTranslate(context, buildRequest(batchTranslateItem.getSourceLanguage(), batchTranslateItem.getTargetLanguage()), jsonArray.toString())
                .observeForever(result -> {
                    if (result == null || result.getCode() != 200) {
                        fallbackTranslate(context, batchTranslateItem, callback);
                        return;
                    }

                    final List<MicrosoftTranslateItemResult> resultList = result.getResult();
                    if (null == resultList || resultList.size() == 0) {
                        fallbackTranslate(context, batchTranslateItem, callback);
                        return;
                    }

                    final int size = resultList.size();
                    // 结果条数须与原文条数一致才能按下标对应
                    if (size != ocrList.size()) {
                        // For example, 3 entries with only 2 results send the whole batch to the
                        // fallback, and no destStr is written.
                        fallbackTranslate(context, batchTranslateItem, callback);
                        return;
                    }
                    // A result with no translations is skipped, so its entry keeps its previous
                    // destStr, and onSuccess is still sent for the batch.
                    for (int i = 0; i < size; i++) {
                        final MicrosoftTranslateItemResult item = resultList.get(i);
                        if (item == null || item.getTranslations() == null || item.getTranslations().size() == 0) {
                            continue;
                        }
                        final String destText = item.getTranslations().get(0).getText();
                        ocrList.get(i).setDestStr(destText);
                    }
                    callback.onSuccess(batchTranslateItem, true);
                });

    }
}
