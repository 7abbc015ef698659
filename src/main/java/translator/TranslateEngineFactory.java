package translator;

import android.content.Context;

/**
 * Creates the translate engine of a type; 34 is the engine that picks a translator per item.
 */
public final class TranslateEngineFactory {

    private TranslateEngineFactory() {
    }

    public static TranslateEngine create(Context context, int type) {
        if (type == 34) {
            return new AutoTranslateEngine(context);
        }
        throw new IllegalArgumentException("No translate engine of type " + type);
    }
}
