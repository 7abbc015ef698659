package com.mg.translation.floatview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.app.base.AppHelper;
import com.app.base.KvStore;
import com.app.base.Logger;
import com.mg.translation.R;
import com.mg.translation.TranslationManager;
import com.mg.translation.databinding.AccessibilityOrdinaryViewBinding;
import com.mg.translation.utils.TtsPlayer;

import translator.TranslateCallback;
import translator.TranslateItem;

import e3.LanguageIndexHelper;

/**
 * Floating view showing the source text and its translation, with speak and copy actions. The
 * translation starts once, on the first attach, and only when content is non-empty.
 */
public class AccessibilityOrdinaryView extends LinearLayout {

    public interface ResultListener {
        public void onText(String text);
        public void onFallback();
        public void onError(String msg,int errorCode);
        public void onDestroy();
    }

    public interface HeightListener {
        public void onHeightMeasured(int height);
    }

    private String content;

    private AccessibilityOrdinaryViewBinding binding;

    private Context context;

    private ResultListener listener;

    private Animation rotateAnimation;

    private TtsPlayer translator;

    private boolean voiceSupported;

    private boolean needsLoad;

    private HeightListener heightListener;
    public AccessibilityOrdinaryView(Context context, String content, ResultListener listener,HeightListener heightListener) {
        super(context);
        this.content = content;
        this.listener = listener;
        this.heightListener = heightListener;
        initView(context);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // A back or settings key-down asks the listener to close the window. The event still goes
        // on to the default dispatch.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK
                || event.getKeyCode() == KeyEvent.KEYCODE_SETTINGS) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (listener != null){
                listener.onDestroy();
            }
        }
        return super.dispatchKeyEvent(event);
    }

    public String getContent(){
        return content;
    }

    public String getTranslateResult() {
        return binding.resultTextView.getText().toString();
    }

    public void initView(Context context) {
        this.context = context;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.accessibility_ordinary_view, this, true);
        binding.sourceTextView.setText(content);
        // Empty or null content never starts a translation, so only the blank source is shown.
        needsLoad = !TextUtils.isEmpty(content);
        binding.voiceView.setOnClickListener(view -> {
            String translateResult = getTranslateResult();
            // Speaking does nothing while the result is still empty, for example while the
            // translation is loading.
            if (!TextUtils.isEmpty(translateResult)) {
                // voiceSupported is set in loadTranslation. Until that runs, tapping speak reports
                // the unsupported message.
                if(voiceSupported){
                    String targetLanguage = KvStore.getInstance(context).getString("translate_country_language", null);
                    // The player is fetched only once speech is first asked for.
                    // onDetachedFromWindow stops it only if it was created.
                    if (translator == null) {
                        translator = TtsPlayer.getInstance(context);
                    }
                    translator.speakInLanguage(translateResult, targetLanguage,s -> {
                        if(listener != null){
                            listener.onText(s);
                        }
                    });
                }else{
                    if(listener != null){
                        listener.onText(context.getString(R.string.voice_not_support_str));
                    }
                }
            }
        });
        binding.copyView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                String translateResult = getTranslateResult();
                // Copying is skipped while there is no result yet.
                if (!TextUtils.isEmpty(translateResult)) {
                    AppHelper.copyToClipboard(context, translateResult);
                    if (listener != null){
                        listener.onText(context.getString(R.string.translate_copy_str));
                    }
                }
            }
        });
    }

    @SuppressLint("RestrictedApi")
    public void showResult(boolean isSuccess, String text) {
        binding.loadingView.setVisibility(GONE);//隐藏旋转动画
        binding.loadingView.clearAnimation();

        if (rotateAnimation != null) {//移除重复动画循环
            rotateAnimation.cancel();
            // Nulling the field is what ends the loop, because onAnimationEnd restarts the
            // animation only while it is non-null.
            rotateAnimation = null;
        }
        if (text != null) {
            text = text.trim();
        }
        binding.resultTextView.setText(text);
        // Heights are read 200 ms later so the new text has been laid out. The attachment check
        // skips this if the window closed in the meantime.
        binding.resultTextView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAttachedToWindow()){
                    // Measuring and the scroll switch both happen only when a height listener was
                    // given.
                    if(heightListener != null){
                        heightListener.onHeightMeasured(binding.contentLayout.getHeight());
                        int tvHeight = binding.resultTextView.getHeight();
                        int maxHeight = getResources().getDimensionPixelOffset(R.dimen.accessibility_ordinary_min_height);
                        // Scrolling is turned on only when the result is taller than this
                        // dimension. Shorter text keeps the default movement method.
                        if(tvHeight > maxHeight){
                            binding.resultTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
                        }
                        Logger.log("最新的高度:" + binding.contentLayout.getHeight() + "\t" + tvHeight + "\t" + maxHeight);
                    }
                }
            }
        },200);

    }

    /**
     * The animation repeats by restarting itself from its end callback, not by a repeat count. It
     * runs until showResult cancels it and clears the field.
     */
    public void startRotation() {
        rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.ld_rotate_anim);
        binding.loadingView.startAnimation(rotateAnimation);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (binding.loadingView != null && binding.loadingView.getContext() != null) {
                    if (rotateAnimation != null) {
                        binding.loadingView.startAnimation(rotateAnimation);
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * The language pair is read on every call. Speech is offered only when LanguageIndexHelper
     * finds an index for the target language.
     */
    public void loadTranslation() {
        //读取原语种和翻译语种
        String sourceLanguage = KvStore.getInstance(context).getString("source_country_language", null);
        String targetLanguage = KvStore.getInstance(context).getString("translate_country_language", null);

        int index = LanguageIndexHelper.getInstance(context).getIndex(targetLanguage,false);
        voiceSupported = index != -1;
        binding.voiceView.setImageResource(voiceSupported ? R.drawable.ic_baseline_volume_up_24:R.drawable.baseline_volume_off_24);

        startRotation();

        TranslationManager.getInstance(context).translateText(content, sourceLanguage, targetLanguage, new TranslateCallback() {
            @Override
            public void onError(int type, String error) {

                Logger.log("=====onFail=====:" + error + "\t" + isAttachedToWindow());

                // The callback may arrive after the window has gone, so results for a detached
                // view are dropped.
                if(!isAttachedToWindow()){
                    return;
                }

                // Types -301 and 7000 close the window after notifying the listener. Any other
                // type shows the error text where the result would go.
                if(type == -301){
                    // An empty error for type -301 is replaced by the translate_free_error string.
                    if(TextUtils.isEmpty(error)){
                        error = context.getString(R.string.translate_free_error);
                    }
                    if(listener != null){
                        listener.onError(error,11);
                        //需要关闭窗口
                        listener.onDestroy();
                    }
                }else if(type == 7000){
                    if(listener != null){
                        listener.onFallback();
                        //需要关闭窗口
                        listener.onDestroy();
                    }
                }else{
                    showResult(false, error);
                }
            }

            @Override
            public void onSuccess(TranslateItem translateItem, boolean isVip) {
                if(!isAttachedToWindow()){
                    return;
                }
                showResult(true, translateItem.getResultText());
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // needsLoad is cleared before loading so that a later attach does not start a second
        // translation.
        if (needsLoad) {
            needsLoad = false;
            loadTranslation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A view that was shown once never translates again when reattached.
        needsLoad = false;
        if (translator != null) {
            translator.stop();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_OUTSIDE arrives only when the window watches outside touches. A tap outside
        // closes the view and consumes the event.
        if(event.getAction() == MotionEvent.ACTION_OUTSIDE){
            if(listener != null){
                listener.onDestroy();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * This does not reset needsLoad or reload. It only changes what a later loadTranslation sends.
     */
    public void setContent(String content) {
        this.content = content;
    }
}
