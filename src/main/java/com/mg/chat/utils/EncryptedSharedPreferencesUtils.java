/*
 * Keeps string settings, mostly service keys plus ad values, in an encrypted SharedPreferences
 * file named "secret_shared_prefs" when that file can be opened, and in the app's KvStore when it
 * cannot. Every getter looks in three places in turn and moves on while the value is still null or
 * empty: first the encrypted file, then the ApiKeyVO held by BasicApp, then KvStore. Every setter
 * writes to one place only: the encrypted file if it is open, or else KvStore under the name its
 * getter reads there. One shared instance, built on the first getInstance call, holds the file
 * handle and the Context used for all KvStore calls.
 */
package com.mg.chat.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.app.base.Logger;
import com.app.base.KvStore;
import com.mg.chat.BasicApp;
import com.mg.chat.vo.ApiKeyVO;

import java.security.GeneralSecurityException;

public class EncryptedSharedPreferencesUtils {

    /**
     * Null when the device is below Android 6.0 or opening the encrypted file threw. Every getter
     * and setter tests it to choose between the encrypted file and KvStore, so this one check
     * decides where all values live.
     */
    private SharedPreferences mSharedPreferences = null;

    /**
     * Created lazily by getInstance and never replaced, so it lasts for the rest of the process.
     */
    private static EncryptedSharedPreferencesUtils instance;
    /**
     * The context from the first getInstance call; contexts passed on later calls are ignored. It
     * is used to open the encrypted file and for every KvStore.getInstance lookup.
     */
    private Context mContext;

    /**
     * Builds the instance on the first call only, so the first caller's context is the one that is
     * kept.
     */
    public static EncryptedSharedPreferencesUtils getInstance(Context context) {
        // 单例暴露方法
        if (instance == null) {
            instance = new EncryptedSharedPreferencesUtils(context);
        }
        return instance;
    }


