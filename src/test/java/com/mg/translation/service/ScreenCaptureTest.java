/*
 * Drives the screenshot path from end to end under Robolectric with native graphics. The test
 * stores screenshot mode and an English→French pair, runs the offline model download, starts
 * FloatService and taps the first window it adds. That tap must start ScreenPermissionActivity.
 * Granting the activity's result must finish it and start CaptureService, which is then handed a
 * drawn bitmap directly. waitForTexts polls the shadow window manager, running the main looper
 * between reads, until the TranslationView overlay shows "bonjour". The target is then switched to
 * German, and an AlertDialogView must show the missing-model message.
 */
package com.mg.translation.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.base.DefaultValues;
import com.app.base.KvStore;
import com.app.base.PrefKeys;
import com.mg.translation.R;
import com.mg.translation.floatview.AlertDialogView;
import com.mg.translation.floatview.TranslationView;
import com.mg.translation.permission.ScreenPermissionActivity;
import com.mg.translation.translate.GoogleLocalTranslate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** A tap on the ball in screenshot mode: the consent screen, the capture service, a frame, the overlay. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenCaptureTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Walks the tree depth-first in child order and collects every TextView's text, so subclasses
     * such as buttons count too; a view that is neither a TextView nor a ViewGroup adds nothing.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The texts of the windows of a type, read until they are as wanted or a minute has passed. */
    private static List<String> waitForTexts(ShadowWindowManagerImpl windows, Class<? extends View> type,
                                             Predicate<List<String>> wanted) throws InterruptedException {
        // Starts empty, so a predicate such as !isEmpty() fails on the first test and at least one
        // poll always runs.
        List<String> found = new ArrayList<>();
        // The deadline is 60000 ms of wall-clock time; on timeout the last read is returned as it
        // is, so the caller's assertion message shows what was on screen.
        for (long end = System.currentTimeMillis() + 60000; !wanted.test(found) && System.currentTimeMillis() < end; ) {
            // The real sleep gives background threads time to post their work, and idleFor then
            // advances the main looper by 100 ms and runs what is due.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Cleared on each pass so the result holds only the windows present now, not texts
            // gathered on earlier passes.
            found.clear();
            for (View view : windows.getViews()) {
                if (type.isInstance(view)) {
                    texts(view, found);
                }
            }
        }
        return found;
    }

    @Test
    public void ballTapAsksConsentAndTheCapturedFrameIsShownTranslated() throws Exception {
        // These settings are written before the service is built and the ball is tapped.
        KvStore store = KvStore.getInstance(app);
        store.putInt(PrefKeys.RECOGNIZE_MODE_KEY, DefaultValues.SCREENSHOT_RECOGNIZE_MODE);
        store.putString("source_country_language", "English");
        store.putString("translate_country_language", "French");
        // The offline model of the pair was downloaded before.
        GoogleLocalTranslate local = new GoogleLocalTranslate(app);
        local.updateLanguages("English", "French");
        // Both callbacks are ignored; the 3 s idle that follows lets main-looper work of the
        // download run before anything else happens.
        local.checkAndDownloadModel(unused -> { }, e -> { });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        // Clears the views recorded earlier, so index 0 below is the first window FloatService
        // adds.
        ShadowWindowManagerImpl.reset();
        Robolectric.buildService(FloatService.class).create();
        View ball = windows.getViews().get(0);
        long now = SystemClock.uptimeMillis();
        // DOWN and UP use the same time and point, with no movement between them, so they make a
        // tap rather than a drag.
        ball.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        ball.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        Intent consent = shadowOf(app).getNextStartedActivity();
        assertEquals(ScreenPermissionActivity.class.getName(), consent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(ScreenPermissionActivity.class, consent).setup().get();
        // The permission is granted before the result is delivered, so it is in place when the
        // result handling starts the capture service.
        shadowOf(app).grantPermissions("android.permission.FOREGROUND_SERVICE_MEDIA_PROJECTION");
        // Answers RESULT_OK with an empty data intent to whatever the consent screen started for a
        // result.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());

        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(CaptureService.class.getName(), start.getComponent().getClassName());
        // startCommand(0, 1) delivers the start intent with no flags and start id 1.
        CaptureService capture = Robolectric.buildService(CaptureService.class, start).create().startCommand(0, 1).get();
        // The device's part: the frame the projection delivers.
        Bitmap frame = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(30);
        canvas.drawText("GOOD MORNING", 20, 100, paint);
        capture.handleCapturedBitmap(frame);

        // The overlay is added first; its texts follow once they are laid out off the main thread.
        List<String> shown = waitForTexts(windows, TranslationView.class, texts -> !texts.isEmpty());
        System.out.println("SHOWN " + shown + " views " + windows.getViews());
        // The whole list is compared in lower case, so "bonjour" passes whatever its case and
        // wherever it appears in the overlay.
        assertTrue(shown.toString(), shown.toString().toLowerCase().contains("bonjour"));

        // A pair whose offline model is missing: the line's translation fails and an alert says so.
        store.putString("translate_country_language", "German");
        capture.handleCapturedBitmap(frame);
        String missing = app.getString(R.string.google_offline_language_model_no_exists_str);
        // Waits until the alert holds exactly the missing-model string, not merely any text.
        List<String> alert = waitForTexts(windows, AlertDialogView.class, texts -> texts.contains(missing));
        assertTrue(alert.toString(), alert.contains(missing));
    }
}
