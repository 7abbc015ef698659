/*
 * Shows a floating result panel with editable source text, its translation, and buttons to speak,
 * copy, retranslate, swap languages or pick them. The constructor inflates the layout, wires the
 * listeners, fills both language labels and subscribes sourceObserver and targetObserver to
 * LiveEventBus. It then either shows a supplied translation or starts one. sourceLang and
 * targetLang are shared by the observers, the click handlers and translate, so a change from the
 * bus or a swap is used by the next translate call. The observers live until onDetachedFromWindow
 * removes them, and that method also stops any speech.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.app.base.AppHelper;
import com.mg.translation.R;
import com.mg.translation.TranslationManager;
import com.mg.translation.databinding.TranslationResultDialogViewBinding;
import com.mg.translation.utils.AppIntentFactory;
import com.mg.translation.utils.Constants;
import com.mg.translation.utils.TtsPlayer;

import language.LanguageItem;

import translator.TranslateCallback;
import translator.TranslateItem;

import e3.LanguageIndexHelper;

public class ResultDialogView extends BaseWindowView {
    private final Context context;
    private final ResultDialogCallback callback;
    private String text;
    /**
     * When this is non-empty, setupContent shows it as the translation and does not call
     * translate. text is the source shown in the editor and may be flattened to one line.
     */
    private final String initialText;
    private TranslationResultDialogViewBinding binding = null;
    private String sourceLang;
    private String targetLang;
    /**
     * Created only on the first speak tap and kept so that onDetachedFromWindow can stop it. It
     * stays null if speech was never used.
     */
    private TtsPlayer translateHelper;
    /**
     * Recomputed by updateVolumeIcon whenever targetLang changes. The speak handler reads it to
     * choose between speaking and reporting that voice is not supported.
     */
    private boolean isVoiceSupported;
    /**
     * Every source event replaces sourceLang and refreshes its label, even a repeat of the current
     * value. The current translation is left in place.
     */
    private final Observer<String> sourceObserver = newSourceLangText -> {
        sourceLang = newSourceLangText;
        updateSourceLabel();
    };
    private final Observer<String> targetObserver = newTargetLangText -> {
        // Repeats of the current target are ignored, and so is every event while targetLang is
        // null. On a real change the old translation is cleared, because it belongs to the
        // previous language, and voice support is checked again.
        if (targetLang != null && !targetLang.equals(newTargetLangText)) {
            targetLang = newTargetLangText;
            binding.titleView.setText("");
            updateTargetLabel();
            updateVolumeIcon();
        }
    };

    public ResultDialogView(Context context, String text, String initialText, String sourceLang, String targetLang, ResultDialogCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
        this.sourceLang = sourceLang;
        this.text = text;
        this.targetLang = targetLang;
        this.initialText = initialText;

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot set to true the layout becomes a child of this view. binding must
        // exist before the calls below, which all use it.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.translation_result_dialog_view, this, true);

        // The labels are set before the observers subscribe. setupContent runs last because it may
        // start a translation that reads both languages.
        bindClickListeners();
        updateSourceLabel();
        updateTargetLabel();
        registerObservers();
        setupContent();
        setFloatWidth(context, binding.resultContainer);
    }

    @Override
    public void dismissView() {
        if (callback != null) {
            callback.onDestroy();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Observers added with observeForever are not tied to a lifecycle. Without this removal
        // they would keep this detached view referenced and keep updating it.
        LiveEventBus.get(Constants.RESULT_OCR_VALUE_CHANGE_ACTION, String.class).removeObserver(sourceObserver);
        LiveEventBus.get("RESULT_TRANSLATE_VALUE_CHANGE", String.class).removeObserver(targetObserver);
        if (translateHelper != null) {
            translateHelper.stop();
        }
    }

    public void updateVolumeIcon() {
        // A getIndex result of -1 is the only value treated as unsupported. The same flag picks
        // the icon and gates the speak handler.
        isVoiceSupported = LanguageIndexHelper.getInstance(context).getIndex(targetLang, false) != -1;
        binding.clearButton.setImageResource(isVoiceSupported ? R.drawable.ic_baseline_volume_up_24 : R.drawable.baseline_volume_off_24);
    }

    public void registerObservers() {
        LiveEventBus.get(Constants.RESULT_OCR_VALUE_CHANGE_ACTION, String.class).observeForever(sourceObserver);
        LiveEventBus.get("RESULT_TRANSLATE_VALUE_CHANGE", String.class).observeForever(targetObserver);
    }

    public void setupContent() {
        // In one-line mode newlines are removed outright, not replaced with spaces, so "a\nb"
        // becomes "ab".
        if (AppHelper.isOcrOneLineMode(context) && !TextUtils.isEmpty(text)) {
            text = text.replaceAll("\n", "");
        }

        updateVolumeIcon();
        binding.inputEditText.setFocusable(true);
        // Setting the selection to text.length() puts the cursor after the last character, for
        // example at 5 for "hello".
        if (!TextUtils.isEmpty(text)) {
            binding.inputEditText.setText(text);
            binding.inputEditText.setSelection(text.length());
        } else {
            binding.inputEditText.setSelection(0);
        }

        // A supplied translation skips the request. Otherwise translate runs, and it returns at
        // once when text is empty, so the result stays blank.
        if (!TextUtils.isEmpty(initialText)) {
            binding.titleView.setText(initialText);
            binding.titleView.setMovementMethod(ScrollingMovementMethod.getInstance());
        } else {
            translate(text);
        }
    }

    public void updateSourceLabel() {
        // "Auto" is given the fixed auto-identify label rather than a lookup. For any other code,
        // a null lookup leaves the previous label unchanged.
        if ("Auto".equals(sourceLang)) {
            binding.sourceTextView.setText(context.getString(R.string.language_Auto_Identify));
        } else {
            LanguageItem item = TranslationManager.getInstance(context).getTranslateLanguage(sourceLang);
            if (item != null) {
                String name = context.getString(item.getNameResId());
                binding.sourceTextView.setText(name);
            }
        }
    }

    public void updateTargetLabel() {
        // There is no Auto case here. The target is looked up directly, and a null item leaves the
        // label as it was.
        LanguageItem item = TranslationManager.getInstance(context).getTranslateLanguage(targetLang);
        if (item != null) {
            String name = context.getString(item.getNameResId());
            binding.translatedTextView.setText(name);
        }
    }

    public void bindClickListeners() {
        binding.inputEditText.setMovementMethod(ScrollingMovementMethod.getInstance());

        // speakButton and contentLayout both dismiss the dialog; neither speaks.
        binding.speakButton.setOnClickListener(view -> dismissView());
        binding.contentLayout.setOnClickListener(view -> dismissView());
        binding.resultContainer.setOnClickListener(view -> {
            // 阻止点击事件穿透
        });

        // clearButton speaks the trimmed translation in targetLang, the language updateVolumeIcon
        // checks. A blank translation does nothing.
        binding.clearButton.setOnClickListener(view -> {
            String text = binding.titleView.getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                if (isVoiceSupported) {
                    // The player is fetched once and kept in the field so that detaching can stop
                    // it.
                    if (translateHelper == null) {
                        translateHelper = TtsPlayer.getInstance(context);
                    }
                    // Whatever string the player passes back is forwarded to onTextResult.
                    translateHelper.speakInLanguage(text, targetLang, newText -> {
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
        // shareButton copies the trimmed source from the editor, while copyButton below copies the
        // translation. Both report the same copied message, and blank text does nothing.
        binding.shareButton.setOnClickListener(view -> {
            String text = binding.inputEditText.getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                AppHelper.copyToClipboard(context, text);
                if (callback != null) {
                    callback.onTextResult(context.getString(R.string.translate_copy_str));
                }
            }
        });
        binding.copyButton.setOnClickListener(view -> {
            String text = binding.titleView.getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                AppHelper.copyToClipboard(context, text);
                if (callback != null) {
                    callback.onTextResult(context.getString(R.string.translate_copy_str));
                }
            }
        });

        // favoriteButton translates again whatever is now in the editor, including the user's
        // edits, without trimming.
        binding.favoriteButton.setOnClickListener(view -> {
            translate(binding.inputEditText.getText().toString());
        });

        binding.sourceTextView.setOnClickListener(view -> {
            if (callback != null) {
                // Both pickers pass 3 as pickLangType and the container's current top within its
                // parent as y.
                callback.onLanguagePick(true, 3, sourceLang, targetLang, binding.resultContainer.getTop());
            }
        });

        binding.translatedTextView.setOnClickListener(view -> {
            if (callback != null) {
                callback.onLanguagePick(false, 3, sourceLang, targetLang, binding.resultContainer.getTop());
            }
        });
        binding.closeButton.setOnClickListener(view -> {
            // Swapping is skipped while the source is "Auto", which would otherwise become
            // targetLang.
            if ("Auto".equals(sourceLang)) {
                return;
            }
            String tempLanguage = sourceLang;
            sourceLang = targetLang;
            targetLang = tempLanguage;
            // Only the old translation is cleared. No new translation starts until favoriteButton
            // is pressed.
            binding.titleView.setText("");
            updateSourceLabel();
            updateTargetLabel();
            updateVolumeIcon();
        });
    }

    public void translate(String text) {
        // Empty or null text returns before the progress bar is shown, so the bar is never left
        // visible.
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
                // The error is reported first, then the progress bar is hidden.
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(TranslateItem item, boolean isFinal) {
                binding.progressBar.setVisibility(View.GONE);
                binding.titleView.setText(AppIntentFactory.checkNotEmpty(item.getResultText()));
                binding.titleView.setMovementMethod(ScrollingMovementMethod.getInstance());
                binding.titleView.scrollTo(0, 0);
            }
        });
    }


    /**
     * Implemented by the owner. onTextResult receives message strings such as the copied notice or
     * what the speech player returns, and onDestroy asks the owner to remove this view.
     */
    public interface ResultDialogCallback {
        void onTextResult(String text);

        void onLanguagePick(boolean isSource, int pickLangType, String inputSlang, String inputTlang, int y);

        void onTranslateError(int code, String s);

        void onDestroy();
    }
}
