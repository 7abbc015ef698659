/*
 * Displays a searchable list of languages as an overlay and stores the user's pick as either the
 * recognition (source) language or the translation (target) language, depending on the flag it was
 * built with. The list comes from the translator's supported languages. For the source language in
 * game mode it is the OCR language list instead. The list is sorted, scrolled to the saved choice
 * and filtered as the user types. Tapping an entry saves its key in KvStore, posts a change event
 * on LiveEventBus, hides the keyboard and calls the listener's onDestroy, which FloatWindowManager
 * uses to detach this view.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.app.base.Logger;
import com.app.base.KvStore;
import com.mg.chat.R;
import com.mg.chat.adapter.LanguageSourceAdapter;
import com.mg.translation.databinding.SettingSelectLanguageBinding;
import com.mg.chat.utils.CommParams;
import com.mg.chat.utils.MangoConstant;
import com.mg.chat.utils.MapComparator;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.language.LanguageSourceConstant;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.utils.TranslateCommParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class LanguageSelectView extends LinearLayout {

    private Context mContext;
    private InputMethodManager mInputMethodManager;
    private SelectLanguageListen mSelectLanguageListen;


    private LanguageSourceAdapter mLanguageAdapter;

    private List<LanguageVO> mLanguageVOList;
    private SettingSelectLanguageBinding mViewDataBinding;

    /**
     * Compared with MangoConstant.SOURCE_FLAG and TRANSLATE_FLAG. Any other value leaves the saved
     * code null and posts no event on selection.
     */
    private int mFlag;//识别源语言或识别后翻译语言

    public interface SelectLanguageListen {
        void onDestroy();
    }
    /**
     * The flag and listener must be assigned before init, because initRecyclerView reads mFlag
     * while building the list.
     */
    public LanguageSelectView(Context context,int flag,SelectLanguageListen selectLanguageListen) {
        super(context);
        this.mSelectLanguageListen = selectLanguageListen;
        this.mFlag = flag;
        init(context);
    }
    public void init(Context context){
        this.mContext = context;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing true attaches the inflated layout to this LinearLayout.
        mViewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.setting_select_language,this,true);
        // The adapter is built before initView adds the text watcher, so search never runs against
        // a null adapter.
        initRecyclerView();
        initView();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Notifies only on ACTION_DOWN, so one key press produces one onDestroy call. The event is
        // still passed on to super.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK || event.getKeyCode() == 176) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (mSelectLanguageListen != null) {
                mSelectLanguageListen.onDestroy();
            }
        }
        return super.dispatchKeyEvent(event);
    }

    public void initView(){
        mInputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        mViewDataBinding.searchEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Logger.e("================charSequence:"+charSequence.toString());
                // Each edit re-filters using the whole current text, not just the changed part.
                search(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Logger.e("================afterTextChanged:"+editable.toString());
            }
        });
    }

    /*--------------------搜索功能 开始---------------------------------*/
    public void search(String query) {
        // A null list means initRecyclerView has not run yet. An empty query restores the full
        // unfiltered list.
        if(mLanguageVOList == null){
            return;
        }
        if(TextUtils.isEmpty(query)){
            mLanguageAdapter.setNewInstance(mLanguageVOList);
            return;
        }
        List<LanguageVO> languageVOS = new ArrayList<>();
        for(LanguageVO languageVO : mLanguageVOList){
            // Matching is a case-insensitive substring test under Locale.ROOT. It checks the
            // localized display name first, then the key, then the original-language name. For
            // example, the query "Ja" becomes "ja" and keeps every entry where any of the three
            // contains "ja".
            if(mContext.getString(languageVO.getCountry()).toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))){
                languageVOS.add(languageVO);
            } else if(languageVO.getKey()!= null && languageVO.getKey().toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))){
                languageVOS.add(languageVO);
            } else {
                String languageStr = languageVO.getSourceCountryName();
                if(TextUtils.isEmpty(languageStr)){
                    // The original-language name is looked up lazily and cached on the LanguageVO
                    // itself, so later searches reuse it unless the lookup returned nothing.
                    languageStr =LanguageSourceConstant.getOiginalLanguage(languageVO.getKey());
                    languageVO.setSourceCountryName(languageStr);
                }
                if(languageStr != null && languageStr.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))){
                    languageVOS.add(languageVO);
                }
            }
        }
        mLanguageAdapter.setNewInstance(languageVOS);
    }
    /*--------------------搜索功能 结束---------------------------------*/
    public void initRecyclerView(){
        // mFlag selects which saved code to preselect. The source branch can also swap the list to
        // OCR languages in game mode.
        String saveCountryCode = null;
        mLanguageVOList = MangoAnalyzerTranslator.getInstance(mContext).getTranslateSupportLanguage();
        if(mFlag == MangoConstant.SOURCE_FLAG){
            //源语言
            saveCountryCode = KvStore.getInstance(mContext).getString("source_country_language",null);
            int modeFlag = KvStore.getInstance(mContext).getInt(CommParams.MODE_KEY, MangoConstant.MODE_READ_FLAG);
            if(modeFlag == MangoConstant.MODE_GAME_FLAG){
                mLanguageVOList = MangoAnalyzerTranslator.getInstance(mContext).getOcrSupportLanguage();
            }
        } else if(mFlag == MangoConstant.TRANSLATE_FLAG){
            //目标语言
            saveCountryCode =KvStore.getInstance(mContext).getString("translate_country_language",null);
        }
        // Sorts the list in place with MapComparator before it is handed to the adapter.
        Collections.sort(mLanguageVOList,new MapComparator());
        mLanguageAdapter = new LanguageSourceAdapter(mContext, mLanguageVOList,mFlag);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mViewDataBinding.recyclerview.setLayoutManager(layoutManager);
        mViewDataBinding.recyclerview.setAdapter(mLanguageAdapter);

        int position = 0;
        // Searches for the saved code with a probe LanguageVO that carries only that code. When
        // there is no match, including when no code was saved, indexOf returns -1 and the list
        // starts at the top.
        LanguageVO languageVO = new LanguageVO(saveCountryCode,0,"");
        position = mLanguageVOList.indexOf(languageVO);
        if(position == -1){
            position = 0;
        }
        mViewDataBinding.recyclerview.smoothScrollToPosition(position);
        mViewDataBinding.recyclerview.addItemDecoration(new DividerItemDecoration(mContext,
                DividerItemDecoration.VERTICAL));
        mLanguageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Logger.e("==========onItemClick========"+position);
                // The position belongs to the adapter's current, possibly filtered, list, so the
                // item is taken from the adapter and not from mLanguageVOList.
                LanguageVO vlanguageVO = (LanguageVO) adapter.getItem(position);
                if(vlanguageVO == null){
                    return;
                }
                String countryKey = vlanguageVO.getKey();
                if(mFlag == MangoConstant.SOURCE_FLAG){
                    // The event carries an empty string, so the new choice is available only from
                    // KvStore.
                    KvStore.getInstance(mContext).putString("source_country_language", countryKey);
                    LiveEventBus
                            .get(TranslateCommParams.OCR_VALUE_CHANGE, String.class)
                            .post("");
                } else if(mFlag == MangoConstant.TRANSLATE_FLAG){
                    KvStore.getInstance(mContext).putString("translate_country_language", countryKey);
                    //发送翻译语言变更通知
                    LiveEventBus
                            .get("TRANSLATE_VALUE_CHANGE", String.class)
                            .post("");
                }
                if(mInputMethodManager!= null){
                    mInputMethodManager.hideSoftInputFromWindow(mViewDataBinding.searchEdittext.getWindowToken(),0);
                }
                // In FloatWindowManager this callback detaches this window and refreshes the
                // settings view if it is open.
                if(mSelectLanguageListen != null){
                    mSelectLanguageListen.onDestroy();
                }
            }
        });
    }

}
