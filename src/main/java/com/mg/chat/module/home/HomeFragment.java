/*
 * Drives the home screen: it shows the stored source and target languages, translate mode and
 * style, lets the user change or swap them, and toggles the floating translation service.
 * onViewCreated binds click handlers and LiveEventBus observers, and onResume re-reads every
 * stored setting so the labels match changes made on other screens. All state is shared through
 * KvStore keys, chiefly "source_country_language", "translate_country_language", the mode key and
 * the style keys; each refresh method reads them and writes one label. Each dialog field holds at
 * most one instance, since every show method dismisses the previous dialog first.
 */
package com.mg.chat.module.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import language.LanguageItem;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.app.base.AppHelper;
import com.app.base.DefaultValues;
import com.app.base.KvStore;
import com.app.base.NetworkStateMonitor;
import com.app.base.PrefKeys;
import com.mg.base.BaseCommParams;
import com.mg.chat.R;
import com.mg.chat.base.BaseFragment;
import com.mg.chat.databinding.FragmentHomeBinding;
import com.mg.chat.dialog.HelpDialog;
import com.mg.chat.dialog.PermissionDialog;
import com.mg.chat.dialog.TranslateModeDialog;
import com.mg.chat.dialog.TranslateStyleDialog;
import com.mg.chat.module.help.HelpActivity;
import com.mg.chat.module.main.MainActivity;
import com.mg.chat.utils.ApiKeyStore;
import com.mg.chat.utils.AppConstants;
import com.mg.translation.permission.AccessibilityPermissionActivity;
import com.mg.translation.permission.FloatPermissionActivity;
import com.mg.translation.service.TextRecognizeService;
import com.mg.translation.utils.Constants;
import com.mg.translation.utils.FloatServiceUtils;
import com.mg.translation.utils.TranslateUtils;
import com.mg.translation.TranslationManager;
import com.mg.translation.utils.ServiceUtils;
import com.mg.translation.ocr.vo.OcrTypeVO;
import com.mg.translation.translate.vo.TranslateTypeVO;

