package com.mg.translation.http.ocr;

import androidx.lifecycle.LiveData;

import com.app.base.AppHelper;
import com.app.base.http.http.RetrofitClient;
import com.mg.translation.http.req.BaiduOcrReq;
import com.mg.translation.ocr.vo.BaiduOcrResultVO;
import com.mg.translation.utils.MD5Utils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class BaiduOcrRepository {
    private final static String BAIDU_URL = "https://fanyi-api.baidu.com";

    private final OcrService mOcrService = RetrofitClient.getInstance().createGsonService(BAIDU_URL, OcrService.class);

    /**
     * Builds the signed query parameters and uploads the image as the multipart part named
     * "image".
     */
    public LiveData<BaiduHttpResult<BaiduOcrResultVO>> baiduOcr(BaiduOcrReq req) {
        BaiduOcrHttpSingleObserver<BaiduHttpResult<BaiduOcrResultVO>> observer = new BaiduOcrHttpSingleObserver<>();
        Map<String, String> params = new HashMap<>();
        params.put("from", req.getFrom());
        params.put("cuid", req.getCuid());
        params.put("mac", req.getMac());
        params.put("to", req.getTo());
        params.put("appid", req.getAppid());
        params.put("paste", req.getPaste());
        // salt is turned into a string here, and the same value goes into sign. The two must
        // match.
        params.put("salt", req.getSalt() + "");
        params.put("version", req.getVersion());
        // These exact bytes are both hashed and uploaded, so the image is encoded only once.
        byte[] bytes = AppHelper.bitmapToJpegBytes(req.getImage());
        String imageMd5 = MD5Utils.getMD5Code(bytes);
        // sign is the MD5 of appid + image MD5 + salt + cuid + mac + appkey, in that order. appkey
        // is never sent. Changing any field or the order changes the signature.
        String sign = MD5Utils.getMD5Code(req.getAppid() + imageMd5 +
                req.getSalt() + req.getCuid() + req.getMac() + req.getAppkey());
        params.put("sign", sign);
        MultipartBody.Part imagePart = toRequestBodyOfImage("image", bytes);
        return observer.request(mOcrService.baiduOcr(params, imagePart)).get();
    }

    /**
     * Wraps the image bytes as a multipart form field named {@code paramName}.
     */
    private MultipartBody.Part toRequestBodyOfImage(String paramName, byte[] bytes) {
        return MultipartBody.Part.createFormData(paramName, "test.png", RequestBody.create(bytes, MediaType.parse("multipart/form-data")));
    }
}
