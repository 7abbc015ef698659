/*
 * Retrofit interface for the channel endpoints. The leading slash in each path makes Retrofit
 * resolve it from the host root of the base URL, so any path in the base URL is dropped.
 */
package com.mg.translation.http.channel;

import com.mg.base.http.http.HttpResult;
import com.mg.translation.translate.vo.BaiduListAppVO;
import com.mg.translation.translate.vo.BaiduReportAppVO;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface BaiduChannelService {

    /**
     * 请求渠道
     */
    @POST("/app/channel/getChannel")
    Single<HttpResult<BaiduListAppVO>> getChannel(@QueryMap Map<String, String> req);

    /**
     * 上报渠道
     */
    @POST("/app/channel/report")
    Single<HttpResult<BaiduReportAppVO>> report(@Body RequestBody body);
}
