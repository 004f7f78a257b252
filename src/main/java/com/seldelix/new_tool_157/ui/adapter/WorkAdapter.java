/*
 * Binds ProverbEntity rows the same way ProverbAdapter does, with the English text in text1 and
 * the Chinese text in text2.
 */
package com.seldelix.new_tool_157.ui.adapter;

import android.content.Context;

import com.seldelix.new_tool_157.entitys.ProverbEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class WorkAdapter extends BaseRecylerAdapter<ProverbEntity> {


    private Context context;

    public WorkAdapter(Context context, List<ProverbEntity> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Uses the fully qualified R class because this file has no R import.
        ProverbEntity entity = mDatas.get(position);
        holder.setText(com.you.keci.R.id.text1, entity.getEnglish());
        holder.setText(com.you.keci.R.id.text2, entity.getChinese());
    }
}
