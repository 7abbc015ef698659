/*
 * Chooses a translator backend for a source and target language pair and holds small text helpers
 * for OCR results and language codes. selectTranslator and selectTranslatorBasic walk a fixed
 * priority order of numeric translator types and skip any type in the item's exclusion list. Each
 * candidate goes to findSupportedTranslator, which returns it only when its language list covers
 * the pair. selectTranslator also consults selectRapidTranslator and, for VIP users,
 * selectFallbackTranslator. The canUse* checks share timestamps kept in KvStore and compare them
 * against fixed cooldown windows; where a candidate needs an API key from the application
 * delegate, an empty key skips it.
 */
package com.mg.translation.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.app.base.AppHelper;
import com.app.base.BaseApplication;
import com.app.base.KvStore;
import com.app.base.Logger;
import com.app.base.NetworkStateMonitor;
import com.app.base.PremiumHelper;
import com.mg.base.vo.SpeedVoiceVO;
import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import helper.AboutHelper;
import language.LanguageItem;
import translator.TranslateItem;
import translator.Translator;
import translator.TranslatorFactory;

/**
 * Every member is static, so no state lives in instances; shared state sits in KvStore and behind
 * BaseApplication's delegate.
 */
public class TranslateUtils {
    private static final int STATE_TIMEOUT_MS = 300000;
    /**
     * Cooldown compared with the stored last-use timestamps of types 2 and 8, and the comparison
     * is strict. If the last use was stored as 1,000,000, the type becomes a candidate again only
     * once the clock passes 1,006,000.
     */
    public static final int USER_TIME_GAP_MS = 6000;

    /**
     * PremiumHelper decides first. Only when it says no does the stored boolean under
     * NetworkStateMonitor.NET_STATE_KEY decide, and a missing entry counts as false.
     */
    public static boolean isPremiumUser(Context context) {
        boolean bool = PremiumHelper.isPremium(context);
        if (!bool) {
            return KvStore.getInstance(context).getBoolean(NetworkStateMonitor.NET_STATE_KEY,false);
        }
        return bool;
    }

    /**
     * The answer comes from the application delegate's isAutoModeSetting, so
     * BaseApplication.getInstance() must already be set up.
     */
    public static boolean isVipUser(Context context) {
        return BaseApplication.getInstance().getDelegate().isAutoModeSetting(context);
    }

    public static String getVipFlag(Context context) {
        // The config provider serves no stored key of this kind, so there is none.
        return null;
    }

    public static boolean isUserFlagEnabled(Context context) {
        return BaseApplication.getInstance().getDelegate().isOcrComicSetting(
                context);
    }

    /**
     * Both conditions must hold: the key is exactly "Auto" (case-sensitive) and the type is 0 or
     * 2. A null option throws before either check runs.
     */
    public static boolean isAutoLanguageOption(LanguageItem option) {
        return "Auto".equals(option.getKey())  && (option.getType() == 2
                || option.getType() == 0);
    }

