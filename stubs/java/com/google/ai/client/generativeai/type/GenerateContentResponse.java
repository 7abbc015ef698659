// Stand-in for the Gemini SDK's GenerateContentResponse (the SDK is not served here): the text of
// the answer's first candidate.
package com.google.ai.client.generativeai.type;

public class GenerateContentResponse {
    private final String text;

    public GenerateContentResponse(String text) {
        this.text = text;
    }

    /** Null when the answer held no text. */
    public String getText() {
        return text;
    }
}
