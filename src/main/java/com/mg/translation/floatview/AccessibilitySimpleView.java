package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.app.base.AppHelper;
import com.app.base.KvStore;
import com.mg.translation.R;
import com.mg.translation.TranslationManager;
import com.mg.translation.databinding.AccessibilityViewBinding;
import com.mg.translation.utils.TtsPlayer;

import translator.TranslateCallback;
import translator.TranslateItem;

/**
 * Compact floating view showing only the translation. Tapping it copies the result and closes the
 * window.
 */
public class AccessibilitySimpleView extends LinearLayout {

    /**
     * 简单悬浮窗的回调处理
     */
    public interface ResultListener {
        public void onText(String text);
        public void onFallback();
        public void onError(String msg,int errorCode);
        public void onDestroy();
    }

    private String content;

    private AccessibilityViewBinding binding;

    private Context context;

    private final ResultListener listener;

    private TtsPlayer translator;

    /**
     * When true, a successful result is spoken as soon as it is shown.
     */
    private final boolean canTranslate;//翻译的类型 是否直接播放语音

    private String translateResult;

    private boolean needsLoad;


    public AccessibilitySimpleView(Context context, String content, boolean canTranslate, ResultListener listener) {
        super(context);
        this.listener = listener;
        this.canTranslate = canTranslate;
        this.content = content;
        initView(context);
    }

    public void initView(Context context) {
        this.context = context;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.accessibility_view, this, true);
        needsLoad = !TextUtils.isEmpty(content);
        // A tap always closes the window. It copies first only when a result exists.
        binding.resultLayout.setOnClickListener(view -> {
            String translateResult = getTranslateResult();
            if (!TextUtils.isEmpty(translateResult)) {
                AppHelper.copyToClipboard(context, translateResult);
                if (listener != null){
                    listener.onText(context.getString(R.string.translate_copy_str));
                }
            }
            if (listener != null){
                listener.onDestroy();
            }
        });
    }

    /**
     * Expected once per load, since every call adds a new TextView to resultLayout.
     */
    public void showResult(boolean isSuccess, String text) {
        // Stored before display so getTranslateResult returns it, including error text after a
        // failure.
        translateResult = text;
        binding.loadingView.setVisibility(GONE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView textView = new TextView(context);
        textView.setText(translateResult);
        textView.setTextColor(context.getColor(R.color.color_4a75f2));
        textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        textView.setTypeface(Typeface.SANS_SERIF);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.0F);
        textView.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        // Autosize fits the text between 1 sp and 13 sp in 1 sp steps, overriding the fixed 12 px
        // size set above.
        textView.setAutoSizeTextTypeUniformWithConfiguration(1, 13, 1, TypedValue.COMPLEX_UNIT_SP);
        binding.resultLayout.addView(textView, params);

        //点击背景可以关闭内容
        binding.resultLayout.setBackgroundResource(R.drawable.accessibility_translate_bg);

        // Only successful results are spoken, and only when canTranslate is set. Failure text is
        // just shown.
        if (isSuccess) {
            if(canTranslate){
                //读取翻译语种
                String targetLanguage = KvStore.getInstance(context).getString("translate_country_language", null);
                if (translator == null) {
                    translator = TtsPlayer.getInstance(context);
                }
                translator.speakInLanguage(text, targetLanguage,s -> {
                    if(listener != null){
                        listener.onText(s);
                    }
                });
            }
        }
    }

    public void loadTranslation() {

        binding.loadingView.setVisibility(VISIBLE);

        //读取原语种和翻译语种
        String sourceLanguage = KvStore.getInstance(context).getString("source_country_language", null);
        String targetLanguage = KvStore.getInstance(context).getString("translate_country_language", null);

        TranslationManager.getInstance(context).translateText(content,sourceLanguage,targetLanguage, new TranslateCallback() {
            @Override
            public void onError(int type, String error) {

                // Late callbacks for a detached view are ignored.
                if(!isAttachedToWindow()){
                    return;
                }

                // Types 1201, -301 and 7000 close the window after notifying the listener. Type
                // 1201 passes the error text straight to onText. Any other type is shown inline.
                if(type == 1201){
                    if(listener != null){
                        listener.onText(error);
                        //还需要关闭窗口
                        listener.onDestroy();
                    }
                }else if(type == -301){
                    // An empty error for type -301 is replaced by the translate_free_error string.
                    if(TextUtils.isEmpty(error)){
                        error = context.getString(R.string.translate_free_error);
                    }
                    if(listener != null){
                        listener.onError(error,11);
                        //还需要关闭窗口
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

    public String getContent(){
        return content;
    }

    public String getTranslateResult(){
        return translateResult;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Cleared before loading so that a later attach does not translate again.
        if (needsLoad) {
            needsLoad = false;
            loadTranslation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        needsLoad = false;
        if (translator != null) {
            translator.stop();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_OUTSIDE){
            if(listener != null){
                listener.onDestroy();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    public void setContent(String content) {
        this.content = content;
    }
}
