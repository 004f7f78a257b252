/*
 * Shows teaching videos in a two-column grid and opens the player screen for the one tapped.
 * initView sets the title, creates a TeachPresenterImpl with this activity as its TeachView and
 * asks it for data. It then installs an empty VideoTeachAdapter that queryTeach later fills.
 * bindEvent attaches its listener to that adapter, so it has to run after initView. Tapping an
 * item serializes its TeachVideoEntity under "data" and starts VideoShowActivity, which reads it
 * from that key.
 */
package com.seldelix.new_tool_157.ui.mime.main.one;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.seldelix.new_tool_157.databinding.ActivityTeachListBinding;
import com.seldelix.new_tool_157.entitys.TeachVideoEntity;
import com.seldelix.new_tool_157.ui.adapter.VideoTeachAdapter;
import com.seldelix.new_tool_157.ui.mime.main.one.learn.TeachPresenter;
import com.seldelix.new_tool_157.ui.mime.main.one.learn.TeachView;
import com.seldelix.new_tool_157.ui.mime.main.one.learn.TeachPresenterImpl;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.you.keci.R;

import java.util.List;

public class TeachListActivity extends BaseActivity<ActivityTeachListBinding, TeachPresenter> implements TeachView {

    private VideoTeachAdapter adapter;

    @Override
    public void initView() {
        
        binding.include2.setTitleStr("课程教学");
        createPresenter(new TeachPresenterImpl(this));
        presenter.fetchTeachUrl();

        // Items are placed two per row, left to right, so for example the fifth item starts the
        // third row.
        binding.dataRec.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.dataRec.addItemDecoration(new ItemDecorationPading(10));

        adapter = new VideoTeachAdapter(mContext, null, R.layout.rec_item_video);
        binding.dataRec.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int postion, Object itemBean) {
                // The cast relies on the adapter binding a TeachVideoEntity to each item.
                TeachVideoEntity data = (TeachVideoEntity) itemBean;
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data);
                skipAct(VideoShowActivity.class, bundle);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Only the back icon in the title bar is handled; it finishes this list.
        if (id == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    public void queryTeach(List<TeachVideoEntity> list) {
        adapter.addAllAndClear(list);//填充数据，adapter实现方法
    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_teach_list);
    }
}