    // Picks the first usable translator that supports both languages, skipping the excluded types.
    public static Translator selectTranslator(Context context, TranslateItem item, boolean isClickConfig) {
        // With no item there is nothing to match, so null comes back before any store read or
        // cooldown reset happens.
        if (item == null) return null;

        List<Integer> translatorList = item.getExcludedTranslators();
        // A null exclusion list also yields null; an empty one excludes no translator.
        if (translatorList == null) {
            return null;
        }

        // Premium status only controls the early type 3 attempt below. Premium users skip it and
        // reach type 3 later in the chain.
        boolean isPro = isPremiumUser(context);

        Translator selectedTranslator = null;
        // For a non-premium user whose exclusion list lacks 3, type 3 is tried before everything
        // else. Any language match returns at once, so nothing below runs for that user.
        final boolean googlePermission = !isPro && !translatorList.contains(3);
        if (googlePermission) {
            selectedTranslator = findSupportedTranslator(3, item.getSourceLanguage(), item.getTargetLanguage(), context);

            if (selectedTranslator != null) {
                return selectedTranslator;
            }
        }

        // This gate covers types 2 and 8 together. It needs both the AboutHelper service flag and
        // the stored GOOGLE_STATE_KEY boolean to be true.
        boolean canUseGoogleTranslate = canUseGoogleTranslate(context);
        if (canUseGoogleTranslate){
            // The && short-circuits. canUseGoogleFree runs, and possibly rewrites its store entry,
            // only when type 2 is not excluded.
            if ( !translatorList.contains(2) && canUseGoogleFree(context)) {
                // This method only reads the last-use timestamp; it never writes it. A missing
                // entry reads as 0, which always clears the 6000 ms gap.
                long lastTime = KvStore.getInstance(context).getLong("GOOGLE_TRANSLATE_LAST_USER_TIME", 0L);
                if (System.currentTimeMillis() - lastTime > USER_TIME_GAP_MS) {
                    selectedTranslator = findSupportedTranslator(2, item.getSourceLanguage(), item.getTargetLanguage(), context);
                    if (selectedTranslator != null) {
                        return selectedTranslator;
                    }
                }
            } else {
                Logger.log("Google API 111  " + translatorList.size());
            }
            // Type 8 is checked independently of how type 2 fared. It has its own 90-minute
            // cooldown key and its own last-use timestamp.
            if (!translatorList.contains(8) && canUseGoogleClient(context)){
                long gclientTime = KvStore.getInstance(context).getLong("GOOGLE_CLIENT_TRANSLATE_LAST_USER_TIME", 0L);
                if (System.currentTimeMillis() - gclientTime > USER_TIME_GAP_MS) {
                    selectedTranslator = findSupportedTranslator(
                            8,
                            item.getSourceLanguage(),
                            item.getTargetLanguage(),
                            context
                    );

                    if (selectedTranslator != null) {
                        return selectedTranslator;
                    }
                } else {
                    Logger.log("Google clent  时间不足");
                }

            } else {
                Logger.log("Google clent  不能使用   ");
            }

        } else {
            Logger.log("Google 不能使用");
        }

        // Read here so it is logged once; the value is used only after the keyed candidates to
        // decide whether selectFallbackTranslator runs.
        boolean isVip = isVipUser(context);
        Logger.log("是否是VIP：" + isVip);
        // When isClickConfig is true, every keyed candidate in this block is skipped, and so is
        // the second type 3 attempt. Selection jumps straight to selectRapidTranslator.
        if(!isClickConfig){
            if (!TextUtils.isEmpty(getPartnerApiKey(context))) {
                if (!translatorList.contains(28) && canUsePartnerTranslate(context)) {
                    selectedTranslator = findSupportedTranslator(28, item.getSourceLanguage(), item.getTargetLanguage(), context);
                    if (selectedTranslator != null)
                        return selectedTranslator;
                } else {
                    Logger.log("getRapidJustMobiApiState  不能使用");
                }
            } else {
                Logger.log("getPartnerRapidApiKey  null");
            }
            // Each keyed candidate in this block follows the same rule. An empty or null key only
            // logs, while an excluded type or an active cooldown logs differently, and a language
            // mismatch falls through silently to the next candidate.
            if (!TextUtils.isEmpty(getPlusRapidApiKey(context))) {
                if (!translatorList.contains(32) && canUseWebsitePlus(context)) {
                    selectedTranslator = findSupportedTranslator(32, item.getSourceLanguage(), item.getTargetLanguage(), context);
                    if (selectedTranslator != null)
                        return selectedTranslator;
                } else {
                    Logger.log("getPlusRapidApiKey  不能使用");
                }
            } else {
                Logger.log("getPlusRapidApiKey  null");
            }
            if (!TextUtils.isEmpty(getPlusSecondaryApiKey(context))) {
                if (!translatorList.contains(19) && canUsePlusTranslate(context)) {
                    selectedTranslator = findSupportedTranslator(19, item.getSourceLanguage(), item.getTargetLanguage(), context);
                    if (selectedTranslator != null)
                        return selectedTranslator;
                } else {
                    Logger.log("getPlusRapidApiKey  不能使用");
                }
            } else {
                Logger.log("getPlusRapidApiKey  null");
            }

            if (!TextUtils.isEmpty(getJustMobiApiKey(context))) {
                if (!translatorList.contains(29) && canUseJustMobiTranslate(context)) {
                    selectedTranslator = findSupportedTranslator(29, item.getSourceLanguage(), item.getTargetLanguage(), context);
                    if (selectedTranslator != null)
                        return selectedTranslator;
                } else {
                    Logger.log("getRapidJustMobiApiState  不能使用");
                }
            } else {
                Logger.log("getJustMobiRapidApiKey  null");
            }
            // Type 4 needs no API key. Only the exclusion list and its 5-minute
            // MEMORY_TRANSLATE_STATE window gate it.
            if ( !translatorList.contains(4) && canUseMemoryTranslate(context)) {
                selectedTranslator = findSupportedTranslator(4, item.getSourceLanguage(), item.getTargetLanguage(), context);
                if (selectedTranslator != null)
                    return selectedTranslator;
            } else {
                Logger.log("Google clent  不能使用   ");
            }
            if (!TextUtils.isEmpty(getUnderGroundApiKey(context))) {
                if (!translatorList.contains(30) && canUseUnderGroundTranslate(context)) {
                    selectedTranslator = findSupportedTranslator(30, item.getSourceLanguage(), item.getTargetLanguage(), context);
                    if (selectedTranslator != null)
                        return selectedTranslator;
                } else {
                    Logger.log("getRapidUnderGroundApiState  不能使用");
                }
            } else {
                Logger.log("getUnderGroundRapidApiKey  null");
            }
            if (!TextUtils.isEmpty(getRapidDevApiKey(context))) {
                if (!translatorList.contains(26) && canUseDevTranslate(context)) {
                    selectedTranslator = findSupportedTranslator(26, item.getSourceLanguage(), item.getTargetLanguage(), context);
                    if (selectedTranslator != null)
                        return selectedTranslator;
                } else {
                    Logger.log("getRapidDevApiState  不能使用");
                }
            } else{
                Logger.log("getRapidDevApiState  null");
            }
            if (!TextUtils.isEmpty(getDeepRapidApiKey(context))) {
                if (!translatorList.contains(14) && canUseDeepTranslate(context)) {
                    selectedTranslator = findSupportedTranslator(14, item.getSourceLanguage(), item.getTargetLanguage(), context);
                    if (selectedTranslator != null)
                        return selectedTranslator;
                } else {
                    Logger.log("getDeepRapidApiKey  不能使用");
                }
            } else{
                Logger.log("getDeepRapidApiKey  null");
            }
            // This second type 3 attempt lets premium users, who skipped the first one, reach type
            // 3 before the rapid and fallback chains.
            if ( !translatorList.contains(3)) {
                selectedTranslator = findSupportedTranslator(3, item.getSourceLanguage(), item.getTargetLanguage(), context);
                if (selectedTranslator != null) {
                    return selectedTranslator;
                }
            }

        }
        // The same exclusion list is passed on, so the rapid chain also honours it. This step runs
        // whatever isClickConfig is.
        selectedTranslator = selectRapidTranslator(context, item.getSourceLanguage(), item.getTargetLanguage(), translatorList);
        if (selectedTranslator != null) return selectedTranslator;
        // selectFallbackTranslator takes no exclusion list. For VIP users, types 31, 9, 16 and 23
        // can be returned even when listed as excluded.
        if(isVip) {
            selectedTranslator = selectFallbackTranslator(context, item.getSourceLanguage(), item.getTargetLanguage());
            if (selectedTranslator != null) return selectedTranslator;
        }

            // Types 11 and 15 are tried for every user and for both isClickConfig values, after
            // the rapid and fallback chains have failed.
            if(!TextUtils.isEmpty(getNlpApiKey(context))){
                if (!translatorList.contains(11)  && canUseTransloTranslate(context)){
                    selectedTranslator = findSupportedTranslator(11, item.getSourceLanguage(), item.getTargetLanguage(), context);
                    if (selectedTranslator != null) return selectedTranslator;
                }else{
                    Logger.log("getNlpRapidApiKey  不能使用");
                }
            }else{
                Logger.log("getNlpRapidApiKey  null");
            }
            if(!TextUtils.isEmpty(getMicrosoftApiKey(context))){
                if (!translatorList.contains(15) && canUseMicrosoft(context)){
                    selectedTranslator = findSupportedTranslator(15, item.getSourceLanguage(), item.getTargetLanguage(), context);
                    if (selectedTranslator != null) return selectedTranslator;
                }
            }

        // This is the last language-checked attempt, reached by premium users and click-config
        // calls alike.
        if (!translatorList.contains(3)) {
            selectedTranslator = findSupportedTranslator(3, item.getSourceLanguage(), item.getTargetLanguage(), context);
            if (selectedTranslator != null) return selectedTranslator;
        }

        // Type 21 is returned without the language check findSupportedTranslator applies. Beyond
        // this point the method yields null only if the factory does.
        return TranslatorFactory.create(context, 21);
    }

