/*
 * Loads the listening-essay list in two requests: requestEssayUrl fetches a fixed endpoint whose
 * reply carries the address of the real data, and loadEssays fetches that address and hands the
 * parsed list to the ListenEssayView. Both replies arrive as untyped objects and are turned into
 * typed values by serialising them back to JSON with gson and parsing again.
 */
package com.seldelix.new_tool_157.ui.mime.main.three.presenter;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.seldelix.new_tool_157.entitys.ListenEssayEntity;
import com.seldelix.new_tool_157.entitys.VtbBaseResult;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.exception.ApiException;
import com.viterbi.common.net.BaseObserver;
import com.viterbi.common.util.ToastUtil;

import java.util.List;

public class ListenEssayPresenter extends BasePresenter<ListenEssayView> implements ListenEssayFetcher{
    private String essayUrl = "http://data-service.example/data/getOssUrlByDataId?dataId=EPIPDFCG1059198939875782656";

    public ListenEssayPresenter(ListenEssayView iView) {
        super(iView);
    }

    public void loadEssays(String url){
        doRequest(apiService.getData(url), new BaseObserver() {
            @Override
            public void onSuccess(Object o) {
                // The TypeToken keeps the generic element type, so gson builds ListenEssayEntity
                // objects rather than maps.
                List<ListenEssayEntity> essayList = gson.fromJson(gson.toJson(o), new TypeToken<List<ListenEssayEntity>>() {}.getType());
                // An empty or null list never reaches the view, so queryListenEssay always receives at
                // least one essay.
                if (essayList!= null && essayList.size() > 0){
                    view.queryListenEssay(essayList);
                }
            }

            @Override
            public void onFailure(ApiException error) {
                super.onFailure(error);
            }
        });
    }

    @Override
    public void requestEssayUrl() {
        doRequest(apiService.getData(essayUrl), new BaseObserver() {
            @Override
            public void onSuccess(Object result) {
                VtbBaseResult baseResult = gson.fromJson(gson.toJson(result), VtbBaseResult.class);
                // Only a code of 10000 continues to the second request. Any other code shows the
                // server message, or a fixed fallback text when that message is empty.
                if(baseResult.getCode() == 10000){
                    loadEssays(baseResult.getData().toString());
                }else{
                    ToastUtil.show(
                            StringUtils.isEmpty(baseResult.getMsg()) ? "数据请求失败,请重新打开app" : baseResult.getMsg()
                    );
                }
            }

            @Override
            public void onFailure(ApiException error) {
                super.onFailure(error);
            }
        });
    }
}
