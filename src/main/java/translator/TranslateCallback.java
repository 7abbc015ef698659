package translator;

/**
 * Receives the outcome of one translation: the filled item, or an error code and message
 * (7000: the offline model for the language pair is missing).
 */
public interface TranslateCallback {

    /** isBatch is true when the item is a BatchTranslateItem whose blocks were filled. */
    void onSuccess(TranslateItem item, boolean isBatch);

    void onError(int code, String message);
}
