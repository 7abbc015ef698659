package com.app.base;

import android.content.Context;

/**
 * Start-up of the base layer and the app's "key_*" settings (float window, OCR and auto-mode
 * options). The settings live in KvStore beside the rest of the app's values.
 */
public class AppInitializer {

    private static AppInitializer instance;
    private final KvStore store;

    private AppInitializer(KvStore store) {
        this.store = store;
    }

    /**
     * Runs once the privacy terms are accepted: opens the key-value store on the application
     * context, so later callers with a shorter-lived context share it.
     */
    public static void initialize(Context context) {
        getInstance(context.getApplicationContext());
    }

    public static synchronized AppInitializer getInstance(Context context) {
        if (instance == null) {
            instance = new AppInitializer(getKvStore(context));
        }
        return instance;
    }

    public static KvStore getKvStore(Context context) {
        return KvStore.getInstance(context);
    }

    public boolean isEnabled(String key) {
        return store.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return store.getBoolean(key, defaultValue);
    }

    /**
     * 0 when the setting was never written.
     */
    public int getInt(String key) {
        return store.getInt(key, 0);
    }

    public long getLong(String key, long defaultValue) {
        return store.getLong(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return store.getString(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        store.putBoolean(key, value);
    }

    public void putInt(String key, int value) {
        store.putInt(key, value);
    }

    public void putString(String key, String value) {
        store.putString(key, value);
    }
}
