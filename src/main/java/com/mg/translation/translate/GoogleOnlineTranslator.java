/*
 * Translates plain text and OCR result blocks through TranslateClient, using its single call for
 * one string and its batch call for several. translate sends a BatchTranslateItem to
 * translateOcrResults and any other item to translateText. Both build the request with
 * buildRequest, which resolves the target language through findLanguage against the list from
 * loadLanguages. Replies arrive through LiveData observers: on success the item is filled in and
 * passed to callback.onSuccess, and on a failed or unusable reply the same item goes to
 * fallbackTranslate. The language list is built on the first getLanguages call and then kept in a
 * field.
 */
package com.mg.translation.translate;

import android.content.Context;
import android.text.TextUtils;

import com.mg.base.http.http.req.BaseReq;
import com.mg.translation.R;
import com.mg.translation.http.req.HeBingBingTranslateReq;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.utils.TranslateUtils;

import translator.TranslatorBase;
import translator.TranslateItem;
import translator.BatchTranslateItem;
import translator.TranslateCallback;
import language.LanguageItem;
import com.mg.translation.http.tranlsate.TranslateClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Google在线翻译器
 */
public class GoogleOnlineTranslator extends TranslatorBase {
    private final Context context;
    /**
     * Null until the first getLanguages call; loadLanguages assigns a new list every time it runs.
     */
    private List<LanguageItem> languages;

    public GoogleOnlineTranslator(Context context) {
        this.context = context;
    }

