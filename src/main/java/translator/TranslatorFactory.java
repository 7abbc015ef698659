package translator;

import android.content.Context;

import com.mg.translation.translate.GeminiTranslator;
import com.mg.translation.translate.GoogleClientTranslator;
import com.mg.translation.translate.GoogleLocalTranslate;
import com.mg.translation.translate.GoogleOfflineTranslator;
import com.mg.translation.translate.GoogleOnlineTranslator;
import com.mg.translation.translate.GoogleTranslator;
import com.mg.translation.translate.GoogleAibitTranslator;
import com.mg.translation.translate.GoogleDeepTranslator;
import com.mg.translation.translate.GoogleDevTranslator;
import com.mg.translation.translate.GoogleTranslator5;
import com.mg.translation.translate.MicrosoftTranslate;
import com.mg.translation.translate.YoudaoTranslator;

/**
 * Creates a new translator for a type id: the class in com.mg.translation.translate whose type id
 * is that number. An id no class stands for gets 21, the last resort, which lists no languages and
 * so is never picked by a language check.
 */
public final class TranslatorFactory {

    /** The ids that have a class of their own. */
    static final int[] TYPES = {3, 8, 14, 15, 18, 19, 21, 23, 26, 27, 32, 33};

    private TranslatorFactory() {
    }

    public static Translator create(Context context, int type) {
        switch (type) {
            case 3:
                return new GoogleLocalTranslate(context);
            case 8:
                return new GoogleClientTranslator(context);
            case 14:
                return new GoogleDeepTranslator(context);
            case 15:
                return new MicrosoftTranslate(context);
            case 18:
                return new GoogleOnlineTranslator(context);
            case 19:
                return new GoogleTranslator5(context);
            case 23:
                return new YoudaoTranslator(context);
            case 26:
                return new GoogleDevTranslator(context);
            case 27:
                return new GoogleAibitTranslator(context);
            case 32:
                return new GoogleTranslator(context);
            case 33:
                return new GeminiTranslator(context);
            default:
                return new GoogleOfflineTranslator(context);
        }
    }
}
