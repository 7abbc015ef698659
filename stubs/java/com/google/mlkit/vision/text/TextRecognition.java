// Stand-in for ML Kit's TextRecognition entry point (the recognizer needs Play services and native
// libraries, not here): its clients read images with Debian's tesseract.
package com.google.mlkit.vision.text;

public class TextRecognition {

    private TextRecognition() {
    }

    /** A recognizer for the script of the options. */
    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return new TextRecognizer(options);
    }
}
