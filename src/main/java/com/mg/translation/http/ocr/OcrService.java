/*
 * Retrofit binding for the picture endpoint: a multipart POST carrying the caller's signed fields
 * as query parameters and the image as one part.
 */
package com.mg.translation.http.ocr;

import com.mg.translation.ocr.vo.BaiduOcrResultVO;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

public interface OcrService {

    /**
     * 图片翻译
     */
    @Multipart
    @POST("/api/trans/sdk/picture")
    Single<BaiduHttpResult<BaiduOcrResultVO>> baiduOcr(@QueryMap Map<String, String> params, @Part MultipartBody.Part image);
}
