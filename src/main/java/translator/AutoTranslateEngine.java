package translator;

import android.content.Context;

import com.mg.translation.R;
import com.mg.translation.utils.TranslateUtils;

import java.util.ArrayList;
import java.util.List;

import language.LanguageItem;

/**
 * Engine 34: translates each item with the translator TranslateUtils.selectTranslator picks for
 * its languages; a translator that fails hands the item on (TranslatorBase.fallbackTranslate).
 * Its languages are those of all translators TranslatorFactory knows, in the order first met.
 */
public class AutoTranslateEngine extends TranslatorBase implements TranslateEngine {
    private final Context context;
    private List<LanguageItem> languages;

    public AutoTranslateEngine(Context context) {
        this.context = context;
    }

    @Override
    public int getType() {
        return 34;
    }

    @Override
    public String getName() {
        return context.getString(R.string.translate_plus);
    }

    @Override
    public List<LanguageItem> getLanguages() {
        if (languages == null) {
            languages = new ArrayList<>();
            for (int type : TranslatorFactory.TYPES) {
                for (LanguageItem item : TranslatorFactory.create(context, type).getLanguages()) {
                    if (!languages.contains(item)) {
                        languages.add(item);
                    }
                }
            }
        }
        return languages;
    }

    @Override
    public int getLanguageCount() {
        return getLanguages().size();
    }

    /**
     * The engine's own type goes into the item's exclusions first, as a translator that hands an
     * item on does.
     */
    @Override
    public void translate(TranslateItem item, TranslateCallback callback) {
        if (item == null || callback == null) {
            return;
        }
        item.getExcludedTranslators().add(getType());
        Translator translator = TranslateUtils.selectTranslator(context, item, false);
        if (translator == null) {
            callback.onError(-1, context.getString(R.string.translate_error_str));
            return;
        }
        translator.translate(item, callback);
    }
}
