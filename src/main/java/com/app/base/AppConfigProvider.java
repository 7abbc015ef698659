/*
 * Declares the settings contract the app reads its configuration through: mostly getters for
 * stored preferences, device identifiers and region data, plus a boolean-only save and two calls
 * that clear or reset stored settings. All methods take a Context except two no-argument getters,
 * so an implementation can reach storage and system services on each call.
 */
package com.app.base;

import android.content.Context;

import com.mg.base.vo.SpeedVoiceVO;

import java.util.List;

public interface AppConfigProvider {

    /**
     * Only getSpaceTimeSetting, getFloatWindowSetting and getResultSpaceSetting return int. Other
     * numeric-looking settings, such as float size, float alpha, auto close and auto space, come
     * back as String, so callers must parse them.
     */
    int getSpaceTimeSetting(Context context);

    List<SpeedVoiceVO> getSpeedVoiceList(Context context);

    String getLineModeSetting(Context context);

    List<String> getLanguageList(Context context, boolean exceptAuto);

    String getLanguageSetting(Context context);

    String getHideModeSetting(Context context);

    String getTiebianSetting(Context context);

    /**
     * 保存设置
     * @param context 上下文
     * @param key 键
     * @param is 值
     */
    void saveSetting(Context context, String key, boolean is);

    /**
     * saveSetting is the only writer declared here and it takes a boolean, so String and int
     * settings read by the getters cannot be changed through this interface.
     */
    void clearCachedSettings(Context context);

    String getVersionSetting(Context context);

    int getFloatWindowSetting(Context context);

    String getPhoneIdSetting(Context context);

    String getDeviceSetting(Context context);

    String getSignatureSetting(Context context);

    String getRegionSetting(Context context);

    String getSimCountrySetting(Context context);

    String getBaiduUrlSetting();

    String getShowModeSetting(Context context);

    String getOcrResultSetting(Context context);

    int getResultSpaceSetting(Context context);

    boolean isAutoModeSetting(Context context);

    String getAutoCloseSetting(Context context);

    String getAutoSpaceSetting(Context context);

    String getTrainingSetting(Context context);

    String getTessTrainingSetting(Context context);

    String getOcrModeSetting(Context context);

    String getTessSourceSetting(Context context);

    boolean isErrorTipsSetting(Context context);

    boolean isOcrComicSetting(Context context);

    void resetSettings(Context context);

    String getPhoneIdPreSetting(Context context);

    String getFloatSizeSetting(Context context);

    String getFloatAlphaSetting(Context context);

    String getPackageName();
}
