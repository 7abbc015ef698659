package com.mg.translation.translate;

import android.content.Context;
import android.text.TextUtils;

import com.mg.base.http.http.req.BaseReq;
import com.mg.translation.R;
import com.mg.translation.http.req.PlusTranslateReq;
import com.mg.translation.http.tranlsate.TranslateClient;

import language.LanguageItem;
import translator.BatchTranslateItem;
import translator.TranslateCallback;
import translator.TranslateItem;
import translator.TranslatorBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Translator of type 19. Single items go through TranslateClient with a PlusTranslateReq. Batch
 * items never touch the network here and go straight to translateOffline. Any failed or empty
 * remote answer also falls back to translateOffline, with the same item and listener.
 */
public class GoogleTranslator5 extends TranslatorBase {
    /**
     * Despite its name this field holds the Context. It is used for string resources and is passed
     * to TranslateClient and translateOffline.
     */
    private final Context languages;
    private List<LanguageItem> languages2;

    public GoogleTranslator5(Context context) {
        this.languages = context;
    }
    /**
     * Builds the supported target list. The third argument is what buildRequest sends as the
     * target, so it must be a code the service accepts. Hebrew stays "iw" and Filipino "tl", and
     * Chinese is split into "zh-CN" and "zh-TW". The resource id is what LanguageComparator
     * resolves when sorting.
     */
    private void initLanguages(){
        languages2 = new ArrayList<>();
        languages2.add(new LanguageItem("Afrikaans", R.string.language_Afrikaans, "af"));
        languages2.add(new LanguageItem("Albanian", R.string.language_Albanian, "sq"));
        languages2.add(new LanguageItem("Amharic", R.string.language_Amharic, "am"));
        languages2.add(new LanguageItem("Arabic", R.string.language_Arabic, "ar"));
        languages2.add(new LanguageItem("Armenian", R.string.language_Armenian, "hy"));
        languages2.add(new LanguageItem("Azerbaijani", R.string.language_Azerbaijani, "az"));
        languages2.add(new LanguageItem("Basque ", R.string.language_Basque, "eu"));
        languages2.add(new LanguageItem("Belarusian", R.string.language_Belarusian, "be"));
        languages2.add(new LanguageItem("Bengali", R.string.language_Bengali, "bn"));
        languages2.add(new LanguageItem("Bosnian", R.string.language_Bosnian, "bs"));
        languages2.add(new LanguageItem("Bulgaria", R.string.language_Bulgarian, "bg"));
        languages2.add(new LanguageItem("Catalan", R.string.language_Catalan, "ca"));
        languages2.add(new LanguageItem("Cebuano", R.string.language_Cebuano, "ceb"));
        languages2.add(new LanguageItem("Chinese", R.string.language_Chinese, "zh-CN"));
        languages2.add(new LanguageItem("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-TW"));
        languages2.add(new LanguageItem("Corsican", R.string.language_Corsican, "co"));
        languages2.add(new LanguageItem("Croatian", R.string.language_Croatian, "hr"));
        languages2.add(new LanguageItem("Czech", R.string.language_Czech, "cs"));
        languages2.add(new LanguageItem("Danish", R.string.language_Danish, "da"));
        languages2.add(new LanguageItem("Dutch", R.string.language_Dutch, "nl"));
        languages2.add(new LanguageItem("English", R.string.language_English, "en"));
        languages2.add(new LanguageItem("Esperanto ", R.string.language_Esperanto, "eo"));
        languages2.add(new LanguageItem("Estonian", R.string.language_Estonian, "et"));
        languages2.add(new LanguageItem("Finnish", R.string.language_Finnish, "fi"));
        languages2.add(new LanguageItem("French", R.string.language_French, "fr"));
        languages2.add(new LanguageItem("Frisian", R.string.language_Frisian, "fy"));
        languages2.add(new LanguageItem("Galician", R.string.language_Galician, "gl"));
        languages2.add(new LanguageItem("Georgian", R.string.language_Georgian, "ka"));
        languages2.add(new LanguageItem("German", R.string.language_German, "de"));
        languages2.add(new LanguageItem("Greek", R.string.language_Greek, "el"));
        languages2.add(new LanguageItem("Gujarati", R.string.language_Gujarati, "gu"));
        languages2.add(new LanguageItem("Haitian", R.string.language_Haitian, "ht"));
        languages2.add(new LanguageItem("Hausa", R.string.language_Hausa, "ha"));
        languages2.add(new LanguageItem("Hawaiian", R.string.language_Hawaiian, "haw"));
        languages2.add(new LanguageItem("Hebrew", R.string.language_Hebrew, "iw"));
        languages2.add(new LanguageItem("Hindi", R.string.language_Hindi, "hi"));
        languages2.add(new LanguageItem("Hungarian", R.string.language_Hungarian, "hu"));
        languages2.add(new LanguageItem("Icelandic", R.string.language_Icelandic, "is"));
        languages2.add(new LanguageItem("Igbo", R.string.language_Igbo, "ig"));
        languages2.add(new LanguageItem("Indonesian", R.string.language_Indonesian, "id"));
        languages2.add(new LanguageItem("irish", R.string.language_Irish, "ga"));
        languages2.add(new LanguageItem("Italian", R.string.language_Italian, "it"));
        languages2.add(new LanguageItem("Japanese", R.string.language_Japanese, "ja"));
        languages2.add(new LanguageItem("Javanese", R.string.language_Javanese, "jv"));
        languages2.add(new LanguageItem("Kannada", R.string.language_Kannada, "kn"));
        languages2.add(new LanguageItem("Kazakh", R.string.language_Kazakh, "kk"));
        languages2.add(new LanguageItem("Khmer", R.string.language_Khmer, "km"));
        languages2.add(new LanguageItem("Kinyarwanda", R.string.language_Kinyarwanda, "rw"));
        languages2.add(new LanguageItem("Korean", R.string.language_Korean, "ko"));
        languages2.add(new LanguageItem("Kurdish", R.string.language_Kurdish, "ku"));
        languages2.add(new LanguageItem("Kyrgyz", R.string.language_Kyrgyz, "ky"));
        languages2.add(new LanguageItem("Lao", R.string.language_Lao, "lo"));
        languages2.add(new LanguageItem("Latin", R.string.language_Latin, "la"));
        languages2.add(new LanguageItem("Latvian", R.string.language_Latvian, "lv"));
        languages2.add(new LanguageItem("Lithuanian", R.string.language_Lithuanian, "lt"));
        languages2.add(new LanguageItem("Luxembourgish", R.string.language_Luxembourgish, "lb"));
        languages2.add(new LanguageItem("Macedonian", R.string.language_Macedonian, "mk"));
        languages2.add(new LanguageItem("Malagasy", R.string.language_Malagasy, "mg"));
        languages2.add(new LanguageItem("Malay", R.string.language_Malay, "ms"));
        languages2.add(new LanguageItem("Malayalam", R.string.language_Malayalam, "ml"));
        languages2.add(new LanguageItem("Maltese", R.string.language_Maltese, "mt"));
        languages2.add(new LanguageItem("Maori", R.string.language_Maori, "mi"));
        languages2.add(new LanguageItem("Marathi", R.string.language_Marathi, "mr"));
        languages2.add(new LanguageItem("Mongolian ", R.string.language_Mongolian, "mn"));
        languages2.add(new LanguageItem("Burmese", R.string.language_Burmese, "my"));
        languages2.add(new LanguageItem("Nepali", R.string.language_Nepali, "ne"));
        languages2.add(new LanguageItem("Norwegian", R.string.language_Norwegian, "no"));
        languages2.add(new LanguageItem("Nyanja", R.string.language_Nyanja, "ny"));
        languages2.add(new LanguageItem("Oriya", R.string.language_Oriya, "or"));
        languages2.add(new LanguageItem("Pashto", R.string.language_Pashto, "ps"));
        languages2.add(new LanguageItem("Persian", R.string.language_Persian, "fa"));
        languages2.add(new LanguageItem("Polish", R.string.language_Polish, "pl"));
        languages2.add(new LanguageItem("Portuguese", R.string.language_Portuguese, "pt"));
        languages2.add(new LanguageItem("Punjabi", R.string.language_Punjabi, "pa"));
        languages2.add(new LanguageItem("Romanian", R.string.language_Romanian, "ro"));
        languages2.add(new LanguageItem("Russian", R.string.language_Russian, "ru"));
        languages2.add(new LanguageItem("Samoan", R.string.language_Samoan, "sm"));
        languages2.add(new LanguageItem("Scots", R.string.language_Scots, "gd"));
        languages2.add(new LanguageItem("Serbian", R.string.language_Serbian, "sr"));
        languages2.add(new LanguageItem("Shona", R.string.language_Shona, "sn"));
        languages2.add(new LanguageItem("Sindhi", R.string.language_Sindhi, "sd"));
        languages2.add(new LanguageItem("Sinhala", R.string.language_Sinhala, "si"));
        languages2.add(new LanguageItem("Slovak", R.string.language_Slovak, "sk"));
        languages2.add(new LanguageItem("Slovenian", R.string.language_Slovenian, "sl"));
        languages2.add(new LanguageItem("Somali", R.string.language_Somali, "so"));
        languages2.add(new LanguageItem("Spanish", R.string.language_Spanish, "es"));
        languages2.add(new LanguageItem("Sundanese", R.string.language_Sundanese, "su"));
        languages2.add(new LanguageItem("Swahili", R.string.language_Swahili, "sw"));
        languages2.add(new LanguageItem("Swedish", R.string.language_Swedish, "sv"));
        languages2.add(new LanguageItem("Filipino", R.string.language_Filipino, "tl"));
        languages2.add(new LanguageItem("Tajik", R.string.language_Tajik, "tg"));
        languages2.add(new LanguageItem("Tamil", R.string.language_Tamil, "ta"));
        languages2.add(new LanguageItem("Tatar", R.string.language_Tatar, "tt"));
        languages2.add(new LanguageItem("Telugu", R.string.language_Telugu, "te"));
        languages2.add(new LanguageItem("Thai", R.string.language_Thai, "th"));
        languages2.add(new LanguageItem("Turkish", R.string.language_Turkish, "tr"));
        languages2.add(new LanguageItem("Turkmen", R.string.language_Turkmen, "tk"));
        languages2.add(new LanguageItem("Ukrainian", R.string.language_Ukrainian, "uk"));
        languages2.add(new LanguageItem("Urdu", R.string.language_Urdu, "ur"));
        languages2.add(new LanguageItem("Uyghur", R.string.language_Uyghur, "ug"));
        languages2.add(new LanguageItem("Uzbek ", R.string.language_Uzbek, "uz"));
        languages2.add(new LanguageItem("Vietnamese", R.string.language_Vietnamese, "vi"));
        languages2.add(new LanguageItem("Welsh", R.string.language_Welsh, "cy"));
        languages2.add(new LanguageItem("Xhosa", R.string.language_Xhosa, "xh"));
        languages2.add(new LanguageItem("Yiddish", R.string.language_Yiddish, "yi"));
        languages2.add(new LanguageItem("Yoruba", R.string.language_Yoruba, "yo"));
        languages2.add(new LanguageItem("Zulu", R.string.language_Zulu, "zu"));
    }

