/*
 * Singleton entry point for showing a rewarded video ad. Each showAd call closes any control left
 * from an earlier call, gets a new one from VideoAdFactory with a fixed flag, and starts it; when
 * the control reports ready it plays at once and forwards each result to the caller's
 * AdLoadListen. mAdControl is the only shared state, and onClose releases it too.
 */
package com.mg.ad_module.video;

import android.app.Activity;

/**
 * 广告入口
 */
public class VideoAdManager {

    public interface AdLoadListen {
        void showState(boolean isSuccess, String msg);
        void onClose(boolean isReward);
    }

    private VideoAdControl mAdControl;

    private VideoAdManager() {
    }


    private static class SingletonHolder {
        private static final VideoAdManager INSTANCE = new VideoAdManager();
    }


    public static VideoAdManager getInstance() {
        return SingletonHolder.INSTANCE;
    }


    public void showAd(Activity activity, AdLoadListen adShowListen) {
        // With no activity the call returns silently, so the listener never gets a callback.
        if (activity == null) {
            return;
        }
        if (mAdControl != null) {
            mAdControl.close();
        }
        mAdControl = VideoAdFactory.createAdControl(activity, getAdFlag());
        mAdControl.initAd(activity, new VideoAdListener() {
            @Override
            public void onSuccess() {
                // Reads the field when the callback fires, so a later showAd call before this
                // fires would make it play the newer control.
                mAdControl.showAd();
                if (adShowListen != null) {
                    adShowListen.showState(true, null);
                }
            }

            @Override
            public void onFail(int errorCode, String msg) {
                if (adShowListen != null) {
                    adShowListen.showState(false, msg);
                }
            }

            @Override
            public void onClose(boolean isReward) {
                if (adShowListen != null) {
                    adShowListen.onClose(isReward);
                }
            }
        });
    }

    public void onClose() {
        if (mAdControl != null) {
            mAdControl.close();
        }
    }

    /**
     * 获取广告类型标记
     */
    private int getAdFlag() {
        // Constant, so every showAd passes the same flag to the factory.
        return 6;
    }
}
