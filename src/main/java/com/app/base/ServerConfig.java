package com.app.base;

import java.net.URI;

/**
 * The one setting for where the app's web clients connect. By default each URL goes to its own
 * public host. The system property "app.server" (e.g. http://127.0.0.1:8089) sends every one of
 * them to that server instead, with the original host as the first path segment, so runs and
 * tests talk to the stand-in server on this machine.
 */
public class ServerConfig {

    public static final String SERVER_PROPERTY = "app.server";

    public static String resolve(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return url;
        }
        URI uri = URI.create(url);
        String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
        String query = uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery();
        return server + "/" + uri.getHost() + path + query;
    }
}
