/*
 * Lets the user pick a language from a searchable list and saves the choice under a store key
 * chosen by flag and isOcr. newInstance puts both values into the arguments and onCreate reads
 * them back. onViewCreated attaches the search watcher and then calls loadLanguages, which picks
 * the language source and the saved code, puts recently used languages under a heading ahead of
 * the full sorted list, and builds the adapter. Typing calls filterLanguages, which swaps the
 * adapter's data. Tapping a plain entry runs selectLanguage, which stores the code, posts a change
 * event, records history and finishes the host activity.
 */
package com.mg.chat.module.language;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import language.LanguageItem;
import language.LanguageNameUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.app.base.DefaultValues;
import com.app.base.KvStore;
import com.app.base.PrefKeys;
import com.mg.chat.R;
import com.mg.chat.adapter.LanguageAdapter;
import com.mg.chat.base.BaseFragment;
import com.mg.chat.databinding.SelectLanguageFragmentBinding;
import com.mg.chat.dialog.TipDialog;
import com.mg.chat.utils.ApiKeyStore;
import com.mg.translation.TranslationManager;
import com.mg.translation.utils.Constants;
import com.mg.chat.utils.LanguageComparator;
import com.mg.translation.utils.TranslateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import conversation.LanguageRepository;
import helper.AboutHelper;

public class LanguageSelectFragment extends BaseFragment<SelectLanguageFragmentBinding> {
    /**
     * This is the full displayed list: an optional "recent" heading with recent clones and an
     * "all" heading, followed by sourceList. The adapter gets it back when the search text is
     * cleared.
     */
    private List<LanguageItem> allItems;
    /**
     * Holds clones of history entries that were found in sourceList; it is cleared at the start of
     * each loadLanguages.
     */
    private final List<LanguageItem> recentItems = new ArrayList<>();
    private LanguageAdapter adapter;
    private int flag;
    private boolean isOcr;
    private boolean isEnglish;
    /**
     * The languages offered for the current flag and isOcr. It is null until loadLanguages runs,
     * and filterLanguages ignores input while it is null.
     */
    private List<LanguageItem> sourceList = null;
    /**
     * Set in setupSearch and used only to hide the keyboard before the screen closes.
     */
    private InputMethodManager inputMethodManager;

    public LanguageSelectFragment() {
        allItems = new ArrayList<>();
    }

    public static LanguageSelectFragment newInstance(int flag, boolean isOcr) {
        LanguageSelectFragment languageSelectFragment = new LanguageSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("flag", flag);
        // The boolean is stored under "ocrState", which is the key onCreate reads.
        bundle.putBoolean("ocrState", isOcr);
        languageSelectFragment.setArguments(bundle);
        return languageSelectFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_language;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing keys read as 0 and false.
            flag = bundle.getInt("flag");
            isOcr = bundle.getBoolean("ocrState");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Configuration overrideConfiguration = getResources().getConfiguration();
        // Only the language part of the locale is compared, so both en-US and en-GB set isEnglish.
        String systemLanguage = overrideConfiguration.locale.getLanguage();
        if (Locale.ENGLISH.getLanguage().equals(systemLanguage)) {
            isEnglish = true;
        }
        // The watcher is attached before the list is built; any text that arrives before
        // loadLanguages has run is dropped by the sourceList null check.
        setupSearch();
        loadLanguages();
    }