import helper.AboutHelper;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> {

    /**
     * Recreated by showTipDialog; its help listener only dismisses it, so the reference survives
     * until the next showTipDialog replaces it.
     */
    public HelpDialog tipDialog;

    /**
     * The field names cross over: toolDialog holds the TranslateModeDialog, and modeDialog below
     * holds the TranslateStyleDialog.
     */
    private TranslateModeDialog toolDialog;
    private TranslateStyleDialog modeDialog;
    /**
     * Non-null while the permission dialog is open; onResume refreshes it, and its destroy
     * callback dismisses it and sets it back to null.
     */
    private PermissionDialog permissionDialog;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Bound to the main looper; onDestroy clears it, passing null so that every queued callback
     * and message is removed.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onDestroy() {
        super.onDestroy();
        uiHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The icon, labels and permission dialog are refreshed here because the user may come back
        // from overlay, accessibility or settings screens that changed the state.
        updateToggleIcon();
        refreshAll();
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.refreshPermissionState();
        }
        updateRecognizeServiceState();
        // The network check runs only while the fragment is visible, for example not while it sits
        // hidden behind another tab.
        if (isVisible()) {
            NetworkStateMonitor.getInstance(requireContext()).checkNetworkState();
        }
        updateViewVisibility();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindClickListeners();
        bindLiveEvents();
        updateViewVisibility();
    }

    /**
     * For VIP users both upgrade entry points are hidden, and for others both are shown; the check
     * repeats on resume so a purchase takes effect on return.
     */
    private void updateViewVisibility() {
        binding.translationMemberLayout.setVisibility(AboutHelper.isVip() ? View.GONE : View.VISIBLE);
        binding.mainRemoveAdButton.setVisibility(AboutHelper.isVip() ? View.GONE : View.VISIBLE);
    }
    public void refreshAll() {
        refreshSourceLanguage();
        refreshTargetLanguage();
        refreshTranslateMode();
        refreshStyleLabel();
    }

    /**
     * In read mode the stored source key is looked up among translation languages; in the other
     * mode it is looked up among OCR languages, and auto options get an extra auto-latin suffix.
     * When the first lookup (flag false) returns null, a second lookup with flag true is tried,
     * and if it returns a result that label is shown and its key is written back. If both return
     * null, the label is left unchanged.
     */
    public void refreshSourceLanguage() {
        String sourceLanguage = KvStore.getInstance(requireContext().getApplicationContext()).getString("source_country_language", null);
        if (KvStore.getInstance(requireContext().getApplicationContext()).getInt(PrefKeys.MODE_KEY, DefaultValues.MODE_READ) == DefaultValues.MODE_READ) {
            LanguageItem translateSourceType = TranslationManager.getInstance(requireContext().getApplicationContext()).getTranslateLanguageOf(sourceLanguage,false);
            if (translateSourceType != null) {
                binding.translationSourceTextView.setText(requireContext().getString(translateSourceType.getNameResId()));
            } else {
                LanguageItem defaultTranslate = TranslationManager.getInstance(requireContext().getApplicationContext()).getTranslateLanguageOf(sourceLanguage,true);
                if (defaultTranslate != null) {
                    binding.translationSourceTextView.setText(requireContext().getString(defaultTranslate.getNameResId()));
                    String typeText = defaultTranslate.getKey();
                    // Writing back the fallback's key keeps the stored source in step with the
                    // label just shown.
                    KvStore.getInstance(requireContext().getApplicationContext()).putString("source_country_language", typeText);
                }
            }
        } else {
            LanguageItem ocrType = TranslationManager.getInstance(requireContext().getApplicationContext()).findOcrLanguageOrDefault(sourceLanguage,false);
            if (ocrType != null) {
                String text = requireContext().getString(ocrType.getNameResId());
                if (TranslateUtils.isAutoLanguageOption(ocrType)) {
                    text += " (" + requireContext().getString(R.string.auto_latin_str) + ")";
                }
                binding.translationSourceTextView.setText(text);
            } else {
                LanguageItem defaultOcr = TranslationManager.getInstance(requireContext().getApplicationContext()).findOcrLanguageOrDefault(sourceLanguage,true);
                if (defaultOcr != null) {
                    String text = requireContext().getString(defaultOcr.getNameResId());
                    if (TranslateUtils.isAutoLanguageOption(defaultOcr)) {
                        text += " (" + requireContext().getString(R.string.auto_latin_str) + ")";
                    }
                    binding.translationSourceTextView.setText(text);
                    String typeText = defaultOcr.getKey();
                    KvStore.getInstance(requireContext().getApplicationContext()).putString("source_country_language", typeText);
                }
            }
            // The flag is set before the dialog opens, so later refreshes from onResume or events
            // never reopen it. onModeDialogDismiss reads the same flag, so the tip appears through
            // only one of the two paths.
            boolean isShowTip = KvStore.getInstance(requireContext().getApplicationContext()).getBoolean(AppConstants.SHOW_TIP_MODE_KEY, false);
            if (!isShowTip) {
                KvStore.getInstance(requireContext().getApplicationContext()).putBoolean(AppConstants.SHOW_TIP_MODE_KEY, true);
                showTipDialog();
            }
        }
    }

    /**
     * If the stored target key does not resolve, the previous label text stays.
     */
    public void refreshTargetLanguage() {
        String language = KvStore.getInstance(requireContext().getApplicationContext()).getString("translate_country_language", null);
        LanguageItem translateTargetType = TranslationManager.getInstance(requireContext().getApplicationContext()).getTranslateLanguage(language);
        if (translateTargetType != null) {
            binding.translationToTextView.setText(requireContext().getString(translateTargetType.getNameResId()));
        }
    }

    public void refreshTranslateMode() {
        // refreshTranslateMode is also reached from event observers, and requireContext throws
        // when the fragment is detached, so it returns early in that case.
        if (!isAdded()) return;
        if (KvStore.getInstance(requireContext().getApplicationContext()).getInt(PrefKeys.MODE_KEY, DefaultValues.MODE_READ) == DefaultValues.MODE_READ) {
            binding.translationModeTextView.setText(requireContext().getString(R.string.tranlsate_mode_read_str));
        } else {
            binding.translationModeTextView.setText(requireContext().getString(R.string.tranlsate_mode_game_str));
        }
    }

    /**
     * In read mode the style value maps STYLE_SIMPLE to simple, STYLE_ORDINARY to ordinary and any
     * other value to speed. In the other mode only RESULT_SHOW_SCREEN shows the screen label, and
     * every other value shows the dialog label.
     */
    public void refreshStyleLabel() {
        if (KvStore.getInstance(requireContext().getApplicationContext()).getInt(PrefKeys.MODE_KEY, DefaultValues.MODE_READ) == DefaultValues.MODE_READ) {
            int value = KvStore.getInstance(requireContext().getApplicationContext()).getInt(PrefKeys.STYLE_KEY, DefaultValues.STYLE_SIMPLE);
            if (value == DefaultValues.STYLE_SIMPLE) {
                binding.translateStyleTextView.setText(requireContext().getString(R.string.style_simple_str));
            } else if (value == DefaultValues.STYLE_ORDINARY) {
                binding.translateStyleTextView.setText(requireContext().getString(R.string.style_ordinary_str));
            } else {
                binding.translateStyleTextView.setText(requireContext().getString(R.string.style_speed_str));
            }
        } else {
            int value = KvStore.getInstance(requireContext().getApplicationContext()).getInt(PrefKeys.STYLE_SHOW_KEY, BaseCommParams.RESULT_SHOW_SCREEN);
            if (value == BaseCommParams.RESULT_SHOW_SCREEN) {
                binding.translateStyleTextView.setText(requireContext().getString(R.string.style_screen_show_str));
            } else {
                binding.translateStyleTextView.setText(requireContext().getString(R.string.style_dialog_show_str));
            }
        }
    }

    /**
     * The source and target views both call openLanguageSelect with 0, passing true for the source
     * view and false for the target view. The remove-ad button and the member layout both open the
     * VIP page, each with its own tag.
     */
    public void bindClickListeners() {
        binding.startButton.setOnClickListener(this::onToggleClick);
        binding.openAccessibilityButton.setOnClickListener(this::onAccessibilityClick);
        binding.mainSourceView.setOnClickListener(this::onScreenTranslateClick);
        binding.mainRemoveAdButton.setOnClickListener(this::onHomeToolbarClick);
        binding.mainHelpButton.setOnClickListener(this::onHelpClick);
        binding.mainToView.setOnClickListener(this::onDialogTranslateClick);
        binding.mainModeView.setOnClickListener(this::onModeClick);
        binding.mainStyleLayout.setOnClickListener(this::onStyleClick);
        binding.mainCenterView.setOnClickListener(this::onSwapLanguageClick);
        binding.translationMemberLayout.setOnClickListener(this::onScreenClick);
    }

    /**
     * The observers are tied to the view lifecycle owner, so they stop once the view is destroyed
     * and never touch a dead binding. The mode event refreshes the mode, style and source labels,
     * because the source language list depends on the mode; the style event refreshes only the
     * style label.
     */
    public void bindLiveEvents() {
        LiveEventBus.get(AppConstants.MODE_VALUE_CHANGE_EVENT, Integer.class)
                .observe(getViewLifecycleOwner(), this::onStyleChanged);

        LiveEventBus.get(AppConstants.STYLE_VALUE_CHANGE_EVENT, Integer.class)
                .observe(getViewLifecycleOwner(), this::onTranslateModeChanged);

        LiveEventBus.get(AppConstants.FLOAT_VIEW_STATE_CHANGE_EVENT, Boolean.class)
                .observe(getViewLifecycleOwner(), this::onFloatToggled);

        LiveEventBus.get(Constants.SOURCE_VALUE_CHANGE_ACTION, String.class)
                .observe(getViewLifecycleOwner(), this::onSourceLanguageChanged);

        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class)
                .observe(getViewLifecycleOwner(), this::onTargetLanguageChanged);
    }


    /**
     * With overlay permission granted, the float service starts, and when needJump is true the
     * happy moment is shown with 1000. Without the permission, the permission activity opens
     * instead. The cast requires the host activity to be a MainActivity.
     */
    public void checkFloatPermission(boolean needJump) {
        if (AppHelper.canDrawOverlays(requireContext())) {
            FloatServiceUtils.startFloatService(requireContext());
            if (needJump) {
                AboutHelper.showHappyMoment((MainActivity) requireActivity(), 1000);
            }
            return;
        }
        startActivity(new Intent(requireContext(), FloatPermissionActivity.class));
    }

    public void showPermissionDialog() {
        permissionDialog = new PermissionDialog(requireActivity(), R.style.dialogActivityStyle);
        permissionDialog.setCanceledOnTouchOutside(true);
        permissionDialog.show();
        // The listener is attached after show(). destroy() clears the field and then re-runs
        // checkFloatPermission(false), which starts the service if the user granted the
        // permission, or otherwise opens the permission screen.
        permissionDialog.setListener(new PermissionDialog.PermissionListener() {
            @Override
            public void onOpenSettings() {
                AboutHelper.markSettingsOpened();
            }

            @Override
            public void destroy() {
                if (permissionDialog != null) {
                    permissionDialog.dismiss();
                    permissionDialog = null;
                }
                checkFloatPermission(false);
            }
        });
    }

    public void showModeDialog() {
        // Dismissing and clearing the old dialog first ensures a repeated tap never stacks two
        // mode dialogs.
        if (toolDialog != null) {
            toolDialog.dismiss();
            toolDialog = null;
        }
        toolDialog = new TranslateModeDialog(requireActivity(), R.style.dialogActivityStyle);
        toolDialog.setCanceledOnTouchOutside(true);
        toolDialog.show();
    }

    public void showStyleDialog() {
        if (modeDialog != null) {
            modeDialog.dismiss();
            modeDialog = null;
        }
        modeDialog = new TranslateStyleDialog(requireActivity(), R.style.dialogActivityStyle);
        modeDialog.setCanceledOnTouchOutside(true);
        // Closing the style dialog can trigger the one-time tip through onModeDialogDismiss.
        modeDialog.setOnDismissListener(this::onModeDialogDismiss);
        modeDialog.show();
    }

    public void showTipDialog() {
        if (tipDialog != null) {
            tipDialog.dismiss();
            tipDialog = null;
        }
        tipDialog = new HelpDialog(requireActivity(), R.style.dialogActivityStyle);
        tipDialog.setCanceledOnTouchOutside(true);
        tipDialog.show();
        tipDialog.setHelpListener(this::onTipDialogDismiss);
    }

    // -------------------------------------------------
