// Stand-in for ML Kit's on-device translation (not served here). Translating needs the language
// pair's model: the first download of a pair takes DOWNLOAD_MS on the main looper, later ones
// succeed at once, and a pair with an unknown language never downloads. Translations come from
// the Glossary beside this file.
package com.google.mlkit.nl.translate;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.model.DownloadConditions;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class Translation {
    static final long DOWNLOAD_MS = 2000;
    private static final Set<String> downloaded = Collections.synchronizedSet(new HashSet<>());

    private Translation() {
    }

    public static Translator getClient(TranslatorOptions options) {
        String from = options.getSourceLanguage();
        String to = options.getTargetLanguage();
        String pair = from + ">" + to;
        return new Translator() {
            private boolean closed;

            @Override
            public Task<String> translate(String text) {
                if (closed) {
                    return Tasks.forException(new IllegalStateException("Translator closed"));
                }
                if (!downloaded.contains(pair)) {
                    return Tasks.forException(new IllegalStateException(
                            "The translation model " + pair + " is not downloaded"));
                }
                return Tasks.forResult(Glossary.translate(text, from, to));
            }

            @Override
            public Task<Void> downloadModelIfNeeded(DownloadConditions conditions) {
                if (!Glossary.knows(from) || !Glossary.knows(to)) {
                    return Tasks.forException(new IllegalArgumentException("No model for " + pair));
                }
                if (downloaded.contains(pair)) {
                    return Tasks.forResult(null);
                }
                TaskCompletionSource<Void> source = new TaskCompletionSource<>();
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    downloaded.add(pair);
                    source.trySetResult(null);
                }, DOWNLOAD_MS);
                return source.getTask();
            }

            @Override
            public void close() {
                closed = true;
            }
        };
    }
}
