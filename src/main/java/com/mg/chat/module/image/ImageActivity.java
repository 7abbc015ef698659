package com.mg.chat.module.image;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;

import com.gyf.immersionbar.ImmersionBar;
import com.app.base.AppHelper;
import com.mg.chat.R;
import com.mg.chat.base.BaseActivity;
import com.mg.chat.databinding.ActivityBaseFullBinding;
import com.mg.chat.module.main.MainActivity;

/**
 * Hosts ImageTranslateFragment, seeding it with an image Uri passed as EXTRA_STREAM when one is
 * present.
 */
public class ImageActivity extends BaseActivity<ActivityBaseFullBinding> {

    /**
     * Set whenever the activity has an intent, even one that carries no stream, so onDestroy then
     * opens MainActivity unless the screen is only being recreated.
     */
    private boolean openedFromIntent = false;

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // On every configuration change the fragment is replaced by one built with the incoming
        // stream again, so a shared picture stays on screen.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, ImageTranslateFragment.newInstance(getIntent().getParcelableExtra(Intent.EXTRA_STREAM))).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        Uri uri = null;
        AppHelper.applyWindowInsetsPadding(this, null, null);
        if (getIntent() != null) {
            uri = getIntent().getParcelableExtra(Intent.EXTRA_STREAM);
            openedFromIntent = true;
        }
        // Only on first creation; after recreation the restored fragment keeps the Uri it was
        // given.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content, ImageTranslateFragment.newInstance(uri)).commit();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_full;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .init();
    }

    @Override
    public void handleBackPress() {
        getBackCallback().setEnabled(false);
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Return to the main screen when this screen is closed
        if (openedFromIntent && !isChangingConfigurations()) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
    }
}
