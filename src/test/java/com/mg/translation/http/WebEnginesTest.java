/*
 * Runs the HTTP translators and the OCR client against a StubServer started once for the class.
 * ServerConfig.SERVER_PROPERTY points at that server, and changing the property redirects requests
 * made afterwards. The server knows one app key with its secret and checks request signatures, so
 * tests can build and sign requests by hand. Answers come back as LiveData or callbacks on the
 * main looper, so await() and waitFor() sleep and idle the looper for at most 1500 rounds of 20
 * ms. NATIVE graphics mode lets the OCR test draw real text into its bitmap.
 */
package com.mg.translation.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.util.Base64;

import androidx.lifecycle.LiveData;

import com.app.base.HashUtil;
import com.app.base.KvStore;
import com.app.base.NetworkStateMonitor;
import com.app.base.ServerConfig;
import com.app.base.SpStore;
import com.mg.chat.utils.ApiKeyStore;
import com.mg.translation.TranslationManagerTest;
import com.mg.translation.http.req.YoudaoOcrReq;
import com.mg.translation.http.req.YoudaoTranslateReq;
import com.mg.translation.http.result.YoudaoOcrResult;
import com.mg.translation.http.result.YoudaoTranslateHttpResult;
import com.mg.translation.http.tranlsate.TranslateClient;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.GoogleClientTranslator;
import com.mg.translation.translate.MicrosoftTranslate;
import com.mg.translation.translate.YoudaoTranslator;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import api.ApiClient;
import helper.AboutHelper;
import stubserver.StubServer;
import translator.BatchTranslateItem;
import translator.TranslateCallback;
import translator.TranslateItem;

