package com.mg.translation.http.ocr;

import androidx.lifecycle.MutableLiveData;

import com.mg.base.http.exception.ApiException;
import com.mg.base.http.exception.ExceptionEngine;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Turns one Baidu OCR request into LiveData. The server's answer is delivered as it is, error
 * code included; a transport error arrives as a result with the mapped status and message.
 */
public class BaiduOcrHttpSingleObserver<T extends BaiduHttpResult<?>> implements SingleObserver<T> {

    private final MutableLiveData<T> data = new MutableLiveData<>();

    /** The work runs on io and the result is delivered on the main thread. */
    public BaiduOcrHttpSingleObserver<T> request(Single<T> single) {
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
        return this;
    }

    public MutableLiveData<T> get() {
        return data;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(T result) {
        data.setValue(result);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onError(Throwable e) {
        ApiException ex = ExceptionEngine.handleException(e);
        BaiduHttpResult<?> errorDto = new BaiduHttpResult<>();
        errorDto.setErrorCode(String.valueOf(ex.getStatus()));
        errorDto.setErrorMsg(ex.getMessage());
        data.setValue((T) errorDto);
    }
}
