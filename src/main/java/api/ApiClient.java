package api;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.base.Logger;
import com.app.base.ServerConfig;
import com.app.base.http.http.RetrofitClient;
import com.mg.base.HttpUtil;
import com.mg.translation.http.req.YoudaoOcrReq;
import com.mg.translation.http.result.YoudaoOcrResult;

import java.util.Map;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Web calls of the OCR engines. The address goes through ServerConfig.resolve, so runs and tests
 * can send it to the stand-in server.
 */
public class ApiClient {

    static final String YOUDAO_OCR_URL = "https://openapi.youdao.com/ocrapi";

    /** The OCR endpoints. */
    public interface OcrApi {
        @FormUrlEncoded
        @POST
        Single<YoudaoOcrResult> youdaoOcr(@Url String url, @FieldMap Map<String, String> fields);
    }

    private final OcrApi api = RetrofitClient.getInstance().createGsonService(YOUDAO_OCR_URL + "/", OcrApi.class);

    public static ApiClient getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Youdao's OCR of the signed request's Base64 image; a failed request comes back as an answer
     * with error code -1.
     */
    public LiveData<YoudaoOcrResult> youdaoOcr(YoudaoOcrReq req) {
        Map<String, String> fields = HttpUtil.convertReq2Params(req);
        fields.put("imageType", "1");
        fields.put("signType", "v3");
        fields.put("docType", "json");
        MutableLiveData<YoudaoOcrResult> data = new MutableLiveData<>();
        api.youdaoOcr(ServerConfig.resolve(YOUDAO_OCR_URL), fields).subscribeOn(Schedulers.io()).subscribe(data::postValue, e -> {
            Logger.e("youdao ocr failed: " + e);
            YoudaoOcrResult failure = new YoudaoOcrResult();
            failure.setErrorCode(-1);
            data.postValue(failure);
        });
        return data;
    }

    private static class Holder {
        private static final ApiClient INSTANCE = new ApiClient();
    }
}
