/*
 * An overlay that translates every given text node at once and draws each translation over that
 * node's on-screen bounds. The constructor inflates the layout, starts a scan-line animation and
 * calls translateNodes. translateNodes builds one OcrResultVO per node, holding its text and
 * screen rectangle, and sends them all in a single translateBlocks request. On success the
 * animation stops and each result is added to scanFrame as an AccessibilitySimpleView placed by
 * absolute margins. On error the animation stops, and codes -301 and 7000 go to Callback. The scan
 * line alternates between two animations linked through their end listeners, and the line's tag
 * decides whether the loop continues.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.app.base.Logger;
import com.app.base.KvStore;
import com.mg.translation.R;
import com.mg.translation.TranslationManager;
import com.mg.translation.databinding.AccessibilityFullTranslationViewBinding;
import com.mg.translation.ocr.vo.OcrResultVO;

import translator.BatchTranslateItem;
import translator.TranslateCallback;
import translator.TranslateItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 无障碍翻译所有的
 */
public class AccessibilityFullTranslationView extends LinearLayout {
    private final AccessibilityFullTranslationViewBinding binding;
    private final Context context;
    /**
     * Used as given. If it is null, translateNodes shows an error toast and asks the host to close
     * the view.
     */
    private final List<AccessibilityNodeInfo> accessibilityNodes;
    private final Callback callback;


