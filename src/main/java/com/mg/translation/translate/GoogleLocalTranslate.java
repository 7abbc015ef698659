/*
 * Translates plain text and lists of OCR entries on the device with the ML Kit translation client.
 * translate sends batch items to translateOcrResults and other items to translateText. Both paths
 * first call updateLanguages, which maps the requested languages to codes and rebuilds the shared
 * translator client when the language pair changes or no client exists. Any translation failure
 * calls close, which nulls the client so the next call builds a new one. checkAndDownloadModel
 * fetches the model for the current pair, and the first of success, failure or a 60-second timeout
 * settles the result.
 */
package com.mg.translation.translate;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.nl.translate.Translation;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;
import com.app.base.Logger;
import com.mg.translation.R;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.utils.TranslateUtils;

import translator.TranslatorBase;
import translator.TranslateItem;
import translator.BatchTranslateItem;
import translator.TranslateCallback;
import language.LanguageItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import timber.log.Timber;

/** Google 翻译 */
public class GoogleLocalTranslate extends TranslatorBase {
    /**
     * Used to read string resources, to check the network and to supply the provider name.
     */
    private final Context context;
    /**
     * The model download deadline is 60000 ms, or 60 seconds. checkAndDownloadModel uses it to
     * schedule the timeout runnable.
     */
    private final long timeoutMs = 60000;

    /**
     * Stays null until the first getLanguages call fills it. After that the same list is returned.
     */
    private List<LanguageItem> languages;
    /**
     * The client for the current sourceLang to targetLang pair. It is null before the first build
     * and after close, and updateLanguages and checkAndDownloadModel rebuild it when it is null.
     */
    private Translator translator;
    /**
     * These codes are what rebuildClient passes to the client options. updateLanguages overwrites
     * them from each request, so these defaults only matter until the first request.
     */
    private String sourceLang = "ja";
    private String targetLang = "zh";

    public GoogleLocalTranslate(Context context) {
        this.context = context;
    }

    /** 将识别结果的原文本合并为一个字符串 */
    private String joinSourceStrings(List<OcrResultVO> ocrList) {
        // Puts the separator after every entry, including the last. For example, entries "a" and
        // "b" give "a   /   b   /   ", and an empty list gives "".
        StringBuilder str = new StringBuilder();
        for (OcrResultVO ocr : ocrList) {
            str.append(ocr.getSourceStr());
            str.append("   /   ");
        }
        return str.toString();
    }


