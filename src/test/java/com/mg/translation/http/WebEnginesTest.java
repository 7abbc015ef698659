package com.mg.translation.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.util.Base64;

import androidx.lifecycle.LiveData;

import com.app.base.HashUtil;
import com.app.base.ServerConfig;
import com.mg.translation.http.req.YoudaoOcrReq;
import com.mg.translation.http.result.YoudaoOcrResult;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.List;

import api.ApiClient;
import stubserver.StubServer;

/** The web engines' requests through the stand-in server, with the keys and signatures they send. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebEnginesTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(Collections.singletonMap("app-key", "app-secret"));
        System.setProperty(ServerConfig.SERVER_PROPERTY, server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ServerConfig.SERVER_PROPERTY);
        server.close();
    }

    /** Waits for the request's answer, running the main looper that delivers it. */
    static <T> T await(LiveData<T> data) throws InterruptedException {
        Object[] value = new Object[1];
        data.observeForever(v -> value[0] = v);
        for (int i = 0; i < 500 && value[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        @SuppressWarnings("unchecked") T result = (T) value[0];
        return result;
    }

    /** The OCR request's image comes back as regions with their lines and corner boxes. */
    @Test
    public void youdaoOcrReadsTheImageLines() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(400, 160, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setTextSize(32);
        canvas.drawText("HELLO WORLD", 20, 50, paint);
        canvas.drawText("GOOD MORNING", 20, 120, paint);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        String img = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);

        YoudaoOcrReq req = new YoudaoOcrReq();
        req.setImg(img);
        req.setAppKey("app-key");
        req.setSalt("1");
        req.setCurtime("2");
        req.setLangType("en");
        req.setSign(HashUtil.hash("app-key" + img.substring(0, 10) + img.length() + img.substring(img.length() - 10) + "12app-secret", null));
        YoudaoOcrResult result = await(ApiClient.getInstance().youdaoOcr(req));

        assertEquals(0, result.getErrorCode());
        List<YoudaoOcrResult.Region> regions = result.getResult().getRegions();
        assertEquals(2, regions.size());
        assertEquals("HELLO WORLD", regions.get(0).getLines().get(0).getText());
        assertEquals("GOOD MORNING", regions.get(1).getLines().get(0).getText());
        String[] box = regions.get(1).getBoundingBox().split(",");
        assertTrue(Integer.parseInt(box[1]) > 80 && Integer.parseInt(box[7]) <= 130);

        req.setSign(null);
        assertEquals(202, await(ApiClient.getInstance().youdaoOcr(req)).getErrorCode());
    }
}
