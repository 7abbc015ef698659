/*
 * Supplies a translator that turns one TranslateItem into a dev-endpoint request, sends it through
 * the TranslateClient singleton, and writes the returned text back into the same item before
 * calling the callback. The language table is built lazily on the first getLanguages call and
 * feeds buildRequest, which maps the requested target language to the code placed in the request.
 * translate is the entry point: it guards against nulls, routes batch items away, and hands single
 * items to translateOnline. The observer in translateOnline finishes the flow either with
 * onSuccess or with the inherited fallbackTranslate. Between calls, only the cached language list
 * and the context persist.
 */
package com.mg.translation.translate;

import android.content.Context;
import android.text.TextUtils;

import com.mg.base.http.http.req.BaseReq;
import com.mg.translation.R;
import com.mg.translation.http.req.DevTranslateReq;
import com.mg.translation.http.tranlsate.TranslateClient;

import language.LanguageItem;
import translator.BatchTranslateItem;
import translator.TranslateCallback;
import translator.TranslateItem;
import translator.TranslatorBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Translator that sends single items to the dev translate endpoint through TranslateClient. Batch
 * items never reach that endpoint and go to fallbackTranslate instead.
 */
public class GoogleDevTranslator extends TranslatorBase {

    /**
     * Used both to resolve the display-name string resource and as the context passed to
     * TranslateClient and fallbackTranslate.
     */
    private final Context context;
    /**
     * Null until getLanguages first runs; after that the same list instance is returned on every
     * call.
     */
    private List<LanguageItem> languages;

    public GoogleDevTranslator(Context context) {
        this.context = context;
    }

