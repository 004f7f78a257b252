/*
 * Listening page: builds a three-column grid, asks ListenEssayPresenter for data and shows it when
 * the presenter calls queryListenEssay. Tapping an item puts that ListenEssayEntity into a Bundle
 * under "data" and opens ListenEssayShowActivity. The adapter created in initView is shared by
 * bindEvent and queryListenEssay, so both depend on initView having run first.
 */
package com.seldelix.new_tool_157.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.seldelix.new_tool_157.databinding.FraMain03Binding;
import com.seldelix.new_tool_157.entitys.ListenEssayEntity;
import com.seldelix.new_tool_157.ui.adapter.ListenEssayAdapter;
import com.seldelix.new_tool_157.ui.mime.main.three.presenter.ListenEssayFetcher;
import com.seldelix.new_tool_157.ui.mime.main.three.presenter.ListenEssayPresenter;
import com.seldelix.new_tool_157.ui.mime.main.three.presenter.ListenEssayView;
import com.seldelix.new_tool_157.ui.mime.main.three.ListenEssayShowActivity;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.you.keci.R;

import java.util.List;

/**
 * Three-column grid of ListenEssayEntity items. The presenter fills it through queryListenEssay.
 */
public class ThreeMainFragment extends BaseFragment<FraMain03Binding, ListenEssayFetcher> implements ListenEssayView {
    private ListenEssayAdapter adapter;


    public static ThreeMainFragment newInstance() {
        ThreeMainFragment fragment = new ThreeMainFragment();
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    @Override
    public void initView() {
        // presenter is set here and used on the next line, so this call must come first.
        createPresenter(new ListenEssayPresenter(this));
        // The request is sent before the adapter exists. queryListenEssay uses adapter, so the
        // reply has to arrive after setAdapter below.
        presenter.requestEssayUrl();
        binding.dataRec.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.dataRec.addItemDecoration(new ItemDecorationPading(10));
        // The adapter starts with a null list. Items appear only after queryListenEssay delivers data.
        adapter = new ListenEssayAdapter(mContext, null, R.layout.rec_item_listen);
        binding.dataRec.setAdapter(adapter);

        com.viterbi.basecore.CoreManager.getInstance().showBanner(getActivity(), binding.container5);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(v -> onClickCallback(v));

        // adapter is built in initView, so this needs initView to have run first.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i, Object data) {
                // The click hands over the item as Object, and this adapter's items are
                // ListenEssayEntity. The class must be Serializable for putSerializable to accept
                // it.
                ListenEssayEntity itemData = (ListenEssayEntity) data;
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("data", itemData);
                skipAct(ListenEssayShowActivity.class, bundle1);
            }
        });
    }

    /*********************************      接口回调        ********************************/
    @Override
    public void hideLoading() {

    }

    @Override
    public void queryListenEssay(List<ListenEssayEntity> data) {
        // The whole list from the presenter goes to the adapter, and notifyDataSetChanged redraws
        // every cell, since no changed range is tracked.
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
        // Reported on each resume, as the other main pages do with their own PagePosition.
        com.viterbi.basecore.CoreManager.getInstance().onPageResume(getActivity(), com.viterbi.basecore.PagePosition.PAGE_THREE);
    }

}
