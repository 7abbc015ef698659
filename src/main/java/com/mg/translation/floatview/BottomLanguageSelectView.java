/*
 * A bottom panel for picking the source or target language of one of four screens chosen by mode
 * (0 translate, 1 text, 2 picture, 3 result), with a searchable list, a recently used section and
 * a swap button. The constructor stores the codes and calls inflateLayout, which wires the search
 * box and the close taps, runs initViews to build the list and the two header labels, and then
 * sizes the panel. sourceMode decides which side a tap in the list changes, and tapping the other
 * label flips it and reloads the list. Picks and swaps save codes to KvStore, post LiveEventBus
 * events and update the recents, and every close goes through dismissView to the listener's
 * onDestroy.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.content.res.Configuration;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import language.LanguageItem;
import language.LanguageNameUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.app.base.KvStore;
import com.app.base.PrefKeys;
import com.app.base.DefaultValues;
import com.app.base.ScreenUtils;
import com.mg.translation.R;
import com.mg.translation.TranslationManager;
import com.mg.translation.adapter.LanguageAdapter;
import com.mg.translation.databinding.TranslateBottomLayoutBinding;
import com.mg.translation.utils.Constants;
import com.mg.translation.utils.LanguageComparator;
import com.mg.translation.utils.UiConstants;
import com.mg.translation.utils.TranslateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class BottomLanguageSelectView extends BaseWindowView {

    private final Context context;
    /**
     * True while the list edits the source language; only the two label taps flip it, and each
     * flip reloads the list.
     */
    private boolean sourceMode;
    /**
     * Selects which KvStore keys and LiveEventBus channels picks and swaps use: 0, 1, 2 or 3. Any
     * other value matches no switch case.
     */
    private final int mode;
    // 传入的语言代码
    private String sourceCode;
    /**
     * In modes 0 to 2 picks and swaps overwrite both codes; in mode 3 only a swap changes them,
     * while a pick just posts the new code.
     */
    private String targetCode;

    /**
     * May be null; showTip and dismissView both check it before calling.
     */
    private final LanguageSelectListener listener;
    /**
     * Resolved items behind the two labels, set by refreshLanguageTexts and by picks; a swap reads
     * their keys before the labels are refreshed, so at that point they still hold the old pair.
     */
    private LanguageItem sourceLanguage;
    private LanguageItem targetLanguage;

    /**
     * Pixels taken off the screen height for the panel; 0 switches to a 70% height instead.
     */
    private final int widthMargin;

    /**
     * True only when the running package name equals one fixed name; it picks the accent color for
     * the active label and is passed to the adapter.
     */
    private final boolean isCustomApp;
    /**
     * True when the configured locale's language is English; only the adapter reads it.
     */
    private boolean isEnglish;

    public interface LanguageSelectListener {
        void onCancel();

        void onTip(String tip);

        void onDestroy();
    }

    /**
     * @param widthMargin 相对屏幕高度（px）的边距
     */
    public BottomLanguageSelectView(Context context, boolean sourceMode, int widthMargin, int mode, String sourceCode, String targetCode, LanguageSelectListener listener) {
        super(context);
        this.widthMargin = widthMargin;
        this.context = context;
        this.sourceMode = sourceMode;
        this.mode = mode;
        this.sourceCode = sourceCode;
        this.targetCode = targetCode;
        this.listener = listener;

        Configuration config = context.getResources().getConfiguration();
        Locale locale = config.locale;
        if (Locale.ENGLISH.getLanguage().equals(locale.getLanguage())) {
            isEnglish = true;
        }
        isCustomApp = context.getPackageName().equals("com.newmg.yurao.pro");
        // Runs last so that every field the list and label setup reads is already assigned.
        inflateLayout();
    }

    /**
     * Forwards a message to the listener, or drops it when there is none.
     */
    private void showTip(String tip) {
        if (listener != null) {
            listener.onTip(tip);
        }
    }

    /**
     * Only notifies the listener; nothing in this method removes the view.
     */
    @Override
    public void dismissView() {
        if (listener != null) {
            listener.onDestroy();
        }
    }

    private TranslateBottomLayoutBinding binding;
    private LanguageAdapter adapter;
    // UI相关
    private List<LanguageItem> displayedLanguages = new ArrayList<>(); // 当前展示的列表
    /**
     * Stays null until the first loadLanguageList, and filterLanguages returns early while it is
     * null.
     */
    private List<LanguageItem> allLanguages = null; // 全量的语言列表
    private final List<LanguageItem> recentLanguages = new ArrayList<>(); // 最近使用

    /**
     * Turns the two codes into items and redraws both labels. Modes 0 and 2 look the source up in
     * the OCR list, modes 1 and 3 in the translate list, and the target always comes from the
     * translate list. It calls into adapter and binding, so it must run after initViews has
     * created the adapter.
     */
    public void refreshLanguageTexts() {
        switch (mode) {
            case 0://翻译
                sourceLanguage = TranslationManager.getInstance(context).findOcrLanguage(sourceCode);
                targetLanguage = TranslationManager.getInstance(context).getTranslateLanguage(targetCode);
                break;
            case 1://文本
            case 3://结果界面
                // An "Auto" source is not looked up; it gets a locally built item with the
                // auto-identify name and key "auto".
                if ("Auto".equals(sourceCode)) {
                    sourceLanguage = new LanguageItem("Auto", R.string.language_Auto_Identify, "auto");
                } else {
                    sourceLanguage = TranslationManager.getInstance(context).getTranslateLanguage(sourceCode);
                }
                targetLanguage = TranslationManager.getInstance(context).getTranslateLanguage(targetCode);
                break;
            case 2://图片
                sourceLanguage = TranslationManager.getInstance(context).findOcrLanguage(sourceCode);
                targetLanguage = TranslationManager.getInstance(context).getTranslateLanguage(targetCode);
                break;
        }

        // The side being edited gets the accent color and is marked as selected in the list, and
        // the other label goes back to the neutral dark color.
        if (sourceMode) {
            adapter.setSelectedCode(sourceCode);
            adapter.notifyDataSetChanged();
            binding.sourceTextView.setTextColor(ContextCompat.getColor(
                    context, isCustomApp ? R.color.color_5268FF : R.color.color_4a6aee));
            binding.toTextView.setTextColor(ContextCompat.getColor(
                    context, R.color.color_262626));
        } else {
            adapter.setSelectedCode(targetCode);
            adapter.notifyDataSetChanged();
            binding.toTextView.setTextColor(ContextCompat.getColor(
                    context, isCustomApp ? R.color.color_5268FF : R.color.color_4a6aee));
            binding.sourceTextView.setTextColor(ContextCompat.getColor(
                    context, R.color.color_262626));
        }

        // An automatic source option gets the auto-latin suffix, the same format
        // onLanguageItemClick uses for mode 0.
        String text = context.getString(sourceLanguage.getNameResId());
        if (TranslateUtils.isAutoLanguageOption(sourceLanguage)) {
            text += " (" + context.getString(R.string.auto_latin_str) + ")";
        }
        binding.sourceTextView.setText(text);
        binding.toTextView.setText(context.getString(targetLanguage.getNameResId()));
    }

    /**
     * Rebuilds the list for the side being edited. For the source, modes 1 and 3 use translate
     * languages, mode 0 follows the stored scene type (OCR scene gives OCR languages, otherwise
     * translate languages), and mode 2 or any other mode uses OCR languages. The target always
     * uses translate languages.
     */
    public void loadLanguageList() {
        if (sourceMode) {
            if (1 == mode || 3 == mode) {
                allLanguages = TranslationManager.getInstance(context).getTranslateLanguages();
            } else if (0 == mode) {
                int scensType = KvStore.getInstance(context).getInt(PrefKeys.SCENE_TYPE_KEY, DefaultValues.DEFAULT_SCENE_TYPE);
                if (scensType == DefaultValues.SCENE_TYPE_OCR) {//图片翻译
                    allLanguages = TranslationManager.getInstance(context).getOcrLanguages();
                } else {//文本翻译
                    allLanguages = TranslationManager.getInstance(context).getTranslateLanguages();
                }
            } else { //图片翻译
                allLanguages = TranslationManager.getInstance(context).getOcrLanguages();
            }
        } else { //所有界面的目标语言
            allLanguages = TranslationManager.getInstance(context).getTranslateLanguages();
        }

        // Both lists are cleared and refilled in place, so displayedLanguages stays the same list
        // object.
        recentLanguages.clear();
        displayedLanguages.clear();
        // Recent codes for the side being edited, as stored by TranslateUtils.setTranslateKey.
        List<String> langCodes = TranslateUtils.getTranslateKeys(context, sourceMode);
        // Sorts the list returned by TranslationManager in place before anything is copied out of
        // it.
        Collections.sort(allLanguages, new LanguageComparator(context));

        if (langCodes != null) {
            for (String langCode : langCodes) {
                // Each recent code is matched by building a probe item and calling indexOf; codes
                // that are not in the current full list are dropped.
                LanguageItem item = new LanguageItem(langCode, 0, "");
                int position = allLanguages.indexOf(item);
                if (position != -1) {
                    try {
                        LanguageItem cloneItem = (LanguageItem) allLanguages.get(position).clone();
                        recentLanguages.add(cloneItem);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // With at least one recent, the order becomes recents header, recents, all-languages
            // header, full list; for example, two recents give header, 2 items, header, then every
            // language. The headers are title-only items, which onLanguageItemClick ignores.
            if (recentLanguages.size() > 0) {
                recentLanguages.add(0, new LanguageItem(context.getString(R.string.language_recently_tips_str)));
                displayedLanguages.addAll(recentLanguages);
                displayedLanguages.add(new LanguageItem(context.getString(R.string.language_all_tips_str)));
            }
        }

        // The full list is always appended, so with no recents the view shows only the sorted full
        // list without headers.
        displayedLanguages.addAll(allLanguages);
    }

    /**
     * The list has to be loaded before the adapter is built from it, and refreshLanguageTexts has
     * to come after the adapter exists because it sets the selected code.
     */
    public void initViews() {
        // 初始化列表
        loadLanguageList();

        adapter = new LanguageAdapter(context, displayedLanguages, isCustomApp, isEnglish);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        refreshLanguageTexts();

        // 设置点击事件
        adapter.setOnItemClickListener(this::onLanguageItemClick);

        // Switches to editing the target only when the source is being edited; a tap on the label
        // that is already active does nothing. The list is then rebuilt for the new side and the
        // labels and highlight are refreshed.
        binding.toTextView.setOnClickListener(view -> {
            if (!sourceMode) return;
            sourceMode = !sourceMode;

            loadLanguageList();
            adapter.setItems(displayedLanguages);

            refreshLanguageTexts();
            adapter.notifyDataSetChanged();
        });

        // Mirror of the target label tap: switches back to editing the source and rebuilds the
        // list for it.
        binding.sourceTextView.setOnClickListener(view -> {
            if (sourceMode) return;
            sourceMode = !sourceMode;

            loadLanguageList();
            adapter.setItems(displayedLanguages);

            refreshLanguageTexts();
            adapter.notifyDataSetChanged();
        });

        binding.mainCenterView.setOnClickListener(view -> {
            // A local copy keeps the old source code, because the field is overwritten before it
            // is given to the target.
            String sourceCode = this.sourceCode;
            // In mode 3 an "Auto" source cannot be swapped, so the tap is ignored. Otherwise the
            // codes swap and both new codes are posted. The recents get the old target on the
            // source side and the old source on the target side. Nothing is written to KvStore.
            if (mode == 3) {
                if ("Auto".equals(sourceCode)) {
                    return;
                }
                this.sourceCode = targetCode;
                this.targetCode = sourceCode;
                LiveEventBus.get(Constants.RESULT_OCR_VALUE_CHANGE_ACTION, String.class).post(this.sourceCode);
                LiveEventBus.get("RESULT_TRANSLATE_VALUE_CHANGE", String.class).post(this.targetCode);
                TranslateUtils.setTranslateKey(context, targetLanguage.getKey(), true);
                TranslateUtils.setTranslateKey(context, sourceLanguage.getKey(), false);
                // 重新加载语言列表
                loadLanguageList();
                adapter.setItems(displayedLanguages);
                // Clearing the search text fires onTextChanged with an empty query, which puts the
                // grouped list back in the adapter.
                binding.editText.setText("");
                // 更新去TextView
                refreshLanguageTexts();
            } else {
                // 先检测目标语言是否支持ocr
                int ocrFlag = TranslationManager.getInstance(context).getEngineIndex(targetCode, false);
                if (ocrFlag == -1) {
                    //目标语言不支持OCR，显示提示
                    int ocrType = KvStore.getInstance(context).getInt("ocr_type", 2);
                    if (TranslationManager.getInstance(context).getOcrTypeOrFirst(ocrType) != null) {
                        showTip(context.getString(R.string.ocr_no_support_tips_str) + " " + context.getString(targetLanguage.getNameResId()));
                    }
                    return;
                }
                // 检查当前源语言（交换后的目标语言）是否支持翻译
                int translateFlag = TranslationManager.getInstance(context).getTranslateLanguageIndex(this.sourceCode, false);
                if (translateFlag != -1) {
                    // 翻译支持，完成交换
                    // 交换源语言和目标语言
                    this.sourceCode = targetCode;
                    this.targetCode = sourceCode;

                    // Each mode saves the swapped pair under its own key pair and posts empty
                    // payloads, unlike a single pick, which posts the new code.
                    switch (mode) {
                        case 0://翻译
                            KvStore.getInstance(context).putString("source_country_language", this.sourceCode);
                            KvStore.getInstance(context).putString("translate_country_language", this.targetCode);
                            LiveEventBus.get(Constants.SOURCE_VALUE_CHANGE_ACTION, String.class).post("");
                            LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).post("");
                            TranslateUtils.setTranslateKey(context, targetLanguage.getKey(), true);
                            TranslateUtils.setTranslateKey(context, sourceLanguage.getKey(), false);
                            break;
                        case 1://文本
                            KvStore.getInstance(context).putString("text_source_country_language", this.sourceCode);
                            KvStore.getInstance(context).putString("text_translate_country_language", this.targetCode);
                            TranslateUtils.setTranslateKey(context, targetLanguage.getKey(), true);
                            TranslateUtils.setTranslateKey(context, sourceLanguage.getKey(), false);
                            LiveEventBus.get(Constants.TEXT_OCR_VALUE_CHANGE_ACTION, String.class).post("");
                            LiveEventBus.get("TEXT_TRANSLATE_VALUE_CHANGE", String.class).post("");
                            break;
                        case 2://图片
                            KvStore.getInstance(context).putString("picture_source_country_language", this.sourceCode);
                            KvStore.getInstance(context).putString("picture_translate_country_language", this.targetCode);
                            TranslateUtils.setTranslateKey(context, targetLanguage.getKey(), true);
                            TranslateUtils.setTranslateKey(context, sourceLanguage.getKey(), false);
                            LiveEventBus.get(Constants.PICTURE_OCR_VALUE_CHANGE_ACTION, String.class).post("");
                            LiveEventBus.get("PICTURE_TRANSLATE_VALUE_CHANGE", String.class).post("");
                            break;
                    }
                    // 重新加载语言列表
                    loadLanguageList();
                    adapter.setItems(displayedLanguages);
                    // As in mode 3, this clears any search so the rebuilt grouped list is shown.
                    binding.editText.setText("");

                    // 更新去TextView
                    refreshLanguageTexts();
                } else {
                    //翻译不支持，显示提示
                    if (TranslationManager.getInstance(context).getTranslateTypeByFlag(32) != null) {
                        showTip(context.getString(R.string.translate_no_support_tips_str) + " " + context.getString(sourceLanguage.getNameResId()));
                    }
                }
            }
        });
    }

    /**
     * Inflates the layout into this view and attaches it. It then wires live search and the close
     * taps, builds the list through initViews and sizes the panel. The constructor calls it once.
     */
    public void inflateLayout() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.translate_bottom_layout, this, true);

        // 设置编辑框监听
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Filters on every keystroke, including deletions back to empty, which restores
                // the grouped list.
                filterLanguages(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // 设置关闭按钮
        binding.closeButton.setOnClickListener(view -> {
            dismissView();
        });

        // 设置根布局点击关闭
        binding.rootLayout.setOnClickListener(view -> {
            dismissView();
        });
        // 拦截内容区域的点击，避免触发根布局关闭
        binding.containerLayout.setOnClickListener(view -> {

        });

        initViews();
        setViewWidthAndHeight(context);
    }

    /**
     * An empty query brings back the grouped recents-plus-all list. Otherwise only allLanguages is
     * searched, so headers and the recent copies never show up in results. The matches go into a
     * new list, which leaves displayedLanguages intact for later restoring.
     */
    public void filterLanguages(String query) {
        if (allLanguages == null) {
            return;
        }

        if (TextUtils.isEmpty(query)) {
            adapter.setItems(displayedLanguages);
            adapter.notifyDataSetChanged();
        } else {
            List<LanguageItem> filteredList = new ArrayList<>();

            for (LanguageItem item : allLanguages) {
                // 根据语言名称或拼音进行搜索
                String displayName = context.getString(item.getNameResId());
                // Matching is a case-insensitive substring test tried in order: localized name,
                // then key, then the latin name. For example, typing "FR" lowercases to "fr" and
                // matches a display name such as "French".
                if (displayName.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                    filteredList.add(item);
                } else {
                    //再判断是否匹配code
                    if (item.getKey() != null && item.getKey().toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                        filteredList.add(item);
                    } else {
                        //判断是否匹配拼音name
                        String latinName = item.getLatinName();
                        // The latin name is looked up once per item and stored on it with
                        // setLatinName, so later searches reuse the value on the item in
                        // allLanguages.
                        if (TextUtils.isEmpty(latinName)) {
                            latinName = LanguageNameUtils.getLanguageName(item.getCode());
                            item.setLatinName(latinName);
                        }
                        if (latinName != null && latinName.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                            filteredList.add(item);
                        }
                    }
                }
            }
            adapter.setItems(filteredList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Header rows carry a title and are ignored. Persisting and broadcasting happen only when the
     * code actually changes, but the recents, the selection and the dismiss always run. Mode 3
     * only posts, leaving sourceCode and targetCode untouched.
     */
    public void onLanguageItemClick(LanguageItem languageItem, int position) {
        // Null items and header rows, which carry a title, are ignored without dismissing.
        if (languageItem != null && TextUtils.isEmpty(languageItem.getTitle())) {
            // Gives the label text for the picked item in every mode.
            String name = context.getString(languageItem.getNameResId());
            String code = languageItem.getKey();
            switch (mode) {
                case 0://翻译
                    if (sourceMode) {
                        sourceLanguage = languageItem;

                        if (code != null && !code.equals(sourceCode)) {
                            sourceCode = code;
                            KvStore.getInstance(context).putString("source_country_language", code);
                            LiveEventBus.get(Constants.SOURCE_VALUE_CHANGE_ACTION, String.class).post(code);
                            // 如果是自动检测项，检查是否显示提示
                            if (TranslateUtils.isAutoLanguageOption(languageItem)) {
                                boolean needShowAutoLatinTip = KvStore.getInstance(context).getBoolean(PrefKeys.AUTO_LATIN_TIP_SHOWN_KEY, true);
                                if (needShowAutoLatinTip) {
                                    KvStore.getInstance(context).putBoolean(PrefKeys.AUTO_LATIN_TIP_SHOWN_KEY, false);
                                    showTip(context.getString(R.string.auto_latin_tips_str));
                                }
                            }
                        }
                        // The suffix is added even when the same automatic option is picked again,
                        // so the label keeps the same format as refreshLanguageTexts.
                        if (TranslateUtils.isAutoLanguageOption(languageItem)) {
                            name = name + " (" + context.getString(R.string.auto_latin_str) + ")";
                        }
                        binding.sourceTextView.setText(name);
                    } else {
                        targetLanguage = languageItem;

                        if (code != null && !code.equals(targetCode)) {
                            targetCode = code;
                            KvStore.getInstance(context).putString("translate_country_language", code);
                            LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).post(code);
                        }
                        binding.toTextView.setText(name);
                    }
                    break;
                case 1://文本
                    if (sourceMode) {
                        sourceLanguage = languageItem;

                        if (code != null && !code.equals(sourceCode)) {
                            sourceCode = code;
                            KvStore.getInstance(context).putString("text_source_country_language", code);
                            LiveEventBus.get(Constants.TEXT_OCR_VALUE_CHANGE_ACTION, String.class).post(code);
                        }
                        binding.sourceTextView.setText(name);
                    } else {
                        targetLanguage = languageItem;

                        if (code != null && !code.equals(targetCode)) {
                            targetCode = code;
                            KvStore.getInstance(context).putString("text_translate_country_language", code);
                            LiveEventBus.get("TEXT_TRANSLATE_VALUE_CHANGE", String.class).post(code);
                        }
                        binding.toTextView.setText(name);
                    }
                    break;
                case 2://图片
                    if (sourceMode) {
                        sourceLanguage = languageItem;

                        if (code != null && !code.equals(sourceCode)) {
                            sourceCode = code;
                            KvStore.getInstance(context).putString("picture_source_country_language", code);
                            LiveEventBus.get(Constants.PICTURE_OCR_VALUE_CHANGE_ACTION, String.class).post(code);
                        }
                        binding.sourceTextView.setText(name);
                    } else {
                        targetLanguage = languageItem;

                        if (code != null && !code.equals(targetCode)) {
                            targetCode = code;
                            KvStore.getInstance(context).putString("picture_translate_country_language", code);
                            LiveEventBus.get("PICTURE_TRANSLATE_VALUE_CHANGE", String.class).post(code);
                        }
                        binding.toTextView.setText(name);
                    }
                    break;
                case 3://结果界面翻译
                    if (sourceMode) {
                        sourceLanguage = languageItem;
                        if (code != null && !code.equals(sourceCode)) {
                            LiveEventBus.get(Constants.RESULT_OCR_VALUE_CHANGE_ACTION, String.class).post(code);
                        }
                        binding.sourceTextView.setText(name);
                    } else {
                        targetLanguage = languageItem;
                        if (code != null && !code.equals(targetCode)) {
                            LiveEventBus.get("RESULT_TRANSLATE_VALUE_CHANGE", String.class).post(code);
                        }
                        binding.toTextView.setText(name);
                    }
                    break;
            }

            // The selection and the recents both use the picked key, and sourceMode chooses which
            // side's recent list it goes into.
            adapter.setSelectedCode(code);
            //存储到最近使用，下次使用
            TranslateUtils.setTranslateKey(context, languageItem.getKey(), sourceMode);

            adapter.notifyDataSetChanged();
            // 隐藏底部弹出框
            dismissView();
        }
    }

    /**
     * Portrait uses the full screen width. Landscape scales the width by
     * UiConstants.HALF_WIDTH_RATIO. The height is the screen height minus widthMargin, for example
     * 2000 - 600 = 1400 px. A zero margin uses 70% instead, so 2000 gives 1400.
     */
    public void setViewWidthAndHeight(Context context) {
        //底部弹窗宽高
        int windowWidth;
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            windowWidth = ScreenUtils.getScreenWidth(context);
        } else {
            windowWidth = (int) (ScreenUtils.getScreenWidth(context) * UiConstants.HALF_WIDTH_RATIO);
        }
        int windowHeight;
        // The float result is cut down by the int cast; for example, a 2001 px screen gives 2001 -
        // 600.3 = 1400.7, stored as 1400.
        if (widthMargin == 0) {
            windowHeight = (int) (ScreenUtils.getScreenHeight(context) - (ScreenUtils.getScreenHeight(context) * 0.3f));
        } else {
            windowHeight = ScreenUtils.getScreenHeight(context) - widthMargin;
        }

        // Only the inner container is resized; the root, whose tap closes the panel, keeps its
        // inflated size.
        ViewGroup.LayoutParams layoutParams = binding.containerLayout.getLayoutParams();
        layoutParams.width = windowWidth;
        layoutParams.height = windowHeight;
        binding.containerLayout.setLayoutParams(layoutParams);
    }

}
