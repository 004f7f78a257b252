/*
 * Story page: builds a three-column grid, asks StoryPresenter for data and fills the grid when the
 * presenter calls queryStory. A tap puts that StoryEntity in a Bundle under "data" and opens
 * StoryShowActivity. Unlike the listening page, it calls CoreManager.showNative into container
 * rather than showBanner.
 */
package com.seldelix.new_tool_157.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.seldelix.new_tool_157.databinding.FraMain02Binding;
import com.seldelix.new_tool_157.entitys.StoryEntity;
import com.seldelix.new_tool_157.ui.adapter.StoryAdapter;
import com.seldelix.new_tool_157.ui.mime.main.two.presenter.StoryFetcher;
import com.seldelix.new_tool_157.ui.mime.main.two.presenter.StoryPresenter;
import com.seldelix.new_tool_157.ui.mime.main.two.presenter.StoryView;
import com.seldelix.new_tool_157.ui.mime.main.two.StoryShowActivity;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.you.keci.R;

import java.util.List;

/**
 * Three-column grid of StoryEntity items. The presenter fills it through queryStory.
 */
public class TwoMainFragment extends BaseFragment<FraMain02Binding, StoryFetcher> implements StoryView {
    private StoryAdapter adapter;


    public static TwoMainFragment newInstance() {
        TwoMainFragment fragment = new TwoMainFragment();
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void initView() {
        createPresenter(new StoryPresenter(this));
        // The request is sent before adapter is created. queryStory dereferences adapter, so the
        // reply must come after setAdapter below.
        presenter.requestStoryUrl();
        binding.dataRec.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.dataRec.addItemDecoration(new ItemDecorationPading(10));
        // The adapter starts with a null list and reuses the listening item layout rec_item_listen
        // for each story cell.
        adapter = new StoryAdapter(mContext, null, R.layout.rec_item_listen);
        binding.dataRec.setAdapter(adapter);

        com.viterbi.basecore.CoreManager.getInstance().showNative(getActivity(), binding.container);

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(v -> onClickCallback(v));

        // adapter comes from initView, so bindEvent must run after it.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i, Object data) {
                // Items in this adapter are StoryEntity, and the class must be Serializable for
                // putSerializable to accept it.
                StoryEntity itemData = (StoryEntity) data;
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("data", itemData);
                skipAct(StoryShowActivity.class, bundle1);
            }
        });
    }

    /*********************************      接口回调        ********************************/
    @Override
    public void hideLoading() {

    }

    @Override
    public void queryStory(List<StoryEntity> data) {
        // Hands the presenter's list to the adapter and redraws every cell, since no changed range
        // is known.
        adapter.addAllAndClear(data);
        adapter.notifyDataSetChanged();
    }

    //获取点击事件
    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported on every resume as PAGE_TWO, so CoreManager sees each return to this page.
        com.viterbi.basecore.CoreManager.getInstance().onPageResume(getActivity(), com.viterbi.basecore.PagePosition.PAGE_TWO);
    }
}
