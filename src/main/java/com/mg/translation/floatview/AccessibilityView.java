/*
 * A floating view that translates a piece of text taken from an accessibility node, shows the
 * result, and can write that result back into the node when it is an editable field. The caller
 * sets the text with setText() or setContent() and then calls startTranslate(). That method reads
 * the language pair from KvStore and hands the text to the shared translator, whose callback fills
 * the view through showTextResult(). On success the listener hears translateEnd(). If the node or
 * its first child is an EditText, paddingEditText() calls the listener's onDestroy() and replaces
 * the field's text. mContent is used both as the translated text and as the length of the
 * selection that gets replaced.
 */
package com.mg.translation.floatview;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.app.base.Logger;
import com.app.base.KvStore;
import com.mg.chat.R;
import com.mg.translation.databinding.AccessibilityViewBinding;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.TranslateListener;

import java.util.List;

public class AccessibilityView extends LinearLayout {
    private AccessibilityViewBinding mBinding;
    private       Context              mContext;
    private       String               mContent;
    /**
     * Left, top, width and height of the rectangle passed to the constructor.
     */
    private       int                  mX,mY,mWidth,mHeight;
    private       AccessibilityNodeInfo mAccessibilityNodeInfo;
    /**
     * Optional callback; each use checks it for null.
     */
    private final AccessibilityListen mAccessibilityListen;

    /**
     * The rect's four values are copied as ints here, so later changes to that Rect do not affect
     * this view.
     */
    public AccessibilityView(Context context, Rect rect, AccessibilityNodeInfo mAccessibilityNodeInfo, AccessibilityListen accessibilityListen) {
        super(context);
        mAccessibilityListen = accessibilityListen;
        mX                   = rect.left;
        mY                   = rect.top;
        this.mAccessibilityNodeInfo = mAccessibilityNodeInfo;
        this.mWidth          = rect.width();
        this.mHeight         = rect.height();
        init(context);
    }

    public void init(Context context) {
        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the inflated layout to this LinearLayout, so progressbar, astvMain and rootView
        // become its children.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.accessibility_view, this, true);

    }

    public void  setText(String content) {
       this.mContent = content;
    }

    public void startTranslate(){
        Logger.e("开始翻译===:"+mContent);
        // Both languages are read as stored strings and may be null when nothing was saved.
        String sourceCountry  = KvStore.getInstance(mContext).getString("source_country_language",null);
        String toCountry    = KvStore.getInstance(mContext).getString("translate_country_language",null);
        Logger.e("====sourceCountry="+sourceCountry+"\ttoCountry="+toCountry+"\t"+isEditText());
        // When the target node is editable, the pair is swapped so the text is translated from the
        // target language back into the source language; e.g. a stored source en and target fr
        // become source fr and target en.
        if(mAccessibilityNodeInfo != null  && isEditText()){
            Logger.e("=new===sourceCountry="+toCountry+"\ttoCountry="+sourceCountry);
            String temp   = toCountry;
            toCountry     = sourceCountry;
            sourceCountry = temp;
        }
      MangoAnalyzerTranslator.getInstance(mContext).translate(mContent, sourceCountry, toCountry, new TranslateListener() {
        @Override
        public void onSuccess(List<OcrResultVO> resultList, String result, int resultType, Bitmap mergeResult, int left, int top, boolean isCache) {
            Logger.e("=====onSuccess=====:"+result+"\t"+isAttachedToWindow());
            // The callback can arrive after the view has been removed from the window; the result
            // is then dropped so a detached view is not updated.
            if(!isAttachedToWindow()) return;
            showTextResult(true, result);
        }
        @Override
        public void onFail(int code, String message) {
            Logger.e("=====onFail=====:"+message+"\t"+isAttachedToWindow());
            if(!isAttachedToWindow()) return;
            showTextResult(false, message);
        }
     });

    }

   /**
    * Returns whatever astvMain currently shows, which after a failure is the error message.
    */
   public String getTranslateResult(){
       return mBinding.astvMain.getText().toString();
   }

