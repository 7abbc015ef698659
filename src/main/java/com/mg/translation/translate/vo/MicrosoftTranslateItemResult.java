package com.mg.translation.translate.vo;

import java.util.List;

/**
 * The Microsoft endpoint's answer for one text: its translations (one per target language).
 */
public class MicrosoftTranslateItemResult {
    private List<Translation> translations;

    public List<Translation> getTranslations() {
        return translations;
    }

    public static class Translation {
        private String text;

        public String getText() {
            return text;
        }
    }
}
