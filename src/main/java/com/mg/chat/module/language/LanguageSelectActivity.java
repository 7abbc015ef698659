/*
 * Hosts a LanguageSelectFragment in the settings container and gives the screen a title that
 * matches the kind of language being chosen. initData reads the "flag" and "isOcr" intent extras,
 * which default to 0 and false, and picks one of four toolbar titles from them. onCreate adds the
 * fragment, built from the same two fields, only on a fresh start.
 */
package com.mg.chat.module.language;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;

import com.gyf.immersionbar.ImmersionBar;
import com.app.base.AppHelper;
import com.mg.chat.R;
import com.mg.chat.base.BaseActivity;
import com.mg.chat.databinding.WebActivityBinding;

/**
 * Hosts {@link LanguageSelectFragment} so users can choose a source or target
 * language for the current translation flow.
 */
public class LanguageSelectActivity extends BaseActivity<WebActivityBinding> {

    /**
     * Tells the fragment which screen's language setting to change; initData sets it from the
     * intent.
     */
    private int flag = 0;
    private boolean isOcr = false;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // The fragment gets whatever flag and isOcr hold at this point; initData is where they
            // are read from the intent.
            getSupportFragmentManager().beginTransaction().replace(R.id.settings, LanguageSelectFragment.newInstance(flag, isOcr)).commit();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.color_f8f8f8).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void initData() {
        super.initData();
        if (getIntent() != null) {
            flag = getIntent().getIntExtra("flag", 0);
            isOcr = getIntent().getBooleanExtra("isOcr", false);
        }
        String title;
        // Flags 0 and 2 use one pair of titles and every other flag uses the text pair. isOcr
        // picks the source title over the target title; for example, flag 1 with isOcr true gives
        // the text source title.
        if (flag == 0 || flag == 2) {
            if (isOcr) {
                title = getString(R.string.translation_setting_source_title);
            } else {
                title = getString(R.string.translation_setting_to_title);
            }
        } else {
            if (isOcr) {
                title = getString(R.string.text_translation_setting_source_title);
            } else {
                title = getString(R.string.text_translation_setting_to_title);
            }
        }
        setupToolbar(binding.topHeadView.toolbar, title);
        AppHelper.applyWindowInsetsPadding(this, null, null);
    }
}
