/*
 * Adapts the TopOn rewarded video SDK to VideoAdControl. initAd builds an ATRewardVideoAd for the
 * placement id, installs a listener that turns SDK events into VideoAdListener calls, then either
 * reports an already-ready ad or starts a load; showAd plays it with the activity saved by initAd.
 * mIsReward is set by the reward event and handed over on close, so initAd must run before showAd.
 */
package com.mg.ad_module.video;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.app.base.Logger;

public class VideoTopOnAd implements VideoAdControl {

    private static final String TAG = "VideoTopOnAd";

    private Activity mActivity;
    private ATRewardVideoAd mRewardVideoAd;
    private boolean mIsReward;

    /**
     * Read each time initAd runs, so changing it affects only later requests.
     */
    public static String AUTO_VIDEO_UNITID = "YOUR_TOPON_PLACEMENT_ID";

    public VideoTopOnAd(Context context) {
    }

    /**
     * 请求广告
     */
    @Override
    public void initAd(final Activity aty, final VideoAdListener adListener) {
        // Cleared per request so a reward from an earlier ad is not reported at this close.
        mIsReward = false;
        mActivity = aty;
        mRewardVideoAd = new ATRewardVideoAd(mActivity, AUTO_VIDEO_UNITID);
        Logger.e("mPlacementId:" + AUTO_VIDEO_UNITID);
        mRewardVideoAd.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                if (adListener != null) {
                    adListener.onSuccess();
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                Log.e(TAG, "onRewardedVideoAdFailed:" + adError.getFullErrorInfo());
                if (adListener != null) {
                    // The error code is always -1; only the SDK description reaches the caller.
                    adListener.onFail(-1, adError.getDesc());
                }
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                Log.e(TAG, "onRewardedVideoAdPlayFailed:" + adError.getFullErrorInfo());
                if (adListener != null) {
                    // Playback failures use the same onFail path, so a caller can be told of
                    // failure after already being told of success.
                    adListener.onFail(-1, adError.getDesc());
                }
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                if (adListener != null) {
                    adListener.onClose(mIsReward);
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
                mIsReward = true;
            }
        });

        // When ready, onSuccess fires before initAd returns; otherwise the outcome arrives later
        // through the loaded or failed callback.
        if (mRewardVideoAd.isAdReady()) {
            //广告已经加载的话，可直接展示广告
            Log.e("", "加载好了");
            if (adListener != null) {
                adListener.onSuccess();
            }
        } else {
            mRewardVideoAd.load();
        }
    }



    /**
     * 播放
     */
    @Override
    public void showAd() {
        if (mRewardVideoAd != null) {
            mRewardVideoAd.show(mActivity);
        }
    }

    @Override
    public void close() {
        if (mRewardVideoAd != null) {
            // Only drops the reference, after which showAd does nothing; the SDK listener is not
            // detached.
            mRewardVideoAd = null;
        }
    }
}
