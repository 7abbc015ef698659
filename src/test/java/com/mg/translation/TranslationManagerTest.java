/*
 * Sends one phrase through TranslationManager before and after GoogleLocalTranslate downloads the
 * English–Japanese model, recording every outcome in a single list so that their order is checked
 * too. recorder() is the TranslateCallback other test classes reuse.
 */
package com.mg.translation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.mg.translation.translate.GoogleLocalTranslate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import translator.TranslateCallback;
import translator.TranslateItem;

@RunWith(RobolectricTestRunner.class)
public class TranslationManagerTest {

    /** Collects what a translation ends in: its text, or "error" and the code. */
    public static TranslateCallback recorder(List<String> out) {
        return new TranslateCallback() {
            @Override
            public void onSuccess(TranslateItem item, boolean isBatch) {
                // A success records only the result text, so callers compare it with the
                // translated string itself.
                out.add(item.getResultText());
            }

            @Override
            public void onError(int code, String message) {
                // The message is dropped, so asserts match on the code alone.
                out.add("error " + code);
            }
        };
    }

    /** A free user's text goes to the offline engine: 7000 until the pair's model is downloaded. */
    @Test
    public void goodMorningIsTranslatedOfflineOnceTheModelIsDownloaded() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> out = new ArrayList<>();
        TranslationManager manager = TranslationManager.getInstance(context);
        manager.translateText("good morning", "English", "Japanese", recorder(out));
        shadowOf(Looper.getMainLooper()).idle();

        GoogleLocalTranslate local = new GoogleLocalTranslate(context);
        local.updateLanguages("English", "Japanese");
        local.checkAndDownloadModel(unused -> out.add("downloaded"), e -> out.add(e.getMessage()));
        // idleFor advances the looper clock by three seconds, so delayed download work finishes
        // before the second translateText.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        manager.translateText("good morning", "English", "Japanese", recorder(out));
        shadowOf(Looper.getMainLooper()).idle();
        // The order shows that the first call failed with 7000 before the download, and that the
        // second succeeded after it.
        assertEquals(Arrays.asList("error 7000", "downloaded", "おはようございます"), out);
    }
}