/** The web engines' requests through the stand-in server, with the keys and signatures they send. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebEnginesTest {
    /**
     * Static, so one server serves every test in the class: startServer opens it and stopServer
     * closes it.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Registers "app-key" with the secret "app-secret"; the Youdao tests sign with this pair.
        server = new StubServer(Collections.singletonMap("app-key", "app-secret"));
        System.setProperty(ServerConfig.SERVER_PROPERTY, server.url());
    }

    @AfterClass
    public static void stopServer() {
        // The property is cleared before the server closes, so no later class in the same JVM is
        // sent to a dead port.
        System.clearProperty(ServerConfig.SERVER_PROPERTY);
        server.close();
    }

    /** Waits for the request's answer, running the main looper that delivers it. */
    static <T> T await(LiveData<T> data) throws InterruptedException {
        // A one-element array lets the lambda store the value, since captured locals must be
        // effectively final.
        Object[] value = new Object[1];
        // observeForever needs no lifecycle owner, so it works without an activity.
        data.observeForever(v -> value[0] = v);
        // At most 1500 rounds of 20 ms, about 30 s; on timeout the value returned is null.
        for (int i = 0; i < 1500 && value[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        @SuppressWarnings("unchecked") T result = (T) value[0];
        return result;
    }

    /** Runs the main looper until done holds, for at most 30 s. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The loop ends quietly on timeout, and the caller's asserts then report the failure.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Microsoft with its stored key translates through the server; without it the server refuses
     * and the item moves on to the next pick.
     */
    @Test
    public void microsoftTranslatesWithItsKeyAndFallsBackWithout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<String> out = new ArrayList<>();
        SpStore.getInstance(app).putString(ApiKeyStore.MICROSOFT_KEY_PREF, "ms-key");
        new MicrosoftTranslate(app).translate(new TranslateItem("good morning", "English", "Spanish"), TranslationManagerTest.recorder(out));
        // Waits for the first answer before clearing the key, so the first request is sure to go
        // out with the key set.
        waitFor(() -> out.size() == 1);
        SpStore.getInstance(app).putString(ApiKeyStore.MICROSOFT_KEY_PREF, "");
        TranslateItem item = new TranslateItem("good morning", "English", "Spanish");
        new MicrosoftTranslate(app).translate(item, TranslationManagerTest.recorder(out));
        // The keyless call adds one more entry, either the next choice's text or its error, which
        // makes the size 2.
        waitFor(() -> out.size() == 2);
        assertEquals("buenos días", out.get(0));
        // The keyless attempt has left 15 in the item's exclusions.
        assertTrue(item.getExcludedTranslators().contains(15));
    }

    /** The probes set NET_STATE and GOOGLE_STATE when the server answers, and clear them when none does. */
    @Test
    public void networkCheckSetsTheStateFlags() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        KvStore store = KvStore.getInstance(app);
        store.putBoolean(NetworkStateMonitor.NET_STATE_KEY, false);
        store.putBoolean(NetworkStateMonitor.GOOGLE_STATE_KEY, false);
        new NetworkStateMonitor(app).checkNetworkState();
        waitFor(() -> store.getBoolean(NetworkStateMonitor.GOOGLE_STATE_KEY, false));
        assertTrue(store.getBoolean(NetworkStateMonitor.NET_STATE_KEY, false));

        int closed;
        // Binding to port 0 gets a free port, and closing it at once leaves a port where
        // connections are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty(ServerConfig.SERVER_PROPERTY, "http://127.0.0.1:" + closed);
        new NetworkStateMonitor(app).checkNetworkState();
        // The default here is true, so the loop runs until false is actually stored, not merely
        // until the key is missing.
        waitFor(() -> !store.getBoolean(NetworkStateMonitor.GOOGLE_STATE_KEY, true));
        // The property is restored before the asserts, so a failing assert cannot leave later
        // tests pointed at the closed port.
        System.setProperty(ServerConfig.SERVER_PROPERTY, server.url());
        assertFalse(store.getBoolean(NetworkStateMonitor.NET_STATE_KEY, true));
        assertFalse(store.getBoolean(NetworkStateMonitor.GOOGLE_STATE_KEY, true));
    }

    /** Google's client endpoint translates a batch of OCR lines in one query, line by line. */
    @Test
    public void googleClientTranslatesOcrLinesThroughTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AboutHelper.initAbout(app);
        // Set to true, as the network probe does when the server answers.
        KvStore.getInstance(app).putBoolean(NetworkStateMonitor.GOOGLE_STATE_KEY, true);
        List<OcrResultVO> lines = new ArrayList<>();
        for (String text : new String[]{"good morning", "thank you"}) {
            OcrResultVO line = new OcrResultVO();
            line.setSourceStr(text);
            lines.add(line);
        }
        BatchTranslateItem item = new BatchTranslateItem(null, lines, 0, 0, "English", "Spanish");
        boolean[] batch = new boolean[1];
        new GoogleClientTranslator(app).translate(item, new TranslateCallback() {
            @Override
            public void onSuccess(TranslateItem translated, boolean isBatch) {
                // Only isBatch is kept; the translations are read from the OcrResultVO lines,
                // which the translator fills in place.
                batch[0] = isBatch;
            }

            @Override
            public void onError(int code, String message) {
                // Any error fails the test, because the throw happens on the main looper inside
                // idle().
                throw new AssertionError(message);
            }
        });
        for (int i = 0; i < 1500 && !batch[0]; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("buenos días", lines.get(0).getDestStr());
        assertEquals("gracias", lines.get(1).getDestStr());
    }

    /**
     * Youdao's v3 signature covers app key, the query cut to its first 10 characters, length and
     * last 10, salt, curtime and secret; the server checks it and refuses one made with another
     * secret.
     */
    @Test
    public void youdaoSignedRequestIsTranslatedAndAWrongSignatureRefused() throws Exception {
        YoudaoTranslator translator = new YoudaoTranslator(RuntimeEnvironment.getApplication());
        String[] texts = {"good morning", "thank you"};
        YoudaoTranslateReq req = (YoudaoTranslateReq) translator.buildYoudaoRequest(texts, "Japanese", "app-key", "app-secret");
        // The texts join with no separator into "good morningthank you", 21 characters long. Its
        // first 10 characters "good morni", the length 21 and its last 10 "gthank you" make up the
        // query part of the signed string.
        assertEquals(HashUtil.hash("app-keygood morni21gthank you" + req.getSalt() + req.getCurtime() + "app-secret", null), req.getSign());

        // An error code of 0 means the server accepted the signature.
        YoudaoTranslateHttpResult result = await(TranslateClient.getInstance().youdaoTranslate(req, texts));
        assertEquals(0, result.getErrorCode());
        assertEquals("おはようございます", result.getTranslateResults().get(0).getTranslation());
        assertEquals("ありがとう", result.getTranslateResults().get(1).getTranslation());

        // The same request signed with the secret "other" cannot match what the server computes,
        // and it is answered with 202.
        YoudaoTranslateReq forged = (YoudaoTranslateReq) translator.buildYoudaoRequest(texts, "Japanese", "app-key", "other");
        assertEquals(202, await(TranslateClient.getInstance().youdaoTranslate(forged, texts)).getErrorCode());
    }

    /** The OCR request's image comes back as regions with their lines and corner boxes. */
    @Test
    public void youdaoOcrReadsTheImageLines() throws Exception {
        // A white 400x160 bitmap with text baselines at 50 and 120, so the two lines' boxes stay
        // apart.
        Bitmap bitmap = Bitmap.createBitmap(400, 160, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setTextSize(32);
        canvas.drawText("HELLO WORLD", 20, 50, paint);
        canvas.drawText("GOOD MORNING", 20, 120, paint);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // NO_WRAP keeps the Base64 on one line, so the substrings signed below are exactly what is
        // sent.
        String img = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);

        YoudaoOcrReq req = new YoudaoOcrReq();
        req.setImg(img);
        req.setAppKey("app-key");
        req.setSalt("1");
        req.setCurtime("2");
        req.setLangType("en");
        // Salt "1" and curtime "2" give the "12" before the secret; the image is cut the same way
        // as a query, with its first 10 characters, its length and its last 10.
        req.setSign(HashUtil.hash("app-key" + img.substring(0, 10) + img.length() + img.substring(img.length() - 10) + "12app-secret", null));
        YoudaoOcrResult result = await(ApiClient.getInstance().youdaoOcr(req));

        assertEquals(0, result.getErrorCode());
        List<YoudaoOcrResult.Region> regions = result.getResult().getRegions();
        assertEquals(2, regions.size());
        assertEquals("HELLO WORLD", regions.get(0).getLines().get(0).getText());
        assertEquals("GOOD MORNING", regions.get(1).getLines().get(0).getText());
        String[] box = regions.get(1).getBoundingBox().split(",");
        // The box is read as x,y corner pairs: index 1 is the first corner's y and index 7 the
        // fourth corner's y, so the second line's box lies between y 80 and y 130, around its
        // baseline at 120.
        assertTrue(Integer.parseInt(box[1]) > 80 && Integer.parseInt(box[7]) <= 130);

        // A missing signature is refused with the same 202 as a wrong one.
        req.setSign(null);
        assertEquals(202, await(ApiClient.getInstance().youdaoOcr(req)).getErrorCode());
    }
}
