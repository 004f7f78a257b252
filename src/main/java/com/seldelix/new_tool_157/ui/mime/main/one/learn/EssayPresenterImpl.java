/*
 * Fetches a list of EssayEntity items for an EssayView in two chained requests. fetchEssayUrl
 * requests the address held in the url field, reads a wrapped result and, on success, passes its
 * data as the next address to loadEssays. loadEssays fetches that address, parses the body as an
 * essay list and calls the view only with a non-empty list. Both stages run through the inherited
 * doRequest and finish in BaseObserver callbacks.
 */
package com.seldelix.new_tool_157.ui.mime.main.one.learn;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.seldelix.new_tool_157.entitys.EssayEntity;
import com.seldelix.new_tool_157.entitys.VtbBaseResult;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.exception.ApiException;
import com.viterbi.common.net.BaseObserver;
import com.viterbi.common.util.ToastUtil;

import java.util.List;

public class EssayPresenterImpl extends BasePresenter<EssayView> implements EssayPresenter {

    /**
     * First-stage address, set at construction and never changed, so each fetchEssayUrl call asks
     * for the same resource.
     */
    private String url = "http://resource.content.example/data/getOssUrlByDataId?dataId=SETJZODG1059200688552423424";
    public EssayPresenterImpl(EssayView iView) {
        super(iView);
    }

    /**
     * Expects the body at the given address to be a JSON array of EssayEntity objects.
     */
    public void loadEssays(String url){
        doRequest(apiService.getData(url)
                ,new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // The Object reply is serialized back to JSON and reparsed with a
                        // TypeToken so Gson yields typed EssayEntity objects.
                        List<EssayEntity> essays = gson.fromJson(gson.toJson(data)
                                , new TypeToken<List<EssayEntity>>(){}.getType());
                        // Null or empty results skip the view entirely, with no message shown.
                        if(null != essays && essays.size() > 0)
                        view.queryEssay(essays);
                    }

                    @Override
                    public void onFailure(ApiException error) {
                        super.onFailure(error);
                    }
                });
    }

    @Override
    public void fetchEssayUrl() {
        doRequest(apiService.getData(this.url)
                , new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // Reparsing into VtbBaseResult exposes the code, message and data fields
                        // of the wrapper.
                        VtbBaseResult<Object> result = gson.fromJson(gson.toJson(data)
                                , VtbBaseResult.class);
                        // Success means a code of exactly 10000; the data field's string form is
                        // then used as the second address.
                        if(result.getCode() == 10000){
                            //进行数据请求
                            loadEssays(result.getData().toString());

                        }else{
                            // On any other code the server message is toasted, falling back to the
                            // fixed text when it is empty.
                            ToastUtil.show(StringUtils.isEmpty(result.getMsg())?"数据请求失败,请重新打开app":result.getMsg());
                        }

                    }
                    // Transport and API errors are handed unchanged to the BaseObserver default.
                    @Override
                    public void onFailure(ApiException error) {
                        super.onFailure(error);
                    }
                });
    }
}
