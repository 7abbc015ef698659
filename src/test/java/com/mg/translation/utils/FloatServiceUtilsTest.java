/*
 * Three independent Robolectric checks. startFloatService starts FloatService on the runner's SDK
 * and Android13FloatService when SDK_INT is TIRAMISU (33). Creating FloatService adds one window
 * and a foreground notification, and destroying it removes the window.
 * isAccessibilityServiceEnabled is true only with ACCESSIBILITY_ENABLED set to 1 and this app's
 * entry in the colon-separated service list.
 */
package com.mg.translation.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.mg.translation.service.Android13FloatService;
import com.mg.translation.service.FloatService;
import com.mg.translation.service.TextRecognizeService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

/**
 * Which float service the Home tab starts, that it shows the ball in the foreground until it is
 * stopped, and when the accessibility service counts as on.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatServiceUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startsTheServiceOfTheSdk() {
        FloatServiceUtils.startFloatService(app);
        // getNextStartedService takes the start off the queue, so the later assertion reads the
        // second start.
        assertEquals(FloatService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static final field that ReflectionHelpers overwrites for the whole process;
        // the finally restores it even if the call throws, so later tests see the real value.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.TIRAMISU);
        try {
            FloatServiceUtils.startFloatService(app);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals(Android13FloatService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void floatServiceShowsTheBallInTheForegroundUntilDestroyed() {
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        // Clears views recorded by earlier tests, so the count of 1 is this service's window
        // alone.
        ShadowWindowManagerImpl.reset();
        ServiceController<FloatService> service = Robolectric.buildService(FloatService.class).create();
        assertEquals(1, windows.getViews().size());
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());
        // destroy runs the service's onDestroy, which must remove the window it added on create.
        service.destroy();
        assertTrue(windows.getViews().isEmpty());
    }

    @Test
    public void accessibilityServiceIsOnOnlyWhenListedAndAccessibilityIsOn() {
        // The list holds another app's entry, then this app's package/class entry, joined by ':'.
        // With ACCESSIBILITY_ENABLED not yet set to 1, being listed is not enough.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                "other.app/.Reader:" + app.getPackageName() + "/" + TextRecognizeService.class.getName());
        assertFalse(ServiceUtils.isAccessibilityServiceEnabled(TextRecognizeService.class, app));
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        assertTrue(ServiceUtils.isAccessibilityServiceEnabled(TextRecognizeService.class, app));
        // Accessibility is still on here, but this service's entry is gone, so the check must be
        // false again.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "other.app/.Reader");
        assertFalse(ServiceUtils.isAccessibilityServiceEnabled(TextRecognizeService.class, app));
    }
}
