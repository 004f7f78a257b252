/*
 * Loads one category's entries through two chained network requests. fetchOssUrl maps the category
 * text to a lookup address and requests it. On a success code, it passes the returned data string
 * to fetchEnglishList, which requests that string as a second address. The second response becomes
 * EnglishEntity objects for the view that the base presenter holds.
 */
package com.seldelix.new_tool_157.ui.mime.main.type.english;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.seldelix.new_tool_157.entitys.EnglishEntity;
import com.seldelix.new_tool_157.entitys.VtbBaseResult;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.net.BaseObserver;
import com.viterbi.common.exception.ApiException;
import com.viterbi.common.util.ToastUtil;

import java.util.List;

/**
 * Implements the EnglishView contract so the screen can start loading through fetchOssUrl.
 */
public class EnglishPresenter extends BasePresenter<EnglishListView> implements EnglishView{
    /**
     * Category text supplied by the screen; matched by substring, not equality.
     */
    private String type;
    public EnglishPresenter(EnglishListView mView,String type) {
        super(mView);
        this.type=type;
    }
    /**
     * A field rather than a local, so the address survives between fetchOssUrl calls.
     */
    private String ossUrl="";
    @Override
    public void fetchOssUrl() {
        // pick the data source for the selected category; keep the previous url if none matches
        if(type.contains("\u65e5\u5e38\u751f\u6d3b")){
            ossUrl="http://resource.datahost.example/data/getOssUrlByDataId?dataId=AAFFBVEN1046407465379573760";
        }else if(type.contains("\u5c45\u5bb6\u6d3b\u52a8")){
            ossUrl="http://resource.datahost.example/data/getOssUrlByDataId?dataId=RFJPINNM1046407392071528448";
        }else if(type.contains("\u751f\u6d3b\u670d\u52a1")){
            ossUrl="http://resource.datahost.example/data/getOssUrlByDataId?dataId=OQDLZQHU1046407490201464832";
        }else if(type.contains("\u5173\u6ce8\u5065\u5eb7")){
            ossUrl="http://resource.datahost.example/data/getOssUrlByDataId?dataId=WVOBYRKU1046122383959928832";
        }else if(type.contains("\u4e2a\u4eba\u7406\u8d22")){
            ossUrl="http://resource.datahost.example/data/getOssUrlByDataId?dataId=FFUXZNKZ1046122360765427712";
        }else if(type.contains("\u7f8e\u98df\u4f73\u80b4")){
            ossUrl="http://resource.datahost.example/data/getOssUrlByDataId?dataId=OYDDSTOA1046407436606648320";
        }else if(type.contains("\u5916\u51fa\u5c31\u9910")){
            ossUrl="http://resource.datahost.example/data/getOssUrlByDataId?dataId=VQDSGUYU1046407587735810048";
        }else if(type.contains("\u901b\u8857\u91c7\u8d2d")){
            ossUrl="http://resource.datahost.example/data/getOssUrlByDataId?dataId=RWDQCXCI1046134890833391616";
        }else if(type.contains("\u7ed3\u8d26\u4ed8\u94b1")){
            ossUrl="http://resource.datahost.example/data/getOssUrlByDataId?dataId=QIEFAUEJ1046160302376497152";
        }else if(type.contains("\u5ba4\u5185\u4f11\u95f2")){
            ossUrl="http://resource.datahost.example/data/getOssUrlByDataId?dataId=DBDKKIFV1046407570375585792";
        }else if(type.contains("\u6237\u5916\u6b22\u7545")){
            ossUrl="http://resource.datahost.example/data/getOssUrlByDataId?dataId=DGJHVZIE1046135004872323072";
        }else if(type.contains("\u6b22\u5ea6\u8282\u65e5")){
            ossUrl="http://resource.datahost.example/data/getOssUrlByDataId?dataId=TFUBEBZI1046160276367618048";
        }
        // The first request resolves the lookup address into the location of the actual list.
        doRequest(apiService.getData(ossUrl), new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object object) {
                // Re-serialises the untyped response and parses it as VtbBaseResult to read code,
                // message and data.
                VtbBaseResult result=gson.fromJson(gson.toJson(object),VtbBaseResult.class);
                // Only code 10000 counts as success; any other code shows a toast instead.
                if (result.getCode()==10000){
                    fetchEnglishList(result.getData().toString());
                }else {
                    // Falls back to a fixed message when the server message is empty.
                    ToastUtil.show(StringUtils.isEmpty(result.getMsg())?"数据请求失败,请重新打开app":result.getMsg());
                }
            }

            @Override
            public void onFailure(ApiException errorInfo) {
                // Failures are left to the base observer's handling, with no retry here.
                super.onFailure(errorInfo);
            }
        });
    }


    /**
     * The parameter is the address taken from the first response's data, not the ossUrl field.
     */
    public void fetchEnglishList(String ossUrl){
        doRequest(apiService.getData(ossUrl), new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object object) {
              // The TypeToken keeps the generic element type, so Gson builds EnglishEntity objects
              // instead of maps.
              List<EnglishEntity> result=gson.fromJson(gson.toJson(object),new TypeToken<List<EnglishEntity>>() {}.getType());
              // Null or empty lists are dropped silently, so the view is never called with nothing
              // to show.
              if (result!=null && result.size()>0){
                  view.queryEnglish(result);
              }
            }
            @Override
            public void onFailure(ApiException errorInfo) {
                super.onFailure(errorInfo);
            }
        });
    }
}
