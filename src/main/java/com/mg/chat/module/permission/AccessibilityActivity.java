/*
 * Shows a transparent full-screen tip page that plays a locale-dependent SVGA animation and shows
 * a title built around the app name. initView does all the setup through mViewDataBinding, on the
 * layout named in getLayoutId. A tap anywhere on the root view closes the page.
 */
package com.mg.chat.module.permission;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.app.base.AppHelper;
import com.mg.chat.R;
import com.mg.chat.base.BaseActivity;
import com.mg.chat.databinding.ActivityTransparentBinding;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.util.List;

/**
 * Accessibility提示
 */
public class AccessibilityActivity extends BaseActivity<ActivityTransparentBinding> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).transparentStatusBar().fullScreen(true).init();
    }

    @Override
    protected void initView() {
        super.initView();
        // Chinese locales keep the first asset name, and every other locale switches to the
        // second, so the default is always the Chinese file.
        boolean isChinese = AppHelper.isChineseLocale(getApplicationContext());
        String svgaName = "open_fuzu_chinese.svga";
        if (!isChinese) {
            svgaName = "open_english_chinese.svga";
        }
        SVGAParser parser = new SVGAParser(this);
        // Decoding from assets reports back through the callback. The drawable is built and the
        // animation started only in onComplete, so the image view stays empty until then. If
        // onError fires, the view stays empty for good. The play callback ignores the file list it
        // receives.
        parser.decodeFromAssets(svgaName, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                mViewDataBinding.svgaImageView.setImageDrawable(drawable);
                mViewDataBinding.svgaImageView.startAnimation();

            }

            @Override
            public void onError() {

            }
        }, new SVGAParser.PlayCallback() {
            @Override
            public void onPlay(List<? extends File> files) {

            }
        });

        // The title is the start tip, a space, a quote, the app name, a space, a quote, then the
        // end tip. For tips A and B and the name N, this gives: A "N "B.
        mViewDataBinding.titleTextview.setText(getString(R.string.transparent_title_start_tips) + " "
                + "\"" + getString(R.string.app_name) + " " + "\"" + getString(R.string.transparent_title_end_tips));

        // The whole root view takes the click, so a tap anywhere dismisses the page.
        mViewDataBinding.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

            }
        });


    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_transparent;
    }
}
