/*
 * Shows a vertical list of English proverbs supplied by an EnglishPresenterImpl. initView creates
 * the presenter with this activity as its EnglishView, requests the data and installs an empty
 * ProverbAdapter. The presenter later hands the list to queryEnglish, which passes it to the
 * adapter and refreshes the view. The only interaction is the title bar's back icon, which
 * finishes the activity.
 */
package com.seldelix.new_tool_157.ui.mime.main.one;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldelix.new_tool_157.databinding.ActivityProverbBinding;
import com.seldelix.new_tool_157.entitys.ProverbEntity;
import com.seldelix.new_tool_157.ui.adapter.ProverbAdapter;
import com.seldelix.new_tool_157.ui.mime.main.one.learn.EnglishPresenter;
import com.seldelix.new_tool_157.ui.mime.main.one.learn.EnglishPresenterImpl;
import com.seldelix.new_tool_157.ui.mime.main.one.learn.EnglishView;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.you.keci.R;

import java.util.List;

public class ProverbActivity extends BaseActivity<ActivityProverbBinding, EnglishPresenter> implements EnglishView {

    private ProverbAdapter adapter;

    @Override
    public void initView() {

        createPresenter(new EnglishPresenterImpl(this));
        presenter.fetchEnglishUrl();

        binding.include2.setTitleStr("英语谚语");

        // The adapter starts with no items; rows appear only after queryEnglish runs.
        adapter = new ProverbAdapter(mContext, null, R.layout.rec_item_proverb);
        binding.dataRec.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.dataRec.addItemDecoration(new ItemDecorationPading(10));
        binding.dataRec.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        // Clicks bound in the layout go to onClickCallback, which reacts only to iv_title_back.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    public void queryEnglish(List<ProverbEntity> list) {
        adapter.addAllAndClear(list);//填充数据，adapter实现方法
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_proverb);
    }
}
