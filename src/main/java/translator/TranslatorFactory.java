package translator;

import android.content.Context;

import com.mg.translation.translate.GoogleLocalTranslate;
import com.mg.translation.translate.GoogleOfflineTranslator;

/**
 * Creates a new translator for a type id: the class in com.mg.translation.translate whose type id
 * is that number. An id no class stands for gets 21, the last resort, which lists no languages and
 * so is never picked by a language check.
 */
public final class TranslatorFactory {

    /** The ids that have a class of their own. */
    static final int[] TYPES = {3, 21};

    private TranslatorFactory() {
    }

    public static Translator create(Context context, int type) {
        switch (type) {
            case 3:
                return new GoogleLocalTranslate(context);
            default:
                return new GoogleOfflineTranslator(context);
        }
    }
}
