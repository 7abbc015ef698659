// Stand-in for AnyThink (TopOn) ATRewardVideoAutoAd (the ad SDK is not served): the auto-loaded
// rewarded video pool, which never fills.
package com.anythink.rewardvideo.api;

import android.app.Activity;

/**
 * Auto-loaded rewarded videos: none is ever ready, so show does nothing.
 */
public class ATRewardVideoAutoAd {

    public static boolean isAdReady(String placementId) {
        return false;
    }

    public static void show(Activity activity, String placementId, ATRewardVideoAutoEventListener listener) {
    }
}
