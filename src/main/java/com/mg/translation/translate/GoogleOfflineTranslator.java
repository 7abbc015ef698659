/*
 * Stands in as the offline Google translator but never returns a translation: every call ends in
 * callback.onError, with code and message picked from the user's account flags in TranslateUtils.
 */
package com.mg.translation.translate;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mg.translation.R;
import com.mg.translation.utils.TranslateUtils;

import translator.TranslatorBase;
import translator.TranslateItem;
import translator.TranslateCallback;

/**
 * Google离线翻译器
 */
public class GoogleOfflineTranslator extends TranslatorBase {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public GoogleOfflineTranslator(Context context) {
        this.context = context;
    }

    @Override
    public String getName() {
        return context.getString(R.string.tranlsate_type_google);
    }

    @Override
    public int getType() {
        return 21;
    }

    @Override
    public void translate(TranslateItem translateItem, TranslateCallback callback) {
        // Runs before any check, so it happens on every call, including ones that fail at once.
        TranslateUtils.resetAllTranslateStates(context);
        boolean isVipUser = TranslateUtils.isVipUser(context);
        boolean isUserPrefer = TranslateUtils.isPremiumUser(context);
        if(!isUserPrefer){
            callback.onError(-601, context.getString(R.string.offline_translate_error_please_try_again_online));
            return;
        }
        if(isVipUser){
            callback.onError(-601, context.getString(R.string.translate_error_str));
            return;
        }
        // Only users past both checks get here: code -301 arrives 200 ms later on the main thread,
        // while both -601 paths call back at once on the caller's thread.
        handler.postDelayed(() -> {
            String errMsg = context.getString(R.string.translate_vip_tips_support_str);
            callback.onError(-301, errMsg);
        }, 200L);
    }
}
