package com.mg.chat.module.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.base.KvStore;
import com.mg.chat.R;
import com.mg.chat.databinding.ContrastItemViewBinding;
import com.mg.chat.module.text.TextActivity;
import com.mg.translation.translate.GoogleLocalTranslate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/** Image translation from a picture shared to the app. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageActivityTest {

    /**
     * A PNG with two lines shared to the app opens the image screen (as the manifest routes it):
     * the camera can't start here, the picture is read, translated offline and each translation
     * is placed over its line.
     */
    @Test
    public void sharedPictureIsTranslatedOverItsLines() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The host's part: a phone with a camera the user lets the app use; Robolectric opens none.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        KvStore.getInstance(app).putString("picture_source_country_language", "English");
        KvStore.getInstance(app).putString("picture_translate_country_language", "Spanish");
        GoogleLocalTranslate local = new GoogleLocalTranslate(app);
        local.updateLanguages("English", "Spanish");
        local.checkAndDownloadModel(unused -> { }, e -> { });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Bitmap picture = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(28);
        canvas.drawText("HELLO WORLD", 20, 60, paint);
        canvas.drawText("GOOD MORNING", 20, 180, paint);
        File file = File.createTempFile("shared", ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        ResolveInfo target = app.getPackageManager().resolveActivity(share.setPackage(app.getPackageName()), 0);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(target.activityInfo.name).asSubclass(Activity.class), share).setup();
        Activity activity = controller.get();

        waitForBlocks(activity);
        // A change the screen handles itself (a resize) keeps the shared picture: it is translated again.
        activity.onConfigurationChanged(activity.getResources().getConfiguration());
        ViewGroup blocks = waitForBlocks(activity);
        TextView first = (TextView) blocks.getChildAt(0);
        TextView second = (TextView) blocks.getChildAt(1);
        assertEquals("hola mundo", first.getText().toString());
        assertEquals("buenos días", second.getText().toString());
        // The picture is drawn from the top left, where the boxes are measured from.
        assertTrue(first.getTop() + "-" + first.getBottom(), first.getTop() <= 42 && first.getBottom() >= 58);
        assertTrue(second.getTop() + "-" + second.getBottom(), second.getTop() <= 162 && second.getBottom() >= 178);

        // The compare screen lists both pairs and hands them to the text screen.
        activity.findViewById(R.id.result_duizhao_btn).performClick();
        Intent compare = shadowOf(activity).getNextStartedActivity();
        ContrastActivity contrast = Robolectric.buildActivity(ContrastActivity.class, compare).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView list = contrast.findViewById(R.id.recyclerView);
        assertEquals(2, list.getChildCount());
        shadowOf(contrast).clickMenuItem(R.id.action_settings);
        Intent text = shadowOf(contrast).getNextStartedActivity();
        assertEquals(TextActivity.class.getName(), text.getComponent().getClassName());
        assertEquals("HELLO WORLD\nGOOD MORNING", text.getStringExtra("source").trim());
        assertEquals("hola mundo\nbuenos días", text.getStringExtra("dest").trim());
        ContrastItemViewBinding row = DataBindingUtil.bind(list.getChildAt(0));
        assertEquals("HELLO WORLD", row.titleText.getText().toString());

        // Recreating the screen (say for a new theme) opens no main screen over it.
        controller.recreate();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The overlay of the translated lines, once both are placed. */
    private static ViewGroup waitForBlocks(Activity activity) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup blocks = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.graphic_overlay)).getChildAt(0);
        for (int i = 0; i < 1500 && blocks.getChildCount() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return blocks;
    }
}
