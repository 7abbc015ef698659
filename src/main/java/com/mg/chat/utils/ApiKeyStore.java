/*
 * Persists translation-service keys, OCR quota, VIP state, feature flags and two short text
 * histories for the app. Each accessor calls getMmkv on its own, so the backend is chosen per
 * call: a value written to SpStore while MMKV was unavailable is not seen once MMKV opens again,
 * and the reverse also holds. saveApiKeys writes a whole key bundle, but only when the running
 * app's signature hash appears in the bundle's appSign text. The OCR quota treats a missing value
 * as 30, while the generic getters return null, false or 0 for keys they cannot find.
 */
package com.mg.chat.utils;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.app.base.SpStore;
import com.app.base.Logger;
import com.app.base.AppHelper;
import com.app.base.JsonUtils;
import com.mg.base.vo.ApiKeyVO;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Singleton store for API keys, counters, flags and history. Every accessor uses the MMKV instance
 * named by PREFS_FILE_NAME when getMmkv returns one, and SpStore otherwise.
 */
public class ApiKeyStore {

    public static final String WEB_SITE_PLUS_PREF = "webSitePlus";
    public static final String AI_OCR_KEY_PREF = "aiOcrKey";
    public static final String AI_OCR_SECRET_PREF = "aiOcrSecret";
    public static final String LOCAL_VIP_TIME_KEY = "local_vip_time";
    public static final String CHAT_KEY_PREF = "APP_CHAT_KEY";


    public static final String SUBTITLE_KEY_PREF = "APP_SUBTITLE_KEY";
    public static final String VOICE_KEY_PREF = "APP_VOICE_KEY";
    public static final String DIS_KEY_PREF = "APP_DIS_KEY";
    public static final String APP_SCREEN_KEY_PREF = "APP_APP_SCREEN_KEY";
    public static final String SOURCE_HISTORY_PREF = "SOURCE_HISTORY_LIST_KEY";
    public static final String TRANSLATE_HISTORY_PREF = "TRANSLATE_HISTORY_LIST_KEY";
    public static final String AD_CONFIG_ERROR_PREF = "AD_CONFIG_ERROR_KEY";
    public static final String AD_CONFIG_SUCCESS_PREF = "AD_CONFIG_SUCCESS_KEY";
    public static final String TRANSLATE_TYPE_PREF = "TRANSLATE_TYPE_KEY";
    public static final String GEMINI_KEY_PREF = "geminikey";

    /**
     * MMKV instance ID opened by getMmkv; changing it points every read at a different store that
     * starts empty.
     */
    public static final String PREFS_FILE_NAME = "secret_shared_prefs01";


    public static final String GOOGLE_KEY_PREF = "googleKey";
    public static final String RAPID_NLP_KEY_PREF = "rapidNlpKey";
    public static final String RAPID_TRANSLO_KEY_PREF = "rapidTransloKey";
    public static final String RAPID_AI_KEY_PREF = "rapidAiKey";
    public static final String RAPID_PLUS_KEY_PREF = "rapidPlusKey";
    public static final String MICROSOFT_KEY_PREF = "microsoftApiKey";
    public static final String FREE_MICROSOFT_KEY_PREF = "freemicrosoftApiKey";

    public static final String RAPID_DEEP_KEY_PREF = "rapidDeepKey";
    public static final String BAIDU_APP_ID_PREF = "baiduIdAppKey";
    public static final String BAIDU_SECRET_PREF = "baiduSecret";
    public static final String VIP_STATE_PREF = "vipState";
    public static final String PERMANENT_PREF = "permanent";

