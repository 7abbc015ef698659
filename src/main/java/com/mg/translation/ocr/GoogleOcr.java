/*
 * Runs on-device ML Kit text recognition on a bitmap and turns the recognized blocks into
 * OcrResultVO items for an OcrCallback. recognize first calls initTextAnalyzer, which closes the
 * previous client and builds one for the script of the source language name, then hands the image
 * to that client. The success listener walks the blocks and, depending on an app setting, emits
 * one item per line or, through dealLineList, one merged item per block. mResultList is reused by
 * every success callback, and close releases the client between calls or on shutdown. The
 * supported-language list is built lazily by getLanguages.
 */
package com.mg.translation.ocr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions;
import com.google.mlkit.vision.text.devanagari.DevanagariTextRecognizerOptions;
import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions;
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import com.app.base.AppHelper;
import com.app.base.Logger;
import com.mg.chat.R;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.utils.TranslateUtils;

import java.util.ArrayList;
import java.util.List;

import language.LanguageItem;

/**
 * On-device ML Kit text recognition, the OCR engine of flag 2. The recognizer is rebuilt for the
 * source language on every recognize call, and results are reported through OcrCallback.
 */
public class GoogleOcr extends OcrEngine {

    /**
     * Null until getLanguages first runs; after that the same list object is returned on every
     * call.
     */
    private List<LanguageItem> mSrcLanguageList;
    private final Context mContext;
    /**
     * Client for the current request; replaced on each recognize call, and null after close or
     * when building a client throws.
     */
    private TextRecognizer mRecognizer;
    /**
     * Shared across calls: each success callback clears and refills this one list and passes it to
     * the callback, so a later success changes the list an earlier callback received.
     */
    private List<OcrResultVO> mResultList;

    /**
     * The context is kept for string resources and for the AppHelper settings read in each success
     * callback.
     */
    public GoogleOcr(Context context) {
        mContext = context;
    }

