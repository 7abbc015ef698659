/*
 * Sends text, or a batch of OCR lines, to a Google translation client endpoint through
 * TranslateClient, parses the nested JSON array it replies with, and writes the results into the
 * TranslateItem or into the batch's OcrResultVO list before calling the callback. translate is the
 * gate: it hands off to the inherited fallbackTranslate when either TranslateUtils check fails or
 * when the KvStore timestamp is recent. Otherwise it dispatches to translateSingle or
 * translateBatch, which both stamp that timestamp, build the request with buildRequest, and fall
 * back on an empty reply or any parsing exception. The batch path assigns results by position when
 * the counts agree, and otherwise runs text-matching passes. The language table that supplies the
 * target code is built lazily by getLanguages.
 */
package com.mg.translation.translate;

import android.content.Context;
import android.text.TextUtils;

import com.app.base.AppHelper;
import com.app.base.KvStore;
import com.app.base.Logger;
import com.mg.base.http.http.req.BaseReq;
import com.mg.translation.R;
import com.mg.translation.http.req.GoogleClientTranslateReq;
import com.mg.translation.http.tranlsate.TranslateClient;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.utils.TranslateUtils;

import language.LanguageItem;
import translator.BatchTranslateItem;
import translator.TranslateCallback;
import translator.TranslateItem;
import translator.TranslatorBase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * A TranslatorBase implementation whose only shared mutable state is the lazily built language
 * list, plus a timestamp kept outside the object in KvStore, so every instance built on the same
 * context sees the same rate gate.
 */
public class GoogleClientTranslator extends TranslatorBase {

    /**
     * Used for the KvStore lookups, for the TranslateUtils availability checks, for resource
     * strings and for each TranslateClient request, so it must stay valid for as long as callbacks
     * can arrive.
     */
    private final Context context;
    /**
     * Null until the first getLanguages call; after that the same list instance is returned each
     * time.
     */
    private List<LanguageItem> languages;
    /**
     * The device locale's language code, lowercased once at construction and sent as the hl
     * parameter of every request; a locale change after construction is not picked up.
     */
    private final String language;

	public GoogleClientTranslator(Context context) {
        this.context = context;
        this.language = context.getResources().getConfiguration().locale.getLanguage().toLowerCase();
    }

    /**
     * Returns the fixed constant 8 as this translator's type id, with no other logic.
     */
    @Override
    public int getType() {
        return 8;
    }

    /**
     * Builds the request from the target code and the text only; fromLangCode is not read, so no
     * source language goes into the request. When findLanguage returns null for destLangCode, tl
     * is left unset and the request is still sent.
     */
    public BaseReq buildRequest(String srcText, String fromLangCode, String destLangCode) {
        GoogleClientTranslateReq req = new GoogleClientTranslateReq();

        // The inherited findLanguage resolves destLangCode against the table, and the table item's
        // own code is what gets sent, for example "zh-CN" for the Chinese entry.
        LanguageItem toItem = findLanguage(destLangCode, false);
        if (toItem != null) {
            req.setTl(toItem.getCode());
        }

        // hl always comes from the device locale and never from the item's languages.
        req.setHl(language);
        req.setQ(srcText);
        return req;
    }

    /**
     * Joins each line's source text with a trailing newline, so lines "Hello" and "World" become
     * "Hello\nWorld\n". The line breaks are what let the reply be split or matched back to
     * individual lines.
     */
    private String joinSourceStrs(List<OcrResultVO> lines) {
        final StringBuilder sb = new StringBuilder();
        for (OcrResultVO x : lines) {
            sb.append(x.getSourceStr()).append("\n");
        }
        return sb.toString();
    }

	/**
	 * Entry point. It returns silently, with no callback, when item or callback is null, and
	 * otherwise ends either in fallbackTranslate or in one of the two request methods.
	 */
	@Override
    public void translate(final TranslateItem item, final TranslateCallback callback) {
        if (callback == null || item == null) {
            return;
        }

        // Both TranslateUtils checks must pass. If either fails, no request is made and the
        // KvStore timestamp is left unchanged.
        if (!TranslateUtils.canUseGoogleClient(context) || !TranslateUtils.canUseGoogleTranslate(context)) {
            fallbackTranslate(context, item, callback);
            return;
        }

        // The client endpoint is used at most once every six seconds; otherwise fall back
        final long lastTime = KvStore.getInstance(context).getLong("GOOGLE_CLIENT_TRANSLATE_LAST_USER_TIME", 0L);
        // The gate is inclusive. With a last use at 10000 ms, a call at 16000 ms gives 6000, which
        // is at most 6000, so it falls back. A call at 16001 ms gives 6001 and goes ahead. A
        // stored default of 0 always passes.
        if (System.currentTimeMillis() - lastTime <= 1000 * 6) {
            fallbackTranslate(context, item, callback);
            return;
        }

        // A BatchTranslateItem is checked before the plain path, so batches are never sent as a
        // single string without their line list.
        if(item instanceof BatchTranslateItem) {
            translateBatch((BatchTranslateItem)item, callback);
        } else {
            translateSingle(item, callback);
        }
    }

