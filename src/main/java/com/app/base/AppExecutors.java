package com.app.base;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's two executors: a worker pool for disk, network and image work, and the main thread
 * for callbacks that touch views.
 */
public class AppExecutors {

    private final ExecutorService worker = Executors.newFixedThreadPool(3, new NamedThreadFactory("app-worker"));
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Executor callback = mainHandler::post;

    public ExecutorService workerExecutor() {
        return worker;
    }

    public Executor callbackExecutor() {
        return callback;
    }
}
