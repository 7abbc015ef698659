/*
 * Calls for an API reached through host and key headers: texts go as GET query parameters or as a
 * POST JSON body. The paths have no leading slash, so Retrofit appends them to the base URL's
 * path, which must end in a slash.
 */
package com.mg.translation.http.tranlsate.nlp;

import com.mg.translation.translate.vo.NlpTranslateJsonResult;
import com.mg.translation.translate.vo.NlpTranslateResult;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface NlpTranslateService {
    @GET("v1/translate")
    Single<NlpTranslateResult> nlpTranslate(@Header("x-rapidapi-host") String host, @Header("x-rapidapi-key") String key,
                                            @QueryMap Map<String, String> params);

    @POST("v1/jsontranslate")
    Single<NlpTranslateJsonResult> nlpTranslateJson(@Header("x-rapidapi-host") String host,
                                                    @Header("x-rapidapi-key") String key,
                                                    @Body RequestBody body);
}
