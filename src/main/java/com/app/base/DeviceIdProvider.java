package com.app.base;

import android.content.Context;
import android.provider.Settings;

import java.util.UUID;

/**
 * The two halves of the device id: the system's Android ID and an install GUID made once and
 * kept in KvStore.
 */
public class DeviceIdProvider {

    public static final String GUID_KEY = "DEVICE_GUID";

    private static String guid;

    /** "" when the system has none. */
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * Made on the first call and stored; before the application exists it lasts for the process.
     */
    public static synchronized String getGuid() {
        if (guid != null) {
            return guid;
        }
        BaseApplication app = BaseApplication.getInstance();
        KvStore store = app == null ? null : KvStore.getInstance(app);
        guid = store == null ? null : store.getString(GUID_KEY, null);
        if (guid == null) {
            guid = UUID.randomUUID().toString();
            if (store != null) {
                store.putString(GUID_KEY, guid);
            }
        }
        return guid;
    }
}
