// Stand-in for ML Kit's recognizer options type (the recognizer is not served here): the options
// of a script name the tesseract languages that read it.
package com.google.mlkit.vision.text;

public interface TextRecognizerOptionsInterface {

    /** The tesseract languages (joined with '+') that read this script, most likely first. */
    String getTesseractLanguages();
}
