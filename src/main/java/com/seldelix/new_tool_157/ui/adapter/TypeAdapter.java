/*
 * Binds category rows: the type name goes into text1, and the icon, loaded by Glide from getIcon
 * with full disk caching, goes into img.
 */
package com.seldelix.new_tool_157.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.seldelix.new_tool_157.entitys.TypeEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.you.keci.R;

import java.util.List;

public class TypeAdapter extends BaseRecylerAdapter<TypeEntity> {


    private Context context;

    public TypeAdapter(Context context, List<TypeEntity> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);
        this.context = context;

    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        TypeEntity entity = mDatas.get(position);
        holder.setText(R.id.text1, entity.getType());
        // Glide loads asynchronously and replaces any earlier request on the same ImageView, so a
        // recycled row switches to this row's icon.
        Glide.with(context).load(entity.getIcon()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.getImageView(R.id.img));
    }
}