// 事件处理方法
// -------------------------------------------------

    private void onStyleChanged(Integer mode) {
        // This handler receives MODE_VALUE_CHANGE_EVENT, despite its name, and so refreshes all
        // three mode-dependent labels.
        refreshTranslateMode();
        refreshStyleLabel();
        refreshSourceLanguage();
    }

    private void onTranslateModeChanged(Integer style) {
        // This handler receives STYLE_VALUE_CHANGE_EVENT; only the style label depends on it.
        refreshStyleLabel();
    }

    private void onFloatToggled(Boolean enable) {
        // The event payload is ignored, and the icon is derived from whether the service is
        // actually running.
        updateToggleIcon();
    }

    private void onSourceLanguageChanged(String lang) {
        refreshSourceLanguage();
    }

    private void onTargetLanguageChanged(String lang) {
        refreshTargetLanguage();
    }

    /**
     * The button acts as a toggle. A running service is stopped, and the happy moment shows with
     * 300. Without overlay permission the explanatory dialog opens. Otherwise
     * checkFloatPermission(true) starts the service.
     */
    private void onToggleClick(View view) {
        if (FloatServiceUtils.isFloatServiceRunning(requireContext())) {
            FloatServiceUtils.stopFloatService(requireContext());
            AboutHelper.showHappyMoment((MainActivity) requireActivity(),300);
            return;
        }
        if (!AppHelper.canDrawOverlays(requireContext())) {
            showPermissionDialog();
            return;
        }
        checkFloatPermission(true);
    }

    private void onAccessibilityClick(View view) {
        startActivity(new Intent(requireContext(), AccessibilityPermissionActivity.class));
    }

    private void onScreenTranslateClick(View view) {
        openLanguageSelect(0, true);
    }

    private void onHomeToolbarClick(View view) {
        AboutHelper.openVipPage(requireActivity(), "home_screen_toolbar");
    }

    private void onHelpClick(View view) {
        startActivity(new Intent(requireContext(), HelpActivity.class));
    }

    private void onDialogTranslateClick(View view) {
        openLanguageSelect(0, false);
    }

    private void onModeClick(View view) {
        showModeDialog();
    }

    private void onStyleClick(View view) {
        showStyleDialog();
    }

    /**
     * In read mode the two keys are swapped with no checks. In the other mode, the current target
     * must have an engine index other than -1 (so it can become the OCR source), and the current
     * source must have a translate index other than -1. Failing either check shows a toast when
     * the related lookups succeed, then returns without changing anything. For example, source A
     * and target B become source B and target A, and history records B with true and A with false.
     */
    private void onSwapLanguageClick(View view) {
        int translateModel = KvStore.getInstance(requireContext().getApplicationContext()).getInt(PrefKeys.MODE_KEY, DefaultValues.MODE_READ);

        if (translateModel != DefaultValues.MODE_READ) {
            // 非阅读模式下，交换前需确认目标语言支持识别、源语言支持翻译

            String translateLanguage = KvStore.getInstance(requireContext().getApplicationContext()).getString("translate_country_language", null);

            LanguageItem newSource = TranslationManager.getInstance(requireContext().getApplicationContext()).getTranslateLanguage(translateLanguage);
            int index = TranslationManager.getInstance(requireContext().getApplicationContext()).getEngineIndex(translateLanguage, false);

            if (index == -1) {
                // The stored OCR type, read with a default of 2, is only used to decide whether
                // the unsupported-language toast is shown.
                int ocrType = KvStore.getInstance(requireContext().getApplicationContext()).getInt("ocr_type", 2);
                OcrTypeVO ocrTypeVO = TranslationManager.getInstance(requireContext().getApplicationContext()).getOcrTypeOrFirst(ocrType);
                if (ocrTypeVO != null && newSource != null) {
                    showToast(requireContext().getString(R.string.ocr_no_support_tips_str) + " " + requireContext().getString(newSource.getNameResId()));
                }

                return;
            }

            String sourceLanguage = KvStore.getInstance(requireContext().getApplicationContext()).getString("source_country_language", null);

            LanguageItem newTranslate = TranslationManager.getInstance(requireContext().getApplicationContext()).findOcrLanguage(sourceLanguage);

            int sourceIndex = TranslationManager.getInstance(requireContext().getApplicationContext()).getTranslateLanguageIndex(sourceLanguage, false);
            if (sourceIndex == -1) {
                TranslateTypeVO fastTranslate = TranslationManager.getInstance(requireContext().getApplicationContext()).getTranslateTypeByFlag(32);
                if (fastTranslate != null) {
                    showToast(requireContext().getString(R.string.translate_no_support_tips_str) + " " + requireContext().getString(newTranslate.getNameResId()));
                }
                return;
            }

            KvStore.getInstance(requireContext().getApplicationContext()).putString("source_country_language", translateLanguage);
            KvStore.getInstance(requireContext().getApplicationContext()).putString("translate_country_language", sourceLanguage);
            ApiKeyStore.getInstance(requireContext()).addTranslateHistory(translateLanguage, true);
            ApiKeyStore.getInstance(requireContext()).addTranslateHistory(sourceLanguage, false);

        } else {
            String translateLanguage = KvStore.getInstance(requireContext().getApplicationContext()).getString("translate_country_language", null);
            String sourceLanguage = KvStore.getInstance(requireContext().getApplicationContext()).getString("source_country_language", null);
            KvStore.getInstance(requireContext().getApplicationContext()).putString("source_country_language", translateLanguage);
            KvStore.getInstance(requireContext().getApplicationContext()).putString("translate_country_language", sourceLanguage);
            ApiKeyStore.getInstance(requireContext()).addTranslateHistory(translateLanguage, true);
            ApiKeyStore.getInstance(requireContext()).addTranslateHistory(sourceLanguage, false);
        }

        // Both labels are refreshed only after a successful swap, because the early returns leave
        // the stored keys untouched.
        refreshSourceLanguage();
        refreshTargetLanguage();

    }

    private void onScreenClick(View view) {
        AboutHelper.openVipPage(requireActivity(), "hone_screen");
    }

    private void onModeDialogDismiss(DialogInterface dialog) {
        // The tip is offered only when the style dialog closes in game mode, and it shares the
        // one-time flag with refreshSourceLanguage.
        if (KvStore.getInstance(requireContext().getApplicationContext()).getInt(PrefKeys.MODE_KEY, DefaultValues.MODE_READ) == DefaultValues.MODE_GAME) {
            boolean isShowTip = KvStore.getInstance(requireContext().getApplicationContext()).getBoolean(AppConstants.SHOW_TIP_MODE_KEY, false);
            if (!isShowTip) {
                KvStore.getInstance(requireContext().getApplicationContext()).putBoolean(AppConstants.SHOW_TIP_MODE_KEY, true);
                showTipDialog();
            }
        }
    }

    private void onTipDialogDismiss() {
        // The dialog is dismissed but its reference is kept; showTipDialog dismisses and replaces
        // it later.
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
    }

    /**
     * While the recognition service runs, the agree flag is cleared and the button is hidden. When
     * the service is not running, the button is shown only if that flag is true; otherwise its
     * visibility is left as it was.
     */
    public void updateRecognizeServiceState() {
        if (ServiceUtils.isServiceRunning(TextRecognizeService.class, requireContext())) {
            KvStore.getInstance(requireContext().getApplicationContext()).putBoolean(AppConstants.ACCESSIBILITY_AGREE_DIALOG_KEY, false);
            binding.openAccessibilityButton.setVisibility(View.GONE);
        } else {
            boolean isShowTip = KvStore.getInstance(requireContext().getApplicationContext()).getBoolean(AppConstants.ACCESSIBILITY_AGREE_DIALOG_KEY, false);
            if (isShowTip) {
                binding.openAccessibilityButton.setVisibility(View.VISIBLE);
            }
        }
    }

    public void updateToggleIcon() {
        // The icon is read from the live service state rather than from a stored flag, so it is
        // correct after the service is stopped elsewhere.
        boolean isRunning = FloatServiceUtils.isFloatServiceRunning(requireContext());
        binding.startButton.setImageResource(isRunning ? R.drawable.open_stop_bg : R.drawable.open_start_bg);
    }
}