    /**
     * Construction never throws. If key or file setup fails, the error is only printed and
     * mSharedPreferences stays null, so the instance then works entirely through KvStore.
     */
    private EncryptedSharedPreferencesUtils(Context context) {
        mContext = context;
        try {
            // android 6.0以上才可用，所以需要检测一下
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // MasterKeys creates the master key in the Android keystore or loads it from
                // there. Entry names are encrypted with AES256-SIV, which is deterministic, so a
                // given name always maps to the same stored entry and lookups by name work; values
                // are encrypted with AES256-GCM.
                mSharedPreferences = EncryptedSharedPreferences.create(
                        "secret_shared_prefs",
                        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                        mContext,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                );
            }
        } catch (GeneralSecurityException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Trace: the encrypted file is open and "key" holds "", so the first result is empty and
     * ApiKeyVO.getApiKey() is asked. If BasicApp has no ApiKeyVO, or that getter returns null,
     * KvStore's "apiKey" is read and returned, possibly as null. KvStore is reached only when both
     * earlier steps give nothing.
     */
    public String getGoogleAppKey() {
        String value = null;
        if (mSharedPreferences != null) {
            value = mSharedPreferences.getString("key", null);
        }
        // TextUtils.isEmpty is true for both null and "", so a stored empty string does not stop
        // the fallback.
        if (TextUtils.isEmpty(value)) {
            // BasicApp may hold no ApiKeyVO, so the null check lets this step be skipped.
            ApiKeyVO apiKeyVO = BasicApp.getInstance().getApiKeyVO();
            if (apiKeyVO != null) {
                value = apiKeyVO.getApiKey();
            }
        }
        if (TextUtils.isEmpty(value)) {
            value = KvStore.getInstance(mContext).getString("apiKey", null);
        }
        return value;
    }

    /**
     * Writes the encrypted "key" entry, or KvStore's "apiKey" when the file is not open; the other
     * store is left untouched.
     */
    public void setGoogleAppKey(String key){
        if (mSharedPreferences == null) {
            KvStore.getInstance(mContext).putString("apiKey", key);
            return;
        }
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("key",key);
        // commit writes synchronously on the caller's thread and returns only after the write, so
        // a getter called right afterwards sees the new value.
        editor.commit();
    }

    /**
     * Same single-store write as the setter above, using "rapidNlpKey" in either store.
     */
    public void setRapidNlpAppKey(String key){
        if (mSharedPreferences == null) {
            KvStore.getInstance(mContext).putString("rapidNlpKey", key);
            return;
        }
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("rapidNlpKey",key);
        editor.commit();
    }

    /**
     * Same three-step lookup; the ApiKeyVO step reads getRapidNlpKey().
     */
    public String getRapidNlpAppKey() {
        String value = null;
        if (mSharedPreferences != null) {
            value = mSharedPreferences.getString("rapidNlpKey", null);
        }
        if (TextUtils.isEmpty(value)) {
            ApiKeyVO apiKeyVO = BasicApp.getInstance().getApiKeyVO();
            if (apiKeyVO != null) {
                value = apiKeyVO.getRapidNlpKey();
            }
        }
        if (TextUtils.isEmpty(value)) {
            value = KvStore.getInstance(mContext).getString("rapidNlpKey", null);
        }
        return value;
    }

    /**
     * Stores under "rapidTransloKey", which is the same name in both stores.
     */
    public void setRapidTransloAppKey(String key){
        if (mSharedPreferences == null) {
            KvStore.getInstance(mContext).putString("rapidTransloKey", key);
            return;
        }
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("rapidTransloKey",key);
        editor.commit();
    }

    /**
     * Same lookup order; the ApiKeyVO step reads getRapidTransloKey().
     */
    public String getRapidTransloAppKey() {
        String value = null;
        if (mSharedPreferences != null) {
            value = mSharedPreferences.getString("rapidTransloKey", null);
        }
        if (TextUtils.isEmpty(value)) {
            ApiKeyVO apiKeyVO = BasicApp.getInstance().getApiKeyVO();
            if (apiKeyVO != null) {
                value = apiKeyVO.getRapidTransloKey();
            }
        }
        if (TextUtils.isEmpty(value)) {
            value = KvStore.getInstance(mContext).getString("rapidTransloKey", null);
        }
        return value;
    }

    /**
     * Stores under "rapidHbbKey" in whichever store is active.
     */
    public void setRapidHbbAppKey(String key){
        if (mSharedPreferences == null) {
            KvStore.getInstance(mContext).putString("rapidHbbKey", key);
            return;
        }
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("rapidHbbKey",key);
        editor.commit();
    }

    /**
     * Same lookup order; the ApiKeyVO step reads getRapidHbbKey().
     */
    public String getRapidHbbAppKey() {
        String value = null;
        if (mSharedPreferences != null) {
            value = mSharedPreferences.getString("rapidHbbKey", null);
        }
        if (TextUtils.isEmpty(value)) {
            ApiKeyVO apiKeyVO = BasicApp.getInstance().getApiKeyVO();
            if (apiKeyVO != null) {
                value = apiKeyVO.getRapidHbbKey();
            }
        }
        if (TextUtils.isEmpty(value)) {
            value = KvStore.getInstance(mContext).getString("rapidHbbKey", null);
        }
        return value;
    }

    /**
     * Stores under "rapidAiKey" in whichever store is active.
     */
    public void setRapidAiAppKey(String key){
        if (mSharedPreferences == null) {
            KvStore.getInstance(mContext).putString("rapidAiKey", key);
            return;
        }
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("rapidAiKey",key);
        editor.commit();
    }

    /**
     * Same lookup order; the ApiKeyVO step reads getRapidAiKey().
     */
    public String getRapidAiAppKey() {
        String value = null;
        if (mSharedPreferences != null) {
            value = mSharedPreferences.getString("rapidAiKey", null);
        }
        if (TextUtils.isEmpty(value)) {
            ApiKeyVO apiKeyVO = BasicApp.getInstance().getApiKeyVO();
            if (apiKeyVO != null) {
                value = apiKeyVO.getRapidAiKey();
            }
        }
        if (TextUtils.isEmpty(value)) {
            value = KvStore.getInstance(mContext).getString("rapidAiKey", null);
        }
        return value;
    }

    /**
     * Stores under "rapidPlusKey" in whichever store is active.
     */
    public void setRapidPlusAppKey(String key){
        if (mSharedPreferences == null) {
            KvStore.getInstance(mContext).putString("rapidPlusKey", key);
            return;
        }
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("rapidPlusKey",key);
        editor.commit();
    }

    /**
     * Same lookup order; the ApiKeyVO step reads getRapidPlusKey().
     */
    public String getRapidPlusAppKey() {
        String value = null;
        if (mSharedPreferences != null) {
            value = mSharedPreferences.getString("rapidPlusKey", null);
        }
        if (TextUtils.isEmpty(value)) {
            ApiKeyVO apiKeyVO = BasicApp.getInstance().getApiKeyVO();
            if (apiKeyVO != null) {
                value = apiKeyVO.getRapidPlusKey();
            }
        }
        if (TextUtils.isEmpty(value)) {
            value = KvStore.getInstance(mContext).getString("rapidPlusKey", null);
        }
        return value;
    }

    /**
     * Same single-store write as the others, under "adState".
     */
    public void setAdState(String key){
        if (mSharedPreferences == null) {
            KvStore.getInstance(mContext).putString("adState", key);
            return;
        }
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("adState",key);
        editor.commit();
    }

    /**
     * Because ApiKeyVO is checked before KvStore, an ad state supplied by BasicApp's ApiKeyVO is
     * returned in place of one saved in KvStore.
     */
    public String getAdState() {
        String value = null;
        if (mSharedPreferences != null) {
            value = mSharedPreferences.getString("adState", null);
        }
        if (TextUtils.isEmpty(value)) {
            ApiKeyVO apiKeyVO = BasicApp.getInstance().getApiKeyVO();
            if (apiKeyVO != null) {
                value = apiKeyVO.getAdState();
            }
        }
        if (TextUtils.isEmpty(value)) {
            value = KvStore.getInstance(mContext).getString("adState", null);
        }
        return value;
    }

    /**
     * Stores under "rapidTranslefKey" in whichever store is active.
     */
    public void setRapidTranslefAppKey(String key){
        if (mSharedPreferences == null) {
            KvStore.getInstance(mContext).putString("rapidTranslefKey", key);
            return;
        }
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("rapidTranslefKey",key);
        editor.commit();
    }

    /**
     * Same lookup order; the ApiKeyVO step reads getRapidTranslefKey().
     */
    public String getRapidTranslefAppKey() {
        String value = null;
        if (mSharedPreferences != null) {
            value = mSharedPreferences.getString("rapidTranslefKey", null);
        }
        if (TextUtils.isEmpty(value)) {
            ApiKeyVO apiKeyVO = BasicApp.getInstance().getApiKeyVO();
            if (apiKeyVO != null) {
                value = apiKeyVO.getRapidTranslefKey();
            }
        }
        if (TextUtils.isEmpty(value)) {
            value = KvStore.getInstance(mContext).getString("rapidTranslefKey", null);
        }
        return value;
    }

    /**
     * Same lookup order. Its entry name differs from the free variant's below, so the two values
     * never overwrite each other.
     */
    public String getMicrosoftAppKey() {
        String value = null;
        if (mSharedPreferences != null) {
            value = mSharedPreferences.getString("microsoftApiKey", null);
        }
        if (TextUtils.isEmpty(value)) {
            ApiKeyVO apiKeyVO = BasicApp.getInstance().getApiKeyVO();
            if (apiKeyVO != null) {
                value = apiKeyVO.getMicrosoftKey();
            }
        }
        if (TextUtils.isEmpty(value)) {
            value = KvStore.getInstance(mContext).getString("microsoftApiKey", null);
        }
        return value;
    }

    /**
     * Writes the same entry name that the getter above reads, in whichever store is active.
     */
    public void setMicrosoftAppKey(String key){
        if (mSharedPreferences == null) {
            KvStore.getInstance(mContext).putString("microsoftApiKey", key);
            return;
        }
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("microsoftApiKey",key);
        editor.commit();
    }

    /**
     * Reads an entry whose name differs from the one above only by a leading "Free" with a capital
     * F. Lookups match case exactly, so the setter further down must use that same spelling; the
     * ApiKeyVO step uses that object's free-key getter.
     */
    public String getFreeMicrosoftAppKey() {
        String value = null;
        if (mSharedPreferences != null) {
            value = mSharedPreferences.getString("FreemicrosoftApiKey", null);
        }
        if (TextUtils.isEmpty(value)) {
            ApiKeyVO apiKeyVO = BasicApp.getInstance().getApiKeyVO();
            if (apiKeyVO != null) {
                value = apiKeyVO.getFreeMicrosoftKey();
            }
        }

        if (TextUtils.isEmpty(value)) {
            value = KvStore.getInstance(mContext).getString("FreemicrosoftApiKey", null);
        }
        return value;
    }

    /**
     * Logs the incoming value through Logger.e, then stores it under "splashAd".
     */
    public void setSplashAdKey(String key){
        Logger.e("splashAd setSplashAdKey:"+key);
        if (mSharedPreferences == null) {
            KvStore.getInstance(mContext).putString("splashAd", key);
            return;
        }
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("splashAd",key);
        editor.commit();
    }

    /**
     * Same lookup order; the ApiKeyVO step reads getSplashAd().
     */
    public String getSplashAdKey() {
        String value = null;
        if (mSharedPreferences != null) {
            value = mSharedPreferences.getString("splashAd", null);
        }
        if (TextUtils.isEmpty(value)) {
            ApiKeyVO apiKeyVO = BasicApp.getInstance().getApiKeyVO();
            if (apiKeyVO != null) {
                value = apiKeyVO.getSplashAd();
            }
        }
        if (TextUtils.isEmpty(value)) {
            value = KvStore.getInstance(mContext).getString("splashAd", null);
        }
        return value;
    }

    /**
     * Stores under "spaceloKey", the name its getter reads in both stores.
     */
    public void setSpaceAppKey(String key){
        if (mSharedPreferences == null) {
            KvStore.getInstance(mContext).putString("spaceloKey", key);
            return;
        }
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("spaceloKey",key);
        editor.commit();
    }

    /**
     * The ApiKeyVO step here reads getRapidNewKey(), so the second source is not named after the
     * stored entry "spaceloKey".
     */
    public String getSpaceAppKey() {
        String value = null;
        if (mSharedPreferences != null) {
            value = mSharedPreferences.getString("spaceloKey", null);
        }
        if (TextUtils.isEmpty(value)) {
            ApiKeyVO apiKeyVO = BasicApp.getInstance().getApiKeyVO();
            if (apiKeyVO != null) {
                value = apiKeyVO.getRapidNewKey();
            }
        }
        if (TextUtils.isEmpty(value)) {
            value = KvStore.getInstance(mContext).getString("spaceloKey", null);
        }
        return value;
    }

    /**
     * Stores under "rapidPreKey" in whichever store is active.
     */
    public void setRapidPreAppKey(String key){
        if (mSharedPreferences == null) {
            KvStore.getInstance(mContext).putString("rapidPreKey", key);
            return;
        }
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("rapidPreKey",key);
        editor.commit();
    }

    /**
     * Same lookup order; the ApiKeyVO step reads getRapidPreKey().
     */
    public String getRapidPreAppKey() {
        String value = null;
        if (mSharedPreferences != null) {
            value = mSharedPreferences.getString("rapidPreKey", null);
        }
        if (TextUtils.isEmpty(value)) {
            ApiKeyVO apiKeyVO = BasicApp.getInstance().getApiKeyVO();
            if (apiKeyVO != null) {
                value = apiKeyVO.getRapidPreKey();
            }
        }
        if (TextUtils.isEmpty(value)) {
            value = KvStore.getInstance(mContext).getString("rapidPreKey", null);
        }
        return value;
    }

    /**
     * Same lookup order; the ApiKeyVO step reads getAppId().
     */
    public String getBaiduIdAppKey() {
        String value = null;
        if (mSharedPreferences != null) {
            value = mSharedPreferences.getString("baiduIdAppKey", null);
        }
        if (TextUtils.isEmpty(value)) {
            ApiKeyVO apiKeyVO = BasicApp.getInstance().getApiKeyVO();
            if (apiKeyVO != null) {
                value = apiKeyVO.getAppId();
            }
        }
        if (TextUtils.isEmpty(value)) {
            value = KvStore.getInstance(mContext).getString("baiduIdAppKey", null);
        }
        return value;
    }

    /**
     * Writes the entry the getter above reads, under the same name in both stores.
     */
    public void setBaiduIdAppKey(String key){
        if (mSharedPreferences == null) {
            KvStore.getInstance(mContext).putString("baiduIdAppKey", key);
            return;
        }
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("baiduIdAppKey",key);
        editor.commit();
    }

    /**
     * Same lookup order; the ApiKeyVO step reads getAppSecret().
     */
    public String getBaiduSecretAppKey() {
        String value = null;
        if (mSharedPreferences != null) {
            value = mSharedPreferences.getString("baiduSecret", null);
        }
        if (TextUtils.isEmpty(value)) {
            ApiKeyVO apiKeyVO = BasicApp.getInstance().getApiKeyVO();
            if (apiKeyVO != null) {
                value = apiKeyVO.getAppSecret();
            }
        }
        if (TextUtils.isEmpty(value)) {
            value = KvStore.getInstance(mContext).getString("baiduSecret", null);
        }
        return value;
    }

    /**
     * Pairs with the getter above and uses its entry name in either store.
     */
    public void setBaiduSecretAppKey(String key){
        if (mSharedPreferences == null) {
            KvStore.getInstance(mContext).putString("baiduSecret", key);
            return;
        }
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("baiduSecret",key);
        editor.commit();
    }

    /**
     * Pairs with the free-variant getter earlier in the class and uses the same capital-F entry
     * name in both stores.
     */
    public void setFreeMicrosoftAppKey(String key){
        if (mSharedPreferences == null) {
            KvStore.getInstance(mContext).putString("FreemicrosoftApiKey", key);
            return;
        }
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("FreemicrosoftApiKey",key);
        editor.commit();
    }

}
