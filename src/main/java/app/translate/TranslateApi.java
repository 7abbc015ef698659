/*
 * Declares two Retrofit calls to a translation service, each returning an RxJava Single that emits
 * one parsed result or an error. translate sends its parameters as a GET query string, while
 * translateJson posts them as a form-encoded body. Both take the host and the API key as per-call
 * request headers.
 */
package app.translate;

import com.mg.translation.translate.vo.NlpTranslateJsonResult;
import com.mg.translation.translate.vo.NlpTranslateResult;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface TranslateApi {
    @GET("v1/translate")
    Single<NlpTranslateResult> translate(@Header("x-rapidapi-host") String host,
                                         @Header("x-rapidapi-key") String apiKey,
                                         @QueryMap Map<String, String> queryParams);


    /**
     * Retrofit requires FormUrlEncoded for a FieldMap parameter. The explicit Content-Type header
     * adds a UTF-8 charset to the form type.
     */
    @FormUrlEncoded
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("v1/jsontranslate")
    Single<NlpTranslateJsonResult> translateJson(@Header("x-rapidapi-host") String host,
                                                 @Header("x-rapidapi-key") String apiKey,
                                                 @FieldMap Map<String, String> params);
}
