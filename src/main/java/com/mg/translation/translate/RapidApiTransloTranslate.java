/*
 * Translates OCR text blocks from an image, or a single string, through a remote translation
 * service reached via TranslateRepository, writing results back for the caller's
 * TranslateListener. Both translate entry points first check
 * TranslateUtils.getRapidTransloApiState. When that check fails, or the response is unusable, they
 * hand off to the inherited errorDeal or errorListDeal with engine id 12. The image path sends
 * every block in one JSON batch built by createJsonBaseReq and maps the answers back by index. The
 * string path sends a TransloTranslateReq from createBaseReq. Language codes for both paths come
 * from getSelectLanguageVO, and getSupportLanguage builds its list lazily on first use.
 */
package com.mg.translation.translate;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.Observer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.app.base.Logger;
import com.mg.base.http.http.req.BaseReq;
import com.mg.chat.R;
import com.mg.translation.http.req.TransloTranslateReq;
import com.mg.translation.http.tranlsate.TranslateRepository;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.BaseTranslateControl;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.TransloJsonTranslateResult;
import com.mg.translation.translate.vo.TransloTranslateResult;
import com.mg.translation.utils.TranslateUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Engine for one remote translation API; the base class supplies getSelectLanguageVO and the
 * errorDeal/errorListDeal fallbacks it relies on.
 */
public class RapidApiTransloTranslate extends BaseTranslateControl {

    /**
     * Used for the API-state checks, repository calls, error fallbacks and the display-name string
     * lookup.
     */
    private final Context mContext;
    /**
     * Stays null until the first getSupportLanguage call fills it, then is reused on every later
     * call.
     */
    private List<LanguageVO> mDestLanguageList;
    /**
     * Created once in the constructor and shared by both translate overloads, so each call issues
     * its own request through the same repository.
     */
    private TranslateRepository mTranslateRepository;

    public RapidApiTransloTranslate(Context context) {
        mContext = context;
        mTranslateRepository = new TranslateRepository();
    }
    /**
     * Returns the same id 12 that every errorDeal and errorListDeal call in this class passes, so
     * the fallback handlers see which engine failed.
     */
    @Override
    public int getTranslateType() {
        return 12;
    }

    /**
     * Mutates the caller's results list in place by setting each block's destination string, then
     * returns that same list through onSuccess. The method is synchronized, but the response
     * arrives in the observer callback, which may run after the lock is released.
     */
    @Override
    public synchronized void translate(final Bitmap bitmap,
                                       final String sourceCountry,
                                       final String toCountry,
                                       final List<OcrResultVO> results,
                                       final int translateType,
                                       final int padding,
                                       final TranslateListener translateListener) {
        // Skips the network entirely when the API state check fails and passes every original
        // argument on, so the fallback can retry the same blocks with the same bitmap and padding.
        if (!TranslateUtils.getRapidTransloApiState(mContext)) {
            errorListDeal(mContext,12, bitmap, sourceCountry, toCountry, results, translateType, padding, translateListener);
            return;
        }

        // The whole batch goes out as one JSON string, and the answer comes back through LiveData.
        // observeForever keeps the observer attached regardless of any lifecycle, so onChanged
        // runs for each value the returned LiveData emits.
        mTranslateRepository.transloJsonTranslate(mContext, createJsonBaseReq(results, sourceCountry, toCountry)).observeForever(new Observer<TransloJsonTranslateResult>() {
            @Override
            public void onChanged(TransloJsonTranslateResult result) {

                // A null result and a result whose isOk is false are handled alike and both go to
                // the list fallback.
                if(result != null && result.isOk()) {
                    List<TransloJsonTranslateResult.TransloResult> batch_translations = result.getBatch_translations();
                    // An empty or missing batch counts as a failure even when the response reports
                    // ok, because no block could be filled.
                    if(batch_translations == null || batch_translations.size()==0) {
                        errorListDeal(mContext,12, bitmap, sourceCountry, toCountry, results, translateType, padding, translateListener);
                    } else {
                        int size = batch_translations.size();
                        // Translations are matched to the OCR blocks by position
                        if(size == results.size()) {
                            // Example: three blocks sent and three translations returned, so
                            // translation 0 goes to block 0, 1 to block 1 and 2 to block 2.
                            for(int i=0;i<size;i++) {
                                TransloJsonTranslateResult.TransloResult result1 = batch_translations.get(i);

                                // A null entry is skipped, so that block keeps whatever
                                // destination string it already had while the rest of the batch
                                // still succeeds.
                                if (result1 != null) {
                                    String text = result1.getText();

                                    OcrResultVO ocrResultVO = results.get(i);
                                    ocrResultVO.setDestStr(text);
                                }
                            }

                            // Reports success with the mutated list, the original bitmap, type and
                            // padding; the string argument is null because the text lives inside
                            // each block.
                            translateListener.onSuccess(results, null, 0, bitmap, translateType, padding, false);
                        } else {
                            // Any count mismatch abandons the whole batch. For example, two
                            // translations for three blocks leaves no block set and calls the
                            // fallback, since index matching would be unreliable.
                            errorListDeal(mContext,12, bitmap, sourceCountry, toCountry, results, translateType, padding, translateListener);
                        }
                    }
                } else {
                    errorListDeal(mContext,12, bitmap, sourceCountry, toCountry, results, translateType, padding, translateListener);
                }
            }
        });
    }

