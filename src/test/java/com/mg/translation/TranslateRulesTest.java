/*
 * Checks the rules TranslateUtils and the translators use to choose an engine for a TranslateItem:
 * the item's excluded types, the languages each type lists, a time gate stamped in KvStore and API
 * keys kept in SpStore. Each choice is read back as its getType() number. A translator that fails
 * passes the item on to the next choice, and its exclusion list grows as it goes. All tests share
 * the KvStore and SpStore singletons, so several tests reset a flag or key after use to keep later
 * choices unchanged.
 */
package com.mg.translation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.app.base.KvStore;
import com.app.base.NetworkStateMonitor;
import com.app.base.SpStore;
import com.mg.chat.utils.ApiKeyStore;
import com.mg.translation.translate.GoogleLocalTranslate;
import com.mg.translation.translate.GoogleOfflineTranslator;
import com.mg.translation.utils.TranslateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import conversation.LanguageRepository;
import language.LanguageNameUtils;
import translator.TranslateItem;

@RunWith(RobolectricTestRunner.class)
public class TranslateRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void freeUserGetsTheOfflineTranslatorWhenItKnowsBothLanguages() {
        TranslateItem item = new TranslateItem("hello", "English", "French");
        // An item that excludes no translator may have any.
        assertEquals(3, TranslateUtils.selectTranslator(context, item, false).getType());
        assertEquals(3, TranslateUtils.selectTranslatorBasic(context, item, false).getType());
        // Excluding 34 leaves the choice at 3, because 3 was already chosen ahead of it.
        item.getExcludedTranslators().add(34);
        assertEquals(3, TranslateUtils.selectTranslator(context, item, false).getType());

        // The offline models need a known source and list no Klingon; 21 lists no language at all.
        assertNull(TranslateUtils.findSupportedTranslator(3, "Auto", "French", context));
        assertNull(TranslateUtils.findSupportedTranslator(3, "English", "Klingon", context));
        assertNull(TranslateUtils.findSupportedTranslator(21, "English", "French", context));
    }

    /** A translator that fails hands the item to the next pick: here the offline one (7000). */
    @Test
    public void failedTranslatorFallsBackToTheNextPick() {
        List<String> out = new ArrayList<>();
        TranslateItem item = new TranslateItem("thank you", "English", "German");
        item.getExcludedTranslators().add(34);
        // fallbackTranslate is called directly on an item that already excludes 34. Its answer
        // reaches the recorder only once the main looper runs.
        new GoogleOfflineTranslator(context).fallbackTranslate(context, item, TranslationManagerTest.recorder(out));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("error 7000"), out);
        // The list keeps insertion order: the 34 set above stays first, and 21 is appended during
        // the fallback.
        assertEquals(List.of(34, 21), item.getExcludedTranslators());
    }

    @Test
    public void timeGateOpensAfterItsWindowAndClearsTheStamp() {
        KvStore store = KvStore.getInstance(context);
        // A stamp 60 minutes old (3,600,000 ms) keeps the gate shut, and one 91 minutes old
        // (5,460,000 ms) opens it, so the window ends somewhere between the two.
        store.putLong("GOOGLE_FREE_TRANSLATE_STATE_NEW", System.currentTimeMillis() - 60 * 60 * 1000L);
        assertFalse(TranslateUtils.canUseGoogleFree(context));
        store.putLong("GOOGLE_FREE_TRANSLATE_STATE_NEW", System.currentTimeMillis() - 91 * 60 * 1000L);
        assertTrue(TranslateUtils.canUseGoogleFree(context));
        // Opening the gate writes 0 over the stamp instead of removing it; a removed key would
        // read back as the -1 default.
        assertEquals(0L, store.getLong("GOOGLE_FREE_TRANSLATE_STATE_NEW", -1L));
    }

    @Test
    public void languagesAreFoundByKeyAndNamedByCode() {
        GoogleLocalTranslate offline = new GoogleLocalTranslate(context);
        assertEquals("ja", offline.findLanguage("Japanese", false).getCode());
        assertNull(offline.findLanguage("Klingon", false));
        // With the second argument true, an unknown key returns the entry keyed "Chinese" instead
        // of null.
        assertEquals("Chinese", offline.findLanguage("Klingon", true).getKey());
        // LanguageRepository has its own table, in which "Traditional_Chinese" maps to the
        // regional code zh-TW.
        assertEquals("zh-TW", LanguageRepository.getInstance(context).findLanguage("Traditional_Chinese", false).getCode());
        assertEquals("Japanese", LanguageNameUtils.getLanguageName("ja"));
    }

    /** A key in the key store lets its engine be picked: the Plus key makes 32 the pick, none skips it. */
    @Test
    public void storedPlusKeyMakesItsEngineThePick() {
        // This turns GOOGLE_STATE_KEY off and excludes 34 and 3, both ahead of 32 earlier, so the
        // stored key alone decides whether 32 is chosen.
        KvStore.getInstance(context).putBoolean(NetworkStateMonitor.GOOGLE_STATE_KEY, false);
        TranslateItem item = new TranslateItem("hello", "English", "French");
        item.getExcludedTranslators().addAll(List.of(34, 3));
        assertNotEquals(32, TranslateUtils.selectTranslator(context, item, false).getType());
        SpStore.getInstance(context).putString(ApiKeyStore.RAPID_PLUS_KEY_PREF, "plus-key");
        assertEquals(32, TranslateUtils.selectTranslator(context, item, false).getType());
        // The key is reset so that later tests in the same process do not choose 32.
        SpStore.getInstance(context).putString(ApiKeyStore.RAPID_PLUS_KEY_PREF, "");
    }

    /**
     * A target no translator lists ends in engine 21: "try online" (-601) for a free user, the
     * VIP-only answer (-301) for a premium one who is no VIP.
     */
    @Test
    public void unknownTargetEndsInTheOfflineEnginesErrors() {
        List<String> out = new ArrayList<>();
        TranslationManager manager = TranslationManager.getInstance(context);
        manager.translateText("hello", "English", "Klingon", TranslationManagerTest.recorder(out));
        // The flag is set only around the second call and cleared before the looper runs, so it
        // must be read inside translateText itself, not when the answers are delivered.
        KvStore.getInstance(context).putBoolean(NetworkStateMonitor.NET_STATE_KEY, true);
        manager.translateText("hello", "English", "Klingon", TranslationManagerTest.recorder(out));
        KvStore.getInstance(context).putBoolean(NetworkStateMonitor.NET_STATE_KEY, false);
        // Plain idle() runs only tasks that are already due; one second on the clock also lets
        // delayed answers arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of("error -601", "error -301"), out);
    }
}
