/*
 * Shows a dialog while an offline translation model for a language pair is checked and downloaded
 * through GoogleLocalTranslate. The constructor inflates and sizes the content, sets the pair and
 * starts the download at once. Success or failure closes the translator and sends the matching
 * localized message to the callback. Tapping the root only reports onDestroy through dismissView.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.mg.translation.R;
import com.mg.translation.databinding.TranslationDownloadViewBinding;
import com.mg.translation.translate.GoogleLocalTranslate;

public class DownloadDialogView extends BaseWindowView {
    private final Context context;
    private final DownloadCallback callback;
    private final TranslationDownloadViewBinding binding;
    public DownloadDialogView(Context context, String fromLanguage, String toLanguage, DownloadCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
        binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.translation_download_view,
                this, true);
        // dismissView neither closes the translator nor stops the download started below.
        binding.rootLayout.setOnClickListener(view -> {
            dismissView();
        });
        setDialogWidth(context, binding.contentLayout);

        GoogleLocalTranslate translate = new GoogleLocalTranslate(context);

        translate.updateLanguages(fromLanguage, toLanguage);
        // Both outcomes close the translator before reporting, so it is released whichever way the
        // check ends.
        translate.checkAndDownloadModel(ret -> {
            translate.close();
            if (callback != null) {
                callback.onResult(context.getString(R.string.google_offline_language_download_success_str));
            }
        }, e -> {
            translate.close();
            if(callback != null) {
                callback.onResult(context.getString(R.string.google_offline_language_download_error_str));
            }
        });
    }

    @Override
    public void dismissView() {
        if(callback != null) {
            callback.onDestroy();
        }
    }

    public interface DownloadCallback {
        void onResult(String tip);

        void onDestroy();
    }
}