    /**
     * A shorter form of selectTranslator with no keyed candidates and no rapid or fallback chain.
     * It tries type 3 early for non-premium users, then types 2 and 8 under the same gates, then
     * type 4, then type 9 or 3, and finally type 21. Unlike selectTranslator, it writes no log
     * lines.
     */
    public static Translator selectTranslatorBasic(Context context, TranslateItem item, boolean isClickConfig) {
        if (item == null) return null;

        List<Integer> translatorList = item.getExcludedTranslators();
        if (translatorList == null) {
            return null;
        }

        boolean isPro = isPremiumUser(context);


        Translator selectedTranslator = null;
        // The rule matches selectTranslator: only a non-premium user with 3 not excluded gets type
        // 3 first.
        final boolean googlePermission = !isPro && !translatorList.contains(3);
        if (googlePermission) {
            selectedTranslator = findSupportedTranslator(3, item.getSourceLanguage(), item.getTargetLanguage(), context);

            if (selectedTranslator != null) {
                return selectedTranslator;
            }
        }

        boolean canUseGoogleTranslate = canUseGoogleTranslate(context);
        if (canUseGoogleTranslate){
            if ( !translatorList.contains(2) && canUseGoogleFree(context)) {
                long lastTime = KvStore.getInstance(context).getLong("GOOGLE_TRANSLATE_LAST_USER_TIME", 0L);
                if (System.currentTimeMillis() - lastTime > USER_TIME_GAP_MS) {
                    selectedTranslator = findSupportedTranslator(2, item.getSourceLanguage(), item.getTargetLanguage(), context);
                    if (selectedTranslator != null) {
                        return selectedTranslator;
                    }
                }
            }

            // Like in selectTranslator, type 8 is considered whether or not the type 2 branch ran,
            // but only inside the canUseGoogleTranslate gate.
            if (!translatorList.contains(8) && canUseGoogleClient(context)){
                long gclientTime = KvStore.getInstance(context).getLong("GOOGLE_CLIENT_TRANSLATE_LAST_USER_TIME", 0L);
                if (System.currentTimeMillis() - gclientTime > USER_TIME_GAP_MS) {
                    selectedTranslator = findSupportedTranslator(
                            8,
                            item.getSourceLanguage(),
                            item.getTargetLanguage(),
                            context
                    );

                    if (selectedTranslator != null) {
                        return selectedTranslator;
                    }
                }

            }

        }



        // With isClickConfig true, type 4 is never considered here. That is the only effect of the
        // flag in this method.
        if(!isClickConfig){

            if ( !translatorList.contains(4) && canUseMemoryTranslate(context)) {
                selectedTranslator = findSupportedTranslator(4, item.getSourceLanguage(), item.getTargetLanguage(), context);
                if (selectedTranslator != null)
                    return selectedTranslator;
            }

        }
        // The AboutHelper service flag and the exclusion of 9 together decide whether type 9 or
        // type 3 is tried here. Either result falls through to type 21 when it is null.
        if (AboutHelper.isGoogleServiceEnabled() && !translatorList.contains(9)) {
            selectedTranslator = findSupportedTranslator(9, item.getSourceLanguage(), item.getTargetLanguage(), context);
        } else {
            selectedTranslator = findSupportedTranslator(3, item.getSourceLanguage(), item.getTargetLanguage(), context);
        }

        if (selectedTranslator != null) return selectedTranslator;

        return TranslatorFactory.create(context, 21);
    }

