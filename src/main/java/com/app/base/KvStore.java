/*
 * Provides one process-wide key-value store that writes typed values to the MMKV instance with ID
 * CACHE_ID and falls back to SpStore whenever MMKV could not be opened. The constructor creates
 * the MMKV handle once. Each getter and setter checks that field, so a null handle sends all
 * traffic to SpStore. Once getMmkv manages to create a handle, later calls go to MMKV, and values
 * written earlier to SpStore are no longer read.
 */
package com.app.base;

import android.content.Context;

import com.tencent.mmkv.MMKV;

public class KvStore {
  public static final String CACHE_ID = "shipin";

  /**
   * Kept from the first getInstance call; contexts passed later are ignored. It is used both to
   * initialise MMKV and to reach SpStore.
   */
  private Context context;

  private static KvStore instance;
  /**
   * Null when both open attempts in createMmkv failed; that null is what selects the SpStore
   * fallback in every accessor.
   */
  private MMKV mmkv;

  private KvStore(Context context) {
    this.context = context;
    this.mmkv = createMmkv();
  }

  public static KvStore getInstance(Context context) {
    if (instance == null) {
      instance = new KvStore(context);
    }
    return instance;
  }

  /**
   * If opening throws, MMKV is initialised with the stored context and the lookup is retried once;
   * returns null if that also fails.
   */
  public MMKV createMmkv() {
    MMKV mmkv = null;
    try {
      mmkv = MMKV.mmkvWithID(CACHE_ID);
    } catch (Exception e) {
      e.printStackTrace();
      try {
        MMKV.initialize(context);
        mmkv = MMKV.mmkvWithID(CACHE_ID);
      } catch (Throwable throwable) {
        throwable.printStackTrace();
      }
    }

    return mmkv;
  }

  public boolean containsKey(String key) {
    if (mmkv != null) {
      return mmkv.containsKey(key);
    } else {
      return SpStore.getInstance(context).contains(key);
    }
  }

  public boolean getBoolean(String key, boolean defaultValue) {
    if (mmkv != null) {
      return mmkv.decodeBool(key, defaultValue);
    } else {
      return SpStore.getInstance(context).getBoolean(key, defaultValue);
    }
  }

  public float getFloat(String key, float defaultValue) {
    if (mmkv != null) {
      return mmkv.decodeFloat(key, defaultValue);
    } else {
      return SpStore.getInstance(context).getFloat(key, defaultValue);
    }
  }

  public int getInt(String key, int defaultValue) {
    if (mmkv != null) {
      return mmkv.decodeInt(key, defaultValue);
    } else {
      return SpStore.getInstance(context).getInt(key, defaultValue);
    }
  }

  public long getLong(String key, long defaultValue) {
    if (mmkv != null) {
      return mmkv.decodeLong(key, defaultValue);
    } else {
      return SpStore.getInstance(context).getLong(key, defaultValue);
    }
  }

  /**
   * The only place that retries creation; the accessors below never do.
   */
  public MMKV getMmkv() {
    if (mmkv == null){
      mmkv = createMmkv();
    }
    return mmkv;
  }

  public String getString(String key, String defaultValue) {
    if (mmkv != null) {
      return mmkv.decodeString(key, defaultValue);
    } else {
      return SpStore.getInstance(context).getString(key, defaultValue);
    }
  }

  public void putFloat(String key, float value) {
    if (mmkv != null) {
      mmkv.encode(key, value);
    } else {
      SpStore.getInstance(context).putFloat(key, value);
    }
  }

  public void putInt(String key, int value) {
    if (mmkv != null) {
      mmkv.encode(key, value);
    } else {
      SpStore.getInstance(context).putInt(key, value);
    }
  }

  public void putLong(String key, long value) {
    if (mmkv != null) {
      mmkv.encode(key, value);
    } else {
      SpStore.getInstance(context).putLong(key, value);
    }
  }

  public void putString(String key, String value) {
    if (mmkv != null) {
      mmkv.encode(key, value);
    } else {
      SpStore.getInstance(context).putString(key, value);
    }
  }

  public void putBoolean(String key, boolean b) {
    if (mmkv != null) {
      mmkv.encode(key, b);
    } else {
      SpStore.getInstance(context).putBoolean(key, b);
    }
  }
}