    /**
     * Builds a JSON array with one object per OCR block, in list order, which is what lets the
     * response be matched back by index. Example: blocks "Hello" and "World" with lookups giving
     * codes en and fr produce
     * [{"text":"Hello","from":"en","to":"fr"},{"text":"World","from":"en","to":"fr"}]. An empty
     * results list yields "[]". Unlike createBaseReq, the text is not URL-encoded here.
     */
    public String createJsonBaseReq(List<OcrResultVO> results, String sourceCountry, String toCountry) {
        LanguageVO destLanguageVO = getSelectLanguageVO(toCountry, false);
        LanguageVO sourceLanguageVO = getSelectLanguageVO(sourceCountry, false);

        // If the source lookup finds no language, from keeps its initial value and is still sent
        // on every element.
        String from = "";
        if(sourceLanguageVO != null) {
            from = sourceLanguageVO.getValue();
        }
        Logger.e("==toCountry="+toCountry);
        // Same rule for the target: an unmatched toCountry leaves to at its initial value.
        String to = "";
        if(destLanguageVO != null) {
            to = destLanguageVO.getValue();
        }


        JsonArray array = new JsonArray();
        for (OcrResultVO result : results) {
            JsonObject object = new JsonObject();
            String text = result.getSourceStr();
            // The source and target codes are repeated on every element, so every block in a batch
            // shares one language pair.
            object.addProperty("text", text);
            object.addProperty("from", from);
            object.addProperty("to", to);
            array.add(object);
        }

        String json = array.toString();
        return json;
    }

    /**
     * Single-string path. It has no bitmap or block list, so success carries only the translated
     * text, and the list, bitmap, type and padding arguments are null or zero.
     */
    @Override
    public void translate(final String content,
                          final String sourceCountry,
                          final String toCountry,
                          final TranslateListener translateListener) {

        // Same API-state gate as the batch path, but it falls back through errorDeal with the
        // original content and languages.
        if (!TranslateUtils.getRapidTransloApiState(mContext)) {
            errorDeal(mContext,12, content, sourceCountry, toCountry, translateListener);
            return;
        }

        // The request object comes from createBaseReq, so the text reaching the repository is
        // already URL-encoded.
        mTranslateRepository.transloTranslate(mContext,createBaseReq(content, sourceCountry, toCountry)).observeForever(new Observer<TransloTranslateResult>() {
            @Override
            public void onChanged(TransloTranslateResult result) {
                // A missing or not-ok result goes to the fallback; otherwise translated_text is
                // passed on as-is, even if it is empty.
                if(result == null || !result.isOk()) {
                    errorDeal(mContext,12, content, sourceCountry, toCountry, translateListener);
                } else {
                    translateListener.onSuccess(null, result.getTranslated_text(), 0, null, 0, 0, false);

                }
            }
        });
    }

    /**
     * Lazily builds the list on the first call and returns the same list instance afterwards, so
     * callers share one list.
     */
    @Override
    public List<LanguageVO> getSupportLanguage() {
        if(mDestLanguageList == null) {
            initLanguage();
        }
        return mDestLanguageList;
    }

