package com.app.base;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Recognizes the text of a JPEG with the Tesseract engine, run as the "tesseract" program.
 */
public class TessEngine {

    /**
     * The recognized text, or "" when the engine can't be run or fails.
     */
    public static String recognize(byte[] jpeg) {
        File image = null;
        try {
            image = File.createTempFile("tess", ".jpg");
            Files.write(image.toPath(), jpeg);
            Process process = new ProcessBuilder("tesseract", image.getPath(), "stdout").start();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = process.getInputStream()) {
                in.transferTo(out);
            }
            return process.waitFor() == 0 ? out.toString(StandardCharsets.UTF_8.name()).trim() : "";
        } catch (IOException e) {
            return "";
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return "";
        } finally {
            if (image != null) {
                image.delete();
            }
        }
    }
}
