package translator;

import java.util.ArrayList;
import java.util.List;

/**
 * One text to translate from a source language to a target language (both language keys, such as
 * "English"), and the result once a translator has filled it in. The item also carries the types
 * of the translators that were already tried for it, so a fallback never picks them again.
 */
public class TranslateItem {
    private String sourceText;
    private final String sourceLanguage;
    private final String targetLanguage;
    private String resultText;
    private final List<Integer> excludedTranslators = new ArrayList<>();

    public TranslateItem(String sourceText, String sourceLanguage, String targetLanguage) {
        this.sourceText = sourceText;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    public String getSourceText() {
        return sourceText;
    }

    public void setSourceText(String sourceText) {
        this.sourceText = sourceText;
    }

    public String getSourceLanguage() {
        return sourceLanguage;
    }

    public String getTargetLanguage() {
        return targetLanguage;
    }

    public String getResultText() {
        return resultText;
    }

    public void setResultText(String resultText) {
        this.resultText = resultText;
    }

    /** Types of the translators and engines already used for this item; callers add to it. */
    public List<Integer> getExcludedTranslators() {
        return excludedTranslators;
    }
}
