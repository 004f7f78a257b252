/*
 * Binds essay rows: the title goes into text1 and the cover, loaded by Glide from the entity's
 * image URL, goes into img.
 */
package com.seldelix.new_tool_157.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.seldelix.new_tool_157.entitys.EssayEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.you.keci.R;

import java.util.List;

public class EssayAdapter extends BaseRecylerAdapter<EssayEntity> {
    private Context context;

    public EssayAdapter(Context context, List<EssayEntity> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);
        this.context = context;

    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        EssayEntity entity = mDatas.get(position);
        holder.setText(com.you.keci.R.id.text1, entity.getTitle());
        // DiskCacheStrategy.ALL keeps both the downloaded original and the resized result on disk,
        // so scrolling back reuses them instead of fetching again.
        Glide.with(context).load(entity.getImgUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.getImageView(R.id.img));
    }
}
