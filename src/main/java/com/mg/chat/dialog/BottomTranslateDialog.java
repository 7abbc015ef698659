/*
 * Shows a full-width bottom sheet that lists the translation modes the shared
 * MangoAnalyzerTranslator reports as supported, and lets the user switch the stored mode. onCreate
 * binds the views, then initRecyclerView fills the list and installs the click handler, then
 * setDialogWidthAndHeight sizes and anchors the window. Picking a mode that differs from the
 * stored "translate_type" value saves it and notifies the translator. It then re-checks four
 * stored language keys against the translator, replacing and broadcasting any it can no longer
 * index, before posting the mode name and closing. Picking the mode already stored changes nothing
 * and leaves the dialog open.
 */
package com.mg.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.app.base.Logger;
import com.app.base.KvStore;
import com.mg.chat.R;
import com.mg.chat.adapter.LanguageTranslateAdapter;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.translate.vo.TranslateTypeVO;
import com.mg.translation.utils.TranslateCommParams;

import java.util.List;

/**
 * 底部dialog显示
 *
 */
public class BottomTranslateDialog extends Dialog {

    /**
     * Kept so the click handler and window setup can reach the translator, KvStore and system
     * services after construction.
     */
    private Context mContext;
    private RecyclerView mRecyclerView;
    private TextView mTitleTextView;
    private ImageView mCloseImageView;
    private LanguageTranslateAdapter mLanguageAdapter;
    /**
     * Filled from the translator in initRecyclerView and handed to the adapter as its starting
     * data.
     */
    private List<TranslateTypeVO> mTranslateTypeVOList;