    /**
     * Adds entries in display order. Each entry takes an English key, a string resource for the
     * on-screen label and a short language code. The codes are passed through exactly as written
     * here, including forms such as iw, jw, zh-CN and mni-Mtei, so editing one changes what
     * lookups can match.
     */
    private void loadLanguages() {
        languages = new ArrayList<>();

        languages.add(new LanguageItem("Afrikaans",R.string.language_Afrikaans,"af"));
        languages.add(new LanguageItem("Albanian",R.string.language_Albanian,"sq"));
        languages.add(new LanguageItem("Amharic",R.string.language_Amharic,"am"));
        languages.add(new LanguageItem("Arabic",R.string.language_Arabic,"ar"));
        languages.add(new LanguageItem("Armenian",R.string.language_Armenian,"hy"));
        languages.add(new LanguageItem("Assamese",R.string.language_Assamese,"as"));
        languages.add(new LanguageItem("Aymara",R.string.language_Aymara,"ay"));
        languages.add(new LanguageItem("Azerbaijani",R.string.language_Azerbaijani,"az"));
        languages.add(new LanguageItem("Bambara",R.string.language_Bambara,"bm"));
        languages.add(new LanguageItem("Basque ",R.string.language_Basque,"eu"));
        languages.add(new LanguageItem("Belarusian",R.string.language_Belarusian,"be"));
        languages.add(new LanguageItem("Bengali",R.string.language_Bengali,"bn"));
        languages.add(new LanguageItem("Bhojpuri",R.string.language_Bhojpuri,"bho"));
        languages.add(new LanguageItem("Bosnian",R.string.language_Bosnian,"bs"));
        languages.add(new LanguageItem("Bulgaria",R.string.language_Bulgarian,"bg"));
        languages.add(new LanguageItem("Catalan",R.string.language_Catalan,"ca"));
        languages.add(new LanguageItem("Cebuano",R.string.language_Cebuano,"ceb"));
        // Chinese is split by region suffix: zh-CN here and zh-TW on the next entry, so each has
        // its own code.
        languages.add(new LanguageItem("Chinese",R.string.language_Chinese,"zh-CN"));
        languages.add(new LanguageItem("Traditional_Chinese",R.string.language_Traditional_Chinese,"zh-TW"));
        languages.add(new LanguageItem("Corsican",R.string.language_Corsican,"co"));
        languages.add(new LanguageItem("Croatian",R.string.language_Croatian,"hr"));
        languages.add(new LanguageItem("Czech",R.string.language_Czech,"cs"));
        languages.add(new LanguageItem("Danish",R.string.language_Danish,"da"));
        languages.add(new LanguageItem("Dhivehi",R.string.language_Dhivehi,"dv"));
        languages.add(new LanguageItem("Dogri",R.string.language_Dogri,"doi"));
        languages.add(new LanguageItem("Dutch",R.string.language_Dutch,"nl"));
        languages.add(new LanguageItem("English",R.string.language_English,"en"));
        languages.add(new LanguageItem("Esperanto ",R.string.language_Esperanto,"eo"));
        languages.add(new LanguageItem("Estonian",R.string.language_Estonian,"et"));
        languages.add(new LanguageItem("Ewe",R.string.language_Ewe,"ee"));
        languages.add(new LanguageItem("Filipino",R.string.language_Filipino,"tl"));
        languages.add(new LanguageItem("Finnish",R.string.language_Finnish,"fi"));
        languages.add(new LanguageItem("French",R.string.language_French,"fr"));
        languages.add(new LanguageItem("Frisian",R.string.language_Frisian,"fy"));
        languages.add(new LanguageItem("Galician",R.string.language_Galician,"gl"));
        languages.add(new LanguageItem("Georgian",R.string.language_Georgian,"ka"));
        languages.add(new LanguageItem("German",R.string.language_German,"de"));
        languages.add(new LanguageItem("Greek",R.string.language_Greek,"el"));
        languages.add(new LanguageItem("Guarani",R.string.language_Guarani,"gn"));
        languages.add(new LanguageItem("Gujarati",R.string.language_Gujarati,"gu"));
        languages.add(new LanguageItem("Haitian",R.string.language_Haitian,"ht"));
        languages.add(new LanguageItem("Hausa",R.string.language_Hausa,"ha"));
        languages.add(new LanguageItem("Hawaiian",R.string.language_Hawaiian,"haw"));
        languages.add(new LanguageItem("Hebrew",R.string.language_Hebrew,"iw"));
        languages.add(new LanguageItem("Hindi",R.string.language_Hindi,"hi"));
        languages.add(new LanguageItem("Hmong",R.string.language_Hmong,"hmn"));
        languages.add(new LanguageItem("Hungarian",R.string.language_Hungarian,"hu"));
        languages.add(new LanguageItem("Icelandic",R.string.language_Icelandic,"is"));
        languages.add(new LanguageItem("Igbo",R.string.language_Igbo,"ig"));
        languages.add(new LanguageItem("Ilocano",R.string.language_Ilocano,"ilo"));
        languages.add(new LanguageItem("Indonesian",R.string.language_Indonesian,"id"));
        languages.add(new LanguageItem("irish",R.string.language_Irish,"ga"));
        languages.add(new LanguageItem("Italian",R.string.language_Italian,"it"));
        languages.add(new LanguageItem("Japanese",R.string.language_Japanese,"ja"));
        languages.add(new LanguageItem("Javanese",R.string.language_Javanese,"jw"));
        languages.add(new LanguageItem("Kannada",R.string.language_Kannada,"kn"));
        languages.add(new LanguageItem("Kazakh",R.string.language_Kazakh,"kk"));
        languages.add(new LanguageItem("Khmer",R.string.language_Khmer,"km"));
        languages.add(new LanguageItem("Kinyarwanda",R.string.language_Kinyarwanda,"rw"));
        languages.add(new LanguageItem("Konkani",R.string.language_Konkani,"gom"));
        languages.add(new LanguageItem("Korean",R.string.language_Korean,"ko"));
        languages.add(new LanguageItem("Krio",R.string.language_Krio,"kri"));
        languages.add(new LanguageItem("Kurdish",R.string.language_Kurdish,"ku"));
        // Sorani gets its own entry with code ckb, apart from Kurdish with ku just above.
        languages.add(new LanguageItem("Sorani",R.string.language_Sorani,"ckb"));
        languages.add(new LanguageItem("Kyrgyz",R.string.language_Kyrgyz,"ky"));
        languages.add(new LanguageItem("Lao",R.string.language_Lao,"lo"));
        languages.add(new LanguageItem("Latin",R.string.language_Latin,"la"));
        languages.add(new LanguageItem("Latvian",R.string.language_Latvian,"lv"));
        languages.add(new LanguageItem("Lingala",R.string.language_Lingala,"ln"));
        languages.add(new LanguageItem("Lithuanian",R.string.language_Lithuanian,"lt"));
        languages.add(new LanguageItem("Luganda",R.string.language_Luganda,"lg"));
        languages.add(new LanguageItem("Luxembourgish",R.string.language_Luxembourgish,"lb"));
        languages.add(new LanguageItem("Macedonian",R.string.language_Macedonian,"mk"));
        languages.add(new LanguageItem("Maithili",R.string.language_Maithili,"mai"));
        languages.add(new LanguageItem("Malagasy",R.string.language_Malagasy,"mg"));
        languages.add(new LanguageItem("Malay",R.string.language_Malay,"ms"));
        languages.add(new LanguageItem("Malayalam",R.string.language_Malayalam,"ml"));
        languages.add(new LanguageItem("Maltese",R.string.language_Maltese,"mt"));
        languages.add(new LanguageItem("Maori",R.string.language_Maori,"mi"));
        languages.add(new LanguageItem("Marathi",R.string.language_Marathi,"mr"));
        languages.add(new LanguageItem("Meiteilon",R.string.language_Meiteilon,"mni-Mtei"));
        languages.add(new LanguageItem("Mizo",R.string.language_Mizo,"lus"));
        languages.add(new LanguageItem("Mongolian ",R.string.language_Mongolian,"mn"));
        languages.add(new LanguageItem("Burmese",R.string.language_Burmese,"my"));
        languages.add(new LanguageItem("Nepali",R.string.language_Nepali,"ne"));
        languages.add(new LanguageItem("Norwegian",R.string.language_Norwegian,"no"));
        languages.add(new LanguageItem("Oriya",R.string.language_Oriya,"or"));
        languages.add(new LanguageItem("Oromo",R.string.language_Oromo,"om"));
        languages.add(new LanguageItem("Pashto",R.string.language_Pashto,"ps"));
        languages.add(new LanguageItem("Persian",R.string.language_Persian,"fa"));
        languages.add(new LanguageItem("Polish",R.string.language_Polish,"pl"));
        languages.add(new LanguageItem("Portuguese",R.string.language_Portuguese,"pt"));
        languages.add(new LanguageItem("Punjabi",R.string.language_Punjabi,"pa"));
        languages.add(new LanguageItem("Quechua",R.string.language_Quechua,"qu"));
        languages.add(new LanguageItem("Romanian",R.string.language_Romanian,"ro"));
        languages.add(new LanguageItem("Russian",R.string.language_Russian,"ru"));
        languages.add(new LanguageItem("Samoan",R.string.language_Samoan,"sm"));
        languages.add(new LanguageItem("Sanskrit",R.string.language_Sanskrit,"sa"));
        languages.add(new LanguageItem("Gaelic",R.string.language_Gaelic,"gd"));
        languages.add(new LanguageItem("Sepedi",R.string.language_Sepedi,"nso"));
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
        languages.add(new LanguageItem("Tigrinya",R.string.language_Tigrinya,"ti"));
        languages.add(new LanguageItem("Tsonga",R.string.language_Tsonga,"ts"));
        languages.add(new LanguageItem("Turkish",R.string.language_Turkish,"tr"));
        languages.add(new LanguageItem("Turkmen",R.string.language_Turkmen,"tk"));
        // Akan sits here out of alphabetical order by English key, so the list is not strictly
        // sorted and should not be searched as if it were.
        languages.add(new LanguageItem("Akan",R.string.language_Akan,"ak"));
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
        // The first call builds the list. Later calls return the same list instance rather than a
        // copy.
        if(languages==null){
            loadLanguages();
        }
        return languages;
    }