    /**
     * Fills the list with display name, string resource and a two-letter ISO 639-1 code for each
     * language. The first group is added with the three-argument constructor, except Filipino; the
     * later entries pass false as a fourth argument. Order here is the order callers receive: su
     * through zh first, then af through sr.
     */
    private void initLanguage() {
        mDestLanguageList = new ArrayList<>();
        mDestLanguageList.add(new LanguageVO("Sundanese",         R.string.language_Sundanese,"su"));
        mDestLanguageList.add(new LanguageVO("Swedish",        R.string.language_Swedish,"sv"));

        mDestLanguageList.add(new LanguageVO("Swahili",         R.string.language_Swahili,"sw"));
        mDestLanguageList.add(new LanguageVO("Tamil",         R.string.language_Tamil,"ta"));
        mDestLanguageList.add(new LanguageVO("Telugu",         R.string.language_Telugu,"te"));
        mDestLanguageList.add(new LanguageVO("Tajik",         R.string.language_Tajik,"tg"));
        mDestLanguageList.add(new LanguageVO("Thai",         R.string.language_Thai,"th"));
        mDestLanguageList.add(new LanguageVO("Turkmen",         R.string.language_Turkmen,"tk"));
        mDestLanguageList.add(new LanguageVO(  "Filipino",        R.string.language_Filipino, "tl", false));
        mDestLanguageList.add(new LanguageVO("Turkish",         R.string.language_Turkish,"tr"));
        mDestLanguageList.add(new LanguageVO("Tatar",         R.string.language_Tatar,"tt"));
        mDestLanguageList.add(new LanguageVO("Uyghur",         R.string.language_Uyghur,"ug"));
        mDestLanguageList.add(new LanguageVO("Ukrainian",         R.string.language_Ukrainian,"uk"));
        mDestLanguageList.add(new LanguageVO("Urdu",         R.string.language_Urdu,"ur"));
        mDestLanguageList.add(new LanguageVO("Uzbek ",         R.string.language_Uzbek,"uz"));
        mDestLanguageList.add(new LanguageVO("Vietnamese",         R.string.language_Vietnamese,"vi"));
        mDestLanguageList.add(new LanguageVO("Xhosa",         R.string.language_Xhosa,"xh"));
        mDestLanguageList.add(new LanguageVO("Yiddish",         R.string.language_Yiddish,"yi"));
        mDestLanguageList.add(new LanguageVO("Yoruba",         R.string.language_Yoruba,"yo"));
        mDestLanguageList.add(new LanguageVO("Chinese",         R.string.language_Chinese,"zh"));



        mDestLanguageList.add(new LanguageVO(  "Afrikaans",        R.string.language_Afrikaans, "af"));
        mDestLanguageList.add(new LanguageVO(   "Amharic",       R.string.language_Amharic, "am"));
        mDestLanguageList.add(new LanguageVO(    "Arabic",      R.string.language_Arabic, "ar"));
        mDestLanguageList.add(new LanguageVO(    "Azeerbaijani",      R.string.language_Azeerbaijani, "az", false));
        mDestLanguageList.add(new LanguageVO(     "Belarusian",    R.string.language_Belarusian, "be", false));
        mDestLanguageList.add(new LanguageVO(    "Bulgarian",       R.string.language_Bulgarian, "bg", false));
        mDestLanguageList.add(new LanguageVO(    "Bengali",       R.string.language_Bengali, "bn", false));
        mDestLanguageList.add(new LanguageVO(    "Bosnian",       R.string.language_Bosnian, "bs", false));
        mDestLanguageList.add(new LanguageVO(    "Catalan",       R.string.language_Catalan, "ca", false));
        mDestLanguageList.add(new LanguageVO(    "Corsican",       R.string.language_Corsican, "co", false));
        mDestLanguageList.add(new LanguageVO(     "Czech",        R.string.language_Czech, "cs", false));
        mDestLanguageList.add(new LanguageVO(     "Welsh",        R.string.language_Welsh, "cy", false));
        mDestLanguageList.add(new LanguageVO(    "Danish",       R.string.language_Danish, "da", false));
        mDestLanguageList.add(new LanguageVO(    "German",       R.string.language_German, "de", false));

        mDestLanguageList.add(new LanguageVO(   "Greek",    R.string.language_Greek,       "el", false));
        mDestLanguageList.add(new LanguageVO("English",       R.string.language_English,    "en", false));
        mDestLanguageList.add(new LanguageVO(  "Esperanto ",   R.string.language_Esperanto ,    "eo", false));
        mDestLanguageList.add(new LanguageVO(     "Spanish",         R.string.language_Spanish,   "es", false));
        mDestLanguageList.add(new LanguageVO(   "Estonian",    R.string.language_Estonian,       "et", false));
        mDestLanguageList.add(new LanguageVO(  "Basque ",   R.string.language_Basque ,    "eu", false));
        mDestLanguageList.add(new LanguageVO(  "Persian",   R.string.language_Persian ,    "fa", false));
        mDestLanguageList.add(new LanguageVO(  "Finnish",   R.string.language_Finnish ,    "fi", false));
        mDestLanguageList.add(new LanguageVO(    "French",         R.string.language_French,  "fr", false));
        mDestLanguageList.add(new LanguageVO( "Frisian",           R.string.language_Frisian,  "fy", false));
        mDestLanguageList.add(new LanguageVO(     "irish",        R.string.language_Irish, "ga", false));
        mDestLanguageList.add(new LanguageVO(     "Gaelic",        R.string.language_Gaelic, "gd", false));
        mDestLanguageList.add(new LanguageVO(    "Galician",       R.string.language_Galician, "gl", false));
        mDestLanguageList.add(new LanguageVO(    "Gujarati",       R.string.language_Gujarati, "gu", false));
        mDestLanguageList.add(new LanguageVO(    "Hausa",        R.string.language_Hausa, "ha", false));
        mDestLanguageList.add(new LanguageVO(    "Hebrew",        R.string.language_Hebrew, "he", false));
        mDestLanguageList.add(new LanguageVO(    "Hindi",        R.string.language_Hindi, "hi", false));
        mDestLanguageList.add(new LanguageVO(    "Croatian",        R.string.language_Croatian, "hr", false));
        mDestLanguageList.add(new LanguageVO(    "Haitian",        R.string.language_Haitian, "ht", false));
        mDestLanguageList.add(new LanguageVO(    "Hungarian",       R.string.language_Hungarian, "hu", false));
        mDestLanguageList.add(new LanguageVO(    "Armenian",       R.string.language_Armenian, "hy", false));
        mDestLanguageList.add(new LanguageVO(    "Indonesian",       R.string.language_Indonesian, "id", false));
        mDestLanguageList.add(new LanguageVO(    "Igbo",       R.string.language_Igbo, "ig", false));
        mDestLanguageList.add(new LanguageVO(    "Icelandic",       R.string.language_Icelandic, "is", false));
        mDestLanguageList.add(new LanguageVO(    "Italian",        R.string.language_Italian, "it", false));
        mDestLanguageList.add(new LanguageVO(    "Japanese",       R.string.language_Japanese, "ja", false));
        mDestLanguageList.add(new LanguageVO(    "Javanese",       R.string.language_Javanese, "jv", false));
        mDestLanguageList.add(new LanguageVO(    "Georgian",       R.string.language_Georgian, "ka", false));
        mDestLanguageList.add(new LanguageVO(    "Kazakh",       R.string.language_Kazakh, "kk", false));
        mDestLanguageList.add(new LanguageVO(    "Khmer",       R.string.language_Khmer, "km", false));
        mDestLanguageList.add(new LanguageVO(    "Kannada",       R.string.language_Kannada, "kn", false));
        mDestLanguageList.add(new LanguageVO(    "Korean",       R.string.language_Korean, "ko", false));
        mDestLanguageList.add(new LanguageVO(    "Kurdish",       R.string.language_Kurdish, "ku", false));
        mDestLanguageList.add(new LanguageVO(  "Kyrgyz",     R.string.language_Kyrgyz,  "ky", false));
        mDestLanguageList.add(new LanguageVO(  "Latin",     R.string.language_Latin,  "la", false));
        mDestLanguageList.add(new LanguageVO(    "Luxembourgish",       R.string.language_Luxembourgish, "lb", false));
        mDestLanguageList.add(new LanguageVO(    "Lao",       R.string.language_Lao, "lo", false));
        mDestLanguageList.add(new LanguageVO(    "Lithuanian",       R.string.language_Lithuanian, "lt", false));
        mDestLanguageList.add(new LanguageVO(    "Latvian",       R.string.language_Latvian, "lv", false));
        mDestLanguageList.add(new LanguageVO(    "Maori",       R.string.language_Maori, "mi", false));
        mDestLanguageList.add(new LanguageVO(    "Macedonian",       R.string.language_Macedonian, "mk", false));
        mDestLanguageList.add(new LanguageVO(    "Malayalam",       R.string.language_Malayalam, "ml", false));


        mDestLanguageList.add(new LanguageVO("Mongolian " ,        R.string.language_Mongolian, "mn", false));
        mDestLanguageList.add(new LanguageVO(    "Marathi",         R.string.language_Marathi, "mr", false));
        mDestLanguageList.add(new LanguageVO(    "Malay",       R.string.language_Malay, "ms", false));
        mDestLanguageList.add(new LanguageVO(    "Maltese",         R.string.language_Maltese, "mt", false));
        mDestLanguageList.add(new LanguageVO(    "Burmese",         R.string.language_Burmese, "my", false));
        mDestLanguageList.add(new LanguageVO(    "Nepali",         R.string.language_Nepali, "ne", false));
        mDestLanguageList.add(new LanguageVO(  "Dutch",     R.string.language_Dutch,  "nl", false));
        mDestLanguageList.add(new LanguageVO("Norwegian",          R.string.language_Norwegian,    "no", false));
        mDestLanguageList.add(new LanguageVO(    "Chichewa",         R.string.language_Chichewa, "ny", false));
        mDestLanguageList.add(new LanguageVO(    "Oriya",       R.string.language_Oriya, "or", false));
        mDestLanguageList.add(new LanguageVO(    "Punjabi",       R.string.language_Punjabi, "pa", false));
        mDestLanguageList.add(new LanguageVO(    "Polish",       R.string.language_Polish, "pl", false));
        mDestLanguageList.add(new LanguageVO(    "Pashto",       R.string.language_Pashto, "ps", false));
        mDestLanguageList.add(new LanguageVO(    "Portuguese",       R.string.language_Portuguese, "pt", false));
        mDestLanguageList.add(new LanguageVO(    "Romanian",       R.string.language_Romanian, "ro", false));
        mDestLanguageList.add(new LanguageVO(    "Russian",       R.string.language_Russian, "ru", false));

        mDestLanguageList.add(new LanguageVO(     "Kinyarwanda",      R.string.language_Kinyarwanda, "rw", false));


        mDestLanguageList.add(new LanguageVO(    "Sindhi",         R.string.language_Sindhi, "sd", false));
        mDestLanguageList.add(new LanguageVO(  "Sinhala",     R.string.language_Sinhala,  "si", false));
        mDestLanguageList.add(new LanguageVO(  "Slovak",     R.string.language_Slovak,  "sk", false));
        mDestLanguageList.add(new LanguageVO(  "Slovenian",     R.string.language_Slovenian,  "sl", false));
        mDestLanguageList.add(new LanguageVO(  "Samoan",     R.string.language_Samoan,  "sm", false));
        mDestLanguageList.add(new LanguageVO(  "Somali",     R.string.language_Somali,  "so", false));
        mDestLanguageList.add(new LanguageVO(  "Serbian",     R.string.language_Serbian,  "sr", false));

    }

