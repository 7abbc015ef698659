/*
 * Drives the app's start on Robolectric under an English locale. Before each test the shared key
 * store is put back to a first-run state; launch() then builds the manifest's launcher activity,
 * idles the main looper until it finishes and returns the intent it started, which the tests build
 * as the main screen. One test checks the language keys seeded per screen and the tab and back
 * handling, one repeats the launch in French, and one starts a MainActivity subclass that reports
 * another package name and expects a dialog whose cancel finishes it. launch() is public and
 * static so other tests reach the main screen the same way.
 */
package com.mg.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.app.base.DefaultValues;
import com.app.base.KvStore;
import com.app.base.PrefKeys;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mg.chat.module.conversation.ConversationFragment;
import com.mg.chat.module.home.HomeFragment;
import com.mg.chat.module.main.MainActivity;
import com.mg.chat.module.mine.MineFragment;
import com.mg.chat.module.text.TextFragment;

import org.junit.Before;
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
    /**
     * Read directly to check the values the splash writes.
     */
    private final KvStore store = KvStore.getInstance(app);

    /** Installs the app signed, as on a device, starts its launcher activity and returns the next one. */
    public static Intent launch(Context app) throws Exception {
        // A signature is set before any activity starts, so code that reads the package's
        // signatures finds one.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("30820122")};
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // At most 50 rounds of 200 ms of looper time, 10 seconds in all, stopping once the splash
        // finishes.
        for (int i = 0; i < 50 && !splash.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        // Null when the splash started nothing within that time.
        return shadowOf(splash).getNextStartedActivity();
    }

    /** A first run: the key store is shared by the tests of this process, so it is reset. */
    @Before
    public void firstRun() {
        // Each screen prefix gets both keys emptied, so the values checked later can only come
        // from this launch's seeding.
        store.putInt(PrefKeys.TRANSLATE_MODE_KEY, DefaultValues.DEFAULT_MODE);
        for (String side : new String[]{"", "text_", "conversation_", "picture_"}) {
            store.putString(side + "translate_country_language", "");
            store.putString(side + "source_country_language", "");
        }
    }

    /** The resumed page of the pager. */
    private static Fragment shown(MainActivity main, ViewPager2 pager) {
        // Idling first lets the pager attach the selected page; the lookup expects its tag to be
        // "f" followed by the current position.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = main.getSupportFragmentManager().findFragmentByTag("f" + pager.getCurrentItem());
        // The pager does not resume an offscreen page it keeps, so this shows the page is the one
        // on screen.
        assertTrue(page.isResumed());
        return page;
    }

    @Test
    public void launcherSplashSeedsLanguagesAndOpensHome() throws Exception {
        // Robolectric creates the Application class the manifest declares.
        assertTrue(app instanceof BasicApp);
        Intent next = launch(app);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // English system locale: target English, source Japanese; the conversation pair reversed.
        assertEquals("English", store.getString("translate_country_language", null));
        assertEquals("Japanese", store.getString("source_country_language", null));
        assertEquals("English", store.getString("text_translate_country_language", null));
        assertEquals("Japanese", store.getString("text_source_country_language", null));
        assertEquals("English", store.getString("conversation_source_country_language", null));
        assertEquals("Japanese", store.getString("conversation_translate_country_language", null));

        // Robolectric does not start the next activity itself, so the splash's intent is built by
        // hand.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewPager2 pager = main.findViewById(R.id.container_pager);
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        assertEquals(R.id.nav_home, nav.getSelectedItemId());
        assertTrue(shown(main, pager) instanceof HomeFragment);

        // Each tab shows its screen; back from another tab returns to Home; back from Home finishes.
        nav.setSelectedItemId(R.id.nav_text);
        assertTrue(shown(main, pager) instanceof TextFragment);
        nav.setSelectedItemId(R.id.nav_mine);
        assertTrue(shown(main, pager) instanceof MineFragment);
        // The conversation tab's menu id is conversation_text.
        nav.setSelectedItemId(R.id.conversation_text);
        assertTrue(shown(main, pager) instanceof ConversationFragment);
        // The first press, from a tab other than Home, selects Home and keeps the activity; the
        // second, from Home, finishes it.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(shown(main, pager) instanceof HomeFragment);
        assertFalse(main.isFinishing());
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** Another system language becomes the target, and English the source. */
    @Test
    @Config(qualifiers = "fr")
    public void firstRunInFrenchSeedsFrenchFromEnglish() throws Exception {
        // The method's fr qualifier overrides the class's en for this test only.
        launch(app);
        assertEquals("French", store.getString("translate_country_language", null));
        assertEquals("English", store.getString("source_country_language", null));
    }

    /** A copy under another package name. */
    public static class RepackagedMainActivity extends MainActivity {
        /**
         * Only getPackageName differs, so the manifest, resources and layouts stay those of the
         * real package.
         */
        @Override
        public String getPackageName() {
            return "com.other.copy";
        }
    }

    @Test
    public void anotherPackageNameShowsThePiratedCopyDialogAndClosingItFinishes() {
        // setup runs create, start and resume, and the dialog is expected to be showing by then.
        Activity main = Robolectric.buildActivity(RepackagedMainActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView tip = dialog.findViewById(R.id.tip_textview);
        assertEquals(app.getString(R.string.daoban_tips), tip.getText().toString());

        // Tapping cancel must finish the activity.
        dialog.findViewById(R.id.cancel_textview).performClick();
        assertTrue(main.isFinishing());
    }
}
