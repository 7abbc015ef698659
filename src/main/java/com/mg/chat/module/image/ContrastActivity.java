/*
 * Hosts a ContrastFragment that lists OCR results. onCreate reads the parcelable list stored under
 * the "result" intent extra and, only on a fresh start, puts a fragment built from that list into
 * the settings container. initData sets the toolbar title and the window-inset padding, and
 * initImmersionBar gives a light status bar with dark icons.
 */
package com.mg.chat.module.image;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;

import com.gyf.immersionbar.ImmersionBar;
import com.app.base.AppHelper;
import com.mg.chat.R;
import com.mg.chat.base.BaseActivity;
import com.mg.chat.databinding.WebActivityBinding;
import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.ArrayList;

/**
 * Displays OCR source text alongside translated output for side-by-side comparison.
 */
public class ContrastActivity extends BaseActivity<WebActivityBinding> {
    private ArrayList<OcrResultVO> ocrResults;
    private ContrastFragment contrastFragment;

    @Override
    protected void initData() {
        super.initData();
        setupToolbar(binding.topHeadView.toolbar, getString(R.string.duizhao_title_str));
        AppHelper.applyWindowInsetsPadding(this, null, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        // This is null when the launching intent has no "result" extra; the fragment then shows no
        // data and its menu action does nothing.
        ocrResults = getIntent().getParcelableArrayListExtra("result");
        // This is skipped after recreation because the fragment manager restores the earlier
        // fragment with its own arguments, so contrastFragment stays null in that case.
        if (savedInstanceState == null) {
            contrastFragment = ContrastFragment.newInstance(ocrResults);
            getSupportFragmentManager().beginTransaction().replace(R.id.settings, contrastFragment).commit();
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
}
