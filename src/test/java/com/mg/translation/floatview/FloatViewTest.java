/*
 * Drives the floating ball built by FloatView.FloatViewBuilder with hand-made MotionEvents sent to
 * the view it adds to the WindowManager, and records each listener call as text in a shared list.
 * show() builds a draggable 40x40 ball at (100, 100) and returns the single view added. touch()
 * sends one event stamped now. idle() advances the main looper clock so that delayed tap detection
 * and the snap movement finish. The float mode stored in KvStore under FLOAT_MODE_KEY changes how
 * a drag is handled. The last test captures the media source that ResultDialogView's speaker
 * button plays.
 */
package com.mg.translation.floatview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.app.base.DefaultValues;
import com.app.base.KvStore;
import com.app.base.PrefKeys;
import com.mg.translation.R;
import com.mg.translation.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The floating ball's gestures (tap, double tap, a drag that reports points and snaps) and the result dialog's speaker. */
@RunWith(RobolectricTestRunner.class)
public class FloatViewTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test, so each test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    private View show(boolean autoSnap) {
        FloatView ball = new FloatView.FloatViewBuilder(context).setDraggable(true).setAutoSnap(autoSnap)
                .setWidth(40).setHeight(40).setPosition(100, 100).build();
        ball.setFloatViewListener(new FloatView.FloatViewListener() {
            public void onSelectPosition(int x, int y, boolean isMove) { calls.add("point " + x + "," + y); }
            public void onClick() { calls.add("click"); }
            public void onDoubleClick() { calls.add("double"); }
            public void onLongClick() { calls.add("long"); }
        });
        // The reset clears views left by earlier tests, so the list holds only this ball and
        // views.get(0) is its view.
        ShadowWindowManagerImpl.reset();
        ball.show();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
        return views.get(0);
    }

    private void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, and the last 0 is the meta state. Coordinates are
        // local to the view, because the event goes straight to it.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void tapAndDoubleTapAreTold() {
        View view = show(false);
        touch(view, MotionEvent.ACTION_DOWN, 10, 10);
        touch(view, MotionEvent.ACTION_UP, 10, 10);
        // Waits 300 ms before reading, so that a click reported after a delay has time to arrive.
        idle(300);
        assertEquals(List.of("click"), calls);
        calls.clear();
        touch(view, MotionEvent.ACTION_DOWN, 10, 10);
        touch(view, MotionEvent.ACTION_UP, 10, 10);
        touch(view, MotionEvent.ACTION_DOWN, 10, 10);
        touch(view, MotionEvent.ACTION_UP, 10, 10);
        // Two taps with no time advanced between them are reported as one double tap, with no
        // clicks.
        idle(600);
        assertEquals(List.of("double"), calls);
    }

    @Test
    public void dragReportsPointsAndSnapsToTheNearerEdge() {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // Read mode: the dragged ball points at the text to read.
        KvStore.getInstance(context).putInt(PrefKeys.FLOAT_MODE_KEY, DefaultValues.MODE_READ);
        View view = show(true);
        // Gives the view bounds of 40x40 at the origin before it is touched.
        view.layout(0, 0, 40, 40);
        touch(view, MotionEvent.ACTION_DOWN, 0, 0);
        // Moving to width - 20 leaves half the ball off the right edge. With a width of 320, for
        // example, the drop is at 300 and the stored x becomes 280.
        touch(view, MotionEvent.ACTION_MOVE, width - 20, 200);
        touch(view, MotionEvent.ACTION_UP, width - 20, 200);
        // Exactly one callback: the drag reports a point and no click.
        assertTrue(calls.toString(), calls.size() == 1 && calls.get(0).startsWith("point "));
        // The whole ball stays on screen, against the right edge.
        assertEquals(width - 40, KvStore.getInstance(context).getInt(Constants.FLOAT_X_POSITION_KEY, -1));
        // The window's x matches only after 600 ms, while the stored x is already written on
        // release.
        idle(600);
        assertEquals(width - 40, ((WindowManager.LayoutParams) view.getLayoutParams()).x);

        touch(view, MotionEvent.ACTION_DOWN, 0, 0);
        // A drop at x 30 lies far nearer the left edge, so the ball snaps to x 0.
        touch(view, MotionEvent.ACTION_MOVE, 30, 200);
        touch(view, MotionEvent.ACTION_UP, 30, 200);
        idle(600);
        assertEquals(0, ((WindowManager.LayoutParams) view.getLayoutParams()).x);
    }

    /** In game mode the ball follows the finger, which so stays over the same spot of it: a quick drag is no tap. */
    @Test
    public void quickDragInGameModeIsNoTap() {
        KvStore.getInstance(context).putInt(PrefKeys.FLOAT_MODE_KEY, DefaultValues.MODE_GAME);
        View view = show(false);
        touch(view, MotionEvent.ACTION_DOWN, 10, 10);
        for (int action : new int[]{MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            long now = SystemClock.uptimeMillis();
            MotionEvent event = MotionEvent.obtain(now, now, action, 210, 210, 0);
            // offsetLocation moves the local point back to (10, 10) while the raw point stays at
            // (210, 210), as when the window has moved with the finger; the ball must go by the
            // raw movement to see a drag.
            event.offsetLocation(-200, -200);
            view.dispatchTouchEvent(event);
        }
        idle(600);
        // The mode goes back to the default before the assert, so a failing assert cannot leave
        // game mode for later tests.
        KvStore.getInstance(context).putInt(PrefKeys.FLOAT_MODE_KEY, DefaultValues.DEFAULT_MODE);
        assertEquals(List.of(), calls);
    }

    @Test
    public void withoutSnapTheBallStaysWhereDropped() {
        View view = show(false);
        touch(view, MotionEvent.ACTION_DOWN, 0, 0);
        touch(view, MotionEvent.ACTION_MOVE, 150, 200);
        touch(view, MotionEvent.ACTION_UP, 150, 200);
        idle(600);
        // Without snapping, the window x equals the drop x of 150 even after 600 ms.
        assertEquals(150, ((WindowManager.LayoutParams) view.getLayoutParams()).x);
    }

    /** The result dialog's speaker reads the translation out in the target language. */
    @Test
    public void resultDialogSpeaksTheTranslation() {
        List<DataSource> spoken = new ArrayList<>();
        // The provider sees each data source given to a MediaPlayer, so the list captures what the
        // speaker plays.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            spoken.add(source);
            return new ShadowMediaPlayer.MediaInfo();
        });
        ResultDialogView dialog = new ResultDialogView(context, "GOOD MORNING", "bonjour", "English", "French",
                new ResultDialogView.ResultDialogCallback() {
                    public void onTextResult(String text) { calls.add(text); }
                    public void onLanguagePick(boolean isSource, int type, String from, String to, int y) { }
                    public void onTranslateError(int code, String s) { }
                    public void onDestroy() { }
                });
        dialog.findViewById(R.id.translation_result_speech_btn).performClick();
        // Only the translation is spoken: the request's tl parameter is fr and q carries
        // "bonjour", while the source text is absent.
        assertEquals(List.of(DataSource.toDataSource(
                "https://translate.google.com/translate_tts?ie=UTF-8&client=tw-ob&tl=fr&q=bonjour")), spoken);
    }
}