    /**
     * Tries the four types 18, 27, 30 and 14, each gated by a non-empty key, the exclusion list
     * and a 5-minute cooldown. The configured type, if it is one of the four, goes first, and then
     * all four are tried in fixed order. For a configured type of 30, the order is 30, 18, 27, 30,
     * 14. A configured type that fails is therefore checked twice; its cooldown entry was just
     * reset, so the second check passes the cooldown again.
     */
    public static Translator selectRapidTranslator(Context context, String sourceLang, String targetLang, List<Integer> translatorList) {
        // The delegate's float-window setting is read as a translator type. Any value other than
        // 18, 27, 30 or 14 skips the preferred step and starts at the fixed order.
        int aiRapidConfigType = TranslateUtils.getTranslateType(context);
        Logger.log("listTranslate=====translateType:" + aiRapidConfigType);
        Translator selectedTranslator = null;

        if (aiRapidConfigType == 18) {
            if (!TextUtils.isEmpty(getAiRapidApiKey(context))) {
                if (!translatorList.contains(18) && canUseAiTranslate(context)) {
                    selectedTranslator = findSupportedTranslator(18, sourceLang, targetLang, context);
                    if (selectedTranslator != null) {
                        return selectedTranslator;
                    }
                } else {
                    Logger.log("getAiRapidApiKey  不能使用");
                }
            } else {
                Logger.log("getAiRapidApiKey  null");
            }
        } else if (aiRapidConfigType == 27) {
            if (!TextUtils.isEmpty(getAibitRapidApiKey(context))) {
                if (!translatorList.contains(27) && canUseAibitTranslate(context)) {
                    selectedTranslator = findSupportedTranslator(27, sourceLang, targetLang, context);
                    if (selectedTranslator != null) {
                        return selectedTranslator;
                    }
                } else {
                    Logger.log("getAibitRapidApiKey  不能使用");
                }
            } else {
                Logger.log("getAibitRapidApiKey  null");
            }
        } else if (aiRapidConfigType == 30) {
            if (!TextUtils.isEmpty(getUnderGroundApiKey(context))) {
                if (!translatorList.contains(30) && canUseUnderGroundTranslate(context)) {
                    selectedTranslator = findSupportedTranslator(30, sourceLang, targetLang, context);
                    if (selectedTranslator != null) {
                        return selectedTranslator;
                    }
                } else {
                    Logger.log("getRapidUnderGroundApiState  不能使用");
                }
            } else {
                Logger.log("getUnderGroundRapidApiKey  null");
            }
        } else if (aiRapidConfigType == 14) {
            if (!TextUtils.isEmpty(getDeepRapidApiKey(context))) {
                if (!translatorList.contains(14) && canUseDeepTranslate(context)) {
                    selectedTranslator = findSupportedTranslator(14, sourceLang, targetLang, context);
                    if (selectedTranslator != null) {
                        return selectedTranslator;
                    }
                } else {
                    Logger.log("getDeepRapidApiKey  不能使用");
                }
            } else {
                Logger.log("getDeepRapidApiKey  null");
            }
        }

        // The fixed order starts here and runs for every configured type, including when the
        // preferred step found a key but no language match.
        if (!TextUtils.isEmpty(getAiRapidApiKey(context))) {
            if (!translatorList.contains(18) && canUseAiTranslate(context)) {
                selectedTranslator = findSupportedTranslator(18, sourceLang, targetLang, context);
                if (selectedTranslator != null) {
                    return selectedTranslator;
                }
            } else {
                Logger.log("getAiRapidApiKey  不能使用");
            }
        } else {
            Logger.log("getAiRapidApiKey  null");
        }

        if (!TextUtils.isEmpty(getAibitRapidApiKey(context))) {
            if (!translatorList.contains(27) && canUseAibitTranslate(context)) {
                selectedTranslator = findSupportedTranslator(27, sourceLang, targetLang, context);
                if (selectedTranslator != null) {
                    return selectedTranslator;
                }
            } else {
                Logger.log("getAibitRapidApiKey  不能使用");
            }
        } else {
            Logger.log("getAibitRapidApiKey  null");
        }

        if (!TextUtils.isEmpty(getUnderGroundApiKey(context))) {
            if (!translatorList.contains(30) && canUseUnderGroundTranslate(context)) {
                selectedTranslator = findSupportedTranslator(30, sourceLang, targetLang, context);
                if (selectedTranslator != null) {
                    return selectedTranslator;
                }
            } else {
                Logger.log("getRapidUnderGroundApiState  不能使用");
            }
        } else {
            Logger.log("getUnderGroundRapidApiKey  null");
        }

        if (!TextUtils.isEmpty(getDeepRapidApiKey(context))) {
            if (!translatorList.contains(14) && canUseDeepTranslate(context)) {
                selectedTranslator = findSupportedTranslator(14, sourceLang, targetLang, context);
                if (selectedTranslator != null) {
                    return selectedTranslator;
                }
            } else {
                Logger.log("getDeepRapidApiKey  不能使用");
            }
        } else {
            Logger.log("getDeepRapidApiKey  null");
        }

        // This is always null when reached, because every non-null candidate has already returned.
        return selectedTranslator;
    }

    /**
     * Tries types 31, 9, 16 and 23 in that order, each only when its delegate-supplied key is
     * non-empty. Only type 31 has a cooldown, a 24-hour MICROSOFT_VIP_TRANSLATE_STATE window. None
     * of the four consults an exclusion list, and the method returns null when none matches the
     * pair.
     */
    public static Translator selectFallbackTranslator(Context context, String sourceLang, String targetLang) {
        Translator selectedTranslator = null;
        if (!TextUtils.isEmpty(getMicrosoftVipApiKey(context))) {
            if (canUseMicrosoftVip(context)) {
                selectedTranslator = findSupportedTranslator(31, sourceLang, targetLang, context);
                if (selectedTranslator != null) {
                    return selectedTranslator;
                }
            }
        }

        if (!TextUtils.isEmpty(getRapidApiKey9(context))) {
            selectedTranslator = findSupportedTranslator(9, sourceLang, targetLang, context);
            if (selectedTranslator != null) {
                return selectedTranslator;
            }
        }

        if (!TextUtils.isEmpty(getRapidApiKeyG(context))) {
            selectedTranslator = findSupportedTranslator(16, sourceLang, targetLang, context);
            if (selectedTranslator != null) {
                return selectedTranslator;
            }
        }

       if (!TextUtils.isEmpty(getBackupApiKey(context))) {
            selectedTranslator = findSupportedTranslator(23, sourceLang, targetLang, context);
            if (selectedTranslator != null) {
                return selectedTranslator;
            }
        }

        // Every successful candidate returns early, so this is null.
        return selectedTranslator;
    }

