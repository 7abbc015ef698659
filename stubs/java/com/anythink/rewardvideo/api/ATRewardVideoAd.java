// Stand-in for AnyThink (TopOn) ATRewardVideoAd (the ad SDK is not served): a rewarded video
// placement that never fills.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.AdError;

/**
 * Rewarded video placement: every load fails with "no fill", so no ad is ever ready.
 */
public class ATRewardVideoAd {

    private final String placementId;
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public boolean isAdReady() {
        return false;
    }

    public void load() {
        if (listener != null) {
            listener.onRewardedVideoAdFailed(new AdError("4001", "No fill for placement " + placementId));
        }
    }

    /** Nothing is loaded, so nothing is shown. */
    public void show(Activity activity) {
    }
}
