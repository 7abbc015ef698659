package com.mg.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.app.base.KvStore;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mg.chat.module.SplashActivity;
import com.mg.chat.module.home.HomeFragment;
import com.mg.chat.module.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The start: launcher splash, its first-run language defaults, the main screen's tabs and back
 * handling, and the package-name check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en")
public class StartTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Starts the launcher activity and returns the activity it hands over to. */
    static Intent launch(Context app) throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        for (int i = 0; i < 50 && !splash.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void launcherSplashSeedsLanguagesAndOpensHome() throws Exception {
        assertTrue(app instanceof BasicApp);
        // A first run: the key store is shared by the tests of this process, so the pairs are emptied.
        KvStore store = KvStore.getInstance(app);
        for (String side : new String[]{"", "text_", "conversation_", "picture_"}) {
            store.putString(side + "translate_country_language", "");
            store.putString(side + "source_country_language", "");
        }
        Intent next = launch(app);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // English system locale: target English, source Japanese; the conversation pair reversed.
        assertEquals("English", store.getString("translate_country_language", null));
        assertEquals("Japanese", store.getString("source_country_language", null));
        assertEquals("English", store.getString("text_translate_country_language", null));
        assertEquals("Japanese", store.getString("text_source_country_language", null));
        assertEquals("English", store.getString("conversation_source_country_language", null));
        assertEquals("Japanese", store.getString("conversation_translate_country_language", null));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewPager2 pager = main.findViewById(R.id.container_pager);
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(R.id.nav_home, nav.getSelectedItemId());
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof HomeFragment);
        assertFalse(main.isFinishing());

        // Back from another tab returns to Home; back from Home finishes.
        nav.setSelectedItemId(R.id.conversation_text);
        assertEquals(2, pager.getCurrentItem());
        main.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        assertFalse(main.isFinishing());
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** A copy under another package name. */
    public static class RepackagedMainActivity extends MainActivity {
        @Override
        public String getPackageName() {
            return "com.other.copy";
        }
    }

    @Test
    public void anotherPackageNameShowsThePiratedCopyDialogAndClosingItFinishes() {
        Activity main = Robolectric.buildActivity(RepackagedMainActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView tip = dialog.findViewById(R.id.tip_textview);
        assertEquals(app.getString(R.string.daoban_tips), tip.getText().toString());

        dialog.findViewById(R.id.cancel_textview).performClick();
        assertTrue(main.isFinishing());
    }
}
