/*
 * Adapts one MeTranslateHttpResult request to LiveData: request subscribes on the io scheduler and
 * delivers on the main thread, and each outcome sets one value. A reply whose isSuccess is false
 * and a thrown error both become an error result built from ExceptionEngine's status and message.
 * Observers therefore read the code and error message the same way in both cases.
 */
package com.mg.translation.http.tranlsate.me;

import androidx.lifecycle.MutableLiveData;

import com.app.base.Logger;
import com.mg.base.http.exception.ApiException;
import com.mg.base.http.exception.ExceptionEngine;
import com.mg.base.http.exception.ServerException;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MeTranslateHttpSingleObserver implements SingleObserver<MeTranslateHttpResult> {

    private final MutableLiveData<MeTranslateHttpResult> data = new MutableLiveData<>();

    private ApiException ex;

    /**
     * Returns this so the caller can chain get(); the value appears only later, once the request
     * completes.
     */
    public MeTranslateHttpSingleObserver request(Single<MeTranslateHttpResult> mobile) {
        mobile.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
        return this;
    }

    public MutableLiveData<MeTranslateHttpResult> get() {
        return data;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(MeTranslateHttpResult netResult) {
        // A delivered reply can still be a failure, so it is wrapped in a ServerException and
        // normalized the same way as a network error.
        if (netResult.isSuccess()) {
            onFinish(netResult);
        } else {
            Logger.e("baseResp:" + netResult.getCode() + "\t" + netResult.getErrorMessage());
            ServerException serverException = new ServerException(netResult.getCode(), netResult.getErrorMessage());
            ex = ExceptionEngine.handleException(serverException);
            setErrorDto(ex);
        }
    }

    @Override
    public void onError(Throwable e) {
        ex = ExceptionEngine.handleException(e);
        setErrorDto(ex);
    }

    private void setErrorDto(ApiException e) {
        MeTranslateHttpResult errorDto = new MeTranslateHttpResult();
        errorDto.setCode(e.getStatus());
        errorDto.setErrorMessage(e.getMessage());
        onFinish(errorDto);
    }

    private void onFinish(MeTranslateHttpResult t) {
        set(t);
    }

    private void set(MeTranslateHttpResult t) {
        // setValue must run on the main thread, which the observeOn in request provides.
        data.setValue(t);
    }
}
