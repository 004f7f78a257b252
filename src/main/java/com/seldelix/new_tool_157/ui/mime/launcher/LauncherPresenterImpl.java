/*
 * Presenter for the launcher screen: it runs the delayed hand-off to the view and downloads the
 * English word list into the local database. fetchOssUrl reads a result whose data is the address
 * of the word list and passes it to importEnglishWords, which stores the words only when the word
 * table is empty. preloadAndLaunch moves from an I/O thread to the main thread, then
 * navigateAfterDelay waits 500 ms and calls view.toMain there. The two paths run independently, so
 * launching does not wait for the import.
 */
package com.seldelix.new_tool_157.ui.mime.launcher;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.seldelix.new_tool_157.dao.DatabaseManager;
import com.seldelix.new_tool_157.entitys.EnglishWordEntity;
import com.seldelix.new_tool_157.entitys.VtbBaseResult;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.exception.ApiException;
import com.viterbi.common.net.BaseObserver;
import com.viterbi.common.util.ToastUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.List;

public class LauncherPresenterImpl extends BasePresenter<LauncherView> implements LauncherContract {

    public LauncherPresenterImpl(LauncherView view) {
        super(view);
    }

    @Override
    public void onStart() {

    }

    /**
     * 获取服务器地址
     */
    @Override
    public void fetchOssUrl() {
        doRequest(apiService.getData("http://resource.example/data/getOssUrlByDataId?dataId=ROYABDVU1050088883280424960"), new BaseObserver() {
            @Override
            public void onSuccess(Object o) {
                // The response arrives as a generic object, so it is serialised back to JSON and
                // parsed into VtbBaseResult to read its code, msg and data.
                VtbBaseResult result = gson.fromJson(gson.toJson(o), VtbBaseResult.class);
                // Only code 10000 continues; its data is turned into a string and used as the
                // request address for the word list.
                if (result.getCode() == 10000) {
                    importEnglishWords(result.getData().toString());
                } else {
                    // Shows the server message, or a fixed fallback text when the message is null
                    // or empty.
                    ToastUtil.show(StringUtils.isEmpty(result.getMsg()) ? "数据请求失败,请重新打开app" : result.getMsg());
                }
            }

            @Override
            public void onFailure(ApiException error) {
                super.onFailure(error);
            }

        });
    }

    public void navigateAfterDelay() {
        // Observable.timer emits once after 500 ms on RxJava's computation scheduler; observeOn
        // moves that emission to the main thread before the view is touched.
        Observable.timer(500, java.util.concurrent.TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        view.toMain();  // 在延迟后启动主界面
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void preloadAndLaunch() {
        // Emits a single value: the empty doOnNext runs on an I/O thread, then onNext receives the
        // value on the main thread and starts the 500 ms wait.
        Observable.just(1)  // 示意操作

                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {

                    }
                })
                .subscribeOn(Schedulers.io())  // 在I/O线程上执行操作
                .observeOn(AndroidSchedulers.mainThread())  // 在主线程上接收结果
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Integer result) {
                        navigateAfterDelay();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void importEnglishWords(String url) {
        doRequest(apiService.getData(url), new BaseObserver() {
            @Override
            public void onSuccess(Object o) {
                // TypeToken keeps the generic list type, so Gson builds EnglishWordEntity objects
                // instead of plain maps.
                Type type = new TypeToken<List<EnglishWordEntity>>() {
                }.getType();
                List<EnglishWordEntity> words = gson.fromJson(gson.toJson(o), type);
                // 仅在单词表为空时导入
                if (words != null && words.size() > 0) {
                    // Inserting only into an empty table keeps repeated imports from adding the
                    // same words again; a null or empty list leaves the table untouched.
                    if (DatabaseManager.getInstance(VTBApplication.getInstance()).getEnglishWordDao().getCountAll() == 0) {
                        DatabaseManager.getInstance(VTBApplication.getInstance()).getEnglishWordDao().insert(words);
                    }
                }
            }


            @Override
            public void onFailure(ApiException error) {
                super.onFailure(error);
            }
        });
    }
}
