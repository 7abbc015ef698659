package translator;

import android.content.Context;

import com.mg.translation.R;
import com.mg.translation.utils.TranslateUtils;

import java.util.Collections;
import java.util.List;

import language.LanguageItem;

/**
 * Base of the translator classes: language lookup by key and the fallback to the next translator
 * when this one fails.
 */
public abstract class TranslatorBase implements Translator {

    /** No language list unless the translator names one. */
    @Override
    public List<LanguageItem> getLanguages() {
        return Collections.emptyList();
    }

    /** True for a translator that works without network (its models are on the device). */
    public boolean isOfflineCapable() {
        return false;
    }

    /**
     * Online services detect the source language themselves; on-device models need a known
     * source.
     */
    @Override
    public boolean supportsAutoDetect() {
        return !isOfflineCapable();
    }

    /** Nothing is held by default. */
    @Override
    public void close() {
    }

    /**
     * The language with the given key, or, when there is none and orFirst is set, the first
     * language of the list; null otherwise.
     */
    public LanguageItem findLanguage(String key, boolean orFirst) {
        List<LanguageItem> list = getLanguages();
        if (list == null || list.isEmpty()) {
            return null;
        }
        int index = list.indexOf(new LanguageItem(key, 0, ""));
        if (index == -1) {
            return orFirst ? list.get(0) : null;
        }
        return list.get(index);
    }

    /**
     * Hands an item this translator failed on to the next translator TranslateUtils picks, after
     * marking this one as tried. A pick that was already tried ends the chain with error -1.
     */
    public void fallbackTranslate(Context context, TranslateItem item, TranslateCallback callback) {
        item.getExcludedTranslators().add(getType());
        Translator next = TranslateUtils.selectTranslator(context, item, false);
        if (next == null || item.getExcludedTranslators().contains(next.getType())) {
            callback.onError(-1, context.getString(R.string.translate_error_str));
            return;
        }
        next.translate(item, callback);
    }
}
