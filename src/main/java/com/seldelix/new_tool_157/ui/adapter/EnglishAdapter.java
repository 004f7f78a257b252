/*
 * Binds phrase rows showing Chinese and English text, where at most one row shows its play button.
 * Tapping a row's more icon clears every row's flag and sets the tapped one; tapping play passes
 * the entity and position to the registered listener. Per-row icons are kept in playIcons, which
 * callers change through updatePlayIcon.
 */
package com.seldelix.new_tool_157.ui.adapter;

import android.content.Context;
import android.view.View;

import com.seldelix.new_tool_157.entitys.EnglishEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.you.keci.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EnglishAdapter extends BaseRecylerAdapter<EnglishEntity> {


    private Context context;
    private OnSelectClickListener mOnSellectClickListener;
    private List<Boolean> visibilityStates;
    private List<Integer> playIcons;
    private boolean isInitialized = false;

    public EnglishAdapter(Context context, List<EnglishEntity> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);
        this.context = context;
        visibilityStates = new ArrayList<>(Collections.nCopies(datas.size(), false));
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Both lists are sized from mDatas at the first bind and are not rebuilt later, so
        // positions must stay below that size.
        if (!isInitialized) {
            // Initialize the list
            visibilityStates = new ArrayList<>(Collections.nCopies(mDatas.size(), false));
            playIcons = new ArrayList<>(Collections.nCopies(mDatas.size(), R.mipmap.aa_dh_ic19));
            isInitialized = true;
        }
        EnglishEntity entity = mDatas.get(position);
        holder.setText(com.you.keci.R.id.text1, entity.getChinese());
        holder.setText(R.id.text2, entity.getEnglish());
        holder.getImageView(R.id.more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With four rows and a tap on row 2, flags 0 to 3 become false and those rows
                // rebind, then flag 2 becomes true, so only row 2 shows play.
                for (int i = 0; i < visibilityStates.size(); i++) {
                    visibilityStates.set(i, false);
                    notifyItemChanged(i);  // Update all items to trigger layout
                }
                visibilityStates.set(position, true);
                notifyItemChanged(position);  // Update only the selected item
            }
        });
        // Icon and visibility are set on every bind, since a recycled holder keeps the previous
        // row's values.
        holder.getImageView(R.id.play).setImageResource(playIcons.get(position));
        holder.getImageView(R.id.play).setVisibility(visibilityStates.get(position) ? View.VISIBLE : View.GONE);

        holder.getImageView(R.id.play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSellectClickListener != null) {
                    mOnSellectClickListener.onPlayClick(v, entity, position);
                }
            }
        });
    }

    public void setOnSellectClickListener(OnSelectClickListener listener) {
        this.mOnSellectClickListener = listener;
    }

    public interface OnSelectClickListener {
        void onPlayClick(View view, EnglishEntity entity, int pos);
    }

    // Method to update the icon and trigger the refresh
    public void updatePlayIcon(int position, int newIcon) {
        // Needs at least one bind first, because playIcons is created there.
        playIcons.set(position, newIcon);
        notifyItemChanged(position);  // Notify the adapter that the item data has changed
    }
}
