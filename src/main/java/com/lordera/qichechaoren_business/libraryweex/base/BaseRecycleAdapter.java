package com.lordera.qichechaoren_business.libraryweex.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

/**
 * RecyclerView adapter over a list the caller owns: the adapter keeps the list object it was given
 * (callers refill that same list and call notifyDataSetChanged), sends a row tap to the
 * {@link IOnItemClickListener} with the row's position and item, and leaves drawing the row to
 * {@link #onBindView}.
 */
public abstract class BaseRecycleAdapter<T, H extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<H> {

    protected Context mContext;
    protected List<T> listData;
    protected IOnItemClickListener<T> onItemClickListener;

    public BaseRecycleAdapter(Context mContext, List<T> listData, IOnItemClickListener<T> onItemClickListener) {
        this.mContext = mContext;
        this.listData = listData;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The item at position, or null outside the list (or with no list).
     */
    public T getItem(int position) {
        if (listData == null || position < 0 || position >= listData.size()) {
            return null;
        }
        return listData.get(position);
    }

    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }

    @Override
    public void onBindViewHolder(final H holder, int position) {
        final T item = getItem(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so rows moved since binding report where they are.
                int pos = holder.getAdapterPosition();
                if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(pos, getItem(pos));
                }
            }
        });
        onBindView(holder, position, item);
    }

    /**
     * Draws item into the row holder at position.
     */
    public abstract void onBindView(H holder, int position, T item);
}
