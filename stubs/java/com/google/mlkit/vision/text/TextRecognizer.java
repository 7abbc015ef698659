// Stand-in for ML Kit's TextRecognizer (it needs Play services and native libraries, not here):
// runs Debian's tesseract on the image, in the languages of the recognizer's script, and turns its
// TSV output (paragraphs, lines, words with boxes) into Text. Tasks complete on a worker thread.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TextRecognizer {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "text-recognizer");
        thread.setDaemon(true);
        return thread;
    });
    private static List<String> installedLanguages;

    private final TextRecognizerOptionsInterface options;
    private volatile boolean closed;

    TextRecognizer(TextRecognizerOptionsInterface options) {
        this.options = options;
    }

    /** Reads the image's text; the task fails when the recognizer is closed or tesseract fails. */
    public Task<Text> process(InputImage image) {
        if (closed) {
            return Tasks.forException(new IllegalStateException("This detector is already closed!"));
        }
        Bitmap bitmap = image.getBitmapInternal();
        if (image.getRotationDegrees() != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(image.getRotationDegrees());
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        Bitmap upright = bitmap;
        return Tasks.call(EXECUTOR, () -> recognize(upright));
    }

    public void close() {
        closed = true;
    }

    private Text recognize(Bitmap bitmap) throws IOException, InterruptedException {
        File png = File.createTempFile("ocr", ".png");
        try {
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ProcessBuilder builder = new ProcessBuilder("tesseract", png.getPath(), "stdout", "-l", languages(), "tsv")
                    .redirectError(ProcessBuilder.Redirect.DISCARD);
            // tesseract's OpenMP threads spin and crawl on a busy machine; one thread is steady.
            builder.environment().put("OMP_THREAD_LIMIT", "1");
            Process process = builder.start();
            List<String> rows = readLines(process);
            if (process.waitFor() != 0) {
                throw new IOException("tesseract exited with " + process.exitValue());
            }
            return parse(rows);
        } finally {
            png.delete();
        }
    }

    /** The script's languages that tesseract has data for; "eng" when it has none of them. */
    private String languages() throws IOException, InterruptedException {
        synchronized (TextRecognizer.class) {
            if (installedLanguages == null) {
                Process process = new ProcessBuilder("tesseract", "--list-langs")
                        .redirectError(ProcessBuilder.Redirect.DISCARD).start();
                installedLanguages = readLines(process);
                process.waitFor();
            }
        }
        List<String> found = new ArrayList<>();
        for (String language : options.getTesseractLanguages().split("\\+")) {
            if (installedLanguages.contains(language)) {
                found.add(language);
            }
        }
        return found.isEmpty() ? "eng" : String.join("+", found);
    }

    private static List<String> readLines(Process process) throws IOException {
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                lines.add(line);
            }
        }
        return lines;
    }

    /**
     * TSV columns: level page block paragraph line word left top width height conf text. Level 3
     * rows are paragraphs (ML Kit's blocks), level 4 lines, level 5 words. Empty lines and blocks
     * are dropped.
     */
    private static Text parse(List<String> rows) {
        Map<String, Rect> blockBoxes = new LinkedHashMap<>();
        Map<String, List<String>> blockLines = new LinkedHashMap<>();
        Map<String, Rect> lineBoxes = new LinkedHashMap<>();
        Map<String, StringBuilder> lineWords = new LinkedHashMap<>();
        for (String row : rows) {
            String[] f = row.split("\t", -1);
            if (f.length < 12 || !f[0].matches("[345]")) {
                continue;
            }
            int left = Integer.parseInt(f[6]);
            int top = Integer.parseInt(f[7]);
            Rect box = new Rect(left, top, left + Integer.parseInt(f[8]), top + Integer.parseInt(f[9]));
            String block = f[2] + "." + f[3];
            String line = block + "." + f[4];
            if (f[0].equals("3")) {
                blockBoxes.put(block, box);
                blockLines.put(block, new ArrayList<>());
            } else if (f[0].equals("4")) {
                lineBoxes.put(line, box);
                lineWords.put(line, new StringBuilder());
                blockLines.get(block).add(line);
            } else if (!f[11].trim().isEmpty()) {
                lineWords.get(line).append(lineWords.get(line).length() > 0 ? " " : "").append(f[11].trim());
            }
        }
        List<Text.TextBlock> blocks = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : blockLines.entrySet()) {
            List<Text.Line> lines = new ArrayList<>();
            for (String line : entry.getValue()) {
                if (lineWords.get(line).length() > 0) {
                    lines.add(new Text.Line(lineWords.get(line).toString(), lineBoxes.get(line)));
                }
            }
            if (!lines.isEmpty()) {
                blocks.add(new Text.TextBlock(lines, blockBoxes.get(entry.getKey())));
            }
        }
        return new Text(blocks);
    }
}
