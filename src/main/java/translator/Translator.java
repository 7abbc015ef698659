package translator;

import java.util.List;

import language.LanguageItem;

/**
 * A translation back end, identified by its type id (3 offline, 21 the VIP-tips last resort, ...).
 */
public interface Translator {

    int getType();

    String getName();

    /** The languages this translator handles, by key; empty when it handles none. */
    List<LanguageItem> getLanguages();

    /** True when the translator can take "Auto" as the source language. */
    boolean supportsAutoDetect();

    void translate(TranslateItem item, TranslateCallback callback);

    /** Releases what the translator holds; it may be used again afterwards. */
    void close();
}
