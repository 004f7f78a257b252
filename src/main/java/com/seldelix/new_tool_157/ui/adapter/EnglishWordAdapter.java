/*
 * Binds each word row: the English word goes into text1 and its paraphrase into text2, both read
 * from mDatas at the bound position.
 */
package com.seldelix.new_tool_157.ui.adapter;

import android.content.Context;

import com.seldelix.new_tool_157.entitys.EnglishWordEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.you.keci.R;

import java.util.List;

public class EnglishWordAdapter extends BaseRecylerAdapter<EnglishWordEntity> {


    private Context context;

    public EnglishWordAdapter(Context context, List<EnglishWordEntity> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Every bind sets both text views, so a recycled row shows only the current word's text.
        EnglishWordEntity entity = mDatas.get(position);
        holder.setText(R.id.text1, entity.getEnglish());
        holder.setText(R.id.text2, entity.getParaphrase());
    }
}
