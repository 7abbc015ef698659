/*
 * Translates either one plain string or a batch of OCR segments through the shared
 * TranslateClient, and hands results or errors to a TranslateCallback. The plain path trims the
 * item's source text, validates it, resolves source and target codes, and stores the reply with
 * setResultText. The batch path joins every segment's source string into one request, each segment
 * followed by a marker. It splits the reply on that marker and writes each piece back to the
 * segment at the same index. The supported language list is built on the first getLanguages call
 * and kept in a field for later lookups.
 */
package com.mg.translation.translate;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.mg.base.http.http.req.BaseReq;
import com.mg.translation.R;
import com.mg.translation.http.req.PlusTranslateReq;
import com.mg.translation.http.tranlsate.TranslateClient;
import com.mg.translation.ocr.vo.OcrResultVO;

import language.LanguageItem;
import translator.BatchTranslateItem;
import translator.TranslateCallback;
import translator.TranslateItem;
import translator.TranslatorBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Google 翻译实现类
 * <p>
 * 支持两种用法：
 * 1. 单文本翻译（直接字符串翻译）
 * 2. OCR 结果翻译（通过分隔符批量翻译 OCR 文本）
 */
public class GoogleTranslator extends TranslatorBase {
    /**
     * Compared with String.length(), so the limit counts UTF-16 chars: 5000 passes and 5001 is
     * rejected. On the OCR path it counts the joined text, markers included, so each segment adds
     * 18 marker chars.
     */
    private static final int MAX_TEXT_LENGTH = 5_000; // 单次翻译最大字符数
    /**
     * Used for string resources in error messages and getName, and for the Toast shown when there
     * is no callback.
     */
    private final Context context;

    // OCR 文本拼接时使用的分割标记
    private final String separator = "⟦OCR_SPLIT_9F4A2C⟧";

    /**
     * Stays null until the first getLanguages call fills it, and the same list instance is
     * returned after that.
     */
    private List<LanguageItem> languages; // 支持的语言列表

    public GoogleTranslator(Context context) {
        this.context = context;
    }

    // ----------------------------------------------------------------------
    // 分割与拼接工具方法
    // ----------------------------------------------------------------------

    /**
     * 使用分隔符拆分翻译后的整段文本
     */
    private String[] splitByMarker(String text) {
        // String.split reads the marker as a regex, but it has no regex metacharacters, so it
        // matches literally. Split drops trailing empty strings, so the marker that
        // joinSourceStrings adds after the last segment gives no extra element: "a⟦…⟧b⟦…⟧" splits
        // to ["a","b"].
        return text.split(separator);
    }

    /**
     * 拼接 OCR 源文本，使用分隔符保留段落结构
     */
    private String joinSourceStrings(List<OcrResultVO> list) {
        StringBuilder sb = new StringBuilder();
        for (OcrResultVO it : list) {
            // The marker goes after every segment, the last one too, so N segments hold exactly N
            // markers. Together with split dropping the trailing empty piece, this makes the split
            // count equal N when the service keeps every marker.
            sb.append(it.getSourceStr()).append(separator);
        }
        return sb.toString();
    }

    /**
     * 统一错误提示处理
     */
    private void showError(Context context, TranslateItem item, TranslateCallback callback) {
        // The context parameter shadows the field, so it must be the caller's context. The item
        // argument is not read here.
        if (callback == null) {
            // When there is no callback, a long Toast is the only sign of failure, and only if a
            // context was given.
            if (context != null) {
                Toast.makeText(context,
                        context.getString(R.string.translate_error_str),
                        Toast.LENGTH_LONG).show();
            }
            return;
        }
        // Uses the same generic code -1 as an empty-text error, so a caller cannot tell the two
        // apart by code alone.
        callback.onError(-1, context.getString(R.string.translate_error_str));
    }

    @Override
    public int getType() {
        return 32;
    }

    @Override
    public List<LanguageItem> getLanguages() {
        // Built on demand and not rebuilt later, so any change a caller makes to the returned list
        // carries into all later lookups.
        if (null == languages) {
            loadLanguages();
        }
        return languages;
    }

