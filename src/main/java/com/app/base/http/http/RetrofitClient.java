/*
 * Builds Retrofit service proxies on one of two shared OkHttp clients, a 5-second one and a
 * 20-second one. Both resolve hosts through IpFirstDns and carry a logging interceptor set to log
 * nothing. Each create method builds a fresh Retrofit instance and service proxy around the
 * resolved base URL on every call.
 */
package com.app.base.http.http;

import com.app.base.ServerConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitClient {
    private final String TAG = RetrofitClient.class.getSimpleName();
    private OkHttpClient client;
    private static final int SHORT_TIMEOUT_SEC = 5;
    private OkHttpClient longTimeoutClient;
    private static final int LONG_TIMEOUT_SEC = 20;

    private RetrofitClient() {
        //RetrofitLog 拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        //设置 Log 级别

        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        // callTimeout caps the whole call, so even a slow connect followed by a slow read cannot
        // exceed 5 seconds in total.
        client =
                new OkHttpClient.Builder().addInterceptor(loggingInterceptor).callTimeout(SHORT_TIMEOUT_SEC, TimeUnit.SECONDS)
                .connectTimeout(SHORT_TIMEOUT_SEC, TimeUnit.SECONDS).readTimeout(SHORT_TIMEOUT_SEC, TimeUnit.SECONDS).writeTimeout(SHORT_TIMEOUT_SEC, TimeUnit.SECONDS).dns(IpFirstDns.getInstance())
                .build();

        longTimeoutClient = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor).callTimeout(LONG_TIMEOUT_SEC, TimeUnit.SECONDS)
                .connectTimeout(LONG_TIMEOUT_SEC, TimeUnit.SECONDS).readTimeout(LONG_TIMEOUT_SEC,
                        TimeUnit.SECONDS).writeTimeout(LONG_TIMEOUT_SEC,
                        TimeUnit.SECONDS).dns(IpFirstDns.getInstance())
                .build();
    }

    public static RetrofitClient getInstance() {
        // SingletonHolder is loaded, and the instance created, only on the first call here; the
        // JVM runs that class initialisation once.
        return SingletonHolder.INSTANCE;
    }

    /**
     * Creates a Gson-converting service on the long-timeout client.
     */
    public <T> T createGsonService(String url, Class<T> s) {
        Retrofit retrofit = new Retrofit.Builder().client(longTimeoutClient).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create()).baseUrl(ServerConfig.resolve(url)).build();

        return retrofit.create(s);
    }


    public <T> T createScalarsService(String url, Class<T> s) {
        // Scalars conversion returns bodies as String or primitive types; this is the only factory
        // that uses the short-timeout client.
        Retrofit retrofit = new Retrofit.Builder().client(client).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(ScalarsConverterFactory.create()).baseUrl(ServerConfig.resolve(url)).build();

        return retrofit.create(s);
    }


    public <T> T createLongTimeoutService(String url, Class<T> s) {
        // Same configuration as createGsonService: the long-timeout client with Gson conversion.
        Retrofit retrofit = new Retrofit.Builder().client(longTimeoutClient).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create())
                .baseUrl(ServerConfig.resolve(url)).build();
        return retrofit.create(s);
    }

    private static class SingletonHolder {
        private static final RetrofitClient INSTANCE = new RetrofitClient();
    }

}
