/*
 * Floating panel that shows the current source and target languages read from KvStore and lets the
 * user pick either one. Tapping a language row calls the listener's onLanguageSelected with true
 * for the source row or false for the target row, along with both stored codes and the panel's
 * top. The close button, a tap outside the panel, and dismissView all end in onDestroy. The labels
 * follow two LiveEventBus channels that are registered in init and removed in
 * onDetachedFromWindow.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.app.base.KvStore;
import com.app.base.Logger;
import com.mg.translation.R;
import com.mg.translation.TranslationManager;
import com.mg.translation.databinding.LongSettingViewBinding;
import com.mg.translation.utils.Constants;
import com.mg.translation.utils.TranslateUtils;

import language.LanguageItem;

public class LongSettingView extends BaseWindowView {


    private LongSettingViewBinding binding;
    private LanguageSelectListener listener;
    private Context context;


    public LongSettingView(Context context, LanguageSelectListener listener) {
        super(context);
        this.listener = listener;
        init(context);
    }

    /**
     * BaseWindowView's dismissal runs first, then the listener's onDestroy.
     */
    @Override
    public void dismissView() {
        super.dismissView();
        if (listener != null) {
            listener.onDestroy();
        }
    }

    /**
     * observeForever has no lifecycle owner, so these observers stay registered until
     * onDetachedFromWindow removes them; init calls this once.
     */
    public void registerObservers() {
        LiveEventBus.get(Constants.SOURCE_VALUE_CHANGE_ACTION, String.class).observeForever(sourceObserver);
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).observeForever(targetObserver);
    }

    public void init(Context context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        binding = DataBindingUtil.inflate(inflater, R.layout.long_setting_view, this, true);

        binding.mainSourceView.setOnClickListener(v -> {
            if (listener != null) {
                // The top of rootLayout is passed as the last argument, and type is 0 in both row
                // handlers.
                int top = binding.rootLayout.getTop();
                String source = KvStore.getInstance(context).getString("source_country_language",null);
                String translate = KvStore.getInstance(context).getString("translate_country_language",null);
                listener.onLanguageSelected(true, 0, source, translate, top);
            }
        });
        binding.closeButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDestroy();
            }
        });

        binding.containerLayout.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDestroy();
            }
        });
        // Consumes clicks so they do not reach the container, which closes the view
        binding.rootLayout.setOnClickListener(v -> {

        });
        binding.mainToView.setOnClickListener(v -> {
            if (listener != null) {
                int top = binding.rootLayout.getTop();
                Logger.debug("top:" + top);
                String source = KvStore.getInstance(context).getString("source_country_language",null);
                String translate = KvStore.getInstance(context).getString("translate_country_language",null);
                listener.onLanguageSelected(false, 0, source, translate, top);
            }
        });

        // The labels are filled from storage once, before the observers exist; later changes
        // arrive through the bus events.
        setFloatWidth(this.context, binding.rootLayout);
        refreshLanguages();
        registerObservers();
    }

    public void refreshLanguages() {
        updateSourceLanguage();
        updateTargetLanguage();
    }

    public void updateSourceLanguage() {
        String value = KvStore.getInstance(context).getString("source_country_language", null);
        // When findOcrLanguage returns null, the label keeps its previous text; an auto option
        // gets the localized auto suffix in parentheses.
        LanguageItem item = TranslationManager.getInstance(context).findOcrLanguage(value);
        if (item != null) {
            String text = context.getString(item.getNameResId());
            if (TranslateUtils.isAutoLanguageOption(item)) {
                text = text + " (" + context.getString(R.string.auto_latin_str) + ")";
            }
            binding.translationSourceText.setText(text);
        }
    }

    public void updateTargetLanguage() {
        String translate = KvStore.getInstance(context).getString("translate_country_language", null);
        // The target is looked up through getTranslateLanguage instead of the OCR list, and gets
        // no auto suffix.
        LanguageItem item = TranslationManager.getInstance(context).getTranslateLanguage(translate);
        if (item != null) {
            binding.translationToText.setText(context.getString(item.getNameResId()));
        }
    }

    /**
     * Field initializers run after super(context) returns and before the constructor calls init,
     * so these observers exist when registerObservers runs.
     */
    private final Observer<String> sourceObserver =
            s -> updateSourceLanguage();

    private final Observer<String> targetObserver =
            s -> updateTargetLanguage();

    /**
     * Removing the same observer instances undoes registerObservers; otherwise the bus would keep
     * holding lambdas that reference this view.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LiveEventBus.get(Constants.SOURCE_VALUE_CHANGE_ACTION, String.class).removeObserver(sourceObserver);
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).removeObserver(targetObserver);
    }

    /**
     * Implemented by the object passed to the constructor; onLanguageSelected receives the
     * tapped-row flag, the type, both stored language codes and the panel top, and onDestroy asks
     * for the panel to close.
     */
    public interface LanguageSelectListener {
        void onLanguageSelected(boolean isMainToView, int type, String source, String translate,int margin);
        void onDestroy();
    }
}
