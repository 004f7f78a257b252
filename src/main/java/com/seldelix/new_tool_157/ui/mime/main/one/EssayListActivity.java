/*
 * Lists essays fetched by an EssayPresenterImpl and opens whichever one is tapped. initView
 * creates the presenter, asks it for data and installs an EssayAdapter that starts empty. The
 * presenter later calls queryEssay, which hands the list to the adapter and redraws the
 * RecyclerView. bindEvent attaches the item listener to that adapter, so it must run after
 * initView. A tapped EssayEntity is passed whole, serialized under the key "data", to
 * EssayShowActivity.
 */
package com.seldelix.new_tool_157.ui.mime.main.one;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldelix.new_tool_157.databinding.ActivityEssayListBinding;
import com.seldelix.new_tool_157.entitys.EssayEntity;
import com.seldelix.new_tool_157.ui.adapter.EssayAdapter;
import com.seldelix.new_tool_157.ui.mime.main.one.learn.EssayPresenterImpl;
import com.seldelix.new_tool_157.ui.mime.main.one.learn.EssayPresenter;
import com.seldelix.new_tool_157.ui.mime.main.one.learn.EssayView;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.you.keci.R;

import java.util.List;

public class EssayListActivity extends BaseActivity<ActivityEssayListBinding, EssayPresenter> implements EssayView {


    private EssayAdapter adapter;

    @Override
    public void initView() {
        // The presenter is created with this activity as its EssayView, so its results come back
        // through queryEssay below.
        createPresenter(new EssayPresenterImpl(this));
        presenter.fetchEssayUrl();

        binding.include2.setTitleStr("文章合集");

        binding.dataRec.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Starts with no items; queryEssay fills the list once the presenter delivers data.
        adapter = new EssayAdapter(mContext, null, R.layout.rec_item_essay);
        binding.dataRec.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Each item's bound object is cast back to EssayEntity; the "data" key must match the one
        // EssayShowActivity reads from its intent.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int postion, Object itemBean) {
                EssayEntity data = (EssayEntity) itemBean;
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data);
                skipAct(EssayShowActivity.class, bundle);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        // Only the title bar's back icon is handled; any other click routed here does nothing.
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    public void queryEssay(List<EssayEntity> list) {
        adapter.addAllAndClear(list);//填充数据，adapter实现方法
        adapter.notifyDataSetChanged();
    }

    /**
     * Overrides the view callback with no action, so nothing on this screen changes when loading
     * ends.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_essay_list);
    }

}
