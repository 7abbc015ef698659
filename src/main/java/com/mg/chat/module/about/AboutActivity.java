/*
 * Sets up the about screen around AboutFragment. onCreate turns on edge-to-edge before the base
 * creation runs and adds the fragment only on a first start, while initData adds the titled
 * toolbar and the inset padding.
 */
package com.mg.chat.module.about;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;

import com.gyf.immersionbar.ImmersionBar;
import com.app.base.AppHelper;
import com.mg.chat.R;
import com.mg.chat.base.BaseActivity;
import com.mg.chat.databinding.ActivityTextBinding;

/**
 * Hosts {@link AboutFragment}: version, terms, privacy policy and privacy options.
 */
public class AboutActivity extends BaseActivity<ActivityTextBinding> {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Runs before super.onCreate so the window is set up before the base class lays out
        // content.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // After recreation the fragment manager brings back the fragment itself, so adding it
            // again would stack a second copy.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, AboutFragment.newInstance()).commit();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.color_f8f8f8).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void initData() {
        super.initData();
        setupToolbar(binding.topHeadView.toolbar, getString(R.string.mine_about_str));
        // Applied after the toolbar is set up so the padding covers the finished layout.
        AppHelper.applyWindowInsetsPadding(this, null, null);
    }
}
