/*
 * Estimates the server's clock from the local one. fetchNetworkTime reads the Date header of a
 * request to the time URL on a background executor and posts it to LiveData, posting 0 on failure.
 * startTimeSync observes that value and, when positive, applyServerTime stores the difference from
 * the local clock. currentServerTime adds that offset to local time, so it equals plain local time
 * until a sync succeeds.
 */
package com.mg.chat.utils;

import androidx.lifecycle.MutableLiveData;

import com.app.base.AppHelper;
import com.app.base.Logger;
import com.mg.chat.BasicApp;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class ServerTimeSync {
    /**
     * Shared static state, written by applyServerTime and read by currentServerTime and isSynced.
     */
    private static long timeOffset = 0;
    private static boolean synced = false;

    public static long currentServerTime() {
        long currentTimeMillis = System.currentTimeMillis();
        return currentTimeMillis + timeOffset;
    }

    public static boolean isSynced() {
        return synced;
    }

    /**
     * 通过 HTTP 响应头获取服务器时间，失败时发送 0
     */
    public static MutableLiveData<Long> fetchNetworkTime() {
        MutableLiveData<Long> mutableLiveData = new MutableLiveData<>();
        BasicApp.getInstance().getAppExecutors().getDelegate().execute(() -> {
            URLConnection conn = null;
            try {
                String httpUrl = ApiUrls.getTimeUrl();
                URL url = new URL(httpUrl);
                conn = url.openConnection();
                conn.setConnectTimeout(2000);  // 2秒超时
                conn.connect();
                //从 Response 的 Header 中读取
                long stamp = conn.getDate();
                mutableLiveData.postValue(stamp);
            } catch (Exception e) {
                e.printStackTrace();
                Logger.log("获取时间出差:" + e.getMessage());
                mutableLiveData.postValue(0L);
            } finally {
                if (conn instanceof HttpURLConnection) {
                    ((HttpURLConnection) conn).disconnect();
                }
            }
        });
        return mutableLiveData;
    }

    public static void applyServerTime(long serverTime) {
        long systemTime = System.currentTimeMillis();
        // Example: server 1,000,500 ms and local 1,000,000 ms give an offset of 500, so later
        // readings run 500 ms ahead of the local clock.
        timeOffset = serverTime - systemTime;
        synced = true;
        Logger.log("2222:" + currentServerTime() + "\t" + AppHelper.formatDateTime(currentServerTime()) +
                "\t" + timeOffset + "\tsystemTime:" + systemTime);
    }

    public static void startTimeSync() {
        // observeForever works without a lifecycle owner, so the result is handled whenever it
        // arrives.
        ServerTimeSync.fetchNetworkTime().observeForever(
                serverTime -> {
                    Logger.log("服务器时间：" + serverTime);
                    // Skips the 0 posted on failure, leaving any earlier offset and the synced
                    // flag unchanged.
                    if (serverTime > 0) {
                        applyServerTime(serverTime);
                    }
                }
        );
    }
}
