/*
 * Sends text for translation through TranslateRepository.googleTranslate and passes the result to
 * a TranslateListener, either as one joined string or spread back over a list of OCR lines. Both
 * translate entry points first check mIsRetry or TranslateUtils.getGoogleApiState; if neither
 * holds, they report through the inherited errorDeal or errorListDeal without sending a request.
 * The OCR path joins the line sources with newlines into one request. It then maps the returned
 * segments back to lines by position, by OcrResultVO equality, by substring containment, or by
 * splitting a single segment on newlines. createBaseReq builds each request from the language list
 * that getSupportLanguage fills lazily, plus the device language read once in the constructor.
 */
package com.mg.translation.translate;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.app.base.AppHelper;
import com.app.base.Logger;
import com.app.base.KvStore;
import com.mg.base.http.http.req.BaseReq;
import com.mg.chat.R;
import com.mg.translation.http.req.GoogleTranslateReq;
import com.mg.translation.http.tranlsate.TranslateRepository;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.BaseTranslateControl;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.utils.TranslateUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Implements BaseTranslateControl with type code 2. Each instance keeps its own repository, its
 * own lazily built language list and the device language captured at construction.
 */
public class GoogleTranslate extends BaseTranslateControl {
    /**
     * Used for resources, KvStore, the API-state check and both error helpers, and held for the
     * whole life of the object.
     */
    private final Context mContext;

    /**
     * Null until the first getSupportLanguage call, which builds it; afterwards the same list
     * object is returned.
     */
    private List<LanguageVO> mDestLanguageList;
    /**
     * Lowercased device language, read only in the constructor, so a locale change after
     * construction does not reach later requests.
     */
    private final String mLocalLanguage;
    /**
     * Issues every request this class makes, for both the OCR path and the plain-text path.
     */
    private TranslateRepository mTranslateRepository;

    public GoogleTranslate(Context context) {
        mContext = context;
        mLocalLanguage = mContext.getResources().getConfiguration().locale.getLanguage().toLowerCase();
        mTranslateRepository = new TranslateRepository();
    }



    /**
     * The lock covers only starting the request. The observer may run after this method has
     * returned, so responses from several calls can still be pending at the same time.
     */
    @Override
    public synchronized void translate(final Bitmap baseBitmap, final String sourceName, final String destName,
                          final List<OcrResultVO> resultVOList, final int minTop, final int maxBottom, final TranslateListener translateListener) {
        // When mIsRetry is true the API-state check is skipped. When both are false, no request is
        // sent and errorListDeal receives the same arguments with code 2, which is the value
        // getTranslateType returns.
        if(mIsRetry||TranslateUtils.getGoogleApiState(mContext)) {
            translateListApi(baseBitmap,sourceName,destName,resultVOList,minTop,maxBottom,translateListener);
        }else {
            errorListDeal(mContext,2,baseBitmap,sourceName,destName,resultVOList,minTop, maxBottom,translateListener);
        }
    }

