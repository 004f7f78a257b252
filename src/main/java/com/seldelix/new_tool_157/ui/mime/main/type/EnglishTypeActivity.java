/*
 * Shows the spoken-English categories from TypeProvider in a three-column grid and opens
 * EnglishListActivity for the tapped one. The category's type string is passed as the "type"
 * extra. EnglishListActivity uses it as its title and as its presenter argument.
 */
package com.seldelix.new_tool_157.ui.mime.main.type;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.seldelix.new_tool_157.common.TypeProvider;
import com.seldelix.new_tool_157.databinding.ActivityEnglishTypeBinding;
import com.seldelix.new_tool_157.entitys.TypeEntity;
import com.seldelix.new_tool_157.ui.adapter.TypeAdapter;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.you.keci.R;

public class EnglishTypeActivity extends BaseActivity<ActivityEnglishTypeBinding, BasePresenter> {
    private TypeAdapter adapter;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        // This registers on the adapter built in initView, so initView must run before bindEvent.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // Only the type string is passed on; EnglishListActivity loads its phrases from
                // that string alone.
                TypeEntity typeEntity = (TypeEntity) data;
                Bundle bundle = new Bundle();
                bundle.putString("type", typeEntity.getType());
                skipAct(EnglishListActivity.class,bundle);
            }
        });
    }

    @Override
    public void initView() {
        binding.include2.setTitleStr("口语学习");
        // The grid has three columns, and ItemDecorationPading is given a spacing value of 10.
        binding.dataRec.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.dataRec.addItemDecoration(new ItemDecorationPading(10));

        adapter = new TypeAdapter(mContext, TypeProvider.getTypeList(), R.layout.rec_item_type);

        binding.dataRec.setAdapter(adapter);

        CoreManager.getInstance().initActivity(this);

        // initActivity is called for this activity before showInContainer targets
        // binding.container.
        CoreManager.getInstance().showInContainer(this,binding.container);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_english_type);
    }
}
