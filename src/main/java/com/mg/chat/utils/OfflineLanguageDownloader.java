package com.mg.chat.utils;

import android.app.Activity;
import android.widget.Toast;

import com.mg.chat.R;
import com.mg.chat.dialog.LoadingDialog;
import com.mg.chat.dialog.TipDialog;
import com.mg.translation.translate.GoogleLocalTranslate;

/**
 * Offers the download of the offline translation model for a language pair and runs it, with a
 * loading dialog while it lasts.
 */
public class OfflineLanguageDownloader {

    private TipDialog tipDialog;

    /**
     * Shows message with a download button. Download fetches the model of source and target:
     * success calls onSuccess; a failed download (toast) or a cancelled dialog calls onCancel.
     */
    public void downloadLanguage(Activity activity, String message, String source, String target, DownloadCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
        tipDialog = new TipDialog(activity, R.style.dialog);
        tipDialog.show();
        tipDialog.setTipText(message);
        tipDialog.setConfirmText(activity.getString(R.string.download_title_str));
        tipDialog.setListener(new TipDialog.TipListener() {
            @Override
            public void onConfirm() {
                LoadingDialog loadingDialog = new LoadingDialog(activity, true);
                loadingDialog.setMessage(activity.getString(R.string.downloading_language));
                loadingDialog.show();
                GoogleLocalTranslate translate = new GoogleLocalTranslate(activity);
                translate.updateLanguages(source, target);
                translate.checkAndDownloadModel(unused -> {
                    translate.close();
                    loadingDialog.dismiss();
                    callback.onSuccess();
                }, e -> {
                    translate.close();
                    loadingDialog.dismiss();
                    Toast.makeText(activity, R.string.google_offline_language_download_error_str, Toast.LENGTH_SHORT).show();
                    callback.onCancel();
                });
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }
        });
    }

    /**
     * The outcome of one offer.
     */
    public interface DownloadCallback {

        void onSuccess();

        void onCancel();
    }
}
