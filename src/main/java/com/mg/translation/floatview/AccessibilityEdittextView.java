/*
 * A floating view that translates one piece of text taken from an accessibility node and writes
 * the result back into that node's editable field. Translation is deferred: initView marks it
 * pending when the content is non-empty, and onAttachedToWindow starts it once, using language
 * keys read from KvStore. On success the progress bar is hidden, Callback is notified, and the
 * node text is set through accessibility actions. While attached, errors -301 and 7000 go to
 * Callback followed by onDestroy. A touch outside the view also ends with onDestroy.
 */
package com.mg.translation.floatview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.app.base.Logger;
import com.app.base.KvStore;
import com.mg.translation.R;
import com.mg.translation.TranslationManager;
import com.mg.translation.databinding.AccessibilityEditTextViewBinding;

import translator.TranslateCallback;
import translator.TranslateItem;

public class AccessibilityEdittextView extends LinearLayout {
    private AccessibilityEditTextViewBinding binding;

    private Context context;

    private String content;

    private final AccessibilityNodeInfo nodeInfo;

    private final Callback callback;


    /**
     * Set by initView and cleared by onAttachedToWindow, so the translation runs at most once;
     * attaching again later does not repeat it.
     */
    private boolean pendingTranslate = false;


    public AccessibilityEdittextView(Context context, AccessibilityNodeInfo nodeInfo, String content, Callback callback) {
        super(context);
        this.callback = callback;
        this.nodeInfo = nodeInfo;
        this.content = content;
        initView(context);
    }

    /**
     * 初始化
     */
    public void initView(Context context) {
        this.context = context;
        // The pending decision uses the content passed to the constructor. A later setText does
        // not change whether translation starts, but translate() then sends the new text.
        binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE), R.layout.accessibility_edittext_view, this, true);
        pendingTranslate = !TextUtils.isEmpty(content);
    }

    /**
     * 修改可以编辑的文本框内的文本
     * 要达到真实地修改 EditText 内部文本，所有的改动都需要通过 {@link AccessibilityNodeInfo#performAction} 方法实现
     */
    public void setTextOnNode(AccessibilityNodeInfo node, String text) {
        try {
            Bundle arguments = new Bundle();
            arguments.putInt(AccessibilityNodeInfo.ACTION_ARGUMENT_SELECTION_START_INT, 0);
            arguments.putInt(AccessibilityNodeInfo.ACTION_ARGUMENT_SELECTION_END_INT, content.length());
            arguments.putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, text);
            //获取焦点
            node.performAction(AccessibilityNodeInfo.ACTION_FOCUS);
            //设置文本
            node.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, arguments);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // onDestroy fires even when performAction threw, because the exception is caught above.
        if (callback != null) {
            callback.onDestroy();
        }

    }

    @SuppressLint("RestrictedApi")
    public void showTranslation(boolean success, String content) {
        binding.progressBar.setVisibility(View.GONE);
        // Callback is told only about success; on failure this method just hides the progress bar.
        if (callback != null){
            if (success) callback.onSuccess();
        }
        if (nodeInfo != null && success) {
            // A node that is itself an EditText is written directly. Otherwise only its first
            // child is checked, and deeper descendants are not searched.
            if (nodeInfo.getClassName().equals(EditText.class.getName())) {
                setTextOnNode(nodeInfo, content);
            } else {
                if (nodeInfo.getChildCount() != 0) {
                    if (nodeInfo.getChild(0) != null) {
                        if (nodeInfo.getChild(0).getClassName().equals(EditText.class.getName())) {
                            setTextOnNode(nodeInfo.getChild(0), content);
                        }
                    }
                }
            }
        }
    }

    public void translate() {
        Logger.log("开始翻译===:" + content);
        // Both keys default to null when they are missing, and the values are passed on as they
        // are.
        String sourceLang = KvStore.getInstance(context).getString("source_country_language", null);
        String targetLang = KvStore.getInstance(context).getString("translate_country_language", null);
        // In this call the target language comes before the source language.
        TranslationManager.getInstance(context).translateText(content, targetLang, sourceLang, new TranslateCallback() {
            @Override
            public void onError(int code, String error) {
                Logger.log("=====onFail=====:" + error + "\t" + isAttachedToWindow());
                // Errors that arrive after the view is detached are logged and otherwise dropped.
                if (isAttachedToWindow()) {
                    if (code == -301) {
                        // Falls back to translate_free_error when the error text is empty; 11 is
                        // passed as the state.
                        String errorMsg = !TextUtils.isEmpty(error) ? error : context.getString(R.string.translate_free_error);
                        if (callback != null) callback.onError(errorMsg, 11);
                        if (callback != null) callback.onDestroy();
                    } else if (code == 7000) {
                        if (callback != null) callback.onQuotaExceeded();
                        if (callback != null) callback.onDestroy();
                    } else {
                        // For any other code, showTranslation gets false, so it only hides the
                        // progress bar and the error text is never written to the node.
                        showTranslation(false, error);
                    }

                }
            }

            @Override
            public void onSuccess(TranslateItem item, boolean isCache) {
                // The result is discarded if the view was removed while the request was running.
                if (!isAttachedToWindow()) return;
                showTranslation(true, item.getResultText());
            }
        });
    }

    public String getContent() {
        return content;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (pendingTranslate) {
            pendingTranslate = false;
            translate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        pendingTranslate = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_OUTSIDE is delivered only when the hosting window watches outside touches. The
        // event is consumed after onDestroy is requested.
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            if (callback != null) callback.onDestroy();
            return true;
        }
        return super.onTouchEvent(event);
    }

    public void setText(String text) {
        // Replaces the text only; it does not start a new translation.
        this.content = text;
    }

    /**
     * Hooks for the host. onDestroy follows the write-back, errors -301 and 7000, and outside
     * touches.
     */
    public interface Callback {

        void onQuotaExceeded();

        void onError(String error, int state);

        void onSuccess();

        void onDestroy();

    }
}
