/*
 * Loads the story list in two requests: requestStoryUrl asks a fixed endpoint for the data address
 * and, on code 10000, passes getData() as a string to loadStories, which fetches and parses the
 * list and hands it to the StoryView. Other codes show the server message, or a fallback text when
 * it is empty.
 */
package com.seldelix.new_tool_157.ui.mime.main.two.presenter;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.seldelix.new_tool_157.entitys.StoryEntity;
import com.seldelix.new_tool_157.entitys.VtbBaseResult;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.exception.ApiException;
import com.viterbi.common.net.BaseObserver;
import com.viterbi.common.util.ToastUtil;

import java.util.List;

public class StoryPresenter extends BasePresenter<StoryView> implements StoryFetcher{
    @Override
    public void requestStoryUrl() {
        doRequest(apiService.getData(storyUrl), new BaseObserver() {
            @Override
            public void onSuccess(Object result) {
                VtbBaseResult baseResult = gson.fromJson(gson.toJson(result), VtbBaseResult.class);
                if(baseResult.getCode() == 10000){
                    loadStories(baseResult.getData().toString());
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
    /**
     * Field initialisers run during construction, so storyUrl is already set when requestStoryUrl
     * is called, even though the field is declared below that method.
     */
    private String storyUrl = "http://data-service.example/data/getOssUrlByDataId?dataId=MYUYWGVA1062364335592189952";

    public StoryPresenter(StoryView iView) {
        super(iView);
    }

    public void loadStories(String url){
        doRequest(apiService.getData(url), new BaseObserver() {
            @Override
            public void onSuccess(Object o) {
                // The untyped reply is serialised and reparsed with a TypeToken so that the list
                // holds StoryEntity elements.
                List<StoryEntity> storyEntities = gson.fromJson(gson.toJson(o), new TypeToken<List<StoryEntity>>() {}.getType());
                // Null or empty lists are dropped, so queryStory is only called with at least one
                // story.
                if (storyEntities!= null && storyEntities.size() > 0){
                    view.queryStory(storyEntities);
                }
            }

            @Override
            public void onFailure(ApiException error) {
                super.onFailure(error);
            }
        });
    }
}
