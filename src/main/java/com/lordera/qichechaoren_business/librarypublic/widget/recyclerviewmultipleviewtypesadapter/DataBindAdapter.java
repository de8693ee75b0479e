package com.lordera.qichechaoren_business.librarypublic.widget.recyclerviewmultipleviewtypesadapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * RecyclerView adapter whose rows come from several {@link DataBinder}s, one per view type: each
 * binder makes and fills the rows of its type, numbered from 0 within the binder.
 */
public abstract class DataBindAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return getDataBinder(viewType).createViewHolder(parent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DataBinder<RecyclerView.ViewHolder> binder =
                (DataBinder<RecyclerView.ViewHolder>) getDataBinder(holder.getItemViewType());
        binder.onBindViewHolder(holder, getBinderPosition(position));
    }

    /**
     * The binder of the rows of {@code viewType}.
     */
    public abstract DataBinder<?> getDataBinder(int viewType);

    /**
     * The adapter position of row {@code binderPosition} of {@code binder}.
     */
    public abstract int getPosition(DataBinder<?> binder, int binderPosition);

    /**
     * The position, within its binder, of the row at adapter position {@code position}.
     */
    public abstract int getBinderPosition(int position);

    /**
     * Redraws rows {@code positionStart} .. {@code positionStart + itemCount - 1} of {@code binder}.
     */
    public void notifyBinderItemRangeChanged(DataBinder<?> binder, int positionStart, int itemCount) {
        for (int i = positionStart; i < positionStart + itemCount; i++) {
            notifyItemChanged(getPosition(binder, i));
        }
    }
}
