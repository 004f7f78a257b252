package com.seldelix.new_tool_157.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.seldelix.new_tool_157.entitys.StoryEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.you.keci.R;

import java.util.List;

/**
 * Shows a story title, using the first content item of type "1" as the cover.
 */
public class StoryAdapter extends BaseRecylerAdapter<StoryEntity> {
    private Context context;

    public StoryAdapter(Context context, List<StoryEntity> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);
        this.context = context;

    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        StoryEntity entity = mDatas.get(position);
        holder.setText(com.you.keci.R.id.text1, entity.getTitle());
        // Show the first image content as the cover
        for (StoryEntity.ContentBean c : entity.getContent()) {
            // Stops at the first match. A null type throws.
            if (c.getType().equals("1")) {
                Glide.with(context).load(c.getCt()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.getImageView(R.id.img));
                return;
            }
        }
        // No image item: clear the cover, so a recycled row doesn't keep another story's image.
        Glide.with(context).clear(holder.getImageView(R.id.img));
    }
}
