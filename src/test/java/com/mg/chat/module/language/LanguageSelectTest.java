/*
 * Reaches the main screen through StartTest.launch, selects the Text tab and taps its
 * target-language label, which must start an intent carrying flag 1. The language screen built
 * from that intent is then filtered through its search box: the counts show the list narrowing to
 * one match and then to none. Tapping the first row after searching "French" must finish the
 * screen, save French under the text target key and update the label on the Text page that is
 * still showing.
 */
package com.mg.chat.module.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.base.KvStore;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mg.chat.R;
import com.mg.chat.StartTest;
import com.mg.chat.module.main.MainActivity;
import com.mg.chat.module.text.TextFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Text tab's target label opens the language list; search narrows it and a pick is saved and shown. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en")
public class LanguageSelectTest {

    @Test
    public void textTargetPickedFromTheListIsSavedAndShown() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The key store outlives each test's application: the first run seeds English again.
        KvStore.getInstance(app).putString("text_translate_country_language", "");
        // The main screen is built from the intent launch returns, so it opens with the languages
        // the splash just seeded.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, StartTest.launch(app)).setup().get();
        main.<BottomNavigationView>findViewById(R.id.nav_view).setSelectedItemId(R.id.nav_text);
        shadowOf(Looper.getMainLooper()).idle();
        View text = null;
        // Pages are found by type among the attached fragments; if the Text page was never
        // attached, text stays null and the click below throws.
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof TextFragment) {
                text = page.getView();
            }
        }
        text.findViewById(R.id.main_to_view).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        // The -1 default makes a missing extra fail here instead of passing as 0.
        assertEquals(1, open.getIntExtra("flag", -1));
        Activity select = Robolectric.buildActivity(LanguageSelectActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = select.findViewById(R.id.recyclerview);
        // A positive height shows the list was laid out rather than collapsed to nothing.
        assertTrue("list height " + list.getHeight(), list.getHeight() > 0);

        EditText search = select.findViewById(R.id.search_edittext);
        // The counts are read without idling the looper, so setText must filter the adapter at
        // once.
        search.setText("jap");
        assertEquals(1, list.getAdapter().getItemCount());
        search.setText("zzzz");
        assertEquals(0, list.getAdapter().getItemCount());
        search.setText("French");
        // Idling here lets the list bind its row, so a view holder exists for position 0.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The same label view read before the pick now shows French, so the page was updated in
        // place.
        assertTrue(select.isFinishing());
        assertEquals("French", KvStore.getInstance(app).getString("text_translate_country_language", null));
        assertEquals("French", ((TextView) text.findViewById(R.id.translation_to_textview)).getText().toString());
    }
}
