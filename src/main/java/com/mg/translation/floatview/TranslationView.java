/*
 * Full-screen overlay for capture results. showResults passes the OCR results, the screenshot and
 * the bar heights to overlayView, which draws them and reports through the same callback. A tap on
 * rootLayout asks the owner to dismiss the overlay, and settingButton reports onCancel. On detach
 * the view clears its own children.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.mg.translation.R;
import com.mg.translation.databinding.TranslationResultCaptureBinding;
import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.List;

public class TranslationView extends BaseWindowView {
    private final Context context;
    private final TranslationCallback callback;
    private final TranslationResultCaptureBinding binding;
    private int resultIndex;

    public TranslationView(Context context, TranslationCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.translation_result_capture, this, true);

        // A tap anywhere on the root layout dismisses the overlay through dismissView.
        binding.rootLayout.setOnClickListener(view -> dismissView());

        binding.settingButton.setOnClickListener(view -> {
            if (callback != null) {
                callback.onCancel();
            }
        });
    }

    @Override
    public void dismissView() {
        // Without a callback a dismiss request is dropped, since the view never removes itself.
        if (callback == null) return;
        callback.onDestroy();
    }

    public void showResults(List<OcrResultVO> list, Bitmap mScreenBitmap, int statusBarHeight, int navBarHeight) {
        binding.overlayView.show(list, statusBarHeight, navBarHeight, mScreenBitmap);

        // The listener is set again on each call, after show. invalidate then forces a redraw with
        // the new data.
        binding.overlayView.setTranslationListen(callback);
        binding.overlayView.invalidate();
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (binding != null) {
            // Clearing rootLayout's children on detach drops the overlay view that holds the last
            // results.
            binding.rootLayout.removeAllViews();
        }
    }

    public interface TranslationCallback {
        void onCancel();

        void onDestroy();
    }
}
