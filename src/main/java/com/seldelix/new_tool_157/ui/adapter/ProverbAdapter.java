/*
 * Binds proverb rows, with the English text in text1 and the Chinese text in text2.
 */
package com.seldelix.new_tool_157.ui.adapter;

import android.content.Context;

import com.seldelix.new_tool_157.entitys.ProverbEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.you.keci.R;

import java.util.List;

public class ProverbAdapter extends BaseRecylerAdapter<ProverbEntity> {


    private Context context;

    public ProverbAdapter(Context context, List<ProverbEntity> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // WorkAdapter binds the same entity type to the same ids in the same order, so a change to
        // this layout mapping may need to be made there as well.
        ProverbEntity entity = mDatas.get(position);
        holder.setText(R.id.text1, entity.getEnglish());
        holder.setText(R.id.text2, entity.getChinese());
    }
}
