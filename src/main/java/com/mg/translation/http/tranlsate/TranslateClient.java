package com.mg.translation.http.tranlsate;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.base.BaseApplication;
import com.app.base.JsonUtils;
import com.app.base.Logger;
import com.app.base.ServerConfig;
import com.app.base.http.http.RetrofitClient;
import com.mg.base.HttpUtil;
import com.mg.base.http.http.req.BaseReq;
import com.mg.translation.http.req.MicrosoftTranslateReq;
import com.mg.translation.http.req.PlusTranslateReq;
import com.mg.translation.http.result.YoudaoTranslateHttpResult;
import com.mg.translation.http.tranlsate.google.GoogleTranslateService;
import com.mg.translation.http.tranlsate.me.MeTranslateHttpResult;
import com.mg.translation.http.tranlsate.me.MeTranslateHttpSingleObserver;
import com.mg.translation.translate.vo.AibitTranslateJsonResult;
import com.mg.translation.translate.vo.AibitTranslateResult;
import com.mg.translation.translate.vo.DeepTranslateJsonResult;
import com.mg.translation.translate.vo.DeepTranslateResult;
import com.mg.translation.translate.vo.DevTranslateResult;
import com.mg.translation.translate.vo.HeBingBingTranslateJsonResult;
import com.mg.translation.translate.vo.HeBingBingTranslateResult;
import com.mg.translation.translate.vo.MicrosoftTranslateResult;
import com.mg.translation.utils.TranslateUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The online engines' web calls. Each method sends the engine's request through the Retrofit
 * service method of its endpoint, with the key the engine needs read from the key store, and
 * hands the answer back as LiveData: the parsed answer, or on failure null (or, for the callers
 * that read the answer without a null check, an answer carrying an error code). Every address
 * goes through ServerConfig.resolve, so runs and tests can send them to the stand-in server.
 */
public class TranslateClient {

    static final String GOOGLE_CLIENT_URL = "https://translate.googleapis.com/translate_a/single";
    static final String PLUS_URL = "https://translate-plus.p.rapidapi.com/translate";
    static final String AIBIT_URL = "https://google-translate113.p.rapidapi.com/api/v1/translator/text";
    static final String AIBIT_JSON_URL = "https://google-translate113.p.rapidapi.com/api/v1/translator/json";
    static final String DEEP_URL = "https://deep-translate1.p.rapidapi.com/language/translate/v2";
    static final String DEV_URL = "https://dev-translate.example/translate";
    static final String AI_URL = "https://ai-translate.example/translate";
    static final String AI_JSON_URL = "https://ai-translate.example/translate/json";
    static final String MICROSOFT_URL = "https://api.cognitive.microsofttranslator.com/translate";
    static final String YOUDAO_URL = "https://openapi.youdao.com/v2/api";

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final CommonTranslateService commonService;
    private final GoogleTranslateService googleService;

    private TranslateClient() {
        // Every call below names its full address, so the base URL is never used.
        commonService = RetrofitClient.getInstance().createGsonService(GOOGLE_CLIENT_URL + "/", CommonTranslateService.class);
        googleService = RetrofitClient.getInstance().createScalarsService(GOOGLE_CLIENT_URL + "/", GoogleTranslateService.class);
    }

    public static TranslateClient getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Google's client endpoint (engine 8): the raw answer, a JSON array of [translation, source]
     * segments, or null when the request failed.
     */
    public LiveData<String> translate(Context context, BaseReq req) {
        Map<String, String> params = HttpUtil.convertReq2Params(req);
        params.put("client", "gtx");
        params.put("sl", "auto");
        params.put("dt", "t");
        return toLiveData(googleService.googleClientTranslate(ServerConfig.resolve(GOOGLE_CLIENT_URL), params), null);
    }

    /**
     * Translate Plus with the Plus key (engine 32): the translation of text, or null when the
     * request failed.
     */
    public LiveData<String> translate(String text, String source, String target) {
        PlusTranslateReq req = new PlusTranslateReq();
        req.setText(text);
        req.setSource(source);
        req.setTarget(target);
        MediatorLiveData<String> translation = new MediatorLiveData<>();
        translation.addSource(requestTranslate(BaseApplication.getInstance(), req), result -> translation.setValue(
                result.isSuccess() && result.getTranslations() != null ? result.getTranslations().getTranslation() : null));
        return translation;
    }

    /**
     * Translate Plus with the Plus key (engine 32); a failure comes back as an answer with its
     * code and message.
     */
    public LiveData<MeTranslateHttpResult> requestTranslate(Context context, BaseReq req) {
        return plus(req, TranslateUtils.getPlusRapidApiKey(context));
    }

    /**
     * Translate Plus with the secondary Plus key (engine 19); a failure comes back as an answer
     * with its code and message.
     */
    public LiveData<MeTranslateHttpResult> request(Context context, BaseReq req) {
        return plus(req, TranslateUtils.getPlusSecondaryApiKey(context));
    }

    private LiveData<MeTranslateHttpResult> plus(BaseReq req, String key) {
        return new MeTranslateHttpSingleObserver().request(commonService.meTranslate(ServerConfig.resolve(PLUS_URL),
                host(PLUS_URL), key, jsonBody(req))).get();
    }