    /**
     * Each entry pairs a name, a string resource and a language code string; the order here is the
     * order callers of getLanguages see.
     */
    private void initLanguages() {
        languages = new ArrayList<>();
        languages.add(new LanguageItem("Afrikaans", R.string.language_Afrikaans, "af"));
        languages.add(new LanguageItem("Albanian", R.string.language_Albanian, "sq"));
        languages.add(new LanguageItem("Amharic", R.string.language_Amharic, "am"));
        languages.add(new LanguageItem("Arabic", R.string.language_Arabic, "ar"));
        languages.add(new LanguageItem("Armenian", R.string.language_Armenian, "hy"));
        languages.add(new LanguageItem("Azerbaijani", R.string.language_Azerbaijani, "az"));
        languages.add(new LanguageItem("Basque ", R.string.language_Basque, "eu"));
        languages.add(new LanguageItem("Belarusian", R.string.language_Belarusian, "be"));
        languages.add(new LanguageItem("Bengali", R.string.language_Bengali, "bn"));
        languages.add(new LanguageItem("Bosnian", R.string.language_Bosnian, "bs"));
        languages.add(new LanguageItem("Bulgaria", R.string.language_Bulgarian, "bg"));
        languages.add(new LanguageItem("Catalan", R.string.language_Catalan, "ca"));
        languages.add(new LanguageItem("Cebuano", R.string.language_Cebuano, "ceb"));
        languages.add(new LanguageItem("Chichewa", R.string.language_Chichewa, "ny"));
        // Chinese is split into two entries with region-qualified codes, zh-CN and zh-TW, so a
        // bare "zh" code does not appear anywhere in this table.
        languages.add(new LanguageItem("Chinese", R.string.language_Chinese, "zh-CN"));
        languages.add(new LanguageItem("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-TW"));
        languages.add(new LanguageItem("Corsican", R.string.language_Corsican, "co"));
        languages.add(new LanguageItem("Croatian", R.string.language_Croatian, "hr"));
        languages.add(new LanguageItem("Czech", R.string.language_Czech, "cs"));
        languages.add(new LanguageItem("Danish", R.string.language_Danish, "da"));
        languages.add(new LanguageItem("Dutch", R.string.language_Dutch, "nl"));
        languages.add(new LanguageItem("English", R.string.language_English, "en"));
        languages.add(new LanguageItem("Esperanto ", R.string.language_Esperanto, "eo"));
        languages.add(new LanguageItem("Estonian", R.string.language_Estonian, "et"));
        languages.add(new LanguageItem("Filipino", R.string.language_Filipino, "tl"));
        languages.add(new LanguageItem("Finnish", R.string.language_Finnish, "fi"));
        languages.add(new LanguageItem("French", R.string.language_French, "fr"));
        languages.add(new LanguageItem("Frisian", R.string.language_Frisian, "fy"));
        languages.add(new LanguageItem("Galician", R.string.language_Galician, "gl"));
        languages.add(new LanguageItem("Georgian", R.string.language_Georgian, "ka"));
        languages.add(new LanguageItem("German", R.string.language_German, "de"));
        languages.add(new LanguageItem("Greek", R.string.language_Greek, "el"));
        languages.add(new LanguageItem("Gujarati", R.string.language_Gujarati, "gu"));
        languages.add(new LanguageItem("Haitian", R.string.language_Haitian, "ht"));
        languages.add(new LanguageItem("Hausa", R.string.language_Hausa, "ha"));
        languages.add(new LanguageItem("Hawaiian", R.string.language_Hawaiian, "haw"));
        languages.add(new LanguageItem("Hebrew", R.string.language_Hebrew, "he"));
        languages.add(new LanguageItem("Hindi", R.string.language_Hindi, "hi"));
        languages.add(new LanguageItem("Hmong", R.string.language_Hmong, "hmn"));
        languages.add(new LanguageItem("Hungarian", R.string.language_Hungarian, "hu"));
        languages.add(new LanguageItem("Icelandic", R.string.language_Icelandic, "is"));
        languages.add(new LanguageItem("Igbo", R.string.language_Igbo, "ig"));
        languages.add(new LanguageItem("Indonesian", R.string.language_Indonesian, "id"));
        languages.add(new LanguageItem("irish", R.string.language_Irish, "ga"));
        languages.add(new LanguageItem("Italian", R.string.language_Italian, "it"));
        languages.add(new LanguageItem("Japanese", R.string.language_Japanese, "ja"));
        languages.add(new LanguageItem("Javanese", R.string.language_Javanese, "jw"));
        languages.add(new LanguageItem("Kannada", R.string.language_Kannada, "kn"));
        languages.add(new LanguageItem("Kazakh", R.string.language_Kazakh, "kk"));
        languages.add(new LanguageItem("Khmer", R.string.language_Khmer, "km"));
        languages.add(new LanguageItem("Kinyarwanda", R.string.language_Kinyarwanda, "rw"));
        languages.add(new LanguageItem("Korean", R.string.language_Korean, "ko"));
        languages.add(new LanguageItem("Kurdish", R.string.language_Kurdish, "ku"));
        languages.add(new LanguageItem("Kyrgyz", R.string.language_Kyrgyz, "ky"));
        languages.add(new LanguageItem("Lao", R.string.language_Lao, "lo"));
        languages.add(new LanguageItem("Latin", R.string.language_Latin, "la"));
        languages.add(new LanguageItem("Latvian", R.string.language_Latvian, "lv"));
        languages.add(new LanguageItem("Lithuanian", R.string.language_Lithuanian, "lt"));
        languages.add(new LanguageItem("Luxembourgish", R.string.language_Luxembourgish, "lb"));
        languages.add(new LanguageItem("Macedonian", R.string.language_Macedonian, "mk"));
        languages.add(new LanguageItem("Malagasy", R.string.language_Malagasy, "mg"));
        languages.add(new LanguageItem("Malay", R.string.language_Malay, "ms"));
        languages.add(new LanguageItem("Malayalam", R.string.language_Malayalam, "ml"));
        languages.add(new LanguageItem("Maltese", R.string.language_Maltese, "mt"));
        languages.add(new LanguageItem("Maori", R.string.language_Maori, "mi"));
        languages.add(new LanguageItem("Marathi", R.string.language_Marathi, "mr"));
        languages.add(new LanguageItem("Mongolian ", R.string.language_Mongolian, "mn"));
        languages.add(new LanguageItem("Burmese", R.string.language_Burmese, "my"));
        languages.add(new LanguageItem("Nepali", R.string.language_Nepali, "ne"));
        languages.add(new LanguageItem("Norwegian", R.string.language_Norwegian, "no"));
        languages.add(new LanguageItem("Oriya", R.string.language_Oriya, "or"));
        languages.add(new LanguageItem("Pashto", R.string.language_Pashto, "ps"));
        languages.add(new LanguageItem("Persian", R.string.language_Persian, "fa"));
        languages.add(new LanguageItem("Polish", R.string.language_Polish, "pl"));
        languages.add(new LanguageItem("Portuguese", R.string.language_Portuguese, "pt"));
        languages.add(new LanguageItem("Punjabi", R.string.language_Punjabi, "pa"));
        languages.add(new LanguageItem("Romanian", R.string.language_Romanian, "ro"));
        languages.add(new LanguageItem("Russian", R.string.language_Russian, "ru"));
        languages.add(new LanguageItem("Samoan",R.string.language_Samoan,"sm"));
        languages.add(new LanguageItem("Scots",R.string.language_Scots,"gd"));
        languages.add(new LanguageItem("Serbian",R.string.language_Serbian,"sr"));
        languages.add(new LanguageItem("Southern_Sotho",R.string.language_Southern_Sotho,"st"));
        languages.add(new LanguageItem("Shona",R.string.language_Shona,"sn"));
        languages.add(new LanguageItem("Sindhi",R.string.language_Sindhi,"sd"));
        languages.add(new LanguageItem("Sinhala",R.string.language_Sinhala,"si"));
        languages.add(new LanguageItem("Slovak",R.string.language_Slovak,"sk"));
        languages.add(new LanguageItem("Slovenian",R.string.language_Slovenian,"sl"));
        languages.add(new LanguageItem("Somali",R.string.language_Somali,"so"));
        languages.add(new LanguageItem("Spanish",R.string.language_Spanish,"es"));
        languages.add(new LanguageItem("Sundanese",R.string.language_Sundanese,"su"));
        languages.add(new LanguageItem("Swahili",R.string.language_Swahili,"sw"));
        languages.add(new LanguageItem("Swedish",R.string.language_Swedish,"sv"));
        languages.add(new LanguageItem("Tajik",R.string.language_Tajik,"tg"));
        languages.add(new LanguageItem("Tamil",R.string.language_Tamil,"ta"));
        languages.add(new LanguageItem("Tatar",R.string.language_Tatar,"tt"));
        languages.add(new LanguageItem("Telugu",R.string.language_Telugu,"te"));
        languages.add(new LanguageItem("Thai",R.string.language_Thai,"th"));
        languages.add(new LanguageItem("Turkish",R.string.language_Turkish,"tr"));
        languages.add(new LanguageItem("Turkmen",R.string.language_Turkmen,"tk"));
        languages.add(new LanguageItem("Ukrainian",R.string.language_Ukrainian,"uk"));
        languages.add(new LanguageItem("Urdu",R.string.language_Urdu,"ur"));
        languages.add(new LanguageItem("Uyghur",R.string.language_Uyghur,"ug"));
        languages.add(new LanguageItem("Uzbek ",R.string.language_Uzbek,"uz"));
        languages.add(new LanguageItem("Vietnamese",R.string.language_Vietnamese,"vi"));
        languages.add(new LanguageItem("Welsh",R.string.language_Welsh,"cy"));
        languages.add(new LanguageItem("Xhosa",R.string.language_Xhosa,"xh"));
        languages.add(new LanguageItem("Yiddish",R.string.language_Yiddish,"yi"));
        languages.add(new LanguageItem("Yoruba",R.string.language_Yoruba,"yo"));
        languages.add(new LanguageItem("Zulu",R.string.language_Zulu,"zu"));
    }