    @Override
    public String getName() {
        // The offline Google translator uses this same name resource. Only getType tells the two
        // apart.
        return context.getString(R.string.tranlsate_type_google);
    }

    /**
     * Nothing to release: the only state is the context and the cached language list, and no
     * observer is held in a field.
     */
    @Override
    public void close() {

    }

    /**
     * 18 marks the online translator; the offline translator returns 21 under the same display
     * name.
     */
    @Override
    public int getType() {
        return 18;
    }

    @Override
    public void translate(TranslateItem translateItem, TranslateCallback callback) {
        // A null item or callback ends the call with no callback at all, so the caller gets no
        // success or error.
        if(callback==null||translateItem==null){
            return;
        }
        // Batch items carry OCR blocks whose translations are written back into each block; any
        // other item is translated as one text and stored with setResultText.
        if(translateItem instanceof BatchTranslateItem){
           translateOcrResults((BatchTranslateItem) translateItem,callback);
        }else{
            translateText(translateItem,callback);
        }

    }

    /**
     * Builds the request for both the single and batch calls. lanCode is looked up with
     * findLanguage(lanCode, false). When it matches an entry, that entry's getCode value is set as
     * tl; when it does not, tl is left unset and the request goes out without a target language.
     * The strings go in as given, and the OCR path relies on the reply list coming back in that
     * same order.
     */
    public BaseReq buildRequest(List<String> strs,String lanCode){
        HeBingBingTranslateReq req = new HeBingBingTranslateReq();
        LanguageItem languageItem = findLanguage(lanCode, false);
        if(languageItem!=null){
            req.setTl(languageItem.getCode());
        }
        req.setTexts(strs);
        return req;
    }

