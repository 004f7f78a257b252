/*
 * Binds listening essay rows: the title goes into text1 and the image, loaded by Glide from the
 * entity's image URL, goes into img.
 */
package com.seldelix.new_tool_157.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.seldelix.new_tool_157.entitys.ListenEssayEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.you.keci.R;

import java.util.List;

public class ListenEssayAdapter extends BaseRecylerAdapter<ListenEssayEntity> {
    private Context context;

    public ListenEssayAdapter(Context context, List<ListenEssayEntity> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ListenEssayEntity entity = mDatas.get(position);
        holder.setText(com.you.keci.R.id.text1, entity.getTitle());
        // Glide.with uses the context given to the constructor, and DiskCacheStrategy.ALL stores
        // both the original and the transformed image on disk for later binds.
        Glide.with(context).load(entity.getImgUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.getImageView(R.id.img));
    }
}
