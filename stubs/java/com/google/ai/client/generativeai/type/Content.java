// Stand-in for the Gemini SDK's Content (the SDK is not served here): a role and its text parts.
package com.google.ai.client.generativeai.type;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Content {
    private final String role;
    private final List<String> texts;

    private Content(String role, List<String> texts) {
        this.role = role;
        this.texts = Collections.unmodifiableList(texts);
    }

    public String getRole() {
        return role;
    }

    public List<String> getTexts() {
        return texts;
    }

    public static class Builder {
        private final List<String> texts = new ArrayList<>();

        public Builder addText(String text) {
            texts.add(text);
            return this;
        }

        public Content build() {
            return new Content("user", new ArrayList<>(texts));
        }
    }
}
