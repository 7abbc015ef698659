package com.app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KvStoreTest {

    /** MMKV's native library can't load on this host, so every value goes to SpStore. */
    @Test
    public void fallsBackToSharedPreferencesWhenMmkvCannotLoad() {
        Context context = RuntimeEnvironment.getApplication();
        KvStore store = KvStore.getInstance(context);
        assertNull(store.getMmkv());

        assertFalse(store.containsKey("source_country_language"));
        store.putString("source_country_language", "English");
        store.putInt(PrefKeys.TRANSLATE_MODE_KEY, DefaultValues.MODE_GAME);

        assertTrue(store.containsKey("source_country_language"));
        assertEquals("English", SpStore.getInstance(context).getString("source_country_language", null));
        // The mode the dialog writes is the one the home screen and the services read.
        assertEquals(DefaultValues.SCREENSHOT_RECOGNIZE_MODE, store.getInt(PrefKeys.RECOGNIZE_MODE_KEY, DefaultValues.DEFAULT_RECOGNIZE_MODE));
        assertEquals(DefaultValues.MODE_GAME, AppInitializer.getInstance(context).getInt(PrefKeys.MODE_KEY));
    }
}
