/*
 * Shows a full-screen guide that plays a looping animation over the accessibility settings screen.
 * onCreate makes the status bar transparent, inflates the layout and binds three views, then calls
 * setupContent. setupContent picks an SVGA asset by locale, decodes it in the background, and sets
 * a title built from string resources. A tap anywhere on the root view closes the guide.
 */
package com.mg.translation.permission;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.ImmersionBar;
import com.app.base.AppHelper;
import com.app.base.Logger;
import com.mg.translation.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.util.List;

public class AccessibilityActivity extends Activity {
    private SVGAImageView svgaView;
    private TextView titleTextView;
    private View rootLayout;

    /**
     * Uses all three view fields, so it must run only after onCreate has bound them. The asset
     * name depends only on whether the locale is Chinese.
     */
    protected void setupContent() {
        String svgaFile;
        if (AppHelper.isChineseLocale(getApplicationContext())) {
            svgaFile = "open_fuzu_chinese.svga"; // 中文版动画资源
        } else {
            svgaFile = "open_english_chinese.svga"; // 英文版动画资源
        }

        SVGAParser parser = new SVGAParser(this);
        parser.decodeFromAssets(svgaFile, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                // Runs once decoding completes, so playback starts later than setupContent
                // returns; 1000 loops keeps the animation repeating while the guide stays open.
                svgaView.setLoops(1000);
                svgaView.setVideoItem(videoItem);
                svgaView.startAnimation();  // 开始播放
            }

            @Override
            public void onError() {
                // On a decode failure the error is only logged and the view stays empty, but the
                // title and tap-to-close still work.
                Logger.error("加载出差");
            }
        }, new SVGAParser.PlayCallback() {
            @Override
            public void onPlay(@NonNull List<? extends File> used) {
            }
        });

        // With parts A, N and B this yields: A, a space, a quote, N, a space, a quote, then B,
        // with the space inside the closing quote.
        String text = getString(R.string.transparent_title_start_tips) + " \"" + getString(R.string.app_name) + " \"" + getString(R.string.transparent_title_end_tips);
        titleTextView.setText(text);

        // 点击空白区域关闭
        rootLayout.setOnClickListener(v -> finish());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this).transparentStatusBar().fullScreen(true).init();
        setContentView(R.layout.activity_transparent);

        svgaView = findViewById(R.id.svga_image_view);
        titleTextView = findViewById(R.id.title_textview);
        rootLayout = findViewById(R.id.root_view);
        setupContent();

    }
}
