/*
 * Hosts one TextFragment across the whole screen. It turns on edge-to-edge drawing, styles the
 * status bar, and installs a toolbar titled with the text-translate string. The initial input text
 * comes from the "source" extra or, when that is empty, from text shared through EXTRA_TEXT. The
 * "dest" extra is passed on as a preset result. The fragment is added only on first creation,
 * because after recreation the fragment manager restores it.
 */
package com.mg.chat.module.text;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.app.base.AppHelper;
import com.mg.chat.R;
import com.mg.chat.databinding.ActivityTextBinding;

public class TextActivity extends AppCompatActivity {

    private ActivityTextBinding binding;

    /**
     * When the layout has no toolbar nothing happens. Otherwise the toolbar becomes the support
     * action bar first, so getSupportActionBar() is non-null for the three calls after it.
     */
    protected void setupToolbar(Toolbar toolbar, String title) {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle(title);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so edge-to-edge mode is in place before the window content is
        // built.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_text);

        ImmersionBar.with(this)
                .statusBarColor(R.color.color_f8f8f8)
                .statusBarDarkFont(true, 0.2f)
                .init();

        setupToolbar(binding.topHeadView.toolbar, getString(R.string.main_text_translate_str));
        AppHelper.applyWindowInsetsPadding(this, null, null);
        String sourceCode = getIntent().getStringExtra("source");
        String targetCode = getIntent().getStringExtra("dest");
        // Fall back to text shared from another app
        if (TextUtils.isEmpty(sourceCode)){
            sourceCode = getIntent().getStringExtra("android.intent.extra.TEXT");
        }

        if (savedInstanceState == null) {
            final TextFragment textFragment = TextFragment.createWithText(true,sourceCode,targetCode);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, textFragment)
                    .commit();
        }
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Disabling this callback before redispatching lets the press reach the next
                // handler; if it stayed enabled, the dispatcher would route the press straight
                // back here.
                setEnabled(false);
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }
}
