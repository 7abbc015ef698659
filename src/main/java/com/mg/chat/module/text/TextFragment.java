/*
 * Runs a text translation screen. Text typed into inputEditText is translated through
 * TranslationManager, and the result is shown in counterTextView. The source and target language
 * codes are read from KvStore under "text_source_country_language" and
 * "text_translate_country_language" each time they are needed. Language labels and speaker icons
 * are rebuilt from those codes on resume, after a swap, and when a LiveEventBus change event
 * arrives; the voice flags they set decide whether the speak buttons play audio. onCreate reads
 * the arguments, then onViewCreated wires the views, pre-fills text and may translate at once. A
 * missing offline model leads to a download prompt and a retry.
 */
package com.mg.chat.module.text;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.app.base.AppHelper;
import com.app.base.KvStore;
import com.app.base.Logger;
import com.mg.chat.R;
import com.mg.chat.base.BaseFragment;
import com.mg.chat.databinding.TextFragmentBinding;
import com.mg.chat.module.image.ImageActivity;
import com.mg.chat.module.main.MainActivity;
import com.mg.chat.utils.ApiKeyStore;
import com.mg.chat.utils.OfflineLanguageDownloader;
import com.mg.translation.TranslationManager;
import com.mg.translation.utils.Constants;
import com.mg.translation.utils.TtsPlayer;

import translator.TranslateCallback;
import translator.TranslateItem;

import language.LanguageItem;
import e3.LanguageIndexHelper;
import helper.AboutHelper;

public class TextFragment extends BaseFragment<TextFragmentBinding> {

