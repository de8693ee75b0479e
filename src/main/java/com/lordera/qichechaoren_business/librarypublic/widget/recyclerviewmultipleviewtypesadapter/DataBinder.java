package com.lordera.qichechaoren_business.librarypublic.widget.recyclerviewmultipleviewtypesadapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Makes and fills the rows of one view type of a {@link DataBindAdapter}; positions are counted
 * within this binder.
 */
public abstract class DataBinder<T extends RecyclerView.ViewHolder> {

    private final DataBindAdapter dataBindAdapter;

    public DataBinder(DataBindAdapter dataBindAdapter) {
        this.dataBindAdapter = dataBindAdapter;
    }

    public abstract T createViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(T holder, int position);

    /**
     * Number of rows of this binder.
     */
    public abstract int getItemCount();

    /**
     * Redraws the whole list.
     */
    public void notifyDataSetChanged() {
        dataBindAdapter.notifyDataSetChanged();
    }

    /**
     * Redraws the whole list after this binder's rows changed.
     */
    public void notifyBinderDataSetChanged() {
        dataBindAdapter.notifyDataSetChanged();
    }

    /**
     * Redraws rows {@code positionStart} .. {@code positionStart + itemCount - 1} of this binder.
     */
    public void notifyBinderItemRangeChanged(int positionStart, int itemCount) {
        dataBindAdapter.notifyBinderItemRangeChanged(this, positionStart, itemCount);
    }
}
