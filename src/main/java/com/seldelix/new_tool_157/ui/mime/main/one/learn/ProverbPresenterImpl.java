/*
 * Loads ProverbEntity items for a ProverbView through two chained requests. fetchProverbUrl stores
 * a fixed address in the url field, requests it and reads a wrapped result whose data, on success,
 * names the second address. loadProverbs fetches that address, parses a proverb list and hands a
 * non-empty result to the view's queryEnglish. Both requests go through the inherited doRequest,
 * and each stage continues only inside its BaseObserver callback.
 */
package com.seldelix.new_tool_157.ui.mime.main.one.learn;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.seldelix.new_tool_157.entitys.ProverbEntity;
import com.seldelix.new_tool_157.entitys.VtbBaseResult;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.exception.ApiException;
import com.viterbi.common.net.BaseObserver;
import com.viterbi.common.util.ToastUtil;

import java.util.List;

public class ProverbPresenterImpl extends BasePresenter<ProverbView> implements ProverbPresenter {

    /**
     * Starts empty and is filled with the first-stage address each time fetchProverbUrl runs.
     */
    private String url = "";

    public ProverbPresenterImpl(ProverbView iView) {
        super(iView);
    }



    @Override
    public void fetchProverbUrl() {
        url = "http://resource.content.example/data/getOssUrlByDataId?dataId=WUBWWBPV1062364052455698432";
        doRequest(apiService.getData(this.url)
                , new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // The reply arrives as an untyped Object, so it is serialized and reparsed
                        // as VtbBaseResult to reach its code, message and data.
                        VtbBaseResult<Object> result = gson.fromJson(gson.toJson(data)
                                , VtbBaseResult.class);
                        // Only a code of exactly 10000 continues; the data field's string form is
                        // passed to loadProverbs as the address to fetch.
                        if(result.getCode() == 10000){
                            //进行数据请求
                            loadProverbs(result.getData().toString());

                        }else{
                            // Every other code ends the flow with a toast: the server message, or
                            // the fixed fallback when that message is empty.
                            ToastUtil.show(StringUtils.isEmpty(result.getMsg())?"数据请求失败,请重新打开app":result.getMsg());
                        }

                    }
                    // Errors are left to the BaseObserver default, for both this stage and
                    // loadProverbs.
                    @Override
                    public void onFailure(ApiException error) {
                        super.onFailure(error);
                    }
                });
    }

    /**
     * Expects a JSON array of ProverbEntity objects at the given address.
     */
    public void loadProverbs(String url){
        doRequest(apiService.getData(url)
                ,new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                // A TypeToken keeps the List<ProverbEntity> type so Gson creates entities instead
                // of maps.
                List<ProverbEntity> englishes = gson.fromJson(gson.toJson(data)
                        , new TypeToken<List<ProverbEntity>>(){}.getType());
                // A null or empty list never reaches the view, and no message is shown.
                if(null != englishes && englishes.size() > 0)
                    view.queryEnglish(englishes);
            }

            @Override
            public void onFailure(ApiException error) {
                super.onFailure(error);
            }
        });
    }
}
