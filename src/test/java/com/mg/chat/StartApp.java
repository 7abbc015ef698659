package com.mg.chat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.app.base.ServerConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.Collections;

import stubserver.StubServer;

/**
 * Starts the stand-in server, then the program on the Robolectric host as a device would (the
 * launcher activity of the manifest, through the Application), lets it run from the splash to the
 * main screen and saves a picture of each: target/start-splash.png and target/start-main.png. It asserts nothing and its
 * name keeps it out of the test run: start it with {@code mvn -B test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void run() throws Exception {
        // Every web client of the app points at the stand-in server while the program runs.
        StubServer server = new StubServer(Collections.emptyMap());
        System.setProperty(ServerConfig.SERVER_PROPERTY, server.url());
        Context app = RuntimeEnvironment.getApplication();
        // The host's part: the app is installed signed, as on a device.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("30820122")};
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        save(splash, "target/start-splash.png");
        for (int i = 0; i < 50 && !splash.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        save(main, "target/start-main.png");
        System.out.println("Saved target/start-splash.png (" + splash.getClass().getSimpleName()
                + ") and target/start-main.png (" + main.getClass().getSimpleName() + ")");
        server.close();
    }

    private static void save(Activity activity, String path) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