    public BottomTranslateDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    public BottomTranslateDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, otherwise every lookup returns null.
        setContentView(R.layout.bottom_new_ocr_layout);
        mRecyclerView = findViewById(R.id.recyclerView);
        mTitleTextView = findViewById(R.id.title_textview);
        mCloseImageView = findViewById(R.id.close_btn);
        // Closing through the icon leaves every stored setting untouched.
        mCloseImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // If the layout has no title view, the title is skipped instead of crashing.
        if(mTitleTextView != null){
            mTitleTextView.setText(R.string.translation_setting_translation_title);
        }
        // Runs after the views are found because initRecyclerView uses mRecyclerView; the window
        // is sized last, once the content is in place.
        initRecyclerView();
        setDialogWidthAndHeight();
    }

    /**
     * 初始化适配器数据
     */
    public void initRecyclerView(){

        mTranslateTypeVOList = MangoAnalyzerTranslator.getInstance(mContext.getApplicationContext()).getTranslateSupportType();
        mLanguageAdapter = new LanguageTranslateAdapter(mContext, mTranslateTypeVOList);


        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mLanguageAdapter);
        // Replaces the adapter data with a fresh call's result; the click handler reads its items
        // from this list through adapter.getItem.
        mLanguageAdapter.setList(MangoAnalyzerTranslator.getInstance(mContext).getTranslateSupportType());
        mLanguageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Logger.e("==========onItemClick========"+position);
                Object object = adapter.getItem(position);
                // A null item ends the handler with no change and the dialog stays open.
                if(object == null){
                    return;
                }
                TranslateTypeVO translateTypeVO = (TranslateTypeVO) object;
                int mode = translateTypeVO.getFlag();
                String modeName = translateTypeVO.getName();

                // With nothing saved yet the stored mode reads as 2, so on a fresh install tapping
                // the item whose flag is 2 counts as no change and does nothing.
                int defaultValue = KvStore.getInstance(mContext).getInt("translate_type", 2);
                if(mode != defaultValue){
                    Logger.e("============翻译方式放生改变"+modeName);
                    KvStore.getInstance(mContext).putInt("translate_type", mode);

                    // Runs after the new mode is saved and before the language checks below, which
                    // all query the translator.
                    MangoAnalyzerTranslator.getInstance(mContext).ocrOrTranslateChange();

                    // Each of the four blocks follows one pattern: read a stored language key,
                    // which may be null, and ask the translator for its index. An index of -1
                    // makes the code look up a replacement with getOcrTranslateLanguageVo, save
                    // its key and post it on that key's own event. A null replacement leaves the
                    // stored value as it was and posts nothing.
                    String lang2 = KvStore.getInstance(mContext).getString("translate_country_language", null);
                    int mLang2Index = MangoAnalyzerTranslator.getInstance(mContext.getApplicationContext()).getTranslateIndexByLanguage(lang2, false);
                    if(mLang2Index == -1){
                        LanguageVO languageVO = MangoAnalyzerTranslator.getInstance(mContext.getApplicationContext()).getOcrTranslateLanguageVo(lang2);
                        if(languageVO != null){
                            KvStore.getInstance(mContext).putString("translate_country_language", languageVO.getKey());
                            LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).post(languageVO.getKey());
                        }
                    }

                    // Same check for the text-translation target language, announced on
                    // "TEXT_TRANSLATE_VALUE_CHANGE".
                    String text2Value = KvStore.getInstance(mContext).getString("text_translate_country_language", null);
                    mLang2Index = MangoAnalyzerTranslator.getInstance(mContext.getApplicationContext()).getTranslateIndexByLanguage(text2Value, false);
                    if(mLang2Index == -1){
                        LanguageVO languageVO = MangoAnalyzerTranslator.getInstance(mContext.getApplicationContext()).getOcrTranslateLanguageVo(text2Value);
                        if(languageVO != null){
                            KvStore.getInstance(mContext).putString("text_translate_country_language", languageVO.getKey());
                            LiveEventBus.get("TEXT_TRANSLATE_VALUE_CHANGE", String.class).post(languageVO.getKey());
                        }
                    }

                    // Same check for the text source language, announced on the
                    // TranslateCommParams event name.
                    String textOcrValue = KvStore.getInstance(mContext).getString("text_source_country_language", null);
                    mLang2Index = MangoAnalyzerTranslator.getInstance(mContext.getApplicationContext()).getTranslateIndexByLanguage(textOcrValue, false);
                    if(mLang2Index == -1){
                        LanguageVO languageVO = MangoAnalyzerTranslator.getInstance(mContext.getApplicationContext()).getOcrTranslateLanguageVo(textOcrValue);
                        if(languageVO != null){
                            KvStore.getInstance(mContext).putString("text_source_country_language", languageVO.getKey());
                            LiveEventBus.get(TranslateCommParams.TEXT_OCR_VALUE_CHANGE, String.class).post(languageVO.getKey());
                        }
                    }

                    // Same check for the picture-translation target language.
                    String pictureValue = KvStore.getInstance(mContext).getString("picture_translate_country_language", null);
                    mLang2Index = MangoAnalyzerTranslator.getInstance(mContext.getApplicationContext()).getTranslateIndexByLanguage(pictureValue, false);
                    if(mLang2Index == -1){
                        LanguageVO languageVO = MangoAnalyzerTranslator.getInstance(mContext.getApplicationContext()).getOcrTranslateLanguageVo(pictureValue);
                        if(languageVO != null){
                            KvStore.getInstance(mContext).putString("picture_translate_country_language", languageVO.getKey());
                            LiveEventBus.get("PICTURE_TRANSLATE_VALUE_CHANGE", String.class).post(languageVO.getKey());
                        }
                    }

                    // Posted only after all four language keys are settled, so a listener that
                    // reads KvStore on this event sees the adjusted languages.
                    LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).post(modeName);

                    // Dismisses only when the mode actually changed.
                    dismiss();
                }
            }
        });
    }


    /**
     * Makes the window as wide as the default display, anchors it to the bottom with the
     * take_photo_anim animation and gives it a transparent background so only the layout's own
     * drawing shows. It also lets back and outside taps cancel it. It needs the window that exists
     * by onCreate; on a 1080-pixel-wide screen p.width becomes 1080.
     */
    public void setDialogWidthAndHeight() {
        //设置dialog宽度和充满屏幕
        WindowManager wm = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);// 获取手机信息
        WindowManager.LayoutParams p = getWindow().getAttributes();
        int size = wm.getDefaultDisplay().getWidth();//屏幕宽度
        p.width = size; //设置dialog的宽度
        getWindow().setAttributes(p); //设置生效
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.take_photo_anim);  //添加动画
        setCanceledOnTouchOutside(true); //设置点击dialog外部让其消失
        setCancelable(true);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);  //设置dialog 背景透明
    }

}