    /**
     * Not final, so assigning it at runtime moves every OCR-count method to another key.
     */
    public static String NEW_OCR_COUNT_KEY = "NEW_OCR_COUNT";
    public static String USER_INFO_KEY = "USER_INFO";
    public static final String APP_SIGN_PREF = "appSign";
    public static final String RAPID_DEV_KEY_PREF = "rapidDevKey";
    public static final String YOUDAO_APP_ID_PREF = "youdaoIdAppKey";
    public static final String YOUDAO_SECRET_PREF = "youdaoSecret";
    public static final String RAPID_AIBIT_KEY_PREF = "rapidAibitKey";
    public static final String RAPID_MOHAMMEDBIT_KEY_PREF = "rapidMohammedbitKey";
    public static final String RAPID_JUST_MOBIT_KEY_PREF = "rapidJustMobitKey";
    public static final String RAPID_UNDERGROUND_KEY_PREF = "rapidUnderGroundKey";
    /**
     * saveApiKeys writes this flag with putString when MMKV is missing, so its value is text and
     * should be read with getString.
     */
    public static final String CAN_USE_VIP_TRANSLATE_PREF = "isCanUserViPTranslate";

    /**
     * The Context from the first getInstance call, kept for the singleton's lifetime and used for
     * SpStore and MMKV.initialize.
     */
    private Context appContext;
    private static ApiKeyStore instance;

    private ApiKeyStore(Context context) {
        appContext = context;
    }

    /**
     * Created lazily on the first call; the context passed to later calls is ignored.
     */
    public static ApiKeyStore getInstance(Context context) {
        if (instance == null) {
            instance = new ApiKeyStore(context);
        }
        return instance;
    }


    /**
     * Grants 30 more OCR uses; a missing count counts as 30, so the first call on a fresh install
     * stores 60.
     */
    public void addDefaultOcrCount() {
        MMKV m = getMmkv();
        if (m != null) {
            int count = m.decodeInt(NEW_OCR_COUNT_KEY, 30);
            m.encode(NEW_OCR_COUNT_KEY, count + 30);
        } else {
            int count = SpStore.getInstance(appContext).getInt(NEW_OCR_COUNT_KEY, 30);
            SpStore.getInstance(appContext).putInt(NEW_OCR_COUNT_KEY, count + 30);
        }
    }


