package com.mg.chat.utils;

import android.content.Context;
import android.content.Intent;

import com.app.base.KvStore;

/**
 * Small helpers around intents and the app's start-up state.
 */
public class IntentUtils {

    /**
     * Whether the user has accepted the privacy terms (the privacy dialog's stored state).
     */
    public static boolean isPrivacyAccepted(Context context) {
        return KvStore.getInstance(context).getBoolean(CommParams.PRIVACY_STATE, false);
    }

    /**
     * Opens the system share sheet with the given plain text.
     */
    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