    public AccessibilityFullTranslationView(Context context, List<AccessibilityNodeInfo> nodes, Callback callback) {
        super(context);
        this.context = context;
        this.accessibilityNodes = nodes;
        this.callback = callback;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.accessibility_full_translation_view, this, true);
        // startAnimation must run before translateNodes. A null node list calls stopAnimation at
        // once, and that cancels moveDownAnimation and moveUpAnimation, which only startAnimation
        // creates.
        startAnimation();
        translateNodes();
    }

    /**
     * 对节点进行翻译
     */
    public void translateNodes() {
        if (accessibilityNodes == null) {
            stopAnimation();
            Toast.makeText(context, context.getString(R.string.translate_new_ocr_error_str), Toast.LENGTH_SHORT).show();
            if (callback != null) callback.onDestroy();
            return;
        }
        List<OcrResultVO> ocrResultVOS = new ArrayList<>();
        for (AccessibilityNodeInfo nodeInfo : accessibilityNodes) {
            // Bounds are in screen coordinates and are later reused as margins inside scanFrame,
            // so the placement lines up only when that frame starts at the screen origin.
            Rect rect = new Rect();
            OcrResultVO ocrResultVO = new OcrResultVO();
            nodeInfo.getBoundsInScreen(rect);
            ocrResultVO.setSourceStr(nodeInfo.getText().toString());
            ocrResultVO.setRect(rect);
            ocrResultVOS.add(ocrResultVO);
        }

        String sourceLang = KvStore.getInstance(context).getString("source_country_language", null);
        String targetLang = KvStore.getInstance(context).getString("translate_country_language", null);
        // Here the source language comes before the target, unlike translateText in
        // AccessibilityEdittextView. The null first argument and the two zeros are passed as they
        // are.
        TranslationManager.getInstance(context).translateBlocks(null, sourceLang, targetLang, 0, 0, ocrResultVOS, new TranslateCallback() {
            @Override
            public void onError(int code, String error) {
                Logger.log("=====onFail=====:" + error + "\t" + isAttachedToWindow());
                stopAnimation();
                // Unlike the single-field view, errors are handled even when the view is detached.
                // Codes other than -301 and 7000 only stop the animation, and nothing is shown.
                if (code == -301) {
                    String errorMsg = !TextUtils.isEmpty(error) ? error : context.getString(R.string.translate_free_error);
                    if (callback != null)
                        callback.onError(errorMsg, 11);
                } else if (code == 7000) {
                    if (callback != null) callback.onQuotaExceeded();
                }
            }

            @Override
            public void onSuccess(TranslateItem item, boolean isCache) {
                if (!isAttachedToWindow()) return;
                stopAnimation();
                // A result that is not a BatchTranslateItem, including null, is ignored. The
                // overlay is then left empty with the animation stopped.
                if (item != null && item instanceof BatchTranslateItem) {
                    BatchTranslateItem batchTranslateItem = (BatchTranslateItem) item;
                    addTranslatedViews(batchTranslateItem.getOcrResultList());
                }

            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                || event.getKeyCode() == KeyEvent.KEYCODE_SETTINGS) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // Either key closes the overlay on ACTION_DOWN, and the event still goes on to
                // super.
                if (callback != null) callback.onDestroy();
            }
        }
        return super.dispatchKeyEvent(event);
    }


    /**
     * 停止动画
     */
    public void stopAnimation() {
        binding.scanLine.setVisibility(View.GONE);
        moveDownAnimation.cancel();
        moveUpAnimation.cancel();
        binding.scanLine.clearAnimation();
        // A false tag makes the end listeners in startAnimation hide the line instead of starting
        // the other half, in case an end callback still runs.
        binding.scanLine.setTag(false);
    }

    public void addTranslatedViews(List<OcrResultVO> ocrResultVOS) {
        if (ocrResultVOS != null) {
            for (OcrResultVO ocrResultVO : ocrResultVOS) {
                Rect rect = ocrResultVO.getRect();
                // Each translation takes the size of its source node's bounds. For example, rect
                // (40,100)-(340,160) gives a 300x60 view with a left margin of 40 and a top margin
                // of 100.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(rect.width(), rect.height());
                params.leftMargin = rect.left;
                params.topMargin = rect.top;
                // Only onText acts: it toasts the text and closes the overlay. The other events
                // are ignored.
                AccessibilitySimpleView view = new AccessibilitySimpleView(context, null, false, new AccessibilitySimpleView.ResultListener() {
                    @Override
                    public void onFallback() {

                    }

                    @Override
                    public void onError(String error, int state) {

                    }

                    @Override
                    public void onText(String text) {
                        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                        if (callback != null) callback.onDestroy();
                    }

                    @Override
                    public void onDestroy() {

                    }
                });
                // The translated string is handed to the view before it is added to scanFrame.
                view.showResult(true, ocrResultVO.getDestStr());
                binding.scanFrame.addView(view, params);
            }
        }

    }

    /**
     * Package-private fields that stay null until startAnimation runs.
     */
    Animation moveUpAnimation;
    Animation moveDownAnimation;

    /**
     * 开始动画
     */
    public void startAnimation() {
        // A null tag counts as keep running in the end listeners, the same as true; only false
        // stops the loop.
        binding.scanLine.setTag(null);
        // Moves the line from the top of the parent to 70% of its height. In a 2000px-tall parent
        // the line travels from 0 to 1400px over 1500 ms, then moveUpAnimation brings it back.
        moveDownAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0.0F, Animation.ABSOLUTE, 0.0F, Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT, 0.7F);

        moveUpAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0.0F, Animation.ABSOLUTE, 0.0F, Animation.RELATIVE_TO_PARENT, 0.7F, Animation.RELATIVE_TO_PARENT, 0.0F);
        moveUpAnimation.setRepeatMode(Animation.RESTART);
        moveUpAnimation.setInterpolator(new LinearInterpolator());
        moveUpAnimation.setDuration(1500);
        moveUpAnimation.setFillEnabled(true);
        // Fill-after holds the line at the end position of each half until the next half starts.
        moveUpAnimation.setFillAfter(true);
        moveUpAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Logger.log("=====22===========onAnimationEnd");
                // The cast holds because this class only ever sets the tag to null or a Boolean.
                if (binding.scanLine.getTag() == null || (boolean) binding.scanLine.getTag()) {
                    binding.scanLine.startAnimation(moveDownAnimation);
                } else {
                    binding.scanLine.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


        moveDownAnimation.setRepeatMode(Animation.RESTART);
        moveDownAnimation.setInterpolator(new LinearInterpolator());
        moveDownAnimation.setDuration(1500);
        moveDownAnimation.setFillEnabled(true);
        moveDownAnimation.setFillAfter(true);
        moveDownAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Logger.log("=====11===========onAnimationEnd");
                if (binding.scanLine.getTag() == null || (boolean) binding.scanLine.getTag()) {
                    binding.scanLine.startAnimation(moveUpAnimation);
                } else {
                    binding.scanLine.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The loop starts with the downward pass, and the line is made visible right after.
        binding.scanLine.startAnimation(moveDownAnimation);
        binding.scanLine.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike the single-field view's callback, there is no onSuccess; a successful translation is
     * only shown in the overlay.
     */
    public interface Callback {
        void onQuotaExceeded();

        void onError(String error, int state);

        void onDestroy();
    }

}
