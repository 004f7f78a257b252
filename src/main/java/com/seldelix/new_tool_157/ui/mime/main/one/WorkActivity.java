/*
 * Shows a vertical list of workplace English items from a ProverbPresenterImpl, reusing the
 * proverb screen's layout, binding class and row layout but with a WorkAdapter. initView creates
 * the presenter with this activity as its ProverbView, requests the data and installs an empty
 * adapter. The presenter's result arrives in queryEnglish, which passes the items to the adapter
 * and refreshes the list. The back icon in the title bar finishes the activity.
 */
package com.seldelix.new_tool_157.ui.mime.main.one;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldelix.new_tool_157.databinding.ActivityProverbBinding;
import com.seldelix.new_tool_157.entitys.ProverbEntity;
import com.seldelix.new_tool_157.ui.adapter.WorkAdapter;
import com.seldelix.new_tool_157.ui.mime.main.one.learn.ProverbPresenter;
import com.seldelix.new_tool_157.ui.mime.main.one.learn.ProverbView;
import com.seldelix.new_tool_157.ui.mime.main.one.learn.ProverbPresenterImpl;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.you.keci.R;

import java.util.List;

public class WorkActivity extends BaseActivity<ActivityProverbBinding, ProverbPresenter> implements ProverbView {

    private WorkAdapter adapter;

    @Override
    public void initView() {
        createPresenter(new ProverbPresenterImpl(this));
        presenter.fetchProverbUrl();
        binding.include2.setTitleStr("职场英语");
        // Reuses the rec_item_proverb row layout that ProverbActivity also uses.
        adapter = new WorkAdapter(mContext, null, R.layout.rec_item_proverb);
        binding.dataRec.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.dataRec.addItemDecoration(new ItemDecorationPading(10));
        binding.dataRec.setAdapter(adapter);
        // Shows CoreManager content in binding.container, which the proverb list screen does
        // not do.
        CoreManager.getInstance().showInContainer(WorkActivity.this, binding.container);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        }
    }

    /**
     * This ProverbView callback receives ProverbEntity items, the same entity type that
     * ProverbActivity shows.
     */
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
        // The layout set here must match ActivityProverbBinding, the binding type declared for
        // this class.
        setDataBindingLayout(R.layout.activity_proverb);
    }
}
