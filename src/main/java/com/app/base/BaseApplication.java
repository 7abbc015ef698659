package com.app.base;

import android.app.Application;

/**
 * The application base: it hands out the running instance, the app's executors and the config
 * provider (the subclass's delegate that reads keys and settings).
 */
public abstract class BaseApplication extends Application {

    private static BaseApplication instance;

    private final AppExecutors appExecutors = new AppExecutors();

    /**
     * Null until onCreate runs.
     */
    public static BaseApplication getInstance() {
        return instance;
    }

    public abstract AppConfigProvider getDelegate();

    public AppExecutors getAppExecutors() {
        return appExecutors;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
