// Stand-in for the com.viterbi common library's presenter base (not served; written from its callers).
package com.viterbi.common.base;

import com.google.gson.Gson;
import com.viterbi.common.net.ApiService;
import com.viterbi.common.net.BaseObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BasePresenter<V extends IBaseView> implements IBasePresenter {
    protected V view;
    protected Gson gson = new Gson();
    protected ApiService apiService = ApiService.Client.get();

    public BasePresenter(V view) {
        this.view = view;
    }

    public void onStart() {
    }

    /** Runs the request off the main thread and delivers its result on it. */
    public <T> void doRequest(Observable<T> request, BaseObserver<T> observer) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