    /**
     * Public, so a direct call skips translate's null and rate checks. It still records the use
     * time, which makes translate fall back for the next six seconds.
     */
    public void translateSingle(final TranslateItem item, final TranslateCallback callback) {
        // The timestamp is written before the request is sent, so the gate counts from the moment
        // of sending, whether or not the request later succeeds.
        KvStore.getInstance(context).putLong("GOOGLE_CLIENT_TRANSLATE_LAST_USER_TIME", System.currentTimeMillis());
        final String query = item.getSourceText();
        BaseReq baseReq = buildRequest(query, item.getSourceLanguage(), item.getTargetLanguage());

        // The observer is registered with observeForever and is never removed here. The handler
        // runs whenever a value is delivered, and each delivery calls the callback exactly once,
        // either through success or through fallback.
        TranslateClient.getInstance().translate(context, baseReq).observeForever((value) -> {
            // Guards the direct-call case, because translate's null check is bypassed when this
            // method is called on its own.
            if (callback == null) {
                return;
            }

            // An empty or null reply is treated as a failed request, and the same item is handed
            // to the fallback translator.
            if (TextUtils.isEmpty(value)) {
                fallbackTranslate(context, item, callback);
            } else {
                try {
                    // The reply's element 0 is an array of segments. In each segment, index 0
                    // holds translated text and index 1 holds source text. For example, [[["Hola
                    // ","Hello "],["mundo","world"]]] yields two segments.
                    final JSONArray jsonArray = ((JSONArray) new JSONArray(value).get(0));
                    final int size = jsonArray.length();
                    final StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < size; i++) {
                        // Each segment's translation is trimmed and followed by a newline, so the
                        // example above becomes "Hola\nmundo\n".
                        sb.append(((JSONArray) jsonArray.get(i)).get(0).toString().trim()).append("\n");
                    }
                    // The final trim removes the last newline, giving "Hola\nmundo".
                    item.setResultText(sb.toString().trim());
                    // The single path reports false as the second argument, while every batch
                    // success reports true.
                    callback.onSuccess(item, false);
                } catch (Exception e) {
                    e.printStackTrace();
                    fallbackTranslate(context, item, callback);
                }
            }
        });
    }

    /**
     * Translates all OCR lines in one request and writes each translation into the matching
     * OcrResultVO's destStr. The batch object itself is what gets reported to the callback or
     * passed to the fallback.
     */
    public void translateBatch(final BatchTranslateItem batch, final TranslateCallback callback) {
        final String query = joinSourceStrs(batch.getOcrResultList());
        // As in translateSingle, the use time is stamped before the request, so direct calls also
        // arm the six-second gate.
        KvStore.getInstance(context).putLong("GOOGLE_CLIENT_TRANSLATE_LAST_USER_TIME", System.currentTimeMillis());
        BaseReq baseReq = buildRequest(query, batch.getSourceLanguage(), batch.getTargetLanguage());

        TranslateClient.getInstance().translate(context, baseReq).observeForever((value) -> {
            if (callback == null) {
                return;
            }

            if (TextUtils.isEmpty(value)) {
                fallbackTranslate(context, batch, callback);
            } else {
                try {
                    // Becomes true once at least one input line receives a translation from a
                    // matching step. It decides between reporting success and trying the next
                    // strategy.
                    boolean success = false;
                    final JSONArray json = new JSONArray(value);
                    final JSONArray jsonArray = ((JSONArray) json.get(0));
                    final List<OcrResultVO> inputs = batch.getOcrResultList();
                    final int size = jsonArray.length();
                    // Result lines don't line up with the input lines: match them back by source text
                    if(inputs.size() != size) {
                        // Segments whose source text matches no input line. Later passes use them
                        // for containment matching.
                        final List<OcrResultVO> otherResults = new ArrayList<>();
                        for(int i=0;i<size;i++) {
                            OcrResultVO vo = new OcrResultVO();
                            final JSONArray segment =  (((JSONArray) jsonArray.get(i)));

                            // Builds a probe from the segment's trimmed source text so it can be
                            // compared against the inputs.
                            final String sourceStr = segment.get(1).toString().trim();
                            String lineText = sourceStr;
                            if(lineText.endsWith("\n")) {
                                lineText = AppHelper.trimTrailingNewline(lineText);
                            }
                            Logger.debug("lineText:" + lineText);

                            vo.setSourceStr(lineText);

                            String destStr = segment.get(0).toString().trim();
                            // Exact matching depends on OcrResultVO's equality. A probe carrying
                            // only sourceStr finds an input only if that equality treats the two
                            // as equal, and on a hit the input object itself receives the
                            // translation.
                            int index = inputs.indexOf(vo);
                            if(index != -1) {
                               vo = inputs.get(index);
                               vo.setDestStr(destStr);
                               success = true;
                            } else {
                                vo.setDestStr(destStr);
                                otherResults.add(vo);
                            }
                        }

                        // Second pass. Each input still without a translation collects the
                        // translations of leftover segments whose lowercased source appears inside
                        // its own lowercased source. For input "Hello World" with leftovers
                        // "hello"→"Hola" and "world"→"Mundo", the result is "HolaMundo", with no
                        // separator.
                        for(OcrResultVO vo : inputs) {
                           String destStr = vo.getDestStr();
                            if(!TextUtils.isEmpty(destStr)) {
                                continue;
                            }

                            String sourceStr = vo.getSourceStr();
                            if(TextUtils.isEmpty(sourceStr)) {
                                continue;
                            }

                            // With no leftovers there is nothing to match, and the input is left
                            // unchanged.
                            if(otherResults.size() == 0) {
                                continue;
                            }

                            final StringBuilder sb = new StringBuilder();
                            for(OcrResultVO leftover : otherResults) {
                                String leftoverDest = leftover.getDestStr();
                                // Leftovers already used are skipped, because their destStr is set
                                // to "" once consumed.
                                if(TextUtils.isEmpty(leftoverDest) || TextUtils.isEmpty(leftover.getSourceStr())) {
                                    continue;
                                }

                                String leftoverSource = leftover.getSourceStr().toLowerCase();
                                Logger.debug("===========:" + leftoverSource);

                                if(sourceStr.toLowerCase().contains(leftoverSource)) {
                                    sb.append(leftoverDest);
                                    // Emptying the leftover's translation makes each leftover
                                    // contribute to at most one input line.
                                    leftover.setDestStr("");
                                    success = true;
                                }
                            }

                            // Inputs that match nothing get an empty string, which
                            // TextUtils.isEmpty still treats as untranslated in later checks.
                            vo.setDestStr(sb.toString());
                        }

                        // Any match from either pass ends the batch as a success, even if some
                        // lines are left without a translation.
                        if(success) {
                            otherResults.clear();
                            callback.onSuccess(batch, true);
                            return;
                        }

                        // With no matches, a single segment may hold the whole multi-line reply.
                        // Its translated and source texts are then split on newlines. String.split
                        // drops trailing empty parts, so "Hola\nMundo\n" splits into two lines.
                        if(size == 1) {
                            String translatedText = ((JSONArray) jsonArray.get(0)).get(0).toString();
                            String sourceText = ((JSONArray) jsonArray.get(0)).get(1).toString();
                            if(!TextUtils.isEmpty(translatedText) && !TextUtils.isEmpty(translatedText)) {
                                String[] translatedLines = translatedText.split("\n");
                                String[] sourceLines = sourceText.split("\n");
                                // If the translated line count equals the input count, lines are
                                // assigned by position. Control then reaches the common success
                                // report without setting the success flag.
                                if(translatedLines.length == inputs.size()) {
                                    for(int i=0;i< translatedLines.length;i++) {
                                        inputs.get(i).setDestStr(translatedLines[i].trim());
                                    }
                                } else if(translatedLines.length == sourceLines.length) {
                                    otherResults.clear();

                                    // This pass mirrors the exact-match pass, but takes source and
                                    // translation from the paired split lines instead of from
                                    // separate segments.
                                    for(int i=0;i< sourceLines.length;i++) {
                                        OcrResultVO vo = new OcrResultVO();

                                        final String sourceStr = sourceLines[i].trim();
                                        String lineText = sourceStr;
                                        if(lineText.endsWith("\n")) {
                                            lineText = AppHelper.trimTrailingNewline(lineText);
                                        }

                                        vo.setSourceStr(lineText);

                                        String destStr = translatedLines[i].trim();
                                        int index = inputs.indexOf(vo);
                                        if(index != -1) {
                                            vo = inputs.get(index);
                                            vo.setDestStr(destStr);
                                        } else {
                                            vo.setDestStr(destStr);
                                            otherResults.add(vo);
                                        }
                                    }

                                    // This pass mirrors the containment pass with two differences:
                                    // pieces are joined with a space and trimmed, so
                                    // "hello"+"world" gives "Hola Mundo", and consumed leftovers
                                    // are set to null rather than "".
                                    for(OcrResultVO vo : inputs) {
                                        String destStr = vo.getDestStr();
                                        if(!TextUtils.isEmpty(destStr)) {
                                            continue;
                                        }

                                        String sourceStr = vo.getSourceStr();
                                        if(TextUtils.isEmpty(sourceStr)) {
                                            continue;
                                        }

                                        if(otherResults.size() == 0) {
                                            continue;
                                        }

                                        final StringBuilder sb = new StringBuilder();
                                        for(OcrResultVO leftover : otherResults) {
                                            String leftoverDest = leftover.getDestStr();
                                            if(TextUtils.isEmpty(leftoverDest) || TextUtils.isEmpty(leftover.getSourceStr())) {
                                                Logger.debug("====null=======:");
                                                continue;
                                            }

                                            String leftoverSource = leftover.getSourceStr().toLowerCase();
                                            Logger.debug("===========:" + leftoverSource);

                                            if(sourceStr.toLowerCase().contains(leftoverSource)) {
                                                sb.append(leftoverDest).append(" ");
                                                leftover.setDestStr(null);
                                            }
                                        }

                                        vo.setDestStr(sb.toString().trim());
                                    }
                                } else {
                                    // The split counts disagree, so the batch is handed to the
                                    // fallback and the common success report is skipped.
                                    Logger.debug("=========翻译出现问题=数据不一致=:");
                                    fallbackTranslate(context, batch, callback);
                                    return;
                                }

                            } else {
                                // Reached when the single segment's translated text is empty. The
                                // batch falls back, and the return keeps onSuccess from also
                                // firing.
                                Logger.debug("=========翻译出现问题==:");
                                fallbackTranslate(context, batch, callback);
                                return;
                            }
                        } else  {
                            // With several segments and no earlier matches, each segment goes to
                            // the first untranslated input whose trimmed source contains the
                            // segment's source text. The break stops one segment from filling more
                            // than one line.
                            for(int i=0;i<size;i++) {
                                JSONArray segment = (((JSONArray) jsonArray.get(i)));

                                String sourceStr = segment.get(1).toString().trim();
                                String lineText = sourceStr;
                                if(lineText.endsWith("\n")) {
                                    lineText = AppHelper.trimTrailingNewline(lineText);
                                }

                                String destStr = segment.get(0).toString().trim();

                                // Inputs are scanned in list order, and any that already hold a
                                // non-empty translation are passed over.
                                for(OcrResultVO vo : inputs) {
                                    String inputDest = vo.getDestStr();
                                    if(!TextUtils.isEmpty(inputDest)) {
                                        continue;
                                    }

                                    String inputSource = vo.getSourceStr();
                                    if(TextUtils.isEmpty(inputSource)) {
                                        continue;
                                    }

                                    String trimmedSource = inputSource.trim();
                                    if(trimmedSource.contains(lineText)) {
                                        vo.setDestStr(destStr);
                                        success  = true;
                                        break;
                                    }
                                }
                            }

                            // If no segment found a host line, the batch falls back instead of
                            // reporting a success with nothing filled in.
                            if(!success) {
                                fallbackTranslate(context, batch, callback);
                                return;
                            }
                        }

                       // Common success exit for every mismatch strategy that did not return
                       // early. The return keeps the positional loop below from running, because
                       // that loop assumes the counts are equal.
                       otherResults.clear();
                       callback.onSuccess(batch, true);
                       return;
                    }

                    // The counts are equal, so segment i's trimmed translation goes to input i.
                    // This assumes the reply keeps the order of the newline-joined query.
                    for(int i=0; i< size;i++) {
                        OcrResultVO vo = inputs.get(i);
                        String vs = ((JSONArray) jsonArray.get(i)).get(0).toString().trim();
                        vo.setDestStr(vs);
                    }
                    callback.onSuccess(batch, true);
                } catch (Exception e) {
                    e.printStackTrace();
                    fallbackTranslate(context, batch, callback);
                }
            }
        });
    }

    /**
     * Fills the table with display names, string resource ids and the codes that buildRequest
     * sends as tl. Two Chinese variants use region-qualified codes, "zh-CN" and "zh-TW", so a
     * destLangCode lookup has to match those exact forms.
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
        languages.add(new LanguageItem("Icelandic", R.string.language_Icelandic, "is"));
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

	/**
	 * Builds the table on first use and returns the same list after that.
	 */
	@Override
    public List<LanguageItem> getLanguages() {
        if(languages == null) {
            initLanguages();
        }

        return languages;
    }

	/**
	 * The display name comes from a string resource, so it follows the app's current locale at the
	 * time of each call.
	 */
	@Override
    public String getName() {
        return context.getString(R.string.tranlsate_type_google);
    }

	/**
	 * There is nothing to release here. Observers registered by the request methods are not
	 * removed by close.
	 */
	@Override
    public void close() {

    }
}
