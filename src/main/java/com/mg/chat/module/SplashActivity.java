/*
 * Sets up first-launch state before the inherited splash flow continues. onCreate first fills in
 * any missing language preferences in KvStore, then stores an ApiKeyVO. initLanguageSettings picks
 * one target language, either from the system locale or "English", and derives one source language
 * from it. That pair then seeds three separate pairs of keys: text, conversation and picture. Each
 * pair is written only when its guard key is empty, so choices the user has already made survive
 * later launches.
 */
package com.mg.chat.module;

import android.os.Bundle;
import android.text.TextUtils;

import com.app.base.KvStore;
import com.mg.base.vo.ApiKeyVO;
import com.mg.chat.BasicApp;
import com.mg.chat.utils.ApiKeyStore;
import com.mg.translation.TranslationManager;
import com.telriro.premiumhelper.ui.splash.PHSplashActivity;

import java.util.List;

import language.LanguageItem;

public class SplashActivity extends PHSplashActivity {

    /**
     * 保存接口参数。这里参数全部为空
     */
    private void saveApiKeys() {
        // Builds the key object and hands the same instance to two places: the application
        // singleton through setApiKeys, and ApiKeyStore for persistence. The translate type is the
        // only non-string field, and it is set to -1.
        ApiKeyVO apiKeyVO = new ApiKeyVO();
        apiKeyVO.setGoogleKey("");
        apiKeyVO.setFreeMicrosoftKey("");
        apiKeyVO.setMicrosoftKey("");
        apiKeyVO.setRapidNlpKey("");
        apiKeyVO.setRapidTransloKey("");
        apiKeyVO.setRapidAiKey("");
        apiKeyVO.setRapidPlusKey("");
        apiKeyVO.setAppId("");
        apiKeyVO.setAppSecret("");
        apiKeyVO.setAppSign("");
        apiKeyVO.setRapidDeepKey("");
        apiKeyVO.setRapidDevKey("");
        apiKeyVO.setYouDaoAppId("");
        apiKeyVO.setYouDaoAppSecret("");
        apiKeyVO.setRapidAibitKey("");
        apiKeyVO.setRapidMohammedbitKey("");
        apiKeyVO.setRapidJustMobitKey("");
        apiKeyVO.setRapidUnderGroundKey("");
        apiKeyVO.setAiOcrKey("");
        apiKeyVO.setAiOcrSecret("");
        apiKeyVO.setIsCanUseVip("");
        apiKeyVO.setWebSitePlus("");
        apiKeyVO.setTranslateType(-1);
        apiKeyVO.setGenimiKey("");
        BasicApp.getInstance().setApiKeys(apiKeyVO);
        ApiKeyStore.getInstance(getApplicationContext()).saveApiKeys(apiKeyVO);
    }

    /**
     * Returns the key, not the code, of the first item in list order whose code equals
     * languageCode or begins with it. It returns null for a null or empty list, or when nothing
     * matches, so callers must supply their own fallback.
     */
    public String findLanguageNameByPrefix(List<LanguageItem> languages, String languageCode) {
        if (languages == null || languages.size() == 0) {
            return null;
        }
        for (LanguageItem item : languages) {
            // startsWith lets a bare language such as "zh" match a regional code such as "zh-CN".
            // The first matching item wins, so list order decides between several regional
            // variants.
            if (item.getCode().equals(languageCode) || item.getCode().startsWith(languageCode)) {
                return item.getKey();
            }
        }
        return null;
    }


    /**
     * Must run before any screen reads these keys. translateCountryCode is settled first because
     * every later default depends on it. Each block checks only one key of its pair, so a pair
     * whose guard key is set but whose partner key is empty is left as it is.
     */
    public void initLanguageSettings() {
        // === 翻译目标语言（国家语言） ===
        String translateCountryCode = KvStore.getInstance(getApplicationContext())
                .getString("translate_country_language", null);

        if (TextUtils.isEmpty(translateCountryCode)) {
            // 第一次使用，根据系统语言获取默认翻译语言
            String systemLangCode = getResources().getConfiguration().locale.getLanguage().toLowerCase();
            String translateCountryLang = findLanguageNameByPrefix(TranslationManager.getInstance(getApplicationContext()).getTranslateLanguages(), systemLangCode);
            // No matching language, or an empty key, falls back to "English". The value stored
            // here is the item's key, the same kind of value later passed as a language key.
            if (TextUtils.isEmpty(translateCountryLang)) {
                translateCountryLang = "English";
            }
            translateCountryCode = translateCountryLang;
            KvStore.getInstance(getApplicationContext())
                    .putString("translate_country_language", translateCountryCode);
        }

        // === 源语言 ===
        String sourceCountryCode = KvStore.getInstance(getApplicationContext())
                .getString("source_country_language", null);

        if (TextUtils.isEmpty(sourceCountryCode)) {

            // With a target of "English" the source becomes "Japanese". Any other target, for
            // example a key found for "fr", gets "English" as its source, so the two sides never
            // start out equal.
            String sourceLang = "English".equals(translateCountryCode) ? "Japanese" : "English";
            KvStore.getInstance(getApplicationContext())
                    .putString("source_country_language", sourceLang);
            sourceCountryCode = sourceLang;
        }

        // === 文本翻译语言对 ===
        String textTranslate = KvStore.getInstance(getApplicationContext())
                .getString("text_translate_country_language", null);

        if (TextUtils.isEmpty(textTranslate)) {
            KvStore.getInstance(getApplicationContext())
                    .putString("text_translate_country_language", translateCountryCode);

            KvStore.getInstance(getApplicationContext())
                    .putString("text_source_country_language", sourceCountryCode);
        }

        // === 对话翻译语言对 ===
        String talkSourceLang = KvStore.getInstance(getApplicationContext())
                .getString("conversation_source_country_language", null);

        // The conversation pair is written the other way round from the text and picture pairs:
        // its source key gets the target language and its translate key gets the source language.
        if (TextUtils.isEmpty(talkSourceLang)) {
            KvStore.getInstance(getApplicationContext())
                    .putString("conversation_source_country_language", translateCountryCode);

            KvStore.getInstance(getApplicationContext())
                    .putString("conversation_translate_country_language", sourceCountryCode);
        }

        // === 图片翻译语言对 ===
        String ocrTranslateLang = KvStore.getInstance(getApplicationContext())
                .getString("picture_translate_country_language", null);

        if (TextUtils.isEmpty(ocrTranslateLang)) {
            KvStore.getInstance(getApplicationContext())
                    .putString("picture_translate_country_language", translateCountryCode);

            KvStore.getInstance(getApplicationContext())
                    .putString("picture_source_country_language", sourceCountryCode);

            // The history entries are recorded only in the same first-run block that fills the
            // picture pair. The boolean marks the source side (true) and the target side (false),
            // matching the calls made when languages are swapped in the conversation screen.
            ApiKeyStore.getInstance(getApplicationContext()).addTranslateHistory(sourceCountryCode, true);
            ApiKeyStore.getInstance(getApplicationContext()).addTranslateHistory(translateCountryCode, false);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the inherited splash setup has already started. Language
        // defaults are written before the keys are stored.
        initLanguageSettings();
        saveApiKeys();
    }
}
