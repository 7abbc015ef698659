// Stand-in for the Gemini SDK's Java wrapper (the SDK is not served here): runs the model's
// requests on a background thread and hands back ListenableFutures.
package com.google.ai.client.generativeai.java;

import com.google.ai.client.generativeai.GenerativeModel;
import com.google.ai.client.generativeai.type.Content;
import com.google.ai.client.generativeai.type.GenerateContentResponse;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executors;

public class GenerativeModelFutures {
    private static final ListeningExecutorService EXECUTOR = MoreExecutors.listeningDecorator(
            Executors.newCachedThreadPool(r -> {
                Thread thread = new Thread(r, "generative-model");
                thread.setDaemon(true);
                return thread;
            }));

    private final GenerativeModel model;

    private GenerativeModelFutures(GenerativeModel model) {
        this.model = model;
    }

    public static GenerativeModelFutures from(GenerativeModel model) {
        return new GenerativeModelFutures(model);
    }

    public ListenableFuture<GenerateContentResponse> generateContent(Content... prompt) {
        return EXECUTOR.submit(() -> model.generateContent(prompt));
    }
}
