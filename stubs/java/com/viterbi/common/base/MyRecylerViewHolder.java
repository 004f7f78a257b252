// Stand-in for the com.viterbi common library's list row holder (not served; written from its callers).
package com.viterbi.common.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class MyRecylerViewHolder extends RecyclerView.ViewHolder {
    public MyRecylerViewHolder(View itemView) {
        super(itemView);
    }

    public MyRecylerViewHolder setText(int id, String text) {
        ((TextView) itemView.findViewById(id)).setText(text);
        return this;
    }

    public ImageView getImageView(int id) {
        return itemView.findViewById(id);
    }
}
