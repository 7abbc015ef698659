/*
 * Shows a full-screen accessibility guide page. It records that the guide has been shown as soon
 * as its data is set up, and either of its two buttons closes it.
 */
package com.mg.chat.module.main;

import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;

import com.gyf.immersionbar.ImmersionBar;
import com.app.base.AppHelper;
import com.app.base.KvStore;
import com.mg.chat.R;
import com.mg.chat.base.BaseActivity;
import com.mg.chat.databinding.ActivityGuideBinding;

public class GuideActivity extends BaseActivity<ActivityGuideBinding> {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .fullScreen(true)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is enabled before super.onCreate. Inset padding is applied only after the
        // base setup has run.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        AppHelper.applyWindowInsetsPadding(this, null, null);
    }

    @Override
    protected void initData() {
        super.initData();
        // The flag is written during setup, not on a button press, so the guide counts as seen
        // even if the user leaves with back or the close button.
        KvStore.getInstance(getApplicationContext()).putBoolean(com.mg.translation.utils.Constants.ACCESSIBILITY_GUIDE_STATE_KEY, true);

        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The start button does the same as close: both just finish this activity.
        binding.startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
