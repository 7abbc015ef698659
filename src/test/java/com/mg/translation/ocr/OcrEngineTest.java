/*
 * Runs OCR on bitmaps drawn in the test, through OcrEngineFactory and TranslationManager, and
 * checks the blocks and their boxes, the merge modes, the engine chosen for each language and the
 * error codes. image() draws two lines a chosen gap apart. Recorder keeps either the result list
 * or the error code, idling the main looper for up to 60 s while it waits. The merge and
 * lower-case modes sit in AppInitializer's store and are reset by the @After method. The engine
 * type is KvStore's "ocr_type", which manager.reload() reads again. The Baidu test starts its own
 * StubServer and points ServerConfig.SERVER_PROPERTY at it for that test only.
 */
package com.mg.translation.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;

import com.app.base.AppInitializer;
import com.app.base.KvStore;
import com.app.base.ServerConfig;
import com.app.base.SpStore;
import com.mg.chat.utils.ApiKeyStore;
import com.mg.translation.TranslationManager;
import com.mg.translation.translate.GoogleLocalTranslate;
import com.mg.translation.ocr.vo.OcrResultVO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;
import translator.TranslateCallback;
import translator.TranslateItem;

/** OCR through the ML Kit engine (flag 2); Robolectric draws real text only in NATIVE mode. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OcrEngineTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** A white 600x400 image; with a gap, "HELLO WORLD" at baseline 80 and "GOOD MORNING" gap below. */
    static Bitmap image(int gap) {
        Bitmap bitmap = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        // A gap of 0 or less draws no text and gives the blank image used for the empty result.
        if (gap > 0) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(40);
            canvas.drawText("HELLO WORLD", 40, 80, paint);
            // A gap of 200 puts the second baseline at 280; a gap of 60 puts it at 140, close
            // enough for paragraph mode to join the two lines.
            canvas.drawText("GOOD MORNING", 40, 80 + gap, paint);
        }
        return bitmap;
    }

    /** Collects the blocks an OCR run gives, or its error code; waits for the worker's answer. */
    static class Recorder implements OcrCallback {
        /**
         * Both fields stay null until a callback comes in, and await stops on either one.
         */
        List<OcrResultVO> results;
        Integer error;

        @Override
        public void onResult(List<OcrResultVO> results, String text, Bitmap bitmap, boolean isBatch, int x, int y,
                             boolean oneLine) {
            // The list is copied, so later changes to the engine's own list cannot alter what the
            // test reads.
            this.results = new ArrayList<>(results);
        }

        @Override
        public void onError(int code, String message) {
            error = code;
        }

        @Override
        public void onMessage(int type, String message) {
        }

        Recorder await() throws InterruptedException {
            // Sixty seconds is the limit; on timeout both fields may still be null.
            long end = System.currentTimeMillis() + 60000;
            while (results == null && error == null && System.currentTimeMillis() < end) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            return this;
        }
    }

    /** The modes are stored in a singleton that outlives the test's application. */
    @After
    public void restoreModes() {
        // Paragraph mode on and lower case off are the values mergingModesShapeTheBlocks expects
        // when it starts.
        AppInitializer.getInstance(context).putBoolean("key_ocr_duanluo_line_mode", true);
        AppInitializer.getInstance(context).putBoolean("key_ocr_xiaoxie_line_mode", false);
    }

    private List<OcrResultVO> recognize(int gap) throws InterruptedException {
        Recorder recorder = new Recorder();
        OcrEngineFactory.create(context, 2).recognize(image(gap), "English", "Japanese", 0, 0, recorder);
        return recorder.await().results;
    }

    /**
     * Two lines far apart come back as two blocks in place, which the offline engine then
     * translates; a blank image gives no blocks.
     */
    @Test
    public void twoLinesOfEnglishBecomeTwoBlocksWithTheirBoxes() throws InterruptedException {
        TranslationManager manager = TranslationManager.getInstance(context);
        Recorder recorder = new Recorder();
        manager.translate(image(200), "English", "Japanese", 600, 400, recorder);
        List<OcrResultVO> blocks = recorder.await().results;
        assertEquals(2, blocks.size());
        assertEquals("HELLO WORLD", blocks.get(0).getSourceStr());
        assertEquals("GOOD MORNING", blocks.get(1).getSourceStr());
        Rect first = blocks.get(0).getRect();
        Rect second = blocks.get(1).getRect();
        // The text starts at x 40 with its baseline at 80, so (45, 60) falls inside the first box,
        // which ends by y 90 and before x 400.
        assertTrue(first.toString(), first.contains(45, 60) && first.bottom <= 90 && first.right < 400);
        // The second baseline is at 280 (80 + 200), so (45, 260) falls inside the second box,
        // whose top is no higher than 240.
        assertTrue(second.toString(), second.contains(45, 260) && second.top >= 240);

        GoogleLocalTranslate local = new GoogleLocalTranslate(context);
        local.updateLanguages("English", "Japanese");
        // The offline pass needs the pair's model, so its callbacks are ignored and the 3 s of
        // idle let the download finish.
        local.checkAndDownloadModel(unused -> { }, e -> { });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        List<Object> out = new ArrayList<>();
        manager.translateBlocks(null, "English", "Japanese", 600, 400, blocks, new TranslateCallback() {
            @Override
            public void onSuccess(TranslateItem item, boolean isBatch) {
                out.add(isBatch);
            }

            @Override
            public void onError(int code, String message) {
                out.add(code);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // One success with isBatch true: every block was answered in a single batch, and the
        // translations were written into the blocks.
        assertEquals(Collections.singletonList(true), out);
        assertEquals("こんにちは 世界", blocks.get(0).getDestStr());
        assertEquals("おはようございます", blocks.get(1).getDestStr());

        recorder = new Recorder();
        manager.translate(image(0), "English", "Japanese", 600, 400, recorder);
        // A blank image gives an empty list, not an error.
        assertEquals(0, recorder.await().results.size());
    }

    /** Paragraph mode (the default) joins a block's lines; line mode gives each line; lower case. */
    @Test
    public void mergingModesShapeTheBlocks() throws InterruptedException {
        // With a gap of 60 the baselines are at 80 and 140, and paragraph mode joins them with a
        // space into one block that counts 2 lines.
        List<OcrResultVO> paragraph = recognize(60);
        assertEquals(1, paragraph.size());
        assertEquals("HELLO WORLD GOOD MORNING", paragraph.get(0).getSourceStr());
        assertEquals(2, paragraph.get(0).getLines());

        // Paragraph mode off and lower case on: each line becomes its own lower-cased block.
        AppInitializer.getInstance(context).putBoolean("key_ocr_duanluo_line_mode", false);
        AppInitializer.getInstance(context).putBoolean("key_ocr_xiaoxie_line_mode", true);
        List<OcrResultVO> lines = recognize(60);
        assertEquals(2, lines.size());
        assertEquals("hello world", lines.get(0).getSourceStr());
        assertEquals("good morning", lines.get(1).getSourceStr());
    }

    /**
     * Youdao's (9) fallback for English is the ML Kit engine (2), which has none; an OCR language
     * no engine lists fails with -100, and one only VIP users may read (Youdao's Arabic) with -301.
     */
    @Test
    public void languageToEngineChoice() throws InterruptedException {
        TranslationManager manager = TranslationManager.getInstance(context);
        // Asking with engine 9 gives its fallback 2, and asking with 2 gives null, so the chain
        // ends there.
        assertEquals(2, manager.findOcrEngine("English", 9).getOcrType());
        assertNull(manager.findOcrEngine("English", 2));
        Recorder recorder = new Recorder();
        manager.translate(image(200), "Klingon", "Japanese", 600, 400, recorder);
        assertEquals(Integer.valueOf(-100), recorder.await().error);

        // ocr_type 9 plus reload makes 9 the current engine. It is set back to 2 before the wait,
        // so the -301 must come from inside translate() itself.
        KvStore.getInstance(context).putInt("ocr_type", 9);
        manager.reload();
        recorder = new Recorder();
        manager.translate(image(200), "Arabic", "Japanese", 600, 400, recorder);
        KvStore.getInstance(context).putInt("ocr_type", 2);
        manager.reload();
        assertEquals(Integer.valueOf(-301), recorder.await().error);
    }

    /**
     * A Russian picture goes to flag 1 (Baidu's picture translation): with the stored app id and
     * key it comes back read and translated in place through the stand-in server; without them
     * the server's refusal reaches the callback.
     */
    @Test
    public void russianPictureIsTranslatedByBaiduWithTheStoredKey() throws Exception {
        // This test's own server knows "baidu-id" with "baidu-key"; finally clears the property
        // and closes the server even when an assert fails.
        StubServer server = new StubServer(Collections.singletonMap("baidu-id", "baidu-key"));
        System.setProperty(ServerConfig.SERVER_PROPERTY, server.url());
        try {
            Bitmap bitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(36);
            canvas.drawText("ПРИВЕТ МИР", 20, 50, paint);
            canvas.drawText("ДОБРОЕ УТРО", 20, 160, paint);
            SpStore.getInstance(context).putString(ApiKeyStore.BAIDU_APP_ID_PREF, "baidu-id");
            SpStore.getInstance(context).putString(ApiKeyStore.BAIDU_SECRET_PREF, "baidu-key");
            Recorder recorder = new Recorder();
            TranslationManager.getInstance(context).translate(bitmap, "Russian", "English", 400, 200, recorder);
            List<OcrResultVO> blocks = recorder.await().results;
            assertEquals(2, blocks.size());
            assertEquals("hello world", blocks.get(0).getDestStr().toLowerCase());
            assertEquals("good morning", blocks.get(1).getDestStr().toLowerCase());
            // The second line's baseline is at 160, so (30, 145) lies inside its box.
            assertTrue(blocks.get(1).getRect().toString(), blocks.get(1).getRect().contains(30, 145));

            // With the id and secret emptied, the request is refused, and the refusal arrives as
            // error 52003.
            SpStore.getInstance(context).putString(ApiKeyStore.BAIDU_APP_ID_PREF, "");
            SpStore.getInstance(context).putString(ApiKeyStore.BAIDU_SECRET_PREF, "");
            recorder = new Recorder();
            TranslationManager.getInstance(context).translate(bitmap, "Russian", "English", 400, 200, recorder);
            assertEquals(Integer.valueOf(52003), recorder.await().error);
        } finally {
            System.clearProperty(ServerConfig.SERVER_PROPERTY);
            server.close();
        }
    }
}