    /**
     * Each code in this table is what updateLanguages takes from the item that findLanguage
     * returns and hands to the ML Kit client.
     */
    private void initLanguages() {
        languages = new ArrayList<>();
        languages.add(new LanguageItem("Chinese", R.string.language_Chinese, "zh"));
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
        languages.add(new LanguageItem("Afrikaans", R.string.language_Afrikaans, "af"));
        languages.add(new LanguageItem("Arabic", R.string.language_Arabic, "ar"));
        languages.add(new LanguageItem("Bulgaria", R.string.language_Bulgaria, "bg"));
        languages.add(new LanguageItem("Belarusian", R.string.language_Belarusian, "be"));
        languages.add(new LanguageItem("Bengali", R.string.language_Bengali, "bn"));
        languages.add(new LanguageItem("Catalan", R.string.language_Catalan, "ca"));
        languages.add(new LanguageItem("Czech", R.string.language_Czech, "cs"));
        languages.add(new LanguageItem("Welsh", R.string.language_Welsh, "cy"));
        languages.add(new LanguageItem("Danish", R.string.language_Danish, "da"));
        languages.add(new LanguageItem("Estonian", R.string.language_Estonian, "et"));
        languages.add(new LanguageItem("Persian", R.string.language_Persian, "fa"));
        languages.add(new LanguageItem("Finnish", R.string.language_Finnish, "fi"));
        languages.add(new LanguageItem("irish", R.string.language_Irish, "ga"));
        languages.add(new LanguageItem("Galician", R.string.language_Galician, "gl"));
        languages.add(new LanguageItem("Gujarati", R.string.language_Gujarati, "gu"));
        languages.add(new LanguageItem("Hebrew", R.string.language_Hebrew, "he"));
        languages.add(new LanguageItem("Hindi", R.string.language_Hindi, "hi"));
        languages.add(new LanguageItem("Croatian", R.string.language_Croatian, "hr"));
        languages.add(new LanguageItem("Haitian", R.string.language_Haitian, "ht"));
        languages.add(new LanguageItem("Hungarian", R.string.language_Hungarian, "hu"));
        languages.add(new LanguageItem("Indonesian", R.string.language_Indonesian, "id"));
        languages.add(new LanguageItem("Icelandic", R.string.language_Icelandic, "is"));
        languages.add(new LanguageItem("Georgian", R.string.language_Georgian, "ka"));
        languages.add(new LanguageItem("Kannada", R.string.language_Kannada, "kn"));
        languages.add(new LanguageItem("Lithuanian", R.string.language_Lithuanian, "lt"));
        languages.add(new LanguageItem("Latvian", R.string.language_Latvian, "lv"));
        languages.add(new LanguageItem("Macedonian", R.string.language_Macedonian, "mk"));
        languages.add(new LanguageItem("Marathi", R.string.language_Marathi, "mr"));
        languages.add(new LanguageItem("Malay", R.string.language_Malay, "ms"));
        languages.add(new LanguageItem("Maltese", R.string.language_Maltese, "mt"));
        languages.add(new LanguageItem("Norwegian", R.string.language_Norwegian, "no"));
        languages.add(new LanguageItem("Romanian", R.string.language_Romanian, "ro"));
        languages.add(new LanguageItem("Slovak", R.string.language_Slovak, "sk"));
        languages.add(new LanguageItem("Slovenian", R.string.language_Slovenian, "sl"));
        languages.add(new LanguageItem("Albanian", R.string.language_Albanian, "sq"));
        languages.add(new LanguageItem("Swedish", R.string.language_Swedish, "sv"));
        languages.add(new LanguageItem("Swahili", R.string.language_Swahili, "sw"));
        languages.add(new LanguageItem("Tamil", R.string.language_Tamil, "ta"));
        languages.add(new LanguageItem("Telugu", R.string.language_Telugu, "te"));
        languages.add(new LanguageItem("Tagalog", R.string.language_Tagalog, "tl"));
        languages.add(new LanguageItem("Turkish", R.string.language_Turkish, "tr"));
        languages.add(new LanguageItem("Ukrainian", R.string.language_Ukrainian, "uk"));
        languages.add(new LanguageItem("Urdu", R.string.language_Urdu, "ur"));
        languages.add(new LanguageItem("Vietnamese", R.string.language_Vietnamese, "vi"));
    }

    @Override
    public List<LanguageItem> getLanguages() {
        // The table is built on the first call and reused on later calls.
        if (languages == null) {
            initLanguages();
        }
        return languages;
    }

    @Override
    public String getName() {
        return context.getString(R.string.tranlsate_type_google);
    }

    @Override
    public void close() {
        // Releases the client and clears the field, so a second call does nothing and the next
        // translation rebuilds the client.
        if (translator != null) {
            translator.close();
            translator = null;
        }
    }

    @Override
    public int getType() {
        return 3;
    }

    /** The models run on the device. */
    @Override
    public boolean isOfflineCapable() {
        return true;
    }

    @Override
    public void translate(TranslateItem translateItem, TranslateCallback callback) {
        // A null item or callback ends the call without any callback.
        if (callback == null || translateItem == null) {
            return;
        }
        // A batch item is translated one entry at a time. Any other item is translated as a single
        // string.
        if (translateItem instanceof BatchTranslateItem) {
            translateOcrResults((BatchTranslateItem) translateItem, callback);
        } else {
            translateText(translateItem, callback);
        }
    }

