/*
 * Retrieves TeachVideoEntity items for a TeachView in two chained network requests. fetchTeachUrl
 * requests the address kept in the url field and unwraps the reply as VtbBaseResult; when the code
 * is 10000, the string form of its data is passed to loadTeach as the next address. loadTeach
 * fetches that address, parses the body as a video list and calls the view only when the list is
 * non-empty. Both stages use the inherited doRequest and resume in BaseObserver callbacks.
 */
package com.seldelix.new_tool_157.ui.mime.main.one.learn;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.seldelix.new_tool_157.entitys.TeachVideoEntity;
import com.seldelix.new_tool_157.entitys.VtbBaseResult;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.exception.ApiException;
import com.viterbi.common.net.BaseObserver;
import com.viterbi.common.util.ToastUtil;

import java.util.List;

public class TeachPresenterImpl extends BasePresenter<TeachView> implements TeachPresenter {

    /**
     * First-stage address fixed at construction; fetchTeachUrl reads it and nothing in this class
     * changes it.
     */
    private String url = "http://resource.content.example/data/getOssUrlByDataId?dataId=OBKXJHJL1046418110485377024";
    public TeachPresenterImpl(TeachView iView) {
        super(iView);
    }

    /**
     * Expects the body at the given address to be a JSON array of TeachVideoEntity objects.
     */
    public void loadTeach(String url){
        doRequest(apiService.getData(url)
                ,new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // The Object reply is written back to JSON and reparsed with a TypeToken
                        // so Gson yields TeachVideoEntity objects.
                        List<TeachVideoEntity> teaches = gson.fromJson(gson.toJson(data)
                                , new TypeToken<List<TeachVideoEntity>>(){}.getType());
                        // A null or empty list is ignored without notice; the view hears nothing.
                        if(null != teaches && teaches.size() > 0)
                        view.queryTeach(teaches);
                    }

                    @Override
                    public void onFailure(ApiException error) {
                        super.onFailure(error);
                    }
                });
    }

    @Override
    public void fetchTeachUrl() {
        doRequest(apiService.getData(this.url)
                , new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // Reparsing the untyped reply as VtbBaseResult gives access to its code,
                        // message and data.
                        VtbBaseResult<Object> result = gson.fromJson(gson.toJson(data)
                                , VtbBaseResult.class);
                        // Any code other than exactly 10000 skips the second request; on 10000 the
                        // data field's string form becomes its address.
                        if(result.getCode() == 10000){
                            //进行数据请求
                            loadTeach(result.getData().toString());

                        }else{
                            // Failed codes show the server message as a toast, or the fixed
                            // fallback text when that message is empty.
                            ToastUtil.show(StringUtils.isEmpty(result.getMsg())?"数据请求失败,请重新打开app":result.getMsg());
                        }

                    }
                    // Transport and API errors fall through to the BaseObserver default handling.
                    @Override
                    public void onFailure(ApiException error) {
                        super.onFailure(error);
                    }
                });
    }
}