    public void setupSearch() {
        inputMethodManager = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterLanguages(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * An item matches when the query, lower-cased with Locale.ROOT, occurs in its displayed name,
     * its key or its pinyin. For example, "EN" matches an item whose key is "en". Results keep
     * sourceList order and leave out the recent section and the headings. An empty query restores
     * allItems, not sourceList, so the recent section comes back.
     */
    public void filterLanguages(String query) {
        if (sourceList == null) return;
        if (TextUtils.isEmpty(query)) {
            adapter.setNewInstance(allItems);
            return;
        }

        List<LanguageItem> filteredList = new ArrayList<>();
        for (LanguageItem item : sourceList) {
            String name = requireContext().getString(item.getNameResId());
            if (name.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                filteredList.add(item);
                // Once an item matches it is added a single time, and the remaining checks are
                // skipped.
                continue;
            }
            if (item.getKey() != null && item.getKey().toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                filteredList.add(item);
                continue;
            }
            String pinyin = item.getPinyin();
            // The pinyin is worked out from the code when first needed and cached on the item
            // itself, so later searches reuse it.
            if (TextUtils.isEmpty(pinyin)) {
                pinyin = LanguageNameUtils.getLanguageName(item.getCode());
                item.setPinyin(pinyin);
            }
            if (pinyin != null && pinyin.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                filteredList.add(item);
            }
        }
        adapter.setNewInstance(filteredList);
    }

    public void loadLanguages() {
        String languageCode = null;
        // For source selection, flag 1 uses the translate languages, flag 4 the conversation
        // repository, and flag 0 the OCR or translate languages depending on the stored translate
        // type. Any other flag uses the OCR languages. Each branch reads the saved code from its
        // own key.
        if (isOcr) {
            if (1 == flag) {
                sourceList = TranslationManager.getInstance(requireContext()).getTranslateLanguages();
                languageCode = KvStore.getInstance(requireContext()).getString("text_source_country_language", null);
            } else if (4 == flag) {
                sourceList = LanguageRepository.getInstance(requireContext()).getAll();
                languageCode = KvStore.getInstance(requireContext()).getString("conversation_source_country_language", null);
            } else if (flag == 0) {
                int translateApiType = KvStore.getInstance(requireContext()).getInt(PrefKeys.TRANSLATE_TYPE, DefaultValues.DEFAULT_TRANSLATE_TYPE);
                if (translateApiType == DefaultValues.OCR_LANGUAGE_TRANSLATE_TYPE) {
                    sourceList = TranslationManager.getInstance(requireContext()).getOcrLanguages();
                } else {
                    sourceList = TranslationManager.getInstance(requireContext()).getTranslateLanguages();
                }
                languageCode = KvStore.getInstance(requireContext()).getString("source_country_language", null);
            } else {
                sourceList = TranslationManager.getInstance(requireContext()).getOcrLanguages();
                languageCode = KvStore.getInstance(requireContext()).getString("picture_source_country_language", null);
            }

        } else {
            // For target selection, the translate languages are used except for flag 4, which
            // swaps in the conversation repository list. Flags other than 0, 1 and 4 read the
            // picture key.
            sourceList = TranslationManager.getInstance(requireContext()).getTranslateLanguages();
            if (flag == 0) {
                languageCode = KvStore.getInstance(requireContext()).getString("translate_country_language", null);
            } else if (1 == flag) {
                languageCode = KvStore.getInstance(requireContext()).getString("text_translate_country_language", null);
            } else if (4 == flag) {
                sourceList = LanguageRepository.getInstance(requireContext()).getAll();
                languageCode = KvStore.getInstance(requireContext()).getString("conversation_translate_country_language", null);
            } else {
                languageCode = KvStore.getInstance(requireContext()).getString("picture_translate_country_language", null);
            }
        }
        // Both lists are emptied first so that a repeated call does not duplicate entries.
        recentItems.clear();
        allItems.clear();
        List<String> recentTranslations = ApiKeyStore.getInstance(requireContext()).getTranslateHistory(isOcr);
        // Sorts sourceList in place with LanguageComparator before it is appended to allItems.
        Collections.sort(sourceList, new LanguageComparator(requireContext()));
        if (recentTranslations != null) {
            for (String code : recentTranslations) {
                // This probe item holds only the code. indexOf relies on LanguageItem.equals to
                // find the real entry, and codes that are not in sourceList are skipped.
                LanguageItem languageItem = new LanguageItem(code, 0, "");
                int index = sourceList.indexOf(languageItem);
                if (index != -1) {
                    try {
                        // The recent section gets a clone, not the sourceList item itself. If
                        // cloning throws, only that entry is left out.
                        LanguageItem clone = sourceList.get(index).clone();
                        recentItems.add(clone);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
            // Headings are title-only items, added only when at least one recent entry was found.
            // For example, two matching history codes give: heading, two entries, heading, then
            // the full list.
            if (recentItems.size() > 0) {
                recentItems.add(0, new LanguageItem(requireContext().getString(R.string.language_recently_tips_str)));
                allItems.addAll(recentItems);
                allItems.add(new LanguageItem(requireContext().getString(R.string.language_all_tips_str)));

            }
        }
        allItems.addAll(sourceList);
        // Each call builds a new adapter and adds one more divider decoration to the same
        // RecyclerView.
        adapter = new LanguageAdapter(requireContext(), allItems, isOcr);
        // Marks the saved code as selected; it is null when nothing has been saved for this key.
        adapter.setSelectedCode(languageCode);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        binding.languageRecyclerView.setLayoutManager(linearLayoutManager);
        binding.languageRecyclerView.setAdapter(adapter);
        binding.languageRecyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LanguageItem itemVO = (LanguageItem) adapter.getItem(position);
        if (itemVO == null) {
            return;
        }
        // A VIP-only item opens the subscription dialog for a user who is not VIP, and nothing is
        // selected.
        if (itemVO.isVip() && !AboutHelper.isVip()) {
            showVipDialog();
            return;
        }
        selectLanguage(itemVO, position);
    }

    public void selectLanguage(LanguageItem itemVO, int position) {
        if (itemVO == null) {
            return;
        }
        // Heading items carry a title, so tapping a section heading is ignored and the screen
        // stays open.
        if (!TextUtils.isEmpty(itemVO.getTitle())) {
            return;
        }
        String languageName = requireContext().getString(itemVO.getNameResId());
        String languageCode = itemVO.getKey();
        // Each case uses its own store key and event channel for its screen and direction. It
        // writes and posts only when the code is non-null and differs from the saved one; picking
        // the current language again still goes on to history and finish. Flag 3 and other
        // unlisted values write nothing.
        switch (flag) {
            case 0:
                if (isOcr) {
                    String sourceCountryLanguage = KvStore.getInstance(requireContext()).getString("source_country_language", null);
                    if (languageCode != null && !languageCode.equals(sourceCountryLanguage)) {
                        KvStore.getInstance(requireContext()).putString("source_country_language", languageCode);
                        LiveEventBus.get(Constants.SOURCE_VALUE_CHANGE_ACTION, String.class).post(languageCode);
                        // The auto option shows a long toast once. AUTO_LATIN_TIPS defaults to
                        // true and is set to false before the toast, so later picks skip it.
                        if (TranslateUtils.isAutoLanguageOption(itemVO)) {
                            String autoSourceName = requireContext().getString(R.string.auto_latin_str);
                            boolean hasNotificationTips = KvStore.getInstance(requireContext()).getBoolean(PrefKeys.AUTO_LATIN_TIPS, true);
                            if (hasNotificationTips) {
                                KvStore.getInstance(requireContext()).putBoolean(PrefKeys.AUTO_LATIN_TIPS, false);
                                Toast.makeText(requireContext(), requireContext().getString(R.string.auto_latin_tips_str), Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                } else {
                    String countryLanguage = KvStore.getInstance(requireContext()).getString("translate_country_language", null);
                    if (languageCode != null && !languageCode.equals(countryLanguage)) {
                        KvStore.getInstance(requireContext()).putString("translate_country_language", languageCode);
                        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).post(languageCode);

                    }
                }
                break;
            case 1:
                if (isOcr) {
                    String sourceCountryLanguage = KvStore.getInstance(requireContext()).getString("text_source_country_language", null);
                    if (languageCode != null && !languageCode.equals(sourceCountryLanguage)) {
                        KvStore.getInstance(requireContext()).putString("text_source_country_language", languageCode);
                        LiveEventBus.get(Constants.TEXT_OCR_VALUE_CHANGE_ACTION, String.class).post(languageCode);
                        // This uses the same AUTO_LATIN_TIPS flag as case 0, so seeing the tip on
                        // either screen suppresses it on both.
                        if (TranslateUtils.isAutoLanguageOption(itemVO)) {
                            String autoSourceName = requireContext().getString(R.string.auto_latin_str);
                            boolean hasNotificationTips = KvStore.getInstance(requireContext()).getBoolean(PrefKeys.AUTO_LATIN_TIPS, true);
                            if (hasNotificationTips) {
                                KvStore.getInstance(requireContext()).putBoolean(PrefKeys.AUTO_LATIN_TIPS, false);
                                Toast.makeText(requireContext(), requireContext().getString(R.string.auto_latin_tips_str), Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                } else {
                    String countryLanguage = KvStore.getInstance(requireContext()).getString("text_translate_country_language", null);
                    if (languageCode != null && !languageCode.equals(countryLanguage)) {
                        KvStore.getInstance(requireContext()).putString("text_translate_country_language", languageCode);
                        LiveEventBus.get("TEXT_TRANSLATE_VALUE_CHANGE", String.class).post(languageCode);

                    }
                }
                break;
            case 2:
                if (isOcr) {
                    String sourceCountryLanguage = KvStore.getInstance(requireContext()).getString("picture_source_country_language", null);
                    if (languageCode != null && !languageCode.equals(sourceCountryLanguage)) {
                        KvStore.getInstance(requireContext()).putString("picture_source_country_language", languageCode);
                        LiveEventBus.get(Constants.PICTURE_OCR_VALUE_CHANGE_ACTION, String.class).post(languageCode);
                    }
                } else {
                    String countryLanguage = KvStore.getInstance(requireContext()).getString("picture_translate_country_language", null);
                    if (languageCode != null && !languageCode.equals(countryLanguage)) {
                        KvStore.getInstance(requireContext()).putString("picture_translate_country_language", languageCode);
                        LiveEventBus.get("PICTURE_TRANSLATE_VALUE_CHANGE", String.class).post(languageCode);
                    }
                }
                break;
            case 4:
                if (isOcr) {
                    String sourceCountryLanguage = KvStore.getInstance(requireContext()).getString("conversation_source_country_language", null);
                    if (languageCode != null && !languageCode.equals(sourceCountryLanguage)) {
                        KvStore.getInstance(requireContext()).putString("conversation_source_country_language", languageCode);
                        LiveEventBus.get(Constants.CONVERSATION_OCR_VALUE_CHANGE_ACTION, String.class).post(languageCode);
                    }
                } else {
                    String countryLanguage = KvStore.getInstance(requireContext()).getString("conversation_translate_country_language", null);
                    if (languageCode != null && !languageCode.equals(countryLanguage)) {
                        KvStore.getInstance(requireContext()).putString("conversation_translate_country_language", languageCode);
                        LiveEventBus.get("CONVERSATION_TRANSLATE_VALUE_CHANGE", String.class).post(languageCode);
                    }
                }
                break;
        }
        // History is recorded for every non-heading pick, even unchanged ones or unlisted flags.
        // It passes isOcr, which matches the getTranslateHistory call in loadLanguages.
        ApiKeyStore.getInstance(requireContext()).addTranslateHistory(itemVO.getKey(), isOcr);
        // The keyboard is hidden before the activity finishes.
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(binding.searchEditText.getWindowToken(), 0);
        }
        // Closes the host activity. Other screens learn of the change through the stored key and
        // the posted event.
        requireActivity().finish();
    }

    public void showVipDialog() {
        // Confirming opens the VIP page with the "languages_list" tag; cancelling does nothing,
        // and in both cases no language is selected.
        showDialogWithTitle(requireContext().getString(R.string.vip_sub_tip_str), requireContext().getString(R.string.vip_new_sub_str), new TipDialog.TipListener() {
            @Override
            public void onConfirm() {
                AboutHelper.openVipPage(requireActivity(), "languages_list");
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