    /** Aibit's text endpoint (engine 27); null when the request failed. */
    public LiveData<AibitTranslateResult> aibitTranslate(Context context, BaseReq req) {
        return toLiveData(commonService.aibitTranslate(ServerConfig.resolve(AIBIT_URL), host(AIBIT_URL),
                TranslateUtils.getAibitRapidApiKey(context), jsonBody(req)), null);
    }

    /** Aibit's list endpoint (engine 27); null when the request failed. */
    public LiveData<AibitTranslateJsonResult> translateJson(Context context, BaseReq req) {
        return toLiveData(commonService.aibitTranslateJson(ServerConfig.resolve(AIBIT_JSON_URL), host(AIBIT_JSON_URL),
                TranslateUtils.getAibitRapidApiKey(context), jsonBody(req)), null);
    }

    /** The Deep endpoint for one text (engine 14); null when the request failed. */
    public LiveData<DeepTranslateResult> deepTranslate(Context context, BaseReq req) {
        return toLiveData(commonService.deepTranslate(ServerConfig.resolve(DEEP_URL), JSON.toString(), host(DEEP_URL),
                TranslateUtils.getDeepRapidApiKey(context), jsonBody(req)), null);
    }

    /** The Deep endpoint for several texts (engine 14); null when the request failed. */
    public LiveData<DeepTranslateJsonResult> deepTranslateJson(Context context, BaseReq req) {
        return toLiveData(commonService.deepTranslateJson(ServerConfig.resolve(DEEP_URL), JSON.toString(), host(DEEP_URL),
                TranslateUtils.getDeepRapidApiKey(context), jsonBody(req)), null);
    }

    /** The Dev endpoint (engine 26); null when the request failed. */
    public LiveData<DevTranslateResult> devTranslate(Context context, BaseReq req) {
        return toLiveData(commonService.devTranslate(ServerConfig.resolve(DEV_URL), host(DEV_URL),
                TranslateUtils.getRapidDevApiKey(context), jsonBody(req)), null);
    }

    /** The AI endpoint for one text (engine 18): the answer's first entry, or null. */
    public LiveData<HeBingBingTranslateResult> translateSingle(Context context, BaseReq req) {
        return toLiveData(commonService.heBingBingTranslate(ServerConfig.resolve(AI_URL), host(AI_URL),
                TranslateUtils.getAiRapidApiKey(context), jsonBody(req))
                .map(list -> list.isEmpty() ? new HeBingBingTranslateResult() : list.get(0)), null);
    }

    /** The AI endpoint for several texts (engine 18): the answer's first entry, or null. */
    public LiveData<HeBingBingTranslateJsonResult> translateBatch(Context context, BaseReq req) {
        return toLiveData(commonService.heBingBingJsonTranslate(ServerConfig.resolve(AI_JSON_URL), host(AI_JSON_URL),
                TranslateUtils.getAiRapidApiKey(context), jsonBody(req))
                .map(list -> list.isEmpty() ? new HeBingBingTranslateJsonResult() : list.get(0)), null);
    }

    /**
     * Microsoft's endpoint (engine 15) with body, a JSON array of {"text": ...} objects: the HTTP
     * status and the answer's items, or null when no answer came.
     */
    public LiveData<MicrosoftTranslateResult> microsoftTranslate(Context context, MicrosoftTranslateReq req, String body) {
        Map<String, String> params = HttpUtil.convertReq2Params(req);
        params.put("api-version", "3.0");
        // Microsoft detects the source language when from is left out.
        if ("auto".equals(params.get("from"))) {
            params.remove("from");
        }
        return toLiveData(commonService.microsoftTranslate(ServerConfig.resolve(MICROSOFT_URL), null,
                TranslateUtils.getMicrosoftApiKey(context), params, RequestBody.create(JSON, body))
                .map(response -> new MicrosoftTranslateResult(response.code(), response.body())), null);
    }

    /**
     * Youdao's text endpoint (engine 23) with the signed request and the texts; a failure comes
     * back as an answer with error code -1.
     */
    public LiveData<YoudaoTranslateHttpResult> youdaoTranslate(BaseReq req, String[] texts) {
        Map<String, String> fields = HttpUtil.convertReq2Params(req);
        fields.put("from", "auto");
        fields.put("signType", "v3");
        YoudaoTranslateHttpResult failure = new YoudaoTranslateHttpResult();
        failure.setErrorCode(-1);
        List<String> q = Arrays.asList(texts);
        return toLiveData(commonService.youdaoTranslate(ServerConfig.resolve(YOUDAO_URL), fields, q), failure);
    }

    /**
     * Runs the request on the io scheduler and posts its answer, or onError when it failed.
     */
    static <T> LiveData<T> toLiveData(Single<T> single, T onError) {
        MutableLiveData<T> data = new MutableLiveData<>();
        single.subscribeOn(Schedulers.io()).subscribe(data::postValue, e -> {
            Logger.e("request failed: " + e);
            data.postValue(onError);
        });
        return data;
    }

    private static RequestBody jsonBody(Object req) {
        return RequestBody.create(JSON, JsonUtils.objectToJson(req));
    }

    private static String host(String url) {
        return url.substring(url.indexOf("//") + 2, url.indexOf('/', url.indexOf("//") + 2));
    }

    private static class Holder {
        private static final TranslateClient INSTANCE = new TranslateClient();
    }
}