    public void checkAndDownloadModel(
            OnSuccessListener<Void> onSuccess, OnFailureListener onFailure) {
        // With no connection, onFailure gets a NetworkException right away, and no task or timer
        // is created.
        boolean isConnected = TranslateUtils.isNetworkConnected(context);
        if (!isConnected) {
            onFailure.onFailure(new NetworkException());
            return;
        }
        // A single task that is settled by whichever comes first: the timeout, download success or
        // download failure.
        TaskCompletionSource<Void> completionSource = new TaskCompletionSource<>();
        Task<Void> task = completionSource.getTask();
        // compareAndSet lets only the first of the three outcomes set the task. This matters
        // because setting an already completed TaskCompletionSource throws.
        AtomicBoolean hasCompleted = new AtomicBoolean(false);
        // Uses the main looper, so the timeout runnable runs on the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable timeoutRunnable = () -> {
            if (hasCompleted.compareAndSet(false, true)) {
                Exception exception = new TimeoutException();
                completionSource.setException(exception);
                Timber.e(exception);
            }
        };
        // If neither download listener runs within 60 seconds, the runnable fails the task with
        // TimeoutException.
        handler.postDelayed(timeoutRunnable, timeoutMs);
        // No conditions are set on the builder, so the download has no Wi-Fi or charging
        // requirement.
        DownloadConditions conditions = new DownloadConditions.Builder().build();
        // The client is created only if none exists, so the model downloaded is for the pair
        // already in sourceLang and targetLang.
        if (translator == null) {
            rebuildClient();
        }
        translator
                .downloadModelIfNeeded(conditions)
                .addOnSuccessListener(
                        unused -> {
                            if (hasCompleted.compareAndSet(false, true)) {
                                // Cancels the pending timeout once the download finishes, so the
                                // timer cannot fire later.
                                handler.removeCallbacks(timeoutRunnable);
                                completionSource.setResult(null);
                                Timber.e("Translator model downloaded successfully.");
                            }
                        })
                .addOnFailureListener(
                        e -> {
                            if (hasCompleted.compareAndSet(false, true)) {
                                handler.removeCallbacks(timeoutRunnable);
                                completionSource.setException(e);
                                Timber.e("Translator model download failed: " + e.getMessage());
                            }
                        });
        // Passes the task outcome to the caller's listeners. A failed task with no exception is
        // reported as a TimeoutException.
        task.addOnCompleteListener(
                task1 -> {
                    if (task1.isSuccessful()) {
                        onSuccess.onSuccess(task1.getResult());
                    } else {
                        Exception exception = task1.getException();
                        onFailure.onFailure(
                                exception == null ? new TimeoutException() : exception);
                    }
                });
    }

    public void rebuildClient() {
        Logger.debug("mSrcLanguage:" + sourceLang + "\tmDstLanguage:" + targetLang);
        // The options are built from the fields, so callers must set sourceLang and targetLang
        // before calling this method.
        TranslatorOptions translatorOptions =
                new TranslatorOptions.Builder()
                        .setSourceLanguage(sourceLang)
                        .setTargetLanguage(targetLang)
                        .build();
        // Closes the old client before replacing it, so only one client is held at a time.
        if (this.translator != null) {
            translator.close();
            translator = null;
        }
        this.translator = Translation.getClient(translatorOptions);
    }

    /**
     * A source language that findLanguage cannot resolve becomes "auto", and a target it cannot
     * resolve becomes "". Whatever the result, the fields are updated with it.
     */
    public void updateLanguages(String srcLang, String dstLang) {
        LanguageItem srcLangItem = findLanguage(srcLang, false);
        String mSrcLanguageCode = srcLangItem != null ? srcLangItem.getCode() : "auto";
        // For example, if the current pair is ja to zh and the request resolves to en to zh, then
        // hasSrcChange is true and the client is rebuilt once for en to zh.
        boolean hasSrcChange = !mSrcLanguageCode.equals(sourceLang);
        if (hasSrcChange) {
            sourceLang = mSrcLanguageCode;
        }
        LanguageItem targetLangItem = findLanguage(dstLang, false);
        String mDstLanguageCode = targetLangItem != null ? targetLangItem.getCode() : "";
        boolean hasDstChange = !mDstLanguageCode.equals(targetLang);
        if (hasDstChange) {
            targetLang = mDstLanguageCode;
        }
        if (hasSrcChange || hasDstChange) {
            rebuildClient();
        }
        // Covers the first call, and any call after close, where the pair is unchanged but no
        // client exists.
        if (null == translator) {
            rebuildClient();
        }
    }

    public void translateText(TranslateItem translateItem, final TranslateCallback callback) {
        // This must run before translator is used, because it guarantees that the field is not
        // null.
        updateLanguages(translateItem.getSourceLanguage(), translateItem.getTargetLanguage());
        String sourceText = translateItem.getSourceText();
        // A single asynchronous call. The callback is invoked only from the success or failure
        // listener.
        translator
                .translate(sourceText)
                .addOnSuccessListener(
                        translatedText -> {
                            Logger.debug("翻译成功:" + translatedText);
                            // An empty result is reported as error -1, with a message made of the
                            // offline provider name and a suggestion string. The client is then
                            // closed.
                            if (TextUtils.isEmpty(translatedText)) {
                                String msg = context.getString(R.string.tranlsate_type_google_offline) + context.getString(R.string.translation_result_error_change_type);
                                callback.onError(-1, msg);
                                close();
                                return;
                            }
                            translateItem.setResultText(translatedText);
                            callback.onSuccess(translateItem, false);
                        })
                .addOnFailureListener(
                        e -> {
                            e.printStackTrace();
                            Logger.debug("翻译失败:" + e.getMessage());
                            // Failure is reported with code 7000 and the exception message. The
                            // client is then closed, so the next request rebuilds it.
                            callback.onError(7000, e.getMessage());
                            close();
                        });
    }

    public void translateOcrResults(
            final BatchTranslateItem batchTranslateItem, TranslateCallback callback) {
        Logger.debug("翻translate");
        // The language pair is settled once before the loop, so every entry uses the same client.
        updateLanguages(batchTranslateItem.getSourceLanguage(), batchTranslateItem.getTargetLanguage());
        List<OcrResultVO> ocrList = batchTranslateItem.getOcrResultList();
        // A null list is reported as error -1 without closing the client.
        if (null == ocrList) {
            String msg = context.getString(R.string.tranlsate_type_google_offline) + context.getString(R.string.translation_result_error_change_type);
            callback.onError(-1, msg);
            return;
        }

        // Both counters are shared by every entry's listeners. Their sum tells which listener
        // handles the last result.
        AtomicInteger successCount = new AtomicInteger();
        AtomicInteger failedCount = new AtomicInteger();
        int size = ocrList.size();
        // An empty list reports success at once, without any translate calls.
        if (size == 0) {
            callback.onSuccess(batchTranslateItem, true);
            return;
        }
        // All calls are issued together, and results can arrive in any order. Each lambda captures
        // its own ocr, so every result is written to the entry it belongs to.
        for (OcrResultVO ocr : ocrList) {
            translator
                    .translate(ocr.getSourceStr())
                    .addOnSuccessListener(
                            translatedText -> {
                                successCount.getAndIncrement();
                                Logger.debug(
                                        "翻译成功:"
                                                + ocr.getSourceStr()
                                                + "\t"
                                                + translatedText
                                                + "\tindex:"
                                                + successCount.get()

                                );
                                // The result is stored on the entry in place, so the batch item
                                // passed to onSuccess carries every translated string.
                                ocr.setDestStr(translatedText);
                                // 全部条目都有结果后再回调
                                if ((successCount.get() + failedCount.get()) == size) {
                                    Logger.debug("==== 处理完毕");
                                    callback.onSuccess(batchTranslateItem, true);
                                }
                            })
                    .addOnFailureListener(
                            e -> {
                                e.printStackTrace();
                                failedCount.getAndIncrement();
                                Logger.debug("翻译失败:" + ocr.getSourceStr() + "\t" + e.getMessage() + "\tindex:" + successCount.get());
                                // Whichever call finishes last decides the callback. If the last
                                // call fails, onError is sent and the client closed. If it
                                // succeeds, onSuccess is sent even when earlier entries failed,
                                // and those entries keep their previous destStr.
                                if ((successCount.get() + failedCount.get()) == size) {
                                    Logger.debug("==== 处理完毕");
                                    callback.onError(7000, e.getMessage());
                                    close();
                                }
                            });
        }
    }

    /**
     * Thrown when the download timer fires, or when the download task fails without an exception.
     */
    static class TimeoutException extends Exception {
        TimeoutException() {
            super("Translator model download timed out.");
        }
    }

    /**
     * Passed to onFailure when no network is available before a model download.
     */
    static class NetworkException extends Exception {
        NetworkException() {
            super("Translator model download failed. Internet not connected.");
        }
    }
}
