// Stand-in for ML Kit's com.google.mlkit.common.model.DownloadConditions (com.google.mlkit:common,
// not yet on this build's class path): the conditions a model download waits for. The offline
// translation stand-in downloads at once, whatever they say. Drop this file once the real
// artifact is declared.
package com.google.mlkit.common.model;

public class DownloadConditions {

    DownloadConditions() {
    }

    public static class Builder {

        public DownloadConditions build() {
            return new DownloadConditions();
        }
    }
}
