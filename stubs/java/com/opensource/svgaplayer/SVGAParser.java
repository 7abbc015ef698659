// Stand-in for the SVGA player's parser (the SVGA player is not served here): it reads the asset
// and hands its bytes on as an entity, or reports an error when the asset can't be read.
package com.opensource.svgaplayer;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class SVGAParser {

    private final Context context;

    public SVGAParser(Context context) {
        this.context = context;
    }

    /** Reads the asset now and answers on the calling thread. */
    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            callback.onComplete(new SVGAVideoEntity(out.toByteArray()));
        } catch (IOException e) {
            callback.onError();
        }
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<? extends File> file);
    }
}
