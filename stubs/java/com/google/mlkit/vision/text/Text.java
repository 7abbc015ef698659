// Stand-in for ML Kit's recognized Text (the recognizer is not served here): the blocks
// (paragraphs) of an image, their lines, and the box of each in image pixels.
package com.google.mlkit.vision.text;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public class Text {
    private final List<TextBlock> textBlocks;

    Text(List<TextBlock> textBlocks) {
        this.textBlocks = textBlocks;
    }

    public List<TextBlock> getTextBlocks() {
        return textBlocks;
    }

    /** Text read in one box of the image. */
    abstract static class TextBase {
        private final String text;
        private final Rect boundingBox;

        TextBase(String text, Rect boundingBox) {
            this.text = text;
            this.boundingBox = boundingBox;
        }

        public String getText() {
            return text;
        }

        public Rect getBoundingBox() {
            return new Rect(boundingBox);
        }

        /** The box's corners clockwise from the top left. */
        public Point[] getCornerPoints() {
            Rect b = boundingBox;
            return new Point[]{new Point(b.left, b.top), new Point(b.right, b.top),
                    new Point(b.right, b.bottom), new Point(b.left, b.bottom)};
        }
    }

    /** A paragraph: its lines, and their texts joined by newlines. */
    public static class TextBlock extends TextBase {
        private final List<Line> lines;

        TextBlock(List<Line> lines, Rect boundingBox) {
            super(join(lines), boundingBox);
            this.lines = lines;
        }

        private static String join(List<Line> lines) {
            List<String> texts = new ArrayList<>();
            for (Line line : lines) {
                texts.add(line.getText());
            }
            return String.join("\n", texts);
        }

        public List<Line> getLines() {
            return lines;
        }
    }

    /** One line of a block: its words joined by spaces. */
    public static class Line extends TextBase {
        Line(String text, Rect boundingBox) {
            super(text, boundingBox);
        }
    }
}
