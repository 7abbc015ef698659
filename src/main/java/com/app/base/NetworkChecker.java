package com.app.base;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Blocking reachability probes (call them off the main thread): a host counts as reachable when
 * an HTTP request to it gets any answer within the timeout.
 */
public class NetworkChecker {

    public static final String GOOGLE_PROBE_URL = "https://www.google.com/generate_204";
    public static final String BAIDU_PROBE_URL = "https://www.baidu.com/";
    private static final int TIMEOUT_MS = 3000;

    public static boolean isGoogleReachable() {
        return isReachable(ServerConfig.resolve(GOOGLE_PROBE_URL));
    }

    public static boolean isBaiduReachable() {
        return isReachable(ServerConfig.resolve(BAIDU_PROBE_URL));
    }

    private static boolean isReachable(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("HEAD");
            return connection.getResponseCode() > 0;
        } catch (IOException e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