    /**
     * Despite its name, holds the initial input text from the "source" argument, which
     * onViewCreated puts into the input field.
     */
    private String sourceLanguageCode;
    /**
     * Holds preset result text from the "dest" argument. When it is set, onViewCreated shows it
     * and skips the automatic translation.
     */
    private String targetLanguageCode;
    /**
     * Set in initViews; translate() checks it for null before hiding the keyboard.
     */
    private InputMethodManager inputMethodManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * When true, initViews hides actionsLayout; TextActivity always passes true through
     * createWithText.
     */
    private boolean hideTitle;

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started. Both image buttons launch through it.
     */
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onImageResult
    );

    /**
     * Updated only when the target code resolves to a LanguageItem, so an unknown code keeps the
     * previous value. speakTranslation refuses to speak while this is false.
     */
    private boolean translateVoiceSupported;
    /**
     * True when LanguageIndexHelper returns an index other than -1 for the stored source code.
     */
    private boolean sourceVoiceSupported;
    /**
     * Used only when translate() gets error 7000.
     */
    private final OfflineLanguageDownloader modelDownloader = new OfflineLanguageDownloader();

    private void onTranslateLanguageChanged(String language){
        updateTranslateLanguageUi();
        // The old result is cleared because it belonged to the previous target language.
        binding.counterTextView.setText("");
    }

    /**
     * Sets only hideTitle=false, so no text is pre-filled and actionsLayout stays visible.
     */
    public static TextFragment createDefault(){
        Bundle args = new Bundle();
        args.putBoolean("hideTitle",false);
        TextFragment mainFragment = new TextFragment();
        mainFragment.setArguments(args);
        return mainFragment;
    }

    /**
     * These keys must match the ones onCreate reads back. Either text may be null, which
     * onViewCreated treats as "not given".
     */
    public static TextFragment createWithText(boolean hideTitle,String sourceCode,String targetCode){
        Bundle args = new Bundle();
        args.putString("source", sourceCode);
        args.putString("dest", targetCode);
        args.putBoolean("hideTitle", hideTitle);
        TextFragment mainFragment = new TextFragment();
        mainFragment.setArguments(args);
        return mainFragment;
    }

    private void updateScreenButtonVisibility() {
        // Runs from both onResume and onViewCreated, so a VIP change made while another screen was
        // in front shows on return.
        binding.sendButton.setVisibility(AboutHelper.isVip()? View.GONE : View.VISIBLE);
    }

    /**
     * Exchanges the two stored codes. For example, source "en" with target "fr" becomes source
     * "fr" with target "en". Each code is then recorded in ApiKeyStore history, true for the new
     * source and false for the new target. Finally both labels are reloaded and the input is
     * cleared, since the old text is in the wrong language.
     */
    private void onSwapLanguages(View v) {
        String toCountry = KvStore.getInstance(requireContext().getApplicationContext()).getString("text_source_country_language", null);
        String fromCountry = KvStore.getInstance(requireContext().getApplicationContext()).getString("text_translate_country_language", null);
        KvStore.getInstance(requireContext().getApplicationContext()).putString("text_source_country_language", fromCountry);
        KvStore.getInstance(requireContext().getApplicationContext()).putString("text_translate_country_language", toCountry);
        ApiKeyStore.getInstance(requireContext()).addTranslateHistory(fromCountry,true);
        ApiKeyStore.getInstance(requireContext()).addTranslateHistory(toCountry,false);
        refreshLanguages();
        binding.inputEditText.setText("");
    }

    private void onSubmitClick(View v) {
        translate();
    }
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME_ACTION_DONE starts a translation. Returning true consumes every editor action,
        // so the keyboard's default handling never runs for this field.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            translate();
        }
        return true;
    }

    private void onClearSourceClick(View v) {
        binding.inputEditText.setText("");
    }

    private void onCopyTranslationClick(View v) {
        AppHelper.copyToClipboard(requireContext(), binding.counterTextView.getText().toString());
        showToast(requireContext().getString(R.string.translate_copy_str));
    }

    private void onCopySourceClick(View v) {
        AppHelper.copyToClipboard(requireContext(), binding.inputEditText.getText().toString());
        showToast(requireContext().getString(R.string.translate_copy_str));
    }

    private void onCameraSourceClick(View v) {
        resultLauncher.launch(new Intent(requireContext(), ImageActivity.class));
    }

    private void onSourceSpeakClick(View v) {
        // Passes true where onTranslateSpeakClick passes false; that is the only difference
        // between the two handlers.
        openLanguageSelect(1, true);
    }

    private void onImageTranslateClick(View v) {
        resultLauncher.launch(new Intent(requireContext(), ImageActivity.class));
    }

    private void onTranslateSpeakClick(View v) {
        openLanguageSelect(1, false);
    }

    private void onScreenTranslateClick(View v) {
        AboutHelper.openVipPage(requireActivity(), "text_screen_toolbar");
    }

    private void speakTranslation(View v) {
        // Speaks whatever text counterTextView currently shows, including a preset result. Empty
        // text is ignored silently, while an unsupported language gets a toast.
        String resultStr = binding.counterTextView.getText().toString();
        if (TextUtils.isEmpty(resultStr)){
            return;
        }
        if (!translateVoiceSupported){
            showToast(requireContext().getString(R.string.voice_not_support_str));
            return;
        }
        // The target code is re-read at click time, so speech uses the currently stored language
        // even if it changed after translating. TtsPlayer reports problems through showToast.
        String toCountry = KvStore.getInstance(requireContext()).getString("text_translate_country_language", null);
        Logger.log("=====toCountry======:" + toCountry+ "\tresultStr:" + resultStr);
        TtsPlayer.getInstance(requireContext())
                .speakInLanguage(resultStr, toCountry,this::showToast);
    }

    private void speakSource(View v) {
        // Mirrors speakTranslation for the input text, using the stored source code and the
        // sourceVoiceSupported flag.
        String resultStr = binding.inputEditText.getText().toString();
        if (TextUtils.isEmpty(resultStr)){
            return;
        }
        if (!sourceVoiceSupported){
            showToast(requireContext().getString(R.string.voice_not_support_str));
            return;
        }
        String toCountry = KvStore.getInstance(requireContext().getApplicationContext()).getString("text_source_country_language", null);
        TtsPlayer.getInstance(requireContext())
                .speakInLanguage(resultStr, toCountry,this::showToast);
    }

    private void onImageResult(ActivityResult result) {
        // The returned data is never read. Any result only calls AboutHelper.showHappyMoment with
        // 1000, and only while the fragment is added and visible.
        if (isAdded() && isVisible()){
            AboutHelper.showHappyMoment((MainActivity) requireActivity(),1000);
        }
    }

    private void onSourceLanguageChanged(String language){
        updateSourceLanguageUi();
        // Both fields are cleared because the text was in the previous source language.
        binding.inputEditText.setText("");
        binding.counterTextView.setText("");
    }

    public void translate() {
        String fromContent = binding.inputEditText.getText().toString();
        // Empty input only shows a tip and returns, leaving the current result and progress state
        // untouched.
        if (TextUtils.isEmpty(fromContent)) {
            showToast(R.string.text_edittext_null_tips);
            return;
        }

        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(binding.inputEditText.getWindowToken(), 0);
        }

        // Both codes are read at call time rather than cached, so a swap or a retry always uses
        // the latest selection.
        String source = KvStore.getInstance(requireContext().getApplicationContext())
                .getString("text_source_country_language", null);
        String target = KvStore.getInstance(requireContext().getApplicationContext())
                .getString("text_translate_country_language", null);
        // emptyLayout is shown and the old result cleared before the request, so only the progress
        // bar is visible while waiting.
        binding.emptyLayout.setVisibility(View.VISIBLE);
        binding.counterTextView.setText("");
        binding.progressBar.setVisibility(View.VISIBLE);
        TranslationManager.getInstance(requireContext().getApplicationContext())
                .translateText(fromContent,
                        source,
                        target, new TranslateCallback() {
                            @Override
                            public void onError(int code, String message) {
                                // Callbacks may arrive after the fragment is detached, when
                                // requireContext() and getString() would throw; every branch
                                // checks isAdded() first.
                                if (!isAdded()) {
                                    return;
                                }
                                // For any other code, the message is toasted and the progress bar
                                // hidden. emptyLayout stays visible with an empty result.
                                if (code != 7000) {
                                    showToast(message);
                                    binding.progressBar.setVisibility(View.GONE);
                                    return;
                                }
                                // 7000: the offline language model is missing, offer to download it
                                modelDownloader.downloadLanguage(getActivity(), requireContext().getString(R.string.google_offline_language_model_no_exists_str), source, target, new OfflineLanguageDownloader.DownloadCallback() {
                                    @Override
                                    public void onSuccess() {
                                        // After a successful download, translate() is called
                                        // again, which re-reads the input and codes. If the model
                                        // is still missing, the same prompt appears again.
                                        if (isAdded()) {
                                            binding.progressBar.setVisibility(View.GONE);
                                            translate();
                                        }
                                    }

                                    @Override
                                    public void onCancel() {
                                        if (isAdded()) {
                                            showToast(getString(R.string.offline_translate_model_needed_please_try_again));
                                            binding.progressBar.setVisibility(View.GONE);
                                        }
                                    }
                                });

                            }

                            @Override
                            public void onSuccess(TranslateItem translateItem, boolean whetherTextAddLog) {
                                if (isAdded()) {
                                    binding.counterTextView.setText(translateItem.getResultText());
                                    // Makes a long result scrollable inside the TextView.
                                    binding.counterTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
                                    binding.progressBar.setVisibility(View.GONE);
                                }
                            }
                        });
    }

    public void refreshLanguages() {
        // Source is updated first, then target; each reads its own code from KvStore
        // independently.
        updateSourceLanguageUi();
        updateTranslateLanguageUi();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_text;
    }

    /**
     * Each view gets the handler named here, whatever the view id suggests. For example, copyImage
     * swaps the languages, titleTextView submits the translation, and voiceImage clears the input.
     */
    public void bindClickListeners() {
        binding.backImage.setOnClickListener(this::onCameraSourceClick);
        binding.contentLayout.setOnClickListener(this::onSourceSpeakClick);
        binding.clearButton.setOnClickListener(this::onImageTranslateClick);
        binding.toolbarLayout.setOnClickListener(this::onTranslateSpeakClick);
        binding.sendButton.setOnClickListener(this::onScreenTranslateClick);
        binding.rightImage.setOnClickListener(this::speakTranslation);
        binding.leftImage.setOnClickListener(this::speakSource);
        binding.copyImage.setOnClickListener(this::onSwapLanguages);
        binding.titleTextView.setOnClickListener(this::onSubmitClick);
        binding.inputEditText.setOnEditorActionListener(this::onEditorAction);
        binding.inputEditText.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence content, int start, int before, int count) {
                // Empty input shows clearButton and hides voiceImage, titleTextView, emptyLayout,
                // cameraImage and leftImage. Non-empty input reverses this except for emptyLayout,
                // which only translate() or a preset result makes visible again.
                if (TextUtils.isEmpty(content)) {
                    binding.clearButton.setVisibility(View.VISIBLE);
                    binding.voiceImage.setVisibility(View.GONE);
                    binding.titleTextView.setVisibility(View.GONE);
                    binding.emptyLayout.setVisibility(View.GONE);
                    binding.cameraImage.setVisibility(View.GONE);
                    binding.leftImage.setVisibility(View.GONE);
                } else {
                    binding.clearButton.setVisibility(View.GONE);
                    binding.voiceImage.setVisibility(View.VISIBLE);
                    binding.titleTextView.setVisibility(View.VISIBLE);
                    binding.cameraImage.setVisibility(View.VISIBLE);
                    binding.leftImage.setVisibility(View.VISIBLE);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        binding.voiceImage.setOnClickListener(this::onClearSourceClick);
        binding.shareImage.setOnClickListener(this::onCopyTranslationClick);
        binding.cameraImage.setOnClickListener(this::onCopySourceClick);
    }


    public void updateSourceLanguageUi(){
        String fromCountry = KvStore.getInstance(requireContext().getApplicationContext()).getString("text_source_country_language", null);
        LanguageItem fromLanguageItem = TranslationManager.getInstance(requireContext().getApplicationContext()).getTranslateLanguage(fromCountry);
        // An unknown code leaves the label unchanged, but the voice flag and icon below are still
        // recomputed. The target version behaves differently on this point.
        if (fromLanguageItem != null) {
            binding.detailTextView.setText(requireContext().getString(fromLanguageItem.getNameResId()));
        }
        sourceVoiceSupported = LanguageIndexHelper.getInstance(requireContext()).getIndex(fromCountry,false) != -1;
        binding.leftImage.setImageResource(sourceVoiceSupported? R.drawable.text_volume_up_24 : R.drawable.text_volume_off_24);
    }
    public void updateTranslateLanguageUi(){
        String toCountry = KvStore.getInstance(requireContext().getApplicationContext()).getString("text_translate_country_language", null);
        LanguageItem toLanguageItem = TranslationManager.getInstance(requireContext().getApplicationContext()).getTranslateLanguage(toCountry);
        // The voice flag and icon are updated only when the target code resolves, so an unknown
        // code keeps the previous flag.
        if (toLanguageItem != null) {
            binding.statusTextView.setText(requireContext().getString(toLanguageItem.getNameResId()));
            translateVoiceSupported = LanguageIndexHelper.getInstance(requireContext()).getIndex(toCountry,false) != -1;
            binding.rightImage.setImageResource(translateVoiceSupported? R.drawable.text_volume_up_24 : R.drawable.text_volume_off_24);
        }
    }

    public void initViews() {
        // Called from onViewCreated before the listeners are bound.
        inputMethodManager = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (hideTitle){
            binding.actionsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, both texts stay null and hideTitle stays false.
        Bundle arguments = getArguments();
        if (arguments != null) {
            sourceLanguageCode = arguments.getString("source");
            targetLanguageCode = arguments.getString("dest");
            hideTitle = arguments.getBoolean("hideTitle");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Picks up language codes stored while another screen was in front.
        refreshLanguages();
        updateScreenButtonVisibility();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindClickListeners();
        // Pre-fills the input and puts the cursor at the end. A translation starts at once only
        // when no preset result was given. For example, shared text "hello" with no "dest" runs
        // translate() immediately, while supplying both shows both without a request.
        if (!TextUtils.isEmpty(sourceLanguageCode)) {
            binding.inputEditText.setText(sourceLanguageCode);
            binding.inputEditText.setSelection(sourceLanguageCode.length());
            if (TextUtils.isEmpty(targetLanguageCode)){
                translate();
            }
        }

        if (!TextUtils.isEmpty(targetLanguageCode)) {
            // emptyLayout is made visible so the preset result can be seen.
            binding.counterTextView.setText(targetLanguageCode);
            binding.emptyLayout.setVisibility(View.VISIBLE);
        }
        // These observers are bound to the view's lifecycle, so they are removed when the view
        // is destroyed.
        LiveEventBus
                .get(Constants.TEXT_OCR_VALUE_CHANGE_ACTION, String.class)
                .observe(getViewLifecycleOwner(), this::onSourceLanguageChanged);
        LiveEventBus
                .get("TEXT_TRANSLATE_VALUE_CHANGE", String.class)
                .observe(getViewLifecycleOwner(), this::onTranslateLanguageChanged);
        // Also runs in onResume; here it applies the VIP state as soon as the view exists.
        updateScreenButtonVisibility();
    }

}