    @Override
    public void close() {
        // If the client's own close throws, the catch skips the null assignment and the old
        // reference stays; otherwise a second call finds null and does nothing.
        try {
            if (mRecognizer != null) {
                mRecognizer.close();
            }
            mRecognizer = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getTypeName() {
        // The display name comes from a string resource, so it follows the device locale.
        return mContext.getString(R.string.ocr_type_google);
    }

    /**
     * Order matters: index 0 is the fallback for unknown names, and indexes from
     * indexOf are positions in this list. The names must match the strings tested in
     * initTextAnalyzer.
     */
    private void initLanguage() {
        // Of these names only Chinese, Traditional_Chinese, Japanese, Korean, Hindi, Nepali and
        // Marathi select a non-Latin model in initTextAnalyzer; Thai, Russian and Arabic below run
        // through the Latin one.
        mSrcLanguageList = new ArrayList<>();
        mSrcLanguageList.add(new LanguageItem("English", R.string.language_English, "en"));
        mSrcLanguageList.add(new LanguageItem("Chinese", R.string.language_Chinese, "zh"));

        mSrcLanguageList.add(new LanguageItem("Japanese", R.string.language_Japanese, "ja"));
        mSrcLanguageList.add(new LanguageItem("Korean", R.string.language_Korean, "ko", false));

        mSrcLanguageList.add(new LanguageItem("Dutch", R.string.language_Dutch, "nl"));
        mSrcLanguageList.add(new LanguageItem("Estonian", R.string.language_Estonian, "et"));
        mSrcLanguageList.add(new LanguageItem("Czech", R.string.language_Czech, "cs"));
        mSrcLanguageList.add(new LanguageItem("Danish", R.string.language_Danish, "da"));
        mSrcLanguageList.add(new LanguageItem("Filipino", R.string.language_Filipino, "fil"));
        mSrcLanguageList.add(new LanguageItem("Finnish", R.string.language_Finnish, "fi"));
        mSrcLanguageList.add(new LanguageItem("French", R.string.language_French, "fr"));
        mSrcLanguageList.add(new LanguageItem("German", R.string.language_German, "de"));
        mSrcLanguageList.add(new LanguageItem("Hungarian", R.string.language_Hungarian, "hu"));
        mSrcLanguageList.add(new LanguageItem("Croatian", R.string.language_Croatian, "hr", false));
        mSrcLanguageList.add(new LanguageItem("Hindi", R.string.language_Hindi, "hi", false));
        mSrcLanguageList.add(new LanguageItem("Nepali", R.string.language_Nepali, "ne", false));
        mSrcLanguageList.add(new LanguageItem("Marathi", R.string.language_Marathi, "mr", false));
        mSrcLanguageList.add(new LanguageItem("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-Hant"));
        mSrcLanguageList.add(new LanguageItem("Icelandic", R.string.language_Icelandic, "is"));
        mSrcLanguageList.add(new LanguageItem("Thai", R.string.language_Thai, "tha", 1, false));
        mSrcLanguageList.add(new LanguageItem("Russian", R.string.language_Russian, "rus", 1, false));
        mSrcLanguageList.add(new LanguageItem("Arabic", R.string.language_Arabic, "ara", 1, false));

        mSrcLanguageList.add(new LanguageItem("Indonesian", R.string.language_Indonesian, "id"));
        mSrcLanguageList.add(new LanguageItem("Italian", R.string.language_Italian, "it"));
        mSrcLanguageList.add(new LanguageItem("Latvian", R.string.language_Latvian, "lv"));
        mSrcLanguageList.add(new LanguageItem("Lithuanian", R.string.language_Lithuanian, "lt"));
        mSrcLanguageList.add(new LanguageItem("Polish", R.string.language_Polish, "pl"));
        mSrcLanguageList.add(new LanguageItem("Portuguese", R.string.language_Portuguese, "pt"));
        mSrcLanguageList.add(new LanguageItem("Romanian", R.string.language_Romanian, "ro"));
        mSrcLanguageList.add(new LanguageItem("Serbian", R.string.language_Serbian, "sr-Latn"));
        mSrcLanguageList.add(new LanguageItem("Slovak", R.string.language_Slovak, "sk"));
        mSrcLanguageList.add(new LanguageItem("Spanish", R.string.language_Spanish, "es"));
        mSrcLanguageList.add(new LanguageItem("Swedish", R.string.language_Swedish, "sv"));
        mSrcLanguageList.add(new LanguageItem("Turkish", R.string.language_Turkish, "tr"));
        mSrcLanguageList.add(new LanguageItem("Vietnamese", R.string.language_Vietnamese, "vi"));
        mSrcLanguageList.add(new LanguageItem("Afrikaans", R.string.language_Afrikaans, "af"));
        mSrcLanguageList.add(new LanguageItem("Albanian", R.string.language_Albanian, "sq"));
        mSrcLanguageList.add(new LanguageItem("Catalan", R.string.language_Catalan, "ca"));

        mSrcLanguageList.add(new LanguageItem("Akan", R.string.language_Akan, "ak"));
        mSrcLanguageList.add(new LanguageItem("Aymara", R.string.language_Aymara, "ay"));
        mSrcLanguageList.add(new LanguageItem("Bambara", R.string.language_Bambara, "bm"));
        mSrcLanguageList.add(new LanguageItem("Ewe", R.string.language_Ewe, "ee"));
        mSrcLanguageList.add(new LanguageItem("Luganda", R.string.language_Luganda, "lg"));
        mSrcLanguageList.add(new LanguageItem("Guarani", R.string.language_Guarani, "gn"));
        mSrcLanguageList.add(new LanguageItem("Hausa", R.string.language_Hausa, "ha"));
        mSrcLanguageList.add(new LanguageItem("Hawaiian", R.string.language_Hawaiian, "haw"));
        mSrcLanguageList.add(new LanguageItem("Igbo", R.string.language_Igbo, "ig"));
        mSrcLanguageList.add(new LanguageItem("Iloko", R.string.language_Iloko, "ilo"));
        mSrcLanguageList.add(new LanguageItem("Kinyarwanda", R.string.language_Kinyarwanda, "rw"));
        mSrcLanguageList.add(new LanguageItem("Lingala", R.string.language_Lingala, "ln"));
        mSrcLanguageList.add(new LanguageItem("Malagasy", R.string.language_Malagasy, "mg"));
        mSrcLanguageList.add(new LanguageItem("Maori", R.string.language_Maori, "mi"));
        mSrcLanguageList.add(new LanguageItem("Northern Sotho", R.string.language_Northern_Sotho, "nso"));
        mSrcLanguageList.add(new LanguageItem("Nyanja", R.string.language_Nyanja, "ny"));
        mSrcLanguageList.add(new LanguageItem("Quechua", R.string.language_Quechua, "qu"));
        mSrcLanguageList.add(new LanguageItem("Samoan", R.string.language_Samoan, "sm"));
        mSrcLanguageList.add(new LanguageItem("Sango", R.string.language_Sango, "sg"));
        mSrcLanguageList.add(new LanguageItem("Scottish_Gaelic", R.string.language_Scottish_Gaelic, "gd"));
        mSrcLanguageList.add(new LanguageItem("Shona", R.string.language_Shona, "sn"));
        mSrcLanguageList.add(new LanguageItem("Southern Sotho", R.string.language_Southern_Sotho, "st"));
        mSrcLanguageList.add(new LanguageItem("Sundanese", R.string.language_Sundanese, "su"));
        mSrcLanguageList.add(new LanguageItem("Tsonga", R.string.language_Tsonga, "ts"));
        mSrcLanguageList.add(new LanguageItem("Turkmen", R.string.language_Turkmen, "tk"));
        mSrcLanguageList.add(new LanguageItem("West Frisian", R.string.language_Western_Frisian, "fy"));
        mSrcLanguageList.add(new LanguageItem("Xhosa", R.string.language_Xhosa, "xh"));
        mSrcLanguageList.add(new LanguageItem("Yoruba", R.string.language_Yoruba, "yo"));

        mSrcLanguageList.add(new LanguageItem("Slovenian", R.string.language_Slovenian, "sl", false));
        mSrcLanguageList.add(new LanguageItem("Norwegian", R.string.language_Norwegian, "no"));
        mSrcLanguageList.add(new LanguageItem("Malay", R.string.language_Malay, "ms"));
    }

    /**
     * 支持多语言识别
     *
     * @param fromSrc
     */
    private void initTextAnalyzer(String fromSrc) {
        // Chooses the script model from the language name. Both Chinese entries share one, and
        // Hindi, Nepali and Marathi use Devanagari. Any other name, including null, gets the Latin
        // default. The previous client is closed first; if building the client throws, mRecognizer stays null.
        close();
        try {
            if ("Chinese".equals(fromSrc) || "Traditional_Chinese".equals(fromSrc)) {
                this.mRecognizer = TextRecognition.getClient(new ChineseTextRecognizerOptions.Builder()
                        .build());
            } else if ("Japanese".equals(fromSrc)) {
                mRecognizer = TextRecognition.getClient(new JapaneseTextRecognizerOptions.Builder()
                        .build());
            } else if ("Hindi".equals(fromSrc) || "Nepali".equals(fromSrc) || "Marathi".equals(fromSrc)) {
                mRecognizer = TextRecognition.getClient(new DevanagariTextRecognizerOptions.Builder()
                        .build());
            } else if ("Korean".equals(fromSrc)) {
                mRecognizer = TextRecognition.getClient(new KoreanTextRecognizerOptions
                        .Builder().build());
            } else {
                mRecognizer = TextRecognition.getClient(TextRecognizerOptions
                        .DEFAULT_OPTIONS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void recognize(final Bitmap bitmap, String fromSrc, String to, final int left, final int top, final OcrCallback ocrListener) {
        // Runs on every call, so changing fromSrc between calls takes effect at once, at the cost
        // of rebuilding the client each time.
        initTextAnalyzer(fromSrc);
        // No client could be built, so the request goes to another engine for the same language;
        // with none, the callback gets -100.
        if (mRecognizer == null) {
            fallbackRecognize(mContext, bitmap, fromSrc, to, left, top, ocrListener);
            return;
        }
        // The bitmap is read with rotation 0, so it must already be upright; left and top are only
        // passed back to the callback.
        InputImage image = InputImage.fromBitmap(bitmap, 0);
        // process runs asynchronously, and listeners added without an executor run on the main
        // thread, so everything below happens after recognize has already returned.
        mRecognizer.process(image).addOnSuccessListener(new OnSuccessListener<Text>() {
            @Override
            public void onSuccess(Text result) {
                // Created on the first success and kept for later ones.
                if (mResultList == null) {
                    mResultList = new ArrayList<>();
                }
                // Clearing first keeps lines from the previous image out of this result.
                mResultList.clear();
                List<Text.TextBlock> resultBlock = result.getTextBlocks();
                // The lowercase setting is read once per result and applied in both the per-line
                // path and dealLineList.
                boolean isLow = AppHelper.isOcrXiaoxieLineMode(mContext);

                for (Text.TextBlock textBlock : resultBlock) {
                    // Blocks without corner points are skipped in both modes, before the mode is
                    // checked.
                    if (textBlock.getCornerPoints() == null) {
                        continue;
                    }
                    // The trimmed block text has two uses: skipping empty blocks and the
                    // special-character test for one-character lines below.
                    String blockContent = textBlock.getText().trim();
                    if (TextUtils.isEmpty(blockContent)) {
                        continue;
                    }

                    Logger.e("lineSize:" + textBlock.getLines().size() + "\t=======blockContent=====" + blockContent);
                    // With isDuanluoLineMode on, each block becomes one item via dealLineList,
                    // null returns are dropped, and continue skips the per-line path; the setting
                    // is read again for every block.
                    if (AppHelper.isDuanluoLineMode(mContext)) {
                        OcrResultVO ocrRes = dealLineList(textBlock, isLow);
                        if (ocrRes != null) {
                            mResultList.add(ocrRes);
                        }
                        continue;
                    }

                    // Otherwise every non-empty line with corner points becomes its own item, so a
                    // three-line block yields up to three items.
                    List<Text.Line> linesList = textBlock.getLines();
                    for (int k = 0; k < linesList.size(); k++) {
                        Text.Line textLine = linesList.get(k);
                        if (textLine.getCornerPoints() == null) {
                            continue;
                        }
                        String content = textLine.getText().trim();
                        if (TextUtils.isEmpty(content)) {
                            continue;
                        }

                        if (isLow) {
                            content = content.toLowerCase();
                        }

                        OcrResultVO sourceBean = new OcrResultVO();
                        // The rectangle is the line's box in the bitmap's own coordinates; left
                        // and top are not added to it.
                        sourceBean.setRect(textLine.getBoundingBox());
                        boolean isOneHanzi = false;

                        int width = textLine.getBoundingBox().width();
                        int high = textLine.getBoundingBox().height();
                        // Only strictly narrower than tall counts as vertical: a 20 by 120 box is
                        // vertical, a 50 by 50 box is not.
                        if (width < high) {
                            sourceBean.setVerticalState(true);
                        }

                        // A one-character line is dropped when the block's text holds a special
                        // character (the check YoudaoOcrEngine makes).
                        if (content != null && content.length() == 1) {
                            if (TranslateUtils.containsSpecialChars(blockContent)) {
                                isOneHanzi = true;
                            }
                        }

                        // Lines that were not flagged are kept with their possibly lowercased
                        // text.
                        if (isOneHanzi == false) {
                            sourceBean.setSourceStr(content);
                            mResultList.add(sourceBean);
                        }
                    }
                }
                // Each source string is followed by a newline, so items Hello and World give
                // Hello\nWorld\n, and an empty list gives an empty string.
                StringBuffer showBuffer = new StringBuffer();
                if (mResultList != null) {
                    for (OcrResultVO bean : mResultList) {
                        showBuffer.append(bean.getSourceStr() + "\n");
                    }
                }
                // The callback fires even when no text was found, with an empty list; left and top
                // are the values passed into recognize.
                ocrListener.onResult(mResultList, showBuffer.toString(), bitmap, true, left, top, false);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                // Without a callback the failure is only printed.
                if (ocrListener != null) {
                    String msg = e.getMessage();
                    // Any failure defaults to code -1 with ML Kit's own message.
                    int code = -1;
                    // When the message says the optional OCR module is still being downloaded, the
                    // code becomes 300 and the text is replaced with a localized string resource.
                    if (!TextUtils.isEmpty(msg) && msg.contains("Waiting for the OCR optional module to be downloaded")) {
                        code = 300;
                        msg = mContext.getString(R.string.translate_ocr_error_str);
                    }
                    ocrListener.onError(code, msg);
                }
            }
        });
    }

    /**
     * Turns one block into one result, with its text joined into a single line. Returns null for
     * an empty block or a single special character.
     */
    public OcrResultVO dealLineList(Text.TextBlock textBlock, boolean isLowStr) {
        // Trimmed once here; an empty block returns null before any result object is built.
        String blockContent = textBlock.getText().trim();
        if (TextUtils.isEmpty(blockContent)) {
            return null;
        }


        boolean isOneHanzi = false;
        OcrResultVO sb = new OcrResultVO();
        // The item's box is the whole block's box, not the box of any single line.
        sb.setRect(textBlock.getBoundingBox());
        Logger.e("===blockContent:" + blockContent + "\t" + textBlock.getBoundingBox().left + "\t" + textBlock.getBoundingBox().top
                + "\t" + textBlock.getBoundingBox().right + "\t" + textBlock.getBoundingBox().bottom);

        List<Text.Line> linesList = textBlock.getLines();
        // A null line list counts as one line, which skips merging and keeps the block text as it
        // is.
        int size = linesList == null ? 1 : linesList.size();
        // The raw line count is stored first; for blocks of more than one line it is overwritten
        // below with the count of distinct visual lines.
        sb.setLines(size);
        if (size > 1) {
            String lineContent = "";
            int lineSize = 0;
            Rect preRect = null;
            // Lines are joined with single spaces, so lines Hel and lo give " Hel lo", trimmed
            // later to "Hel lo"; empty lines add nothing and are not counted.
            for (int k = 0; k < size; k++) {
                Text.Line textLine = linesList.get(k);
                String content = textLine.getText().trim();
                if (TextUtils.isEmpty(content)) {
                    continue;
                }

                // a new visual line starts whenever the top edge changes
                Rect rect = textLine.getBoundingBox();
                // preRect changes only when a row starts, so each line is compared with the first
                // line of its row, and tops must match exactly: tops 10, 10, 40 give two rows, and
                // 10 then 11 also give two.
                if (preRect == null || preRect.top != rect.top) {
                    lineSize = lineSize + 1;
                    preRect = rect;
                }

                lineContent = lineContent + " " + content;
            }

            // If every line was empty, the original block text is kept.
            if (!TextUtils.isEmpty(lineContent.trim())) {
                blockContent = lineContent.trim();
            }
            Logger.e("===new  content :" + blockContent);
            sb.setLines(lineSize);
        }

        // Same strictly-narrower-than-tall test as the per-line path, applied to the block's box.
        if (textBlock.getBoundingBox().width() < textBlock.getBoundingBox().height()) {
            sb.setVerticalState(true);
        }

        // Lowercasing happens after merging, so the joined text is lowercased as a whole.
        if (isLowStr) {
            blockContent = blockContent.toLowerCase();
        }
        if (blockContent != null && blockContent.length() == 1) {
            if (TranslateUtils.containsSpecialChars(blockContent)) {
                isOneHanzi = true;
            }
        }

        if (isOneHanzi) {
            return null;
        }

        sb.setSourceStr(blockContent);
        return sb;
    }

    @Override
    public List<LanguageItem> getLanguages() {
        // The list is built once, and callers get the same mutable list, so changes one caller
        // makes are seen by later ones.
        if (mSrcLanguageList == null) {
            initLanguage();
        }
        return mSrcLanguageList;
    }

    @Override
    public int getOcrType() {
        // The value is 2, the code OcrFactory checks to create this class.
        return OcrConstant.OCR_GOOGLE;
    }
}
