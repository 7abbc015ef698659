/*
 * Wraps one private SharedPreferences file in a single instance for the whole process. getInstance
 * builds it on the first call. Each getter returns the caller's default when the key is absent,
 * and each putter writes one value.
 */
package com.app.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value store on the SharedPreferences file "sp_store": where MMKV can't be opened, KvStore
 * and ApiKeyStore keep their values here.
 */
public class SpStore {
    public static final String FILE_NAME = "sp_store";

    private static SpStore instance;
    private final SharedPreferences prefs;

    private SpStore(Context context) {
        // The application context keeps the instance from holding the first caller's activity
        // alive. MODE_PRIVATE limits the file to this app.
        prefs = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized, so two first calls from different threads still make one instance. The context
     * of every later call is ignored.
     */
    public static synchronized SpStore getInstance(Context context) {
        if (instance == null) {
            instance = new SpStore(context);
        }
        return instance;
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    /**
     * Reading a key that was stored with another type throws ClassCastException instead of
     * returning the default.
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public float getFloat(String key, float defaultValue) {
        return prefs.getFloat(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    /**
     * Each put is one edit that apply applies in memory at once and writes to disk in the
     * background, so an immediate read sees it.
     */
    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putFloat(String key, float value) {
        prefs.edit().putFloat(key, value).apply();
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
