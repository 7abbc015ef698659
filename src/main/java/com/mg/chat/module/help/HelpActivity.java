/*
 * Shows a static help screen. Edge-to-edge drawing is enabled before the base class runs its
 * onCreate, the status bar is tinted light with dark icons, and initData wires the shared toolbar
 * with the guide title and pads the window for system-bar insets.
 */
package com.mg.chat.module.help;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;

import com.gyf.immersionbar.ImmersionBar;
import com.app.base.AppHelper;
import com.mg.chat.R;
import com.mg.chat.base.BaseActivity;
import com.mg.chat.databinding.ActivityHelpBinding;

public class HelpActivity extends BaseActivity<ActivityHelpBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_f8f8f8)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected void initData() {
        super.initData();
        setupToolbar(binding.topHeadView.toolbar, null);
        binding.topHeadView.toolbar.setTitle(getString(R.string.mine_guide_str));
        // Because content is drawn edge-to-edge, this inset padding keeps the screen's views clear
        // of the system bars.
        AppHelper.applyWindowInsetsPadding(this,null,null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so edge-to-edge is already on when the base class does its
        // own creation steps.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
    }
}