    // Returns the translator only if it handles the source language (or auto detection) and the target language.
    public static Translator findSupportedTranslator(int translatorId, String sourceLang, String targetLang, Context context) {
        // The factory result is used without a null check. An unknown id that made create return
        // null would throw on getLanguages.
        Translator translator = TranslatorFactory.create(context, translatorId);
        List<LanguageItem> langList = translator.getLanguages();

        // A translator that lists no languages can never qualify, even for "Auto" source text.
        if (langList == null || langList.size() == 0) {
            return null;
        }

        // The source is "Auto" only on an exact, case-sensitive match. In that case the
        // translator's auto-detect support replaces the list lookup for the source. The target is
        // always looked up in the list.
        if ("Auto".equals(sourceLang)) {
            if (!translator.supportsAutoDetect()) {
                return null;
            }
        } else if (!containsLanguage(sourceLang, langList)) {
            return null;
        }

        // The target must appear in the same list. For example, source "Auto" with target
        // "Japanese" needs supportsAutoDetect() to be true and "Japanese" to be in the list.
        if (!containsLanguage(targetLang, langList)) {
            return null;
        }

        return translator;
    }

    private static boolean containsLanguage(String code, List<LanguageItem> langList) {
        // The probe is matched with List.indexOf, which relies on LanguageItem.equals. Whether the
        // probe's type 0 and empty third argument affect the match depends on how that equality is
        // defined.
        LanguageItem tmpItem = new LanguageItem(code, 0, "");
        return langList.indexOf(tmpItem) != -1;
    }

    /**
     * Uses exact, case-sensitive matches on these four language names, so a code with different
     * casing gives false.
     */
    public static boolean isCjkLanguage(String langCode) {
        return langCode != null && (langCode.equals("Chinese")
                || langCode.equals("Korean")
                || langCode.equals("Traditional_Chinese")
                || langCode.equals("Japanese")
        );
    }

    /**
     * Behaves the same as isCjkLanguage, with "Thai" added to the accepted names.
     */
    public static boolean isCjkOrThaiLanguage(String langCode) {
        return langCode != null && (langCode.equals("Chinese")
                || langCode.equals("Korean")
                || langCode.equals("Traditional_Chinese")
                || langCode.equals("Japanese")
                || langCode.equals("Thai")
        );
    }