    @Override
    public List<LanguageItem> getLanguages() {
        // The table is built once and kept, so calls after the first skip initLanguages and return
        // the cached list itself; a change a caller makes to the returned list is seen by later
        // calls.
        if (languages == null) {
            initLanguages();
        }
        return languages;
    }

    @Override
    public String getName() {
        // The name comes from a string resource, so it can be localized through resources rather
        // than being fixed in code.
        return context.getString(R.string.tranlsate_type_google);
    }

    @Override
    public void close() {

    }

    @Override
    public int getType() {
        // Fixed value for this translator; YoudaoTranslator in this document returns 23 from the
        // same method.
        return 26;
    }

    public BaseReq buildRequest(String text, String sourceLanguage, String targetLanguage) {
        // Builds a DevTranslateReq carrying the text and, when the target resolves, the target
        // language code.
        DevTranslateReq req = new DevTranslateReq();
        LanguageItem target=findLanguage(targetLanguage,false);
        // If findLanguage returns null, the target is simply left unset, and the request is still
        // returned and sent with only the text.
        if(target!=null){
            req.setTargetLanguage(target.getCode());
        }
        // The text is set unchanged; when called from translateOnline it is already known to be
        // non-empty.
        req.setText(text);
        return req;
    }

    @Override
    public void translate(TranslateItem item, TranslateCallback callback) {
        // With a null item or callback the call returns silently: no callback fires, so a caller
        // waiting on it gets no signal at all.
        if (callback == null || item == null) {
            return;
        }
        // The batch check must come before the online path because a batch item is also a
        // TranslateItem; without it, batch items would be sent as a single text request built from
        // getSourceText.
        if(item instanceof BatchTranslateItem){
            fallbackTranslate(context, item, callback);
            return;
        }
        translateOnline(item, callback);
    }

    /**
     * Expects a non-null item and callback; translate checks both before calling here, but a
     * direct caller must do so itself.
     */
    public void translateOnline(TranslateItem item,TranslateCallback callback) {

        // TextUtils.isEmpty is true for both null and "", so an item without source text is
        // reported as a success with no network call and its result text left untouched.
        if (TextUtils.isEmpty(item.getSourceText())) {
            callback.onSuccess(item,false);
            return;
        }
        // The request is sent asynchronously and this method returns before the result arrives, so
        // for non-empty text the callback fires only from the observer below.
        TranslateClient.getInstance().devTranslate(context, buildRequest(item.getSourceText(), item.getSourceLanguage(), item.getTargetLanguage()))
                .observeForever((result) -> {
                    // Both a null result and a result without data count as failure and fall
                    // through to fallbackTranslate. Only a populated data object sets the
                    // translated text.
                    if (result != null && result.getData() != null) {
                        // Writes into the same item object the caller passed in, so the caller
                        // reads the translation from the item handed back to onSuccess.
                        item.setResultText(result.getData().getTranslatedText());
                        callback.onSuccess(item,false);
                        return;
                    }
                    // On failure, the same item and callback go to the inherited
                    // fallbackTranslate, leaving completion of the callback to that path.
                    fallbackTranslate(context, item, callback);
                });
    }

}
