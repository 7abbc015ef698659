/*
 * Returns response bodies as a raw String for the caller to parse; googleTranslate uses a fixed
 * root path on the base URL.
 */
package com.mg.translation.http.tranlsate.google;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface GoogleTranslateService {
    @GET
    Single<String> googleClientTranslate(@Url String url, @QueryMap Map<String, String> params);

    @POST("/translate_a/single")
    Single<String> googleTranslate(@QueryMap Map<String, String> params);
}
