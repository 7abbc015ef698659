/*
 * Supplies the app's settings through AppConfigProvider, and BasicApp holds one instance as its
 * delegate. Most getters read one value from the ApiKeyStore singleton under a literal key. Others
 * come from KvStore, from AboutHelper's VIP state or remote config, or from the device id. The
 * method names do not describe what they return: each result is whatever is stored under the key
 * in its body, so keep the key, not the method name, when changing one. Language history is
 * written by saveSetting and read back by getLanguageList through the same store.
 */
package com.mg.chat;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.app.base.AppConfigProvider;
import com.app.base.DefaultValues;
import com.app.base.Logger;
import com.app.base.PrefKeys;
import com.app.base.KvStore;
import com.mg.base.vo.SpeedVoiceVO;
import com.mg.chat.module.main.GuideActivity;
import com.mg.chat.utils.ApiKeyStore;
import com.mg.chat.utils.AppConstants;
import com.app.base.AppHelper;
import com.telriro.premiumhelper.configuration.ConfigParam;
import helper.AboutHelper;

import java.util.List;

public class ChatAppDelegate implements AppConfigProvider {

    @Override
    public int getFloatWindowSetting(Context context) {
        // One of the few int lookups here, read under TRANSLATE_TYPE_KEY rather than a camel-case
        // key.
        return ApiKeyStore.getInstance(context).getInt("TRANSLATE_TYPE_KEY");
    }

    @Override
    public String getPhoneIdSetting(Context context) {
        return ApiKeyStore.getInstance(context).getString("googleKey");
    }

    @Override
    public String getBaiduUrlSetting() {
        // Ignores the context and returns a compile-time constant.
        return AppConstants.SIGNING_HASH;
    }

    @Override
    public String getTessSourceSetting(Context context) {
        return ApiKeyStore.getInstance(context).getString("geminikey");
    }

    @Override
    public void clearCachedSettings(Context context) {
        // Cache clearing is handed entirely to AboutHelper, and nothing in ApiKeyStore is touched
        // here.
        AboutHelper.clearCache(context);
    }

    @Override
    public String getOcrResultSetting(Context context) {
        return ApiKeyStore.getInstance(context).getString("rapidPlusKey");
    }

    @Override
    public int getResultSpaceSetting(Context context) {
        // Returns a count kept by ApiKeyStore, not a value looked up by key.
        return ApiKeyStore.getInstance(context).getOcrCount();
    }

    @Override
    public String getFloatSizeSetting(Context context) {
        return ApiKeyStore.getInstance(context).getString("rapidUnderGroundKey");
    }

    @Override
    public String getFloatAlphaSetting(Context context) {
        // Reads the same "rapidDeepKey" entry as getTiebianSetting, so both methods always return
        // the same value.
        return ApiKeyStore.getInstance(context).getString("rapidDeepKey");
    }

    @Override
    public String getAutoSpaceSetting(Context context) {
        return ApiKeyStore.getInstance(context).getString("rapidAibitKey");
    }

    @Override
    public String getAutoCloseSetting(Context context) {
        return ApiKeyStore.getInstance(context).getString("rapidJustMobitKey");
    }

    @Override
    public String getTessTrainingSetting(Context context) {
        return ApiKeyStore.getInstance(context).getString("rapidAiKey");
    }

    @Override
    public String getVersionSetting(Context context) {
        return ApiKeyStore.getInstance(context).getString("baiduSecret");
    }

    @Override
    public String getDeviceSetting(Context context) {
        return ApiKeyStore.getInstance(context).getString("aiOcrKey");
    }

    @Override
    public String getPackageName() {
        return AppConstants.APP_PACKAGE_NAME;
    }

    @Override
    public boolean isAutoModeSetting(Context context) {
        // The context is unused, and the answer is AboutHelper's current VIP state.
        return AboutHelper.isVip();
    }

    @Override
    public String getSimCountrySetting(Context context) {
        return ApiKeyStore.getInstance(context).getString("rapidMohammedbitKey");
    }

    @Override
    public String getSignatureSetting(Context context) {
        return ApiKeyStore.getInstance(context).getString("microsoftApiKey");
    }

    @Override
    public boolean isOcrComicSetting(Context context) {
        // Only the exact string "1" yields true. Null or empty returns false before logging, and
        // any other text such as "0" or "true" yields false after logging.
        String openVip = ApiKeyStore.getInstance(context).getString("isCanUserViPTranslate");
        if (TextUtils.isEmpty(openVip)) {
            return false;
        }
        boolean isCanUse = openVip.equals("1");
        Logger.log("isCanUserViPTranslate:" + isCanUse);
        return isCanUse;
    }

    @Override
    public String getPhoneIdPreSetting(Context context) {
        return ApiKeyStore.getInstance(context).getString("youdaoIdAppKey");
    }

    @Override
    public int getSpaceTimeSetting(Context context) {
        // Falls back to 0 when no value was ever stored.
        return KvStore.getInstance(context).getInt(PrefKeys.SPACE_TIME_KEY, 0);
    }

    @Override
    public boolean isErrorTipsSetting(Context context) {
        // Passing the default as the fallback makes an unset key count as enabled. For example, no
        // stored value gives ERROR_TIPS and returns true, while any other stored number returns
        // false.
        int showErrorTipsFlag = KvStore.getInstance(context).getInt(PrefKeys.ERROR_TIPS_KEY, DefaultValues.ERROR_TIPS);
        return showErrorTipsFlag == DefaultValues.ERROR_TIPS;
    }

    @Override
    public List<SpeedVoiceVO> getSpeedVoiceList(Context context) {
        return null;
    }

    @Override
    public String getOcrModeSetting(Context context) {
        // Returns the device id from AppHelper instead of a stored setting.
        return AppHelper.getDeviceId(context);
    }

    @Override
    public String getShowModeSetting(Context context) {
        return ApiKeyStore.getInstance(context).getString("rapidNlpKey");
    }

    @Override
    public List<String> getLanguageList(Context context, boolean includeAuto) {
        // Paired with saveSetting below, and includeAuto is passed through to the store unchanged.
        return ApiKeyStore.getInstance(context).getTranslateHistory(includeAuto);
    }

    @Override
    public String getLanguageSetting(Context context) {
        return ApiKeyStore.getInstance(context).getString("youdaoSecret");
    }

    @Override
    public String getRegionSetting(Context context) {
        return ApiKeyStore.getInstance(context).getString("freemicrosoftApiKey");
    }

    @Override
    public String getTrainingSetting(Context context) {
        // Read from AboutHelper's remote config with an empty-string default, not from
        // ApiKeyStore.
        return AboutHelper.getConfig().get(new ConfigParam<>("translation_plus_api_key", ""));
    }

    @Override
    public void resetSettings(Context context) {
        Intent intent = new Intent(context, GuideActivity.class);
        // NEW_TASK is required because the context may not be an Activity, and Android rejects
        // startActivity from a non-Activity context without it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void saveSetting(Context context, String lang, boolean isAuto) {
        // Appends to the same history that getLanguageList reads, and isAuto is passed through
        // unchanged.
        ApiKeyStore.getInstance(context).addTranslateHistory(lang, isAuto);
    }

    @Override
    public String getLineModeSetting(Context context) {
        return ApiKeyStore.getInstance(context).getString("aiOcrSecret");
    }

    @Override
    public String getHideModeSetting(Context context) {
        return ApiKeyStore.getInstance(context).getString("baiduIdAppKey");
    }

    @Override
    public String getTiebianSetting(Context context) {
        return ApiKeyStore.getInstance(context).getString("rapidDeepKey");
    }
}