    // 取不到 MMKV 时先初始化再重试，仍失败则返回 null，调用方改用 SharedPreferences
    public MMKV getMmkv() {
        // Opened again on each accessor call rather than cached, so a later call can succeed after
        // an earlier one fell back to SpStore.
        MMKV mmkv = null;
        try {
            mmkv = MMKV.mmkvWithID(PREFS_FILE_NAME);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // Retry path: initialize first, then reopen; catching Throwable means even an
                // Error here ends in a null return instead of a crash.
                MMKV.initialize(appContext);
                mmkv = MMKV.mmkvWithID(PREFS_FILE_NAME);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        return mmkv;
    }

    /**
     * num may be negative to consume quota: with no stored value, addOcrCount(-1) stores 30 - 1 =
     * 29.
     */
    public void addOcrCount(int num) {
        MMKV m = getMmkv();
        if (m != null) {
            int count = m.decodeInt(NEW_OCR_COUNT_KEY, 30);
            m.encode(NEW_OCR_COUNT_KEY, count + num);
        } else {
            int count = SpStore.getInstance(appContext).getInt(NEW_OCR_COUNT_KEY, 30);
            SpStore.getInstance(appContext).putInt(NEW_OCR_COUNT_KEY, count + num);
        }
    }


    /**
     * Returns null for a missing key on both backends; the MMKV branch checks contains first so it
     * can log the bad key.
     */
    public String getString(String key) {

        MMKV m = getMmkv();
        String result;
        if (m != null) {
            if (!m.contains(key)) {
                Logger.log("传入的key 不对");
                return null;
            }
            result = m.decodeString(key, null);
        } else {
            result = SpStore.getInstance(appContext).getString(key, null);
        }
        return result;
    }

    /**
     * A missing key yields false on both backends, so "unset" and "false" cannot be told apart.
     */
    public boolean getBoolean(String key) {

        MMKV m = getMmkv();
        boolean result;
        if (m != null) {
            if (!m.contains(key)) {
                Logger.log("传入的key 不对 :" + key);
                return false;
            }
            result = m.decodeBool(key);
        } else {
            result = SpStore.getInstance(appContext).getBoolean(key, false);
        }
        return result;
    }

    /**
     * Returns 0 for a missing key; the OCR count uses its own methods because its default is 30,
     * not 0.
     */
    public int getInt(String key) {

        MMKV m = getMmkv();
        int result;
        if (m != null) {
            if (!m.contains(key)) {
                Logger.log("传入的key 不对 :" + key);
                return 0;
            }
            result = m.decodeInt(key);
        } else {
            result = SpStore.getInstance(appContext).getInt(key, 0);
        }
        return result;
    }


    /**
     * Both backends give 0 when no VIP time has been stored.
     */
    public long getVipTime() {

        MMKV m = getMmkv();
        long result;
        if (m != null) {
            result = m.decodeLong(LOCAL_VIP_TIME_KEY);
        } else {
            result = SpStore.getInstance(appContext).getLong(LOCAL_VIP_TIME_KEY, 0L);
        }
        return result;
    }


    public boolean isPermanent() {
        MMKV m = getMmkv();
        boolean result;
        if (m != null) {
            result = m.decodeBool(PERMANENT_PREF, false);
        } else {
            result = SpStore.getInstance(appContext).getBoolean(PERMANENT_PREF, false);
        }
        return result;
    }


    /**
     * isSource picks the source-text list, otherwise the translated-text list; absent or
     * unparsable JSON gives a new empty list, and edits to the returned list are not saved.
     */
    public List<String> getTranslateHistory(boolean isSource) {

        MMKV m = getMmkv();
        String json;
        if (m != null) {
            json = m.getString(isSource ? SOURCE_HISTORY_PREF : TRANSLATE_HISTORY_PREF, null);
        } else {
            json = SpStore.getInstance(appContext).getString(isSource ? SOURCE_HISTORY_PREF : TRANSLATE_HISTORY_PREF, null);
        }

        Type type = new TypeToken<List<String>>() {
        }.getType();
        // JsonUtils.fromJson may return null, so the fallback below keeps the result non-null.
        List<String> list = json != null
                ? JsonUtils.fromJson(json, type)
                : null;
        return list != null ? list : new ArrayList<>();
    }

    /**
     * Returns 30 until a count is stored, matching the default the add methods assume.
     */
    public int getOcrCount() {
        MMKV m = getMmkv();
        int result;
        if (m != null) {
            result = m.decodeInt(NEW_OCR_COUNT_KEY, 30);
        } else {
            result = SpStore.getInstance(appContext).getInt(NEW_OCR_COUNT_KEY, 30);
        }
        return result;
    }


    /**
     * A null bundle is ignored; otherwise every field is overwritten, so a key missing from the
     * bundle replaces the stored one.
     */
    public void saveApiKeys(ApiKeyVO apiKeyVO) {
        if (apiKeyVO == null) {
            return;
        }

        // contains is a substring test, so appSign can list several accepted hashes in one string.
        String sign = AppHelper.getSignatureHash(appContext);
        if (!apiKeyVO.getAppSign().contains(sign)) {
            Logger.log("签名不对，禁止写入");
            return;
        }
        MMKV m = getMmkv();
        if (m != null) {
            m.encode(GOOGLE_KEY_PREF, apiKeyVO.getGoogleKey());
            m.encode(RAPID_NLP_KEY_PREF, apiKeyVO.getRapidNlpKey());
            m.encode(RAPID_TRANSLO_KEY_PREF, apiKeyVO.getRapidTransloKey());
            m.encode(RAPID_AI_KEY_PREF, apiKeyVO.getRapidAiKey());
            m.encode(RAPID_PLUS_KEY_PREF, apiKeyVO.getRapidPlusKey());

            m.encode(MICROSOFT_KEY_PREF, apiKeyVO.getMicrosoftKey());
            m.encode(FREE_MICROSOFT_KEY_PREF, apiKeyVO.getFreeMicrosoftKey());

            m.encode(BAIDU_APP_ID_PREF, apiKeyVO.getAppId());
            m.encode(BAIDU_SECRET_PREF, apiKeyVO.getAppSecret());

            m.encode(RAPID_DEEP_KEY_PREF, apiKeyVO.getRapidDeepKey());

            m.encode(APP_SIGN_PREF, apiKeyVO.getAppSign());
            m.encode(RAPID_DEV_KEY_PREF, apiKeyVO.getRapidDevKey());
            m.encode(YOUDAO_APP_ID_PREF, apiKeyVO.getYouDaoAppId());
            m.encode(YOUDAO_SECRET_PREF, apiKeyVO.getYouDaoAppSecret());
            m.encode(RAPID_AIBIT_KEY_PREF, apiKeyVO.getRapidAibitKey());
            m.encode(RAPID_MOHAMMEDBIT_KEY_PREF, apiKeyVO.getRapidMohammedbitKey());
            m.encode(RAPID_JUST_MOBIT_KEY_PREF, apiKeyVO.getRapidJustMobitKey());
            m.encode(RAPID_UNDERGROUND_KEY_PREF, apiKeyVO.getRapidUnderGroundKey());

            m.encode(AI_OCR_KEY_PREF, apiKeyVO.getAiOcrKey());
            m.encode(AI_OCR_SECRET_PREF, apiKeyVO.getAiOcrSecret());
            m.encode(CAN_USE_VIP_TRANSLATE_PREF, apiKeyVO.getIsCanUseVip());

            m.encode(WEB_SITE_PLUS_PREF, apiKeyVO.getWebSitePlus());
            // Written with the bundle's own type here, but as an int in the SpStore branch.
            m.encode(TRANSLATE_TYPE_PREF, apiKeyVO.getTranslateType());
            m.encode(GEMINI_KEY_PREF, apiKeyVO.getGenimiKey());
        } else {
            SpStore.getInstance(appContext).putString(GOOGLE_KEY_PREF, apiKeyVO.getGoogleKey());
            SpStore.getInstance(appContext).putString(RAPID_NLP_KEY_PREF, apiKeyVO.getRapidNlpKey());
            SpStore.getInstance(appContext).putString(RAPID_TRANSLO_KEY_PREF, apiKeyVO.getRapidTransloKey());
            SpStore.getInstance(appContext).putString(RAPID_AI_KEY_PREF, apiKeyVO.getRapidAiKey());
            SpStore.getInstance(appContext).putString(RAPID_PLUS_KEY_PREF, apiKeyVO.getRapidPlusKey());

            SpStore.getInstance(appContext).putString(MICROSOFT_KEY_PREF, apiKeyVO.getMicrosoftKey());
            SpStore.getInstance(appContext).putString(FREE_MICROSOFT_KEY_PREF, apiKeyVO.getFreeMicrosoftKey());

            SpStore.getInstance(appContext).putString(BAIDU_APP_ID_PREF, apiKeyVO.getAppId());
            SpStore.getInstance(appContext).putString(BAIDU_SECRET_PREF, apiKeyVO.getAppSecret());
            SpStore.getInstance(appContext).putString(RAPID_DEEP_KEY_PREF, apiKeyVO.getRapidDeepKey());

            SpStore.getInstance(appContext).putString(APP_SIGN_PREF, apiKeyVO.getAppSign());
            SpStore.getInstance(appContext).putString(RAPID_DEV_KEY_PREF, apiKeyVO.getRapidDevKey());
            SpStore.getInstance(appContext).putString(YOUDAO_APP_ID_PREF, apiKeyVO.getYouDaoAppId());
            SpStore.getInstance(appContext).putString(YOUDAO_SECRET_PREF, apiKeyVO.getYouDaoAppSecret());

            SpStore.getInstance(appContext).putString(RAPID_AIBIT_KEY_PREF, apiKeyVO.getRapidAibitKey());
            SpStore.getInstance(appContext).putString(RAPID_MOHAMMEDBIT_KEY_PREF, apiKeyVO.getRapidMohammedbitKey());
            SpStore.getInstance(appContext).putString(RAPID_JUST_MOBIT_KEY_PREF, apiKeyVO.getRapidJustMobitKey());
            SpStore.getInstance(appContext).putString(RAPID_UNDERGROUND_KEY_PREF, apiKeyVO.getRapidUnderGroundKey());

            SpStore.getInstance(appContext).putString(AI_OCR_KEY_PREF, apiKeyVO.getAiOcrKey());
            SpStore.getInstance(appContext).putString(AI_OCR_SECRET_PREF, apiKeyVO.getAiOcrSecret());
            SpStore.getInstance(appContext).putString(CAN_USE_VIP_TRANSLATE_PREF, apiKeyVO.getIsCanUseVip());

            SpStore.getInstance(appContext).putString(WEB_SITE_PLUS_PREF, apiKeyVO.getWebSitePlus());
            // Stored as an int, unlike every other field of the bundle, so read it with getInt.
            SpStore.getInstance(appContext).putInt(TRANSLATE_TYPE_PREF, apiKeyVO.getTranslateType());
            SpStore.getInstance(appContext).putString(GEMINI_KEY_PREF, apiKeyVO.getGenimiKey());
        }
    }


    /**
     * getMmkv runs twice here, once for the check and once for the write.
     */
    public void putBoolean(String key, boolean val) {
        if (getMmkv() != null) {
            getMmkv().encode(key, val);
        } else {
            SpStore.getInstance(appContext).putBoolean(key, val);
        }
    }

    /**
     * Same body as putBoolean; either name writes the same key.
     */
    public void saveBoolean(String key, boolean val) {
        if (getMmkv() != null) {
            getMmkv().encode(key, val);
        } else {
            SpStore.getInstance(appContext).putBoolean(key, val);
        }
    }

    /**
     * Stored as a long; getVipTime returns 0 until this is called.
     */
    public void setVipTime(long time) {
        if (getMmkv() != null) {
            getMmkv().encode(LOCAL_VIP_TIME_KEY, time);
        } else {
            SpStore.getInstance(appContext).putLong(LOCAL_VIP_TIME_KEY, time);
        }
    }

    public void setPermanent(boolean isPermanent) {
        if (getMmkv() != null) {
            getMmkv().encode(PERMANENT_PREF, isPermanent);
        } else {
            SpStore.getInstance(appContext).putBoolean(PERMANENT_PREF, isPermanent);
        }
    }

    /**
     * Reads, edits and rewrites the whole JSON list; the list is rewritten to the same backend it
     * was read from.
     */
    public void addTranslateHistory(String str, boolean isSource) {
        MMKV mmkv = getMmkv();
        String json;
        if (mmkv != null) {
            json = mmkv.getString(isSource ? SOURCE_HISTORY_PREF : TRANSLATE_HISTORY_PREF, null);
        } else {
            json = SpStore.getInstance(appContext).getString(isSource ? SOURCE_HISTORY_PREF : TRANSLATE_HISTORY_PREF, null);
        }

        Type type = new TypeToken<List<String>>() {
        }.getType();
        List<String> result = json != null
                ? JsonUtils.fromJson(json, type)
                : null;
        List<String> his = result != null ? result : new ArrayList<>();

        // 最新的放在最前面，最多保留 5 条
        his.remove(str);
        his.add(0, str);
        // Only one entry is trimmed per call, which is enough because each call adds at most one.
        if (his.size() > 5) {
            his.remove(his.size() - 1);
        }
        if (mmkv != null) {
            mmkv.encode(isSource ? SOURCE_HISTORY_PREF : TRANSLATE_HISTORY_PREF, JsonUtils.objectToJson(his));
        } else {
            SpStore.getInstance(appContext).putString(isSource ? SOURCE_HISTORY_PREF : TRANSLATE_HISTORY_PREF, JsonUtils.objectToJson(his));
        }
    }


    /**
     * Overwrites the quota outright, unlike addOcrCount, which adds to it.
     */
    public void setOcrCount(int i) {
        MMKV mmkv = getMmkv();
        if (mmkv != null) {
            mmkv.encode(NEW_OCR_COUNT_KEY, i);
        } else {
            SpStore.getInstance(appContext).putInt(NEW_OCR_COUNT_KEY, i);
        }
    }
}
