/*
 * Declares the Retrofit calls for the text translation backends behind one interface. Every method
 * takes its address through @Url, so one service instance reaches several hosts. The caller must
 * pass an absolute URL or one that resolves against the base URL of the Retrofit instance that
 * builds this interface. Credentials travel as per-call header arguments. Texts go either in query
 * or form maps or in a prebuilt RequestBody.
 */
package com.mg.translation.http.tranlsate;

import com.mg.translation.http.result.YoudaoTranslateHttpResult;
import com.mg.translation.http.tranlsate.baidu.BaiduTranslateHttpResult;
import com.mg.translation.http.tranlsate.me.MeTranslateHttpResult;
import com.mg.translation.translate.vo.AibitTranslateJsonResult;
import com.mg.translation.translate.vo.AibitTranslateResult;
import com.mg.translation.translate.vo.DeepTranslateJsonResult;
import com.mg.translation.translate.vo.DeepTranslateResult;
import com.mg.translation.translate.vo.DevTranslateResult;
import com.mg.translation.translate.vo.GoogleTranslateResult;
import com.mg.translation.translate.vo.HeBingBingTranslateJsonResult;
import com.mg.translation.translate.vo.HeBingBingTranslateResult;
import com.mg.translation.translate.vo.MemoryTranslateResult;
import com.mg.translation.translate.vo.MicrosoftTranslateItemResult;
import com.mg.translation.translate.vo.TransResultBean;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface CommonTranslateService {
    /**
     * Request parameters, including any signature the caller computed, go into the query string.
     * Each entry must be non-null or Retrofit refuses to build the request.
     */
    @GET
    Single<BaiduTranslateHttpResult<List<TransResultBean>>> baiduTranslate(@Url String url, @QueryMap Map<String, String> params);

    /**
     * Package name and signing certificate go out as headers alongside the query; Retrofit leaves
     * out a header whose argument is null.
     */
    @GET
    Single<GoogleTranslateResult> googleTranslateVip(@Url String url, @Header("X-Android-Package") String packageName,
                                                     @Header("X-Android-Cert") String androidCert,
                                                     @QueryMap Map<String, String> params);

    /**
     * Same headers as googleTranslateVip but no query map, so everything else must already be
     * encoded into the URL.
     */
    @GET
    Single<GoogleTranslateResult> googleTranslateVip2(@Url String url, @Header("X-Android-Package") String packageName,
                                                      @Header("X-Android-Cert") String androidCert);

    /**
     * POST variant that moves the query data into the body, parsed into the same
     * GoogleTranslateResult as the GET variants.
     */
    @POST
    Single<GoogleTranslateResult> googleTranslateVip3(@Url String url, @Body RequestBody requestBody);

    /**
     * The two meTranslate overloads are told apart by their arguments. A Map is sent as a
     * query string, and a RequestBody is sent as the body. They also parse into different result
     * types.
     */
    @POST
    Single<BaiduTranslateHttpResult<List<TransResultBean>>> meTranslate(@Url String url, @QueryMap Map<String, String> params);

    @POST
    Single<MeTranslateHttpResult> meTranslate(@Url String url, @Header("x-rapidapi-host") String host,
                                              @Header("x-rapidapi-key") String key, @Body RequestBody body);

    /**
     * Wrapped in Response so the caller can read the HTTP status and headers as well as the item
     * list; a non-2xx reply arrives here as a success rather than as an error.
     */
    @POST
    Single<Response<List<MicrosoftTranslateItemResult>>> microsoftTranslate(@Url String url,
                                                        @Header("Ocp-Apim-Subscription-Region") String regionName,
                                                        @Header("Ocp-Apim-Subscription-Key") String subscriptionKey,
                                                        @QueryMap Map<String, String> params, @Body RequestBody body);

    /**
     * Retrofit treats the content-type header argument specially: it sets the type sent with the
     * body, in place of the one the RequestBody carries.
     */
    @POST
    Single<DeepTranslateResult> deepTranslate(@Url String url, @Header("content-type") String contentType,
                                                    @Header("x-rapidapi-host") String host,
                                                    @Header("x-rapidapi-key") String key, @Body RequestBody requestBody);

    /**
     * The same request as deepTranslate with a list of texts; the answer holds a list too.
     */
    @POST
    Single<DeepTranslateJsonResult> deepTranslateJson(@Url String url, @Header("content-type") String contentType,
                                                      @Header("x-rapidapi-host") String host,
                                                      @Header("x-rapidapi-key") String key, @Body RequestBody requestBody);

    /**
     * Single-text call; aibitTranslateJson below takes the same host and key headers but parses a
     * JSON-list answer.
     */
    @POST
    Single<AibitTranslateResult> aibitTranslate(@Url String url, @Header("x-rapidapi-host") String host,
                                                @Header("x-rapidapi-key") String key, @Body RequestBody requestBody);

    @POST
    Single<AibitTranslateJsonResult> aibitTranslateJson(@Url String url, @Header("x-rapidapi-host") String host,
                                                        @Header("x-rapidapi-key") String key, @Body RequestBody requestBody);

    @POST
    Single<DevTranslateResult> devTranslate(@Url String url, @Header("x-rapidapi-host") String host,
                                            @Header("x-rapidapi-key") String key, @Body RequestBody requestBody);

    /**
     * A form with the signed fields and one q field per text.
     */
    @FormUrlEncoded
    @POST
    Single<YoudaoTranslateHttpResult> youdaoTranslate(@Url String url, @FieldMap Map<String, String> fields,
                                                      @Field("q") List<String> texts);

    /**
     * The reply is a top-level JSON array, hence the ArrayList result; the JSON variant after it
     * has the same shape with another element type.
     */
    @POST
    Single<ArrayList<HeBingBingTranslateResult>> heBingBingTranslate(@Url String url,
                                                    @Header("x-rapidapi-host") String host,
                                                    @Header("x-rapidapi-key") String key, @Body RequestBody requestBody);
    //json hebingbing
    @POST
    Single<ArrayList<HeBingBingTranslateJsonResult>> heBingBingJsonTranslate(@Url String url,
                                                    @Header("x-rapidapi-host") String host,
                                                    @Header("x-rapidapi-key") String key, @Body RequestBody requestBody);

    /**
     * Plain GET whose only inputs are the URL and query parameters; no credentials are passed as
     * headers.
     */
    @GET
    Single<MemoryTranslateResult> memoryTranslate(@Url String url,
                                                      @QueryMap Map<String, String> params);
}
