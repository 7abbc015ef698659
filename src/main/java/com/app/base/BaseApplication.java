package com.app.base;

import android.app.Application;

import com.mg.translation.floatview.FloatViewManager;

/**
 * The application base: it hands out the running instance, the app's executors and the config
 * provider (the subclass's delegate that reads keys and settings).
 */
public abstract class BaseApplication extends Application {

    private static BaseApplication instance;

    private final AppExecutors appExecutors = new AppExecutors();

    private FloatViewManager floatViewManager;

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

    /**
     * The app-wide overlay manager, made on first use: the accessibility service shows its windows
     * on it, and the float services remove its alert when the user confirms theirs.
     */
    public FloatViewManager getFloatViewManager() {
        if (floatViewManager == null) {
            floatViewManager = new FloatViewManager();
        }
        return floatViewManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
