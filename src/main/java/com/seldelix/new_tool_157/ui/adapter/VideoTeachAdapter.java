/*
 * Binds teaching video rows: Glide loads the entity's url into imgVideo, and the name goes into
 * text_title.
 */
package com.seldelix.new_tool_157.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.seldelix.new_tool_157.entitys.TeachVideoEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.you.keci.R;

import java.util.List;

public class VideoTeachAdapter extends BaseRecylerAdapter<TeachVideoEntity> {


    private Context context;

    public VideoTeachAdapter(Context context, List<TeachVideoEntity> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        TeachVideoEntity entity = mDatas.get(position);
        // Whatever getUrl returns is loaded straight into the image view, with both the original
        // and the resized result cached on disk.
        Glide.with(context).load(entity.getUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.getImageView(R.id.imgVideo));
        holder.setText(R.id.text_title, entity.getName());
    }
}