    /**
     * The separator goes between items, never after the last one. ["a","b","c"] with " " gives "a
     * b c", a single item gives just that item, and an empty list gives "". A null source string
     * is appended as the text "null" by StringBuilder.
     */
    public static String joinSourceStrings(List<OcrResultVO> list, String wordSeparator) {
        StringBuilder result = new StringBuilder();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            String str = list.get(i).getSourceStr();
            // Comparing with size - 1 is how the trailing separator is left off. A null list
            // throws at size().
            if (i == size - 1) {
                result.append(str);
            } else {
                result.append(str).append(wordSeparator);
            }
        }
        return result.toString();
    }

    /**
     * Keeps list order and passes null source strings through unchanged. The result is a new
     * ArrayList that the caller may modify.
     */
    public static List<String> toSourceStringList(List<OcrResultVO> list) {
        int size = list.size();
        List<String> result = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            result.add(list.get(i).getSourceStr());
        }
        return result;
    }

    /**
     * Works like toSourceStringList but fills a fixed-size array. An empty list gives a
     * zero-length array.
     */
    public static String[] getSourceStringArray(List<OcrResultVO> list) {
        int size = list.size();
        String[] result = new String[size];
        for (int i = 0; i < size; i++) {
            result[i] = list.get(i).getSourceStr();
        }
        return result;
    }

    /**
     * Shortens long text for compact display, such as logging: the first 10 characters, then the
     * total length, then the last 10. "abcdefghijklmnopqrstuvwxyz" (26 characters) becomes
     * "abcdefghij26qrstuvwxyz". Lengths count UTF-16 units, so a surrogate pair at either cut can
     * be split.
     */
    public static String abbreviateText(String text) {
        if (text == null) return null;
        int len = text.length();
        // Text of 20 or fewer units is returned as is, so the two 10-unit slices below never
        // overlap.
        if (len <= 20) return text;
        StringBuilder sb = new StringBuilder();
        sb.append(text.substring(0, 10));
        sb.append(len);
        sb.append(text.substring(len - 10, len));
        return sb.toString();
    }

    public static List<SpeedVoiceVO> getSpeedVoiceList(Context context) {
        return BaseApplication.getInstance().getDelegate().getSpeedVoiceList(
               context);
    }

    /**
     * The token is the value AppHelper.getSignatureHash computes for this context, and it is not
     * stored here.
     */
    public static String getAccountToken(Context context) {
        return AppHelper.getSignatureHash(context);
    }

    /**
     * This passes straight through to the delegate's getLanguageList. useStaticKeys is forwarded
     * unchanged.
     */
    public static List<String> getTranslateKeys(Context context, boolean useStaticKeys) {
        return BaseApplication.getInstance().getDelegate().getLanguageList(context, useStaticKeys);
    }

    /**
     * This forwards to the delegate's saveSetting with the same arguments. What is persisted, and
     * where, is decided there.
     */
    public static void setTranslateKey(Context context, String sign, boolean useStaticKeys) {
        BaseApplication.getInstance().getDelegate().saveSetting(
                context, sign, useStaticKeys);
    }

    /**
     * Returns true as soon as any one character from the class appears anywhere in str, because
     * find() searches for a match at every position. A null str throws from matcher().
     */
    public static boolean containsSpecialChars(String str) {
        String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~\uff01@#\uffe5%\u2026\u2026&*\uff08\uff09\u2014\u2014+|{}\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c\u2019\u21a0\u3002\uff0c\u21a1\u2192\u3001\uff1f]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.find();
    }

    public static String getGoogleApiKey(Context context) {
        return BaseApplication.getInstance().getDelegate().getPhoneIdSetting(context);
    }

    public static String getAlternateApiKey(Context context) {
        // The config provider serves no stored key of this kind, so there is none.
        return null;
    }

    public static String getReserveApiKey(Context context) {
        // The config provider serves no stored key of this kind, so there is none.
        return null;
    }

    /**
     * Both conditions must hold. The stored GOOGLE_STATE_KEY boolean defaults to false, so this
     * method returns false until something sets that boolean.
     */
    public static boolean canUseGoogleTranslate(Context context) {
        return AboutHelper.isGoogleServiceEnabled() && KvStore.getInstance(context).getBoolean(NetworkStateMonitor.GOOGLE_STATE_KEY, false);
    }

    /**
     * The stored value is compared against a 90-minute window of 5,400,000 ms. A stored 1,000,000
     * checked at 6,500,000 gives a 5,500,000 ms gap, so the check passes.
     */
    public static boolean canUseGoogleFree(Context context) {
        long timeout = KvStore.getInstance(context).getLong("GOOGLE_FREE_TRANSLATE_STATE_NEW", 0L);
        if (System.currentTimeMillis() - timeout > 90 * 60 * 1000L) {
            // Once the window has passed, the entry is reset to 0. From then on this method
            // returns true on every call until some other code writes a new timestamp.
            KvStore.getInstance(context).putLong("GOOGLE_FREE_TRANSLATE_STATE_NEW", 0L);
            return true;
        }
        return false;
    }

    /**
     * Same rule as canUseGoogleFree, with its own GOOGLE_FREE_CLIENT_STATE_NEW entry, so types 2
     * and 8 cool down independently.
     */
    public static boolean canUseGoogleClient(Context context) {
        long timeout = KvStore.getInstance(context).getLong("GOOGLE_FREE_CLIENT_STATE_NEW", 0L);
        if (System.currentTimeMillis() - timeout > 90 * 60 * 1000L) {
            KvStore.getInstance(context).putLong("GOOGLE_FREE_CLIENT_STATE_NEW", 0L);
            return true;
        }
        return false;
    }

    /**
     * 5-minute window of 300,000 ms. An absent entry reads as 0 and passes at once, and a passing
     * check rewrites the entry to 0.
     */
    public static boolean canUseTransloTranslate(Context context) {
        long timeout = KvStore.getInstance(context).getLong("TRANSLO_TRANSLATE_STATE", 0L);
        if (System.currentTimeMillis() - timeout > 5 * 60 * 1000L) {
            KvStore.getInstance(context).putLong("TRANSLO_TRANSLATE_STATE", 0L);
            return true;
        }
        return false;
    }


    /**
     * Same 5-minute rule as canUseTransloTranslate, kept under MEMORY_TRANSLATE_STATE. It gates
     * type 4 in both selectors.
     */
    public static boolean canUseMemoryTranslate(Context context) {
        long timeout = KvStore.getInstance(context).getLong("MEMORY_TRANSLATE_STATE", 0L);
        if (System.currentTimeMillis() - timeout > 5 * 60 * 1000L) {
            KvStore.getInstance(context).putLong("MEMORY_TRANSLATE_STATE", 0L);
            return true;
        }
        return false;
    }

    /**
     * 24-hour window of 86,400,000 ms, the longest window in this class. A passing check resets
     * the entry to 0.
     */
    public static boolean canUseMicrosoft(Context context) {
        long timeout = KvStore.getInstance(context).getLong("MICROSOFT_TRANSLATE_STATE", 0L);
        if (System.currentTimeMillis() - timeout > 24 * 60 * 60 * 1000L) {
            KvStore.getInstance(context).putLong("MICROSOFT_TRANSLATE_STATE", 0L);
            return true;
        }
        return false;
    }

    /**
     * Same 24-hour rule with its own key. selectFallbackTranslator checks it before offering type
     * 31.
     */
    public static boolean canUseMicrosoftVip(Context context) {
        long timeout = KvStore.getInstance(context).getLong("MICROSOFT_VIP_TRANSLATE_STATE", 0L);
        if (System.currentTimeMillis() - timeout > 24 * 60 * 60 * 1000L) {
            KvStore.getInstance(context).putLong("MICROSOFT_VIP_TRANSLATE_STATE", 0L);
            return true;
        }
        return false;
    }

    /**
     * Zeroes all 18 cooldown entries that the canUse* methods read, so each of them passes on its
     * next call. The last-use timestamps of types 2 and 8 are left untouched, and so is their 6000
     * ms gap.
     */
    public static void resetAllTranslateStates(Context context) {
        KvStore.getInstance(context).putLong("GOOGLE_FREE_TRANSLATE_STATE_NEW", 0L);
        KvStore.getInstance(context).putLong("GOOGLE_FREE_CLIENT_STATE_NEW", 0L);
        KvStore.getInstance(context).putLong("TRANSLO_TRANSLATE_STATE", 0L);
        KvStore.getInstance(context).putLong("MEMORY_TRANSLATE_STATE", 0L);
        KvStore.getInstance(context).putLong("MICROSOFT_TRANSLATE_STATE", 0L);
        KvStore.getInstance(context).putLong("MICROSOFT_VIP_TRANSLATE_STATE", 0L);
        KvStore.getInstance(context).putLong("AI_TRANSLATE_STATE", 0L);
        KvStore.getInstance(context).putLong("PLUS_TRANSLATE_STATE", 0L);
        KvStore.getInstance(context).putLong("UNDERGROUND_TRANSLATE_STATE", 0L);
        KvStore.getInstance(context).putLong("AIBIT_TRANSLATE_STATE", 0L);
        KvStore.getInstance(context).putLong("PARTNER_TRANSLATE_STATE", 0L);
        KvStore.getInstance(context).putLong("JUSTMOBI_TRANSLATE_STATE", 0L);
        KvStore.getInstance(context).putLong("DEEP_TRANSLATE_STATE", 0L);
        KvStore.getInstance(context).putLong("BD_TRANSLATE_STATE", 0L);
        KvStore.getInstance(context).putLong("YD_TRANSLATE_STATE", 0L);
        KvStore.getInstance(context).putLong("YOUDAO_TRANSLATE_STATE", 0L);
        KvStore.getInstance(context).putLong("DEV_TRANSLATE_STATE", 0L);
        KvStore.getInstance(context).putLong("WEBSITE_PLUS_TRANSLATE_STATE", 0L);
    }

    /**
     * 1-hour window of 3,600,000 ms, under BD_TRANSLATE_STATE. A passing check resets the entry to
     * 0, like the others.
     */
    public static boolean canUseBaiduTranslate(Context context) {
        long timeout = KvStore.getInstance(context).getLong("BD_TRANSLATE_STATE", 0L);
        if (System.currentTimeMillis() - timeout > 60 * 60 * 1000L) {
            KvStore.getInstance(context).putLong("BD_TRANSLATE_STATE", 0L);
            return true;
        }
        return false;
    }

    /**
     * 5-minute window under its own key. In selectTranslator it gates type 32 after the key check.
     */
    public static boolean canUseWebsitePlus(Context context) {
        long timeout = KvStore.getInstance(context).getLong("WEBSITE_PLUS_TRANSLATE_STATE", 0L);
        if (System.currentTimeMillis() - timeout > 5 * 60 * 1000L) {
            KvStore.getInstance(context).putLong("WEBSITE_PLUS_TRANSLATE_STATE", 0L);
            return true;
        }
        return false;
    }

    /**
     * 5-minute window kept under YD_TRANSLATE_STATE, a different entry from the
     * YOUDAO_TRANSLATE_STATE one used by canUseYoudaoDict.
     */
    public static boolean canUseYoudao(Context context) {
        long timeout = KvStore.getInstance(context).getLong("YD_TRANSLATE_STATE", 0L);
        if (System.currentTimeMillis() - timeout > 5 * 60 * 1000L) {
            KvStore.getInstance(context).putLong("YD_TRANSLATE_STATE", 0L);
            return true;
        }
        return false;
    }

    public static boolean canUseYoudaoDict(Context context) {
        long timeout = KvStore.getInstance(context).getLong("YOUDAO_TRANSLATE_STATE", 0L);
        if (System.currentTimeMillis() - timeout > 5 * 60 * 1000L) {
            KvStore.getInstance(context).putLong("YOUDAO_TRANSLATE_STATE", 0L);
            return true;
        }
        return false;
    }

    /**
     * 5-minute window for type 26. The key check runs first, and && keeps this check from running
     * when the key is empty.
     */
    public static boolean canUseDevTranslate(Context context) {
        long timeout = KvStore.getInstance(context).getLong("DEV_TRANSLATE_STATE", 0L);
        if (System.currentTimeMillis() - timeout > 5 * 60 * 1000L) {
            KvStore.getInstance(context).putLong("DEV_TRANSLATE_STATE", 0L);
            return true;
        }
        return false;
    }

    /**
     * 5-minute window for type 14. It is checked in both selectTranslator and
     * selectRapidTranslator, so a single selection can run this check more than once.
     */
    public static boolean canUseDeepTranslate(Context context) {
        long timeout = KvStore.getInstance(context).getLong("DEEP_TRANSLATE_STATE", 0L);
        if (System.currentTimeMillis() - timeout > 5 * 60 * 1000L) {
            KvStore.getInstance(context).putLong("DEEP_TRANSLATE_STATE", 0L);
            return true;
        }
        return false;
    }

    /**
     * 5-minute window under PARTNER_TRANSLATE_STATE. In selectTranslator it is reached only after
     * a non-empty partner key.
     */
    public static boolean canUsePartnerTranslate(Context context) {
        long timeout = KvStore.getInstance(context).getLong("PARTNER_TRANSLATE_STATE", 0L);
        if (System.currentTimeMillis() - timeout > 5 * 60 * 1000L) {
            KvStore.getInstance(context).putLong("PARTNER_TRANSLATE_STATE", 0L);
            return true;
        }
        return false;
    }

    /**
     * 5-minute window for type 29, following the same read, compare and reset pattern.
     */
    public static boolean canUseJustMobiTranslate(Context context) {
        long timeout = KvStore.getInstance(context).getLong("JUSTMOBI_TRANSLATE_STATE", 0L);
        if (System.currentTimeMillis() - timeout > 5 * 60 * 1000L) {
            KvStore.getInstance(context).putLong("JUSTMOBI_TRANSLATE_STATE", 0L);
            return true;
        }
        return false;
    }

    /**
     * 5-minute window for type 19 under PLUS_TRANSLATE_STATE, which is separate from the
     * WEBSITE_PLUS entry used for type 32.
     */
    public static boolean canUsePlusTranslate(Context context) {
        long timeout = KvStore.getInstance(context).getLong("PLUS_TRANSLATE_STATE", 0L);
        if (System.currentTimeMillis() - timeout > 5 * 60 * 1000L) {
            KvStore.getInstance(context).putLong("PLUS_TRANSLATE_STATE", 0L);
            return true;
        }
        return false;
    }

    /**
     * 5-minute window for type 30, which both selectTranslator and selectRapidTranslator consult.
     */
    public static boolean canUseUnderGroundTranslate(Context context) {
        long timeout = KvStore.getInstance(context).getLong("UNDERGROUND_TRANSLATE_STATE", 0L);
        if (System.currentTimeMillis() - timeout > 5 * 60 * 1000L) {
            KvStore.getInstance(context).putLong("UNDERGROUND_TRANSLATE_STATE", 0L);
            return true;
        }
        return false;
    }

    /**
     * 5-minute window for type 27 in selectRapidTranslator.
     */
    public static boolean canUseAibitTranslate(Context context) {
        long timeout = KvStore.getInstance(context).getLong("AIBIT_TRANSLATE_STATE", 0L);
        if (System.currentTimeMillis() - timeout > 5 * 60 * 1000L) {
            KvStore.getInstance(context).putLong("AIBIT_TRANSLATE_STATE", 0L);
            return true;
        }
        return false;
    }

    /**
     * 5-minute window for type 18 in selectRapidTranslator.
     */
    public static boolean canUseAiTranslate(Context context) {
        long timeout = KvStore.getInstance(context).getLong("AI_TRANSLATE_STATE", 0L);
        if (System.currentTimeMillis() - timeout > 5 * 60 * 1000L) {
            KvStore.getInstance(context).putLong("AI_TRANSLATE_STATE", 0L);
            return true;
        }
        return false;
    }

    /**
     * This key comes from the delegate's getTessTrainingSetting. The selectors only test it for
     * emptiness, and a null key counts as empty.
     */
    public static String getAiRapidApiKey(Context context) {
        return BaseApplication.getInstance().getDelegate().getTessTrainingSetting(context);
    }

    public static String getDeepRapidApiKey(Context context) {
        return BaseApplication.getInstance().getDelegate().getFloatAlphaSetting(context);
    }

    public static String getAibitRapidApiKey(Context context) {
        return BaseApplication.getInstance().getDelegate().getAutoSpaceSetting(context);
    }

    public static String getRapidDevApiKey(Context context) {
        // The config provider serves no stored key of this kind, so there is none.
        return null;
    }

    /**
     * This key gates type 9 in selectFallbackTranslator. There, only its emptiness matters.
     */
    public static String getRapidApiKey9(Context context) {
        return BaseApplication.getInstance().getDelegate().getSimCountrySetting(context);
    }

    public static String getRapidApiKeyG(Context context) {
        return BaseApplication.getInstance().getDelegate().getHideModeSetting(context);
    }

    /**
     * This key gates type 31. If it is non-empty, the 24-hour canUseMicrosoftVip check still has
     * to pass.
     */
    public static String getMicrosoftVipApiKey(Context context) {
        return BaseApplication.getInstance().getDelegate().getRegionSetting(context);
    }

    /**
     * This key is shared by type 30 in selectTranslator and in selectRapidTranslator.
     */
    public static String getUnderGroundApiKey(Context context) {
        return BaseApplication.getInstance().getDelegate().getFloatSizeSetting(context);
    }

    public static String getPlusRapidApiKey(Context context) {
        return BaseApplication.getInstance().getDelegate().getOcrResultSetting(context);
    }

    public static String getPlusSecondaryApiKey(Context context) {
        return BaseApplication.getInstance().getDelegate().getTrainingSetting(context);
    }

    public static String getPartnerApiKey(Context context) {
        // The config provider serves no stored key of this kind, so there is none.
        return null;
    }

    public static String getRapidKeyP(Context context) {
        if (BaseApplication.getInstance() == null) {
            return null;
        }
        // The config provider serves no stored key of this kind, so there is none.
        return null;
    }

    public static String getJustMobiApiKey(Context context) {
        return BaseApplication.getInstance().getDelegate().getAutoCloseSetting(context);
    }

    public static String getMicrosoftApiKey(Context context) {
        return BaseApplication.getInstance().getDelegate().getSignatureSetting(context);
    }

    public static String getBackupApiKey(Context context) {
        return BaseApplication.getInstance().getDelegate().getDeviceSetting(context);
    }

    /**
     * The delegate's int is used as the preferred type in selectRapidTranslator. It matters only
     * when it equals 18, 27, 30 or 14.
     */
    public static int getTranslateType(Context context) {
        return BaseApplication.getInstance().getDelegate().getFloatWindowSetting(context);
    }

    /**
     * This key gates type 11, which selectTranslator tries for every user after the rapid and
     * fallback chains.
     */
    public static String getNlpApiKey(Context context) {
        return BaseApplication.getInstance().getDelegate().getShowModeSetting(context);
    }

    /** The secret that signs Youdao OCR requests (paired with getBackupApiKey). */
    public static String getWebsiteApiKey(Context context) {
        return BaseApplication.getInstance().getDelegate().getLineModeSetting(context);
    }

    public static String getYoudaoAppKey(Context context) {
        return BaseApplication.getInstance().getDelegate().getPhoneIdPreSetting(context);
    }

    public static String getYoudaoAppSecret(Context context) {
        return BaseApplication.getInstance().getDelegate().getLanguageSetting(context);
    }

    /** True when the device has a connected network. */
    public static boolean isNetworkConnected(Context context) {
        // getSystemService can return null. That case, and the case of no active network, both end
        // in false instead of throwing.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network must also report isConnected(). An interface that is present but not
        // connected gives false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * True for a language written in an alphabet (letters stacked one per row in vertical text),
     * i.e. not Chinese, Japanese or Korean; null gives false.
     */
    public static boolean isLatinLanguage(String langCode) {
        return langCode != null && !isCjkLanguage(langCode);
    }

    /**
     * The value is whatever the delegate's getTessSourceSetting returns, passed through unchanged.
     */
    public static String getSecretKey(Context context) {
        return BaseApplication.getInstance().getDelegate().getTessSourceSetting(context);
    }
}
