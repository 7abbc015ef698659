/*
 * Repeatedly probes connectivity and stores the outcome as two booleans in KvStore. Each check
 * runs on a worker executor and first posts a delayed message to a main-thread handler. That
 * message triggers the next check only while running is set, so stop ends the cycle.
 */
package com.app.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

/**
 * 网络状态监测
 */
public class NetworkStateMonitor {
    public static String NET_STATE_KEY = "NET_STATE";
    public static String GOOGLE_STATE_KEY = "GOOGLE_STATE";

    private static final int CHECK_MESSAGE_WHAT = 1001;
    private boolean running;
    private static NetworkStateMonitor instance;

    private final Context context;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == CHECK_MESSAGE_WHAT) {
                // A message posted by a worker after stop cleared the queue still arrives, and
                // this flag makes it do nothing.
                if (running) {
                    checkNetworkState();
                }
            }
        }
    };

    public NetworkStateMonitor(Context context) {
        this.context = context;
    }

    public static NetworkStateMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkStateMonitor(context);
        }
        return instance;
    }

    public void start() {
        running = true;
        // Clearing first keeps a repeated start from leaving two check cycles queued.
        handler.removeCallbacksAndMessages(null);
        checkNetworkState();
    }

    public void stop() {
        running = false;
        handler.removeCallbacksAndMessages(null);
    }

    public void checkNetworkState() {
        // Returning here schedules no follow-up, so the cycle stops until start is called again.
        if (BaseApplication.getInstance() == null) {
            return;
        }
        BaseApplication.getInstance().getAppExecutors().workerExecutor().execute(() -> {
            // Posted before the probes, 120000 ms (two minutes) ahead, so the next check is queued
            // even if a probe is slow or throws.
            handler.sendEmptyMessageDelayed(CHECK_MESSAGE_WHAT, 120000);
            boolean isGoogleReachable = NetworkChecker.isGoogleReachable();
            Logger.log("google  访问状态： " + isGoogleReachable);
            // Google reachable sets both keys true; otherwise Baidu reachable sets network true
            // and Google false; if neither is reachable, both are false.
            if (isGoogleReachable) {
                KvStore.getInstance(context).putBoolean(NET_STATE_KEY, true);
                KvStore.getInstance(context).putBoolean(GOOGLE_STATE_KEY, true);
                return;
            }

            boolean isBaiDuReachable = NetworkChecker.isBaiduReachable();
            Logger.log("baidu  访问状态： " + isBaiDuReachable);
            if (isBaiDuReachable) {
                KvStore.getInstance(context).putBoolean(NET_STATE_KEY, true);
                KvStore.getInstance(context).putBoolean(GOOGLE_STATE_KEY, false);
                return;
            }
            KvStore.getInstance(context).putBoolean(NET_STATE_KEY, false);
            KvStore.getInstance(context).putBoolean(GOOGLE_STATE_KEY, false);
        });
    }
}
