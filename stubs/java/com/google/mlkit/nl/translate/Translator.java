// Stand-in for ML Kit's on-device translation (not served here): a client for one language pair.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.model.DownloadConditions;

public interface Translator {

    /** Fails while the pair's model is not downloaded. */
    Task<String> translate(String text);

    Task<Void> downloadModelIfNeeded(DownloadConditions conditions);

    void close();
}
