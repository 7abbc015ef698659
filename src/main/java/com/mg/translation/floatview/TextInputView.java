/*
 * Floating text-translation panel where the user edits source text, translates it, copies either
 * side, speaks the translation, and picks or swaps languages. Whenever the languages change
 * through the bus or a swap, it saves both choices to KvStore under input_source_country_language
 * and input_translate_country_language. The constructor wires the listeners, sets the labels,
 * subscribes both observers with observeForever and then fills the content, which may start a
 * translation. onDetachedFromWindow removes the observers. sourceLang and targetLang are shared by
 * the observers, the handlers and translate.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.app.base.AppHelper;
import com.app.base.KvStore;
import com.mg.translation.R;
import com.mg.translation.TranslationManager;
import com.mg.translation.databinding.TranslationResultTextBinding;
import com.mg.translation.utils.AppIntentFactory;
import com.mg.translation.utils.Constants;
import com.mg.translation.utils.TtsPlayer;

import language.LanguageItem;

import translator.TranslateCallback;
import translator.TranslateItem;

import e3.LanguageIndexHelper;

public class TextInputView extends LinearLayout {
    /**
     * Assigned in the constructor. The observer lambdas read it only when an event arrives, which
     * happens after that assignment.
     */
    private Context context = null;
    private final TextInputCallback callback;
    private String text;
    private final String initialText;
    private TranslationResultTextBinding binding = null;
    private String sourceLang;
    private String targetLang;
    /**
     * Recomputed by updateVolumeIcon whenever targetLang changes, and read by the speech handler.
     */
    private boolean isVoiceSupported;
    /**
     * Unlike the target observer, every source event is applied and saved, even one that repeats
     * the current value.
     */
    private Observer<String> sourceObserver = newSourceLangText -> {
        sourceLang = newSourceLangText;
        KvStore.getInstance(context).putString("input_source_country_language", sourceLang);
        updateSourceLabel();
    };
    private final Observer<String> targetObserver = newTargetLangText -> {
        // Repeats of the current target are ignored, and so are all events while targetLang is
        // null. A real change is saved, clears the old translation and checks voice support again.
        if (targetLang != null && !targetLang.equals(newTargetLangText)) {
            targetLang = newTargetLangText;
            KvStore.getInstance(context).putString("input_translate_country_language", targetLang);
            binding.translateTextView.setText("");
            updateTargetLabel();
            updateVolumeIcon();
        }
    };

    public TextInputView(Context context, String text, String initialText, String sourceLang, String targetLang, TextInputCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
        this.sourceLang = sourceLang;
        this.text = text;
        this.targetLang = targetLang;
        this.initialText = initialText;

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.translation_result_text_view, this, true);

        // The labels are set before the observers subscribe. setupContent runs last because it may
        // start a translation that reads both languages.
        bindClickListeners();
        updateSourceLabel();
        updateTargetLabel();
        registerObservers();
        setupContent();
    }

    public void close() {
        // This only notifies the callback. The owner removes the view.
        if (callback != null) {
            callback.onDestroy();
        }
    }

    public void updateVolumeIcon() {
        // A getIndex result of -1 is the only value treated as unsupported. The flag picks the
        // icon and gates the speech handler.
        isVoiceSupported = LanguageIndexHelper.getInstance(context).getIndex(targetLang, false) != -1;
        binding.speechButton.setImageResource(isVoiceSupported ? R.drawable.ic_baseline_volume_up_24 : R.drawable.baseline_volume_off_24);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Observers added with observeForever are not tied to a lifecycle. Without this removal
        // they would keep the detached view referenced.
        LiveEventBus.get(Constants.RESULT_OCR_VALUE_CHANGE_ACTION, String.class).removeObserver(sourceObserver);
        LiveEventBus.get("RESULT_TRANSLATE_VALUE_CHANGE", String.class).removeObserver(targetObserver);
    }

    public void registerObservers() {
        LiveEventBus.get(Constants.RESULT_OCR_VALUE_CHANGE_ACTION, String.class).observeForever(sourceObserver);
        LiveEventBus.get("RESULT_TRANSLATE_VALUE_CHANGE", String.class).observeForever(targetObserver);
    }

    public void setupContent() {
        // In one-line mode newlines are removed, not replaced with spaces, so "a\nb" becomes "ab".
        if (AppHelper.isOcrOneLineMode(context) && !TextUtils.isEmpty(text)) {
            text = text.replaceAll("\n", "");
        }
        updateVolumeIcon();
        binding.sourceEditText.setFocusable(true);
        if (!TextUtils.isEmpty(text)) {
            binding.sourceEditText.setText(text);
            // Setting the selection to text.length() puts the cursor after the last character, for
            // example at 5 for "hello".
            binding.sourceEditText.setSelection(text.length());
        } else {
            binding.sourceEditText.setSelection(0);
        }

        // A supplied translation skips the request. Otherwise translate runs, and it does nothing
        // when text is empty.
        if (!TextUtils.isEmpty(initialText)) {
            binding.translateTextView.setText(initialText);
            binding.translateTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
        } else {
            translate(text);
        }
    }

    public void updateSourceLabel() {
        // "Auto" is given the fixed auto-identify label. For any other code, a null lookup leaves
        // the previous label unchanged.
        if ("Auto".equals(sourceLang)) {
            binding.sourceCountryText.setText(context.getString(R.string.language_Auto_Identify));
        } else {
            LanguageItem item = TranslationManager.getInstance(context).getTranslateLanguage(sourceLang);
            if (item != null) {
                String name = context.getString(item.getNameResId());
                binding.sourceCountryText.setText(name);
            }
        }
    }

    public void updateTargetLabel() {
        // The target is looked up with no Auto case, and a null item keeps the old label.
        LanguageItem item = TranslationManager.getInstance(context).getTranslateLanguage(targetLang);
        if (item != null) {
            String name = context.getString(item.getNameResId());
            binding.toCountryText.setText(name);
        }
    }

    public void bindClickListeners() {
        binding.sourceEditText.setMovementMethod(ScrollingMovementMethod.getInstance());

        binding.closeButton.setOnClickListener(view -> close());
        // copyButton copies the trimmed source text, while translateButton below copies the
        // translation. Blank text does nothing.
        binding.copyButton.setOnClickListener(view -> {
            String text = binding.sourceEditText.getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                AppHelper.copyToClipboard(context, text);
                if (callback != null) {
                    callback.onTextResult(context.getString(R.string.translate_copy_str));
                }
            }
        });
        binding.speechButton.setOnClickListener(view -> {
            String text = binding.translateTextView.getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                if (isVoiceSupported) {
                    // getInstance is called on every tap and no reference is kept, so nothing in
                    // this view stops speech later.
                    TtsPlayer.getInstance(context).speakInLanguage(text, targetLang, newText -> {
                        if (callback != null) {
                            callback.onTextResult(newText);
                        }
                    });
                } else {
                    if (callback != null) {
                        callback.onTextResult(context.getString(R.string.voice_not_support_str));
                    }
                }
            }
        });
        // translateButton copies the translation text. It is centerImageView below that starts a
        // translation.
        binding.translateButton.setOnClickListener(view -> {
            String text = binding.translateTextView.getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                AppHelper.copyToClipboard(context, text);
                if (callback != null) {
                    callback.onTextResult(context.getString(R.string.translate_copy_str));
                }
            }
        });

        binding.centerImageView.setOnClickListener(view -> {
            // Translates the editor content as it is now, untrimmed, with the current languages.
            translate(binding.sourceEditText.getText().toString());
        });

        binding.sourceCountryText.setOnClickListener(view -> {
            if (callback != null) {
                // Both pickers pass 3 as pickLangType and a fixed y of 0.
                callback.onLanguagePick(true, 3, sourceLang, targetLang, 0);
            }
        });

        binding.toCountryText.setOnClickListener(view -> {
            if (callback != null) {
                callback.onLanguagePick(false, 3, sourceLang, targetLang, 0);
            }
        });
        // Unless the source is auto-detected, tapping the root swaps the languages, clears the
        // stale translation and persists both keys together. It does not translate again.
        binding.rootLayout.setOnClickListener(view -> {
            if ("Auto".equals(sourceLang)) return;
            String tempLanguage = sourceLang;
            sourceLang = targetLang;
            targetLang = tempLanguage;
            binding.translateTextView.setText("");
            KvStore.getInstance(context).putString("input_source_country_language", sourceLang);
            KvStore.getInstance(context).putString("input_translate_country_language", targetLang);
            updateSourceLabel();
            updateTargetLabel();
            updateVolumeIcon();
        });
    }

    public void translate(String text) {
        // Empty or null text returns before the progress bar is shown.
        if (TextUtils.isEmpty(text)) return;
        binding.progressBar.setVisibility(View.VISIBLE);
        // The current language values are passed when the call is made, so a later swap does not
        // change a request already sent.
        TranslationManager.getInstance(context).translateText(text, sourceLang, targetLang, new TranslateCallback() {
            @Override
            public void onError(int code, String s) {
                if (callback != null) {
                    callback.onTranslateError(code, s);
                }
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(TranslateItem item, boolean isFinal) {
                binding.progressBar.setVisibility(View.GONE);
                binding.translateTextView.setText(AppIntentFactory.checkNotEmpty(item.getResultText()));
                binding.translateTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
                binding.translateTextView.scrollTo(0, 0);
            }
        });
    }


    /**
     * Implemented by the owner. onTextResult receives message strings to show, and onDestroy asks
     * the owner to remove this view.
     */
    public interface TextInputCallback {
        void onTextResult(String text);

        void onLanguagePick(boolean isSource, int pickLangType, String inputSlang, String inputTlang, int y);

        void onTranslateError(int code, String s);

        void onDestroy();
    }
}