    /**
     * 加载 Google 翻译支持的语言列表。
     */
    private void loadLanguages() {
        // Each entry pairs an English label and a localized string resource with the language code
        // the service uses, such as "zh-CN" and "zh-TW" for the two Chinese variants or "iw" for
        // Hebrew. The order here is the order in the list.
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
        languages.add(new LanguageItem("Hebrew", R.string.language_Hebrew, "iw"));
        languages.add(new LanguageItem("Hindi", R.string.language_Hindi, "hi"));
        languages.add(new LanguageItem("Hmong", R.string.language_Hmong, "hmn"));
        languages.add(new LanguageItem("Hungarian", R.string.language_Hungarian, "hu"));
        languages.add(new LanguageItem("Icelandic", R.string.language_Icelandic, "is"));
        languages.add(new LanguageItem("Igbo", R.string.language_Igbo, "ig"));
        languages.add(new LanguageItem("Indonesian", R.string.language_Indonesian, "id"));
        languages.add(new LanguageItem("irish", R.string.language_Irish, "ga"));
        languages.add(new LanguageItem("Italian", R.string.language_Italian, "it"));
        languages.add(new LanguageItem("Japanese", R.string.language_Japanese, "ja"));
        languages.add(new LanguageItem("Javanese", R.string.language_Javanese, "jv"));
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
        languages.add(new LanguageItem("Nyanja", R.string.language_Nyanja, "ny"));
        languages.add(new LanguageItem("Oriya", R.string.language_Oriya, "or"));
        languages.add(new LanguageItem("Pashto", R.string.language_Pashto, "ps"));
        languages.add(new LanguageItem("Persian", R.string.language_Persian, "fa"));
        languages.add(new LanguageItem("Polish", R.string.language_Polish, "pl"));
        languages.add(new LanguageItem("Portuguese", R.string.language_Portuguese, "pt"));
        languages.add(new LanguageItem("Punjabi", R.string.language_Punjabi, "pa"));
        languages.add(new LanguageItem("Romanian", R.string.language_Romanian, "ro"));
        languages.add(new LanguageItem("Russian", R.string.language_Russian, "ru"));
        languages.add(new LanguageItem("Samoan", R.string.language_Samoan, "sm"));
        languages.add(new LanguageItem("Scots", R.string.language_Scots, "gd"));
        languages.add(new LanguageItem("Serbian", R.string.language_Serbian, "sr"));
        languages.add(new LanguageItem("Sesotho", R.string.language_Sesotho, "st"));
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
        languages.add(new LanguageItem("Filipino", R.string.language_Filipino, "tl"));
        languages.add(new LanguageItem("Tajik", R.string.language_Tajik, "tg"));
        languages.add(new LanguageItem("Tamil", R.string.language_Tamil, "ta"));
        languages.add(new LanguageItem("Tatar", R.string.language_Tatar, "tt"));
        languages.add(new LanguageItem("Telugu", R.string.language_Telugu, "te"));
        languages.add(new LanguageItem("Thai", R.string.language_Thai, "th"));
        languages.add(new LanguageItem("Turkish", R.string.language_Turkish, "tr"));
        languages.add(new LanguageItem("Turkmen", R.string.language_Turkmen, "tk"));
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

    // ----------------------------------------------------------------------
    // 文本处理与验证
    // ----------------------------------------------------------------------

    /**
     * 校验文本合法性，统一处理长度超限和空文本错误
     */
    private boolean validateText(String text, TranslateItem item, TranslateCallback callback) {
        // Null and "" both count as empty here. On the text path, a null source has already become
        // "" in trimSourceText, so it ends with error -1.
        if (TextUtils.isEmpty(text)) {
            if (callback != null) {
                callback.onError(-1, context.getString(R.string.translate_error_str));
            }
            return false;
        }

        // Checked only after the empty check, so an empty string never gets code 1201.
        if (text.length() > MAX_TEXT_LENGTH) {
            // Code 1201 together with the character-limit message lets callers tell an oversize
            // error from other failures.
            if (callback != null) {
                callback.onError(1201, context.getString(R.string.character_limit_exceeded));
            }
            return false;
        }

        // Runs only once both checks pass. On the OCR path this overwrites the batch item's source
        // text with the joined string, markers included.
        item.setSourceText(text);
        return true;
    }

    /**
     * 清理待翻译文本（去除首尾空白）
     */
    private String trimSourceText(TranslateItem item) {
        String src = item.getSourceText();
        // Null is turned into "" so that trim cannot throw, and the empty result is then reported
        // by validateText.
        if (src == null) {
            src = "";
        }
        src = src.trim();
        // Writes the trimmed text back, so the item keeps the exact string that is sent for
        // translation.
        item.setSourceText(src);
        return src;
    }

    /**
     * 合并 OCR SourceString（用于拼接多个文本段落）
     */
    private String joinOcrText(List<OcrResultVO> list) {
        String joined = joinSourceStrings(list);
        // StringBuilder.toString never returns null, so this guard has no effect on the result
        // here.
        if (joined == null) joined = "";
        // Trim removes only whitespace, so the trailing marker stays in the text and the segment
        // count is kept.
        joined = joined.trim();
        return joined;
    }

    @Override
    public String getName() {
        return context.getString(R.string.tranlsate_type_google);
    }

    // ----------------------------------------------------------------------
    // 构建请求体
    // ----------------------------------------------------------------------

    public BaseReq createRequest(String content, String source, String dest) {
        // A language that cannot be resolved leaves the matching field unset rather than setting a
        // fallback. The content is set as given, with no trimming or length check.
        PlusTranslateReq req = new PlusTranslateReq();
        LanguageItem languageItem = findLanguage(source, false);
        if (languageItem != null) {
            req.setSource(languageItem.getCode());
        }
        languageItem = findLanguage(dest, false);
        if (languageItem != null) {
            req.setTarget(languageItem.getCode());
        }
        req.setText(content);
        return req;
    }

    public void onTextTranslateFailed(Context context, TranslateItem item, TranslateCallback callback) {
        showError(context, item, callback);
    }

    @Override
    public void translate(TranslateItem translateItem, TranslateCallback callback) {
        // Returns without any error report when either argument is null, so no Toast appears on
        // this path either.
        if (callback == null || translateItem == null) return;
        // Batch items are checked first, since a BatchTranslateItem also passes as a
        // TranslateItem.
        if (translateItem instanceof BatchTranslateItem) {
            translateOcr((BatchTranslateItem) translateItem, callback);
        } else {
            translateText(translateItem, callback);
        }
    }

    public void onOcrTranslateFailed(Context context, TranslateItem item, TranslateCallback callback) {
        showError(context, item, callback);
    }

    // ----------------------------------------------------------------------
    // OCR 批量翻译
    // ----------------------------------------------------------------------

    /**
     * 翻译 OCR 文本内容（OCR 文本以分隔符分割）
     */
    private void translateOcr(BatchTranslateItem item, TranslateCallback callback) {
        // OCR 拼接为一整段文本
        String ocrText = joinOcrText(item.getOcrResultList());
        // When validation fails it has already called the callback, so the method just returns.
        if (!validateText(ocrText, item, callback)) return;

        // 语言代码转换
        String source = toSourceCode(item.getSourceLanguage());
        // There is no fallback for the target, unlike the source, which can fall back to "auto". A
        // target that cannot be resolved ends the request here before anything is sent.
        String target = toTargetCode(item.getTargetLanguage());
        if (TextUtils.isEmpty(target)) {
            onOcrTranslateFailed(context, item, callback);
            return;
        }

        // 调用 Google 翻译
        TranslateClient.getInstance()
                .translate(ocrText, source, target)
                .observeForever(result -> {
                    // A null result is handled as a failed request.
                    if (result == null) {
                        onOcrTranslateFailed(context, item, callback);
                        return;
                    }

                    try {
                        List<OcrResultVO> list = item.getOcrResultList();

                        // 按分隔符拆分翻译文本
                        String[] split = splitByMarker(result);
                        // For example, 3 segments with 3 markers kept in the reply give 3 pieces.
                        // If the service drops or merges one marker, there are 2 pieces and the
                        // whole batch fails.
                        int splitLen = split.length;

                        // 数量不一致则按失败处理
                        if (list.size() != splitLen) {
                            // No segment has been written yet at this point, so a failure leaves
                            // every destStr as it was.
                            onOcrTranslateFailed(context, item, callback);
                            return;
                        }

                        // 对每条 OCR 文本赋值翻译结果
                        for (int i = 0; i < splitLen; i++) {
                            // Each piece is trimmed, because the reply may put whitespace around
                            // the markers.
                            list.get(i).setDestStr(split[i].trim());
                        }

                        // 回调成功
                        callback.onSuccess(item, true);

                    } catch (Exception e) {
                        // Any exception thrown while splitting or assigning is turned into the
                        // same generic failure. Segments already assigned before the exception
                        // keep their new text.
                        e.printStackTrace();
                        onOcrTranslateFailed(context, item, callback);
                    }
                });
    }

    /**
     * Public entry for single strings. Unlike translate, it does not check for a null callback,
     * but validateText and showError both allow one.
     */
    public void translateText(TranslateItem item, TranslateCallback callback) {
        // Trimming happens before validation, so text made only of whitespace is reported as
        // empty, not sent.
        String text = trimSourceText(item);
        if (!validateText(text, item, callback)) {
            return;
        }

        // The source may be "auto", but the target must resolve to a code.
        String source = toSourceCode(item.getSourceLanguage());
        String target = toTargetCode(item.getTargetLanguage());
        if (TextUtils.isEmpty(target)) {
            onTextTranslateFailed(context, item, callback);
            return;
        }

        TranslateClient.getInstance()
                .translate(text, source, target)
                .observeForever(result -> {
                    // A null result calls the failure handler, and any other value is taken as the
                    // translated text.
                    if (result == null) {
                        onTextTranslateFailed(context, item, callback);
                        return;
                    }
                    // The result is stored as returned, with no trim, and the item is then passed
                    // back with false to mark a single-text result.
                    item.setResultText(result);
                    callback.onSuccess(item, false);
                });
    }

    // ----------------------------------------------------------------------
    // 其他方法
    // ----------------------------------------------------------------------

    /**
     * 应用语言代码转换为 Google 源语言代码
     */
    private String toSourceCode(String appCode) {
        // Looks up the app's language value among the known languages.
        LanguageItem langItem = findLanguage(appCode, false);

        // An entry with a blank code is treated the same as no entry.
        if (langItem != null && !TextUtils.isEmpty(langItem.getCode())) {
            return langItem.getCode();
        }
        // 未匹配时使用自动识别
        return "auto";
    }

    /**
     * 应用语言代码转换为 Google 目标语言代码
     */
    private String toTargetCode(String appCode) {
        // Uses the same lookup as toSourceCode but returns null when it fails, so callers treat a
        // missing target as a failure.
        LanguageItem langItem = findLanguage(appCode, false);
        return ((langItem != null && !TextUtils.isEmpty(langItem.getCode())) ?
                langItem.getCode() : null);
    }

    /**
     * Has no body, because this class opens no resource of its own.
     */
    @Override
    public void close() {
    }
}
