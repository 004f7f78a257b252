// Stand-in for the com.viterbi common library's request observer (not served; written from its callers).
package com.viterbi.common.net;

import com.viterbi.common.exception.ApiException;
import com.viterbi.common.util.ToastUtil;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {
    public abstract void onSuccess(T t);

    /** Tells the user why the request failed. */
    public void onFailure(ApiException e) {
        ToastUtil.show(e.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e instanceof ApiException ? (ApiException) e : new ApiException(e));
    }

    @Override
    public void onComplete() {
    }
}