    /**
     * The name is read from a string resource on each call, so it follows the current resource
     * configuration.
     */
    @Override
    public String getTranslateTypeName() {
        return mContext.getString(R.string.tranlsate_type_google);
    }

    /**
     * Builds the single-text request. from and to are set only when getSelectLanguageVO finds a
     * match; otherwise the request keeps whatever defaults TransloTranslateReq has.
     */
    @Override
    public BaseReq createBaseReq(String content, String sourceLanguage, String destLanguage) {

        TransloTranslateReq transloTranslateReq = new TransloTranslateReq();
        LanguageVO destLanguageVO = getSelectLanguageVO(destLanguage, false);
        LanguageVO sourceLanguageVO = getSelectLanguageVO(sourceLanguage, false);


        if(sourceLanguageVO != null) {
            transloTranslateReq.setFrom(sourceLanguageVO.getValue());
        }
        Logger.e("==toCountry="+destLanguage);
        if(destLanguageVO != null) {
            transloTranslateReq.setTo(destLanguageVO.getValue());
        }
        try {
            // Encodes the text as application/x-www-form-urlencoded UTF-8. For example, "a b&c"
            // becomes "a+b%26c".
            String s = URLEncoder.encode(content, "UTF-8");
            transloTranslateReq.setText(s);
        } catch (UnsupportedEncodingException e) {
            // If UTF-8 encoding is reported unsupported, the raw text is sent instead, so the
            // request is still built.
            transloTranslateReq.setText(content);
            e.printStackTrace();
        }


        return transloTranslateReq;
    }


    /**
     * Does nothing for this engine; no cleanup is done for the repository or any observers.
     */
    @Override
    public void close() {

    }

}
