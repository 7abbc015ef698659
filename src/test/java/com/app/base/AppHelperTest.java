package com.app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppHelperTest {

    /** The package check and the key store compare this hash: SHA-1 of the first signature, cached. */
    @Test
    public void signatureHashIsSha1OfFirstSignatureAndCached() {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        info.signatures = new Signature[]{new Signature("0abc")};

        String hash = AppHelper.getSignatureHash(context);
        assertEquals("c714cc5367f7592793bba0b9024c34cde763e153", hash);
        assertEquals(hash, KvStore.getInstance(context).getString("mmuk", null));

        info.signatures = new Signature[]{new Signature("def0")};
        assertEquals(hash, AppHelper.getSignatureHash(context));
    }

    /** The device id hashes the Android ID with an install GUID that is made once and kept. */
    @Test
    public void deviceIdIsStableAndNotTheAndroidId() {
        Context context = RuntimeEnvironment.getApplication();
        String id = AppHelper.getDeviceId(context);
        assertEquals(id, AppHelper.getDeviceId(context));
        assertEquals(32, id.length());
        assertNotEquals(Md5Util.md5WithKey(DeviceIdProvider.getAndroidId(context), ""), id);
    }
}
