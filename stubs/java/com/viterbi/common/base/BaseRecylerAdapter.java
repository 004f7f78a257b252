// Stand-in for the com.viterbi common library's list adapter base (not served; written from its callers).
package com.viterbi.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<MyRecylerViewHolder> {
    protected Context mContext;
    /** The adapter's own list: never the caller's, which may be handed in again. */
    protected List<T> mDatas = new ArrayList<>();
    protected int mItemLayoutId;
    private OnItemClickListener mOnItemClickListener;

    public BaseRecylerAdapter(Context context, List<T> datas, int itemLayoutId) {
        mContext = context;
        mItemLayoutId = itemLayoutId;
        if (datas != null) mDatas.addAll(datas);
    }

    public abstract void convert(MyRecylerViewHolder holder, int position);

    @NonNull
    @Override
    public MyRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(mItemLayoutId, parent, false);
        MyRecylerViewHolder holder = new MyRecylerViewHolder(view);
        view.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (mOnItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(v, pos, mDatas.get(pos));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyRecylerViewHolder holder, int position) {
        convert(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setOnItemClickLitener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /** Replaces the rows with a copy of the given list and refreshes. */
    public void addAllAndClear(List<T> datas) {
        List<T> copy = datas == null ? new ArrayList<>() : new ArrayList<>(datas);
        mDatas.clear();
        mDatas.addAll(copy);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, Object item);
    }
}