    /**
     * The list is built lazily on the first call. Every later call returns the same list object,
     * so a change made by one caller is seen by all later callers.
     */
    @Override
    public List<LanguageItem> getLanguages() {
        if (languages2==null){
            initLanguages();
        }
        return languages2;
    }

    /**
     * Nothing to release; this translator holds no connection or player.
     */
    @Override
    public void close() {

    }

    @Override
    public String getName() {
        return languages.getString(R.string.tranlsate_type_google);
    }

    /**
     * Constant id for this translator; every instance reports 19.
     */
    @Override
    public int getType() {
        return 19;
    }

    /**
     * fromCode is not used. The target is set only when findLanguage(toCode, false) returns an
     * item, and it is that item's code rather than toCode itself. With no match the request
     * carries the text only.
     */
    public BaseReq buildRequest(String text, String fromCode, String toCode) {
        PlusTranslateReq req=new PlusTranslateReq();
        LanguageItem byName = findLanguage(toCode,false);
        if (byName!=null){
            req.setTarget(byName.getCode());
        }
        req.setText(text);
        return req;
    }

    /**
     * A null callback or a null item returns without calling anything, so the caller gets no
     * signal in those cases. Batch items are always handled by translateOffline with the stored
     * Context.
     */
    @Override
    public void translate(TranslateItem item, TranslateCallback callback) {
        if (callback==null){
            return;
        }
        if (item==null){
            return;
        }
        if (item instanceof BatchTranslateItem){
            BatchTranslateItem item1 = (BatchTranslateItem) item;
            fallbackTranslate(languages,item1,callback);
            return;
        }
        translateRemote(item,callback);
    }

    /**
     * Empty or null text is reported straight back through onResult. No result is set and no
     * request is made.
     */
    public void translateRemote(TranslateItem value, TranslateCallback listener) {
        if (TextUtils.isEmpty(value.getSourceText())) {
            listener.onSuccess(value,false);
            return;
        }

        GoogleTranslator5 translator=this;
        // observeForever is not bound to a lifecycle, so this lambda runs whenever the response
        // arrives, whatever state any screen is in.
        TranslateClient.getInstance().request(languages, buildRequest(value.getSourceText(),value.getSourceLanguage(),value.getTargetLanguage())).observeForever(res->{
            // Only code 0 with non-null translations counts as success. A null response, any other
            // code, or missing translations all end in translateOffline below.
            if (res!=null && res.getCode()==0){
                if (res.getTranslations() != null) {
                    // The translation is stored on the same item that was passed in, so the
                    // listener reads it from that item in onResult.
                    value.setResultText(res.getTranslations().getTranslation());
                    listener.onSuccess(value,false);
                    return;
                }
            }
            translator.fallbackTranslate(languages,value,listener);
        });

    }
}