   /**
    * Runs for both outcomes: the spinner is hidden and the message shown either way, but the
    * listener call and the write-back into an EditText happen only on success.
    */
   public void showTextResult(boolean isSuccess,String message){
        mBinding.progressbar.setVisibility(GONE);
        mBinding.astvMain.setText(message);
        mBinding.rootView.setBackgroundResource(R.drawable.accessibility_translate_bg);
        if (mAccessibilityListen != null && isSuccess) {
             mAccessibilityListen.translateEnd();
        }
       if (mAccessibilityNodeInfo != null && isSuccess ) {
         // The node itself is checked first, and otherwise only its first child, so an EditText
         // nested any deeper is not written to.
         if(EditText.class.getName().equals(mAccessibilityNodeInfo.getClassName())){
            paddingEditText(mAccessibilityNodeInfo, message);
            return;
         }

         if (mAccessibilityNodeInfo.getChildCount() == 0) return;
         if (mAccessibilityNodeInfo.getChild(0) == null) return;
         if (EditText.class.getName().equals(mAccessibilityNodeInfo.getChild(0).getClassName())) {
           paddingEditText(mAccessibilityNodeInfo.getChild(0), message);
         }

      }
  }

  /**
   * The listener's onDestroy() runs before the text is changed. The selection spans 0 to the
   * length of mContent, the original text, so a 5-character source gives the range 0 to 5 that the
   * translation replaces.
   */
  public void paddingEditText(AccessibilityNodeInfo accessibilityNodeInfo,String message) {
     if (mAccessibilityListen != null) {
         mAccessibilityListen.onDestroy();
     }
      Bundle bundle = new Bundle();
      bundle.putInt(AccessibilityNodeInfo.ACTION_ARGUMENT_SELECTION_START_INT, 0);
      bundle.putInt(AccessibilityNodeInfo.ACTION_ARGUMENT_SELECTION_END_INT,mContent.length());
      // From Lollipop on, the field is focused and its text is set through ACTION_SET_TEXT with
      // the translated message as the argument.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          bundle.putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, message);
          accessibilityNodeInfo.performAction(AccessibilityNodeInfo.ACTION_FOCUS);
          accessibilityNodeInfo.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, bundle);
      }else{
          // Older versions cannot set text directly, so select and paste from the clipboard
          ClipboardManager clipboardManager = (ClipboardManager)mContext.getSystemService(Context.CLIPBOARD_SERVICE);
          // This replaces whatever the user had on the clipboard with the translation.
          clipboardManager.setPrimaryClip(ClipData.newPlainText("label", message));
          if(mContent == null){
              mContent = "";
          }
          accessibilityNodeInfo.performAction(AccessibilityNodeInfo.ACTION_FOCUS);
          accessibilityNodeInfo.performAction(AccessibilityNodeInfo.ACTION_SET_SELECTION,bundle);
          accessibilityNodeInfo.performAction(AccessibilityNodeInfo.ACTION_PASTE);
      }
 }
 /**
  * Uses the same test as showTextResult(): true only when the node or its first child has
  * EditText's class name; a null node, a null class name or a childless node gives false.
  */
 public  boolean isEditText(){
     if(mAccessibilityNodeInfo == null) return false;
     if(mAccessibilityNodeInfo.getClassName() == null) return false;
     if(mAccessibilityNodeInfo.getClassName().equals(EditText.class.getName())){
        return true;
     }
     if (mAccessibilityNodeInfo.getChildCount() == 0)return false;
     if (mAccessibilityNodeInfo.getChild(0) == null)return false;
     if(mAccessibilityNodeInfo.getChild(0).getClassName() == null) return false;
     if (mAccessibilityNodeInfo.getChild(0).getClassName().equals(EditText.class.getName())) {
         return true;
     }
    return false;
 }
    public String getContent() {
        return mContent;
    }

    public void setContent(String mContent) {
        this.mContent = mContent;
    }
    /**
     * translateEnd() is called after a successful translation, and onDestroy() right before text
     * is written into a field.
     */
    public interface AccessibilityListen{
      public void onDestroy();
      public void translateEnd();
    }
}