    public void translateText(TranslateItem translateItem, TranslateCallback callback) {
        // TextUtils.isEmpty is true for both null and empty text; either way the item is reported
        // as a success at once, unchanged, with no request sent.
        if (TextUtils.isEmpty(translateItem.getSourceText())) {
            callback.onSuccess(translateItem,false);
            return;
        }
        // Sends one string per line. String.split drops trailing empty strings, so "a\nb\n" gives
        // [a, b], while "a\n\nb" keeps the empty middle entry as [a, "", b]. Text with no newline
        // gives one element and takes the single-request branch.
        String [] strArray = translateItem.getSourceText().split("\n");
        List<String> strs = new ArrayList<>();
        Collections.addAll(strs,strArray);
        if(strs.size()==1){
            BaseReq baseReq = buildRequest(strs, translateItem.getTargetLanguage());
            // translateSingle gives a LiveData holding one String result. observeForever ties the
            // observer to no lifecycle, so it runs on each value emitted.
            TranslateClient.getInstance().translateSingle(context,baseReq).observeForever(translateResult -> {
                        if(translateResult!=null&&translateResult.isSuccess()){
                            String texts = translateResult.getTexts();
                            // The reply is trimmed before it is stored. A null or failed result
                            // skips this and goes to fallbackTranslate.
                            translateItem.setResultText(texts.trim());
                            callback.onSuccess(translateItem,false);
                        }else {
                            fallbackTranslate(context, translateItem, callback);
                        }
             });

        }else{

            BaseReq baseReq = buildRequest(strs, translateItem.getTargetLanguage());
            // The batch reply is a list of strings. A null or empty list is treated like a failed
            // call and handed to fallbackTranslate.
            TranslateClient.getInstance().translateBatch(context,baseReq).observeForever(translateResult -> {
                if(translateResult!=null&&translateResult.isSuccess()){
                    List<String> texts = translateResult.getTexts();
                    if(texts==null||texts.size()==0){
                        fallbackTranslate(context, translateItem, callback);
                        return;
                    }
                    // Joins the replies with newlines, and trim then removes the last newline
                    // along with any outer whitespace, so replies x, y, z become "x\ny\nz". Unlike
                    // the OCR path, the number of replies does not have to match the number of
                    // input lines.
                    StringBuilder builder = new StringBuilder();
                    for(String text:texts){
                        builder.append(text);
                        builder.append("\n");
                    }
                    translateItem.setResultText(builder.toString().trim());
                    callback.onSuccess(translateItem,false);
                }else {
                    fallbackTranslate(context, translateItem, callback);
                }
            });
        }
    }


    /**
     * Translates each OCR block's source text, writes the result into that block with setDestStr,
     * then reports the same BatchTranslateItem through onSuccess with true as the second argument.
     * synchronized only covers sending the request. The observers run later, outside the lock, so
     * replies from two calls can still be pending at the same time.
     */
    public synchronized void translateOcrResults(BatchTranslateItem translateItem, TranslateCallback callback) {
        List<OcrResultVO> translateResults = translateItem.getOcrResultList();
        List<String> translateSrcs = TranslateUtils.toSourceStringList(translateResults);
        // The count of source strings, not the count of OCR blocks, decides between the single and
        // batch calls. The checks inside each observer handle the case where the two counts
        // differ.
        if (translateSrcs.size() == 1) {
            BaseReq baseReq = buildRequest(translateSrcs, translateItem.getTargetLanguage());

            TranslateClient.getInstance().translateSingle(context,baseReq).observeForever(translateResult -> {
                if (translateResult!=null&&translateResult.isSuccess()) {
                    String texts = translateResult.getTexts();
                    // The single reply is written only when the OCR list also has exactly one
                    // block. If one source string came with any other block count, there is no
                    // single block to pair it with, so fallbackTranslate takes the item instead.
                    if (translateResults.size() == 1) {
                        translateResults.get(0).setDestStr(texts);
                        TranslateItem translateItemTmp = translateItem;
                        callback.onSuccess(translateItemTmp,true);
                    } else {
                        fallbackTranslate(context, translateItem, callback);
                    }
                } else{
                        // A null or failed single result goes to fallbackTranslate with no block
                        // changed.
                        fallbackTranslate(context, translateItem, callback);
                    }
            });

        } else {

            BaseReq baseReq = buildRequest(translateSrcs, translateItem.getTargetLanguage());
            TranslateClient.getInstance().translateBatch(context,baseReq).observeForever(translateResult -> {
                if (translateResult!=null&&translateResult.isSuccess()) {
                    List<String> texts = translateResult.getTexts();
                    // Replies are paired with blocks by index, so the counts must match. With 3
                    // blocks and 3 replies, block 0 gets reply 0, block 1 gets reply 1 and block 2
                    // gets reply 2. With 3 blocks and 2 replies nothing is written and
                    // fallbackTranslate takes the whole item.
                    int size = texts.size();
                    if (size == translateResults.size()) {
                        for (int i = 0; i < size; i++) {
                            translateResults.get(i).setDestStr(texts.get(i));
                        }
                        TranslateItem translateItemTmp = translateItem;
                        callback.onSuccess(translateItemTmp,true);
                    } else {
                        fallbackTranslate(context, translateItem, callback);
                    }
                }else{
                    // A null or failed batch result also goes to fallbackTranslate, and no block
                    // is changed.
                    fallbackTranslate(context, translateItem, callback);
                }
            });
        }
    }
}
