/*
 * Wraps the two channel endpoints for callers that want LiveData. getChannel flattens a request
 * object into query parameters, and report serializes its request to a JSON body. Each call hands
 * the resulting Single to a fresh BaseHttpSingleObserver and returns that observer's LiveData. The
 * Retrofit service is built once per repository instance, and both calls share it.
 */
package com.mg.translation.http.channel;

import androidx.lifecycle.LiveData;

import com.app.base.JsonUtils;
import com.mg.base.HttpUtil;
import com.mg.base.http.http.BaseHttpSingleObserver;
import com.mg.base.http.http.HttpResult;
import com.app.base.http.http.RetrofitClient;
import com.mg.translation.http.req.BaiduChannelReportReq;
import com.mg.translation.http.req.BaiduChannelReq;
import com.mg.translation.translate.vo.BaiduListAppVO;
import com.mg.translation.translate.vo.BaiduReportAppVO;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BaiduChannelRepository {

    private final static String BAIDU_URL = "https://www.channel-service.example";

    private final BaiduChannelService mOcrService = RetrofitClient.getInstance().createGsonService(BAIDU_URL, BaiduChannelService.class);

    public LiveData<HttpResult<BaiduListAppVO>> getChannel(BaiduChannelReq req) {
        BaseHttpSingleObserver<HttpResult<BaiduListAppVO>> observer = new BaseHttpSingleObserver<>();
        Map<String, String> params = HttpUtil.convertReq2Params(req);
        // The map goes into the query string even though the endpoint is POST, because the service
        // binds it with @QueryMap.
        return observer.request(mOcrService.getChannel(params)).get();
    }

    public LiveData<HttpResult<BaiduReportAppVO>> report(BaiduChannelReportReq req) {
        BaseHttpSingleObserver<HttpResult<BaiduReportAppVO>> observer = new BaseHttpSingleObserver<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JsonUtils.objectToJson(req));
        return observer.request(mOcrService.report(requestBody)).get();
    }
}
