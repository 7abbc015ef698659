// Stand-in for ML Kit's Japanese recognizer options (not served here): tesseract reads Japanese and Latin text.
package com.google.mlkit.vision.text.japanese;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public class JapaneseTextRecognizerOptions implements TextRecognizerOptionsInterface {

    private JapaneseTextRecognizerOptions() {
    }

    @Override
    public String getTesseractLanguages() {
        return "jpn+eng";
    }

    /** Builds the options. */
    public static class Builder {
        public JapaneseTextRecognizerOptions build() {
            return new JapaneseTextRecognizerOptions();
        }
    }
}