    /*********GoogleTranslate 分行识别翻译*******/
    public void translateListApi(final Bitmap baseBitmap, final String sourceName, final String destName,
                                 final List<OcrResultVO> resultVOList, final int minTop, final int maxBottom, final TranslateListener translateListener) {
        // Each OCR line becomes one newline-terminated line of the request, so the line order in
        // the request follows the order of resultVOList.
        String content=getSourceText(resultVOList);
        Logger.e("====content:"+content);

        // The timestamp is written before the request goes out, so it is stored even when the
        // request later fails.
        KvStore.getInstance(mContext).putLong("GOOGLE_TRANSLATE_LAST_USER_TIME", System.currentTimeMillis());
        // observeForever needs no lifecycle owner: the callback runs each time the returned
        // LiveData emits, and all of the matching below happens inside that callback.
        mTranslateRepository.googleTranslate(mContext, createBaseReq(content,sourceName,destName)).observeForever(new Observer<String>() {
            @Override
            public void onChanged(String result) {
                // Without a listener the response is dropped and resultVOList is left untouched.
                if(translateListener==null){
                    return;
                }
                // A null or empty response counts as a failure and goes to the error path with the
                // original arguments.
                if (TextUtils.isEmpty(result)) {
                    errorListDeal(mContext, 2, baseBitmap, sourceName, destName, resultVOList,minTop, maxBottom,translateListener);
                } else {
                    boolean isSameStr = false;
                    try {
                        // The code reads the response as an outer array whose first element lists
                        // the segments. In each segment, index 0 holds the translated text and
                        // index 1 holds the source text. A wrong type or a missing index throws
                        // and lands in the catch at the end.
                        JSONArray allJsonArray = (JSONArray) new JSONArray(result).get(0);
                        int numall = allJsonArray.length();
                        // Positional mapping is used only when the segment count equals the line
                        // count. Any other count falls through to content-based matching.
                        if (resultVOList.size() != numall) {
                            //可能有相同文字或者包含情况
                            List<OcrResultVO> newResultVOList=new ArrayList<>();
                            // Sum of the trimmed translation lengths, passed to onSuccess. The
                            // single-segment and multi-segment fallbacks below add to this same
                            // counter.
                            int lineCount=0;
                            isSameStr=false;
                            for (int i = 0; i < numall; i++) {
                                OcrResultVO ocrResultVO=new OcrResultVO();

                                JSONArray jsonArray = (JSONArray) allJsonArray.get(i);
                                String sourceText = jsonArray.get(1).toString();
                                // Trimming the source keeps surrounding whitespace from blocking
                                // the equality and containment matches below.
                                sourceText=sourceText.trim();
                                if(sourceText!=null&&sourceText.endsWith("\n")){
                                    sourceText= AppHelper.trimTrailingNewline(sourceText);
                                }
                                Logger.e("lineText:"+sourceText);
                                ocrResultVO.setSourceStr(sourceText);
                                String destText = jsonArray.get(0).toString();
                                destText=destText.trim();
                                int length = destText == null ? 0 : destText.length();
                                lineCount+=length;
                                // indexOf uses OcrResultVO.equals to find a line for this segment.
                                // A found line gets the translation directly and marks the
                                // response as usable; an unmatched segment is kept in
                                // newResultVOList for the containment pass.
                                int indexs = resultVOList.indexOf(ocrResultVO);
                                if (indexs != -1) {
                                    resultVOList.get(indexs).setDestStr(destText);
                                    isSameStr=true;
                                } else {
                                    ocrResultVO.setDestStr(destText);
                                    newResultVOList.add(ocrResultVO);
                                }
                            }

                            //检验是否有文字翻译没有
                            for (OcrResultVO ocrResultVO : resultVOList) {
                                if(!TextUtils.isEmpty(ocrResultVO.getDestStr())){
                                    continue;
                                }
                                String originalText = ocrResultVO.getSourceStr();
                                // Lines with no source are skipped, and so is every line when no
                                // segment was left over; those lines keep whatever translation
                                // they already had.
                                if(TextUtils.isEmpty(originalText)||newResultVOList.size()==0){
                                    continue;
                                }
                                StringBuffer stringBuffer=new StringBuffer();
                                for (OcrResultVO newOcrResultVO : newResultVOList) {
                                    if(!TextUtils.isEmpty(newOcrResultVO.getDestStr())){
                                        if(!TextUtils.isEmpty(newOcrResultVO.getSourceStr())){
                                            Logger.e("===========:"+newOcrResultVO.getSourceStr().toLowerCase());
                                            if(originalText.toLowerCase().contains(newOcrResultVO.getSourceStr().toLowerCase())){
                                                stringBuffer.append(newOcrResultVO.getDestStr());
                                                // Emptying the consumed segment's translation stops
                                                // it from being appended to a later line too,
                                                // because the check above skips segments whose
                                                // translation is empty.
                                                newOcrResultVO.setDestStr("");
                                                isSameStr=true;
                                            }
                                        }
                                    }
                                }
                                // A line that matched nothing gets the empty string. The later
                                // checks still count that as untranslated.
                                ocrResultVO.setDestStr(stringBuffer.toString());
                            }

                            // A single equality or containment match is enough to accept the
                            // response. Lines that matched nothing keep an empty translation.
                            if (isSameStr) {
                                newResultVOList.clear();
                                translateListener.onSuccess(resultVOList,null,lineCount,baseBitmap,minTop,maxBottom,false);
                                return;
                            }

                            // With exactly one segment, its texts are split on newlines and paired
                            // with lines. Example: the lines Hello world and Good with the
                            // translation X\nY split into two parts, which equals the line count,
                            // so the lines get X and Y by position.
                            if (numall == 1) {
                                JSONArray jsonArray = (JSONArray) allJsonArray.get(0);
                                // In this branch originalText holds the translation from index 0
                                // and newText holds the source from index 1.
                                String originalText = jsonArray.get(0).toString();
                                String newText = jsonArray.get(1).toString();
                                //根据回车进行重组
                                if (TextUtils.isEmpty(originalText) || TextUtils.isEmpty(originalText)) {
                                    // An empty translation in the only segment ends the call with
                                    // an error, before any splitting.
                                    Logger.e("=========翻译出现问题==:");
                                    errorListDeal(mContext, 2, baseBitmap, sourceName, destName, resultVOList,minTop, maxBottom,translateListener);
                                    return;
                                } else {
                                    String[] originalArr = originalText.split("\n");
                                    String[] newArr = newText.split("\n");
                                    // When the number of translation parts equals the number of
                                    // OCR lines, line i receives part i, trimmed.
                                    if (originalArr.length == resultVOList.size()) {
                                        for (int i = 0; i < originalArr.length; i++) {
                                            resultVOList.get(i).setDestStr(originalArr[i].trim());
                                        }
                                    } else {
                                        // Otherwise, if the translation and the source split into
                                        // the same number of parts, each source part is paired
                                        // with its translation part. The pairs are then matched to
                                        // lines as above: equality first, then containment.
                                        if (originalArr.length == newArr.length) {
                                            newResultVOList.clear();
                                            for (int i = 0; i < newArr.length; i++) {
                                                OcrResultVO ocrResultVO=new OcrResultVO();
                                                String sourceText = newArr[i];
                                                sourceText=sourceText.trim();
                                                if(sourceText!=null&&sourceText.endsWith("\n")){
                                                    sourceText=AppHelper.trimTrailingNewline(sourceText);
                                                }
                                                ocrResultVO.setSourceStr(sourceText);
                                                String destText = originalArr[i];
                                                destText=destText.trim();
                                                int length = destText == null ? 0 : destText.length();
                                                lineCount+=length;
                                                int indexs = resultVOList.indexOf(ocrResultVO);
                                                if (indexs != -1) {
                                                    resultVOList.get(indexs).setDestStr(destText);

                                                } else {
                                                    ocrResultVO.setDestStr(destText);
                                                    newResultVOList.add(ocrResultVO);
                                                }
                                            }

                                            //检验是否有文字翻译没有
                                            for (OcrResultVO ocrResultVO : resultVOList) {
                                                if(!TextUtils.isEmpty(ocrResultVO.getDestStr())){
                                                    continue;
                                                }
                                                String orgTxt = ocrResultVO.getSourceStr();
                                                if(TextUtils.isEmpty(orgTxt)||newResultVOList.size()==0){
                                                    continue;
                                                }
                                                StringBuffer stringBuffer=new StringBuffer();
                                                for (OcrResultVO newOcrResultVO : newResultVOList) {

                                                    if(!TextUtils.isEmpty(newOcrResultVO.getDestStr())
                                                            &&!TextUtils.isEmpty(newOcrResultVO.getSourceStr())){
                                                        Logger.e("===========:"+newOcrResultVO.getSourceStr().toLowerCase());
                                                        if(orgTxt.toLowerCase().contains(newOcrResultVO.getSourceStr().toLowerCase())){
                                                            stringBuffer.append(newOcrResultVO.getDestStr()+" ");
                                                            newOcrResultVO.setDestStr(null);
                                                        }
                                                    }else{
                                                        Logger.e("====null=======:");
                                                    }
                                                }
                                                ocrResultVO.setDestStr(stringBuffer.toString().trim());

                                            }
                                        } else {
                                            // Translation and source split into different counts,
                                            // so the parts cannot be paired and the call is
                                            // reported as an error.
                                            Logger.e("=========翻译出现问题=数据不一致=:");
                                            errorListDeal(mContext, 2, baseBitmap, sourceName, destName, resultVOList,minTop, maxBottom,translateListener);
                                            return;
                                        }
                                    }
                                }

                            } else {
                                // More than one segment and no match so far. Each segment goes to
                                // the first untranslated line whose trimmed source contains the
                                // segment's source, compared with case kept, and the break limits
                                // each segment to at most one line.
                                for (int i = 0; i < numall; i++) {
                                    String originalText = "";
                                    String destText = "";
                                    JSONArray jsonArray = (JSONArray) allJsonArray.get(i);
                                    originalText = jsonArray.get(1).toString();
                                    originalText=originalText.trim();
                                    if(originalText!=null&&originalText.endsWith("\n")){
                                        originalText=AppHelper.trimTrailingNewline(originalText);
                                    }
                                    destText = jsonArray.get(0).toString();
                                    destText=destText.trim();
                                    int length = destText == null ? 0 : destText.length();
                                    lineCount+=length;

                                    for (OcrResultVO ocrResultVO : resultVOList) {
                                        if (!TextUtils.isEmpty(ocrResultVO.getDestStr())) {
                                            continue;
                                        }
                                        if(TextUtils.isEmpty(ocrResultVO.getSourceStr())){
                                            continue;
                                        }
                                        if (ocrResultVO.getSourceStr().trim().contains(originalText)) {
                                            ocrResultVO.setDestStr(destText);
                                            isSameStr=true;
                                            break;
                                        }
                                    }

                                }


                                // No segment matched any line, so the response is treated as a
                                // failure instead of being passed on with empty translations.
                                if(!isSameStr){
                                    errorListDeal(mContext, 2, baseBitmap, sourceName, destName, resultVOList,minTop, maxBottom,translateListener);
                                    return;
                                }

                            }
                            // Reached after the single-segment split or the multi-segment
                            // fallback. In this method onSuccess always receives resultVOList
                            // itself, updated in place, never a new list.
                            newResultVOList.clear();
                            translateListener.onSuccess(resultVOList,null,lineCount,baseBitmap,minTop,maxBottom,false);


                        } else {
                            // Line i takes segment i's trimmed translation. Example: three lines
                            // and the segments Hola, Mundo and Sí give lineCount 4 + 5 + 2 = 11.
                            int lineCount=0;
                            for (int i = 0; i < numall; i++) {
                                OcrResultVO ocrResultVO = resultVOList.get(i);
                                JSONArray jsonArray = (JSONArray) allJsonArray.get(i);
                                String destText = jsonArray.get(0).toString();
                                destText=destText.trim();
                                int length = destText == null ? 0 : destText.length();
                                lineCount+=length;
                                ocrResultVO.setDestStr(destText);
                            }

                            translateListener.onSuccess(resultVOList,null,lineCount,baseBitmap,minTop,maxBottom,false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        errorListDeal(mContext, 2, baseBitmap, sourceName, destName, resultVOList,minTop, maxBottom,translateListener);
                    }
                }

            }

        });
    }



    /**
     * Plain-text entry point with the same gate as the OCR one. On failure, errorDeal receives the
     * original content back.
     */
    @Override
    public void translate(String content,String sourceName, String destName, TranslateListener translateListener) {
        if(mIsRetry||TranslateUtils.getGoogleApiState(mContext)) {
            translateApi(content,sourceName,destName,translateListener);
        }else {
            errorDeal(mContext,2,content,sourceName,destName,translateListener);
        }
    }


    /**
     * Sends the content unchanged and answers with all segment translations joined together. It
     * also records the same usage timestamp as the OCR path.
     */
    public void translateApi(String content,String sourceName, String destName, TranslateListener translateListener) {
        KvStore.getInstance(mContext).putLong("GOOGLE_TRANSLATE_LAST_USER_TIME", System.currentTimeMillis());

        mTranslateRepository.googleTranslate(mContext, createBaseReq(content,sourceName,destName)).observeForever(new Observer<String>() {
            @Override
            public void onChanged(String result) {
                if(translateListener==null){
                    return;
                }
                if (TextUtils.isEmpty(result)) {
                    errorDeal(mContext, 2, content,sourceName,destName,translateListener);
                } else {
                    try {
                        JSONArray allJsonArray = (JSONArray) new JSONArray(result).get(0);

                        int size=allJsonArray.length();


                        // Segment translations are joined with no separator. Example: the segments
                        // Hola. (with a trailing space) and Mundo. give Hola. Mundo., and
                        // onSuccess gets the length 6 + 6 = 12.
                        StringBuffer stringBuffer=new StringBuffer();
                        for (int i = 0; i < size; i++) {

                            JSONArray jsonArray = (JSONArray) allJsonArray.get(i);

                            String destText = jsonArray.get(0).toString();
                            stringBuffer.append(destText);

                        }
                        // No OCR list, bitmap or bounds apply here, so those arguments are null or
                        // 0. The count argument is the character length of the joined text.
                        translateListener.onSuccess(null,stringBuffer.toString(),stringBuffer.toString().length(),null,0,0,false);
                    } catch (Exception e) {
                        e.printStackTrace();
                        errorDeal(mContext, 2, content,sourceName,destName,translateListener);
                    }
                }

            }

        });
    }


    /**
     * Each line's source is followed by a newline, so Hello and World give Hello\nWorld\n. String
     * concatenation turns a null source into the text null.
     */
    private String getSourceText(List<OcrResultVO>resultVOList){
        StringBuffer stringBuffer=new StringBuffer();
        for(OcrResultVO ocrResultVO : resultVOList){
            stringBuffer.append(ocrResultVO.getSourceStr()+"\n");
        }
        return stringBuffer.toString();
    }

    /**
     * Type code 2, the same value this class passes to errorDeal and errorListDeal.
     */
    @Override
    public int getTranslateType() {
        return 2;
    }

    /**
     * Fills the list on the first call only. Callers share the returned list object, so a change
     * made by one caller is seen by every later caller on this instance.
     */
    @Override
    public List<LanguageVO> getSupportLanguage() {
        if (mDestLanguageList == null) {
            initLanguage();
        }
        return mDestLanguageList;
    }


    /**
     * Looks up both names through getSelectLanguageVO and copies their values into the request. A
     * source name with no match becomes auto, while a destination name with no match leaves that
     * field unset. The device language and the content are always set.
     */
    @Override
    public BaseReq createBaseReq(String content, String sourceName, String destName) {
        GoogleTranslateReq req = new GoogleTranslateReq();
        LanguageVO languageVO = getSelectLanguageVO(destName,false);
        LanguageVO sourceLanguageVO = getSelectLanguageVO(sourceName,false);

        if (sourceLanguageVO != null) {
            req.setSl(sourceLanguageVO.getValue());
        }else{
            req.setSl("auto");
        }
        if (languageVO != null) {
            req.setTl(languageVO.getValue());
        }
        req.setHl(mLocalLanguage);

        req.setQ(content);

        return req;
    }


    /**
     * Each call replaces the list and appends every language as a name, a string resource and a
     * request value. Some values are shared: ht by Haitian and Mauritian Creole, gd by Gaelic and
     * Scottish_Gaelic, ny by Chichewa and Nyanja, so each of those pairs sends the same value.
     */
    private void initLanguage() {
        mDestLanguageList = new ArrayList<>();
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
        //德语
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

        // From Albanian through Javanese, and again for Traditional_Chinese, the entries pass
        // false as a fourth argument. The remaining entries use the three-argument form.
        mDestLanguageList.add(new LanguageVO("Albanian", R.string.language_Albanian, "sq", false));

        mDestLanguageList.add(new LanguageVO("Oriya", R.string.language_Oriya, "or", false));

        mDestLanguageList.add(new LanguageVO("irish", R.string.language_Irish, "ga", false));

        mDestLanguageList.add(new LanguageVO("Amharic", R.string.language_Amharic, "am", false));

        mDestLanguageList.add(new LanguageVO("Azeerbaijani", R.string.language_Azeerbaijani, "az", false));

        mDestLanguageList.add(new LanguageVO("Persian", R.string.language_Persian, "fa", false));

        mDestLanguageList.add(new LanguageVO("Akan", R.string.language_Akan, "aka", false));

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

        mDestLanguageList.add(new LanguageVO("Mauritian Creole", R.string.language_Mauritian_Creole, "ht", false));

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

        mDestLanguageList.add(new LanguageVO("Shona", R.string.language_Shona, "sn", false));

        mDestLanguageList.add(new LanguageVO("Sundanese", R.string.language_Sundanese, "su", false));

        mDestLanguageList.add(new LanguageVO("Igbo", R.string.language_Igbo, "ig", false));

        mDestLanguageList.add(new LanguageVO("Armenian", R.string.language_Armenian, "hy", false));

        mDestLanguageList.add(new LanguageVO("Hindi", R.string.language_Hindi, "hi", false));

        mDestLanguageList.add(new LanguageVO("Indonesian", R.string.language_Indonesian, "id", false));

        mDestLanguageList.add(new LanguageVO("Yiddish", R.string.language_Yiddish, "yi", false));

        mDestLanguageList.add(new LanguageVO("Yoruba", R.string.language_Yoruba, "yo", false));

        mDestLanguageList.add(new LanguageVO("Zulu", R.string.language_Zulu, "zu", false));

        mDestLanguageList.add(new LanguageVO("Javanese", R.string.language_Javanese, "jv", false));

        mDestLanguageList.add(new LanguageVO("Mongolian ", R.string.language_Mongolian, "mn"));

        mDestLanguageList.add(new LanguageVO("Basque ", R.string.language_Basque, "eu"));

        mDestLanguageList.add(new LanguageVO("Uzbek ", R.string.language_Uzbek, "uz"));

        mDestLanguageList.add(new LanguageVO("Uyghur", R.string.language_Uyghur, "ug"));

        mDestLanguageList.add(new LanguageVO("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-TW",false));

        mDestLanguageList.add(new LanguageVO("Aymara", R.string.language_Aymara, "ay"));

        mDestLanguageList.add(new LanguageVO("Bambara", R.string.language_Bambara, "bm"));

        mDestLanguageList.add(new LanguageVO("Ewe", R.string.language_Ewe, "ee"));

        mDestLanguageList.add(new LanguageVO("Luganda", R.string.language_Luganda, "lg"));

        mDestLanguageList.add(new LanguageVO("Guarani", R.string.language_Guarani, "gn"));

        mDestLanguageList.add(new LanguageVO("Hausa", R.string.language_Hausa, "ha"));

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
     * The name comes from a string resource, so it follows the resources of the context held by
     * this instance.
     */
    @Override
    public String getTranslateTypeName() {
        return mContext.getString(R.string.tranlsate_type_google);
    }

    /**
     * Has an empty body, so calling it changes nothing, including requests that are already
     * pending.
     */
    @Override
    public void close() {
    }

}
