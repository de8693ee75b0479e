package com.lordera.qichechaoren_business.librarypublic.widget.recyclerviewmultipleviewtypesadapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * {@link DataBinder} of plain view holders, whose subclasses make their rows in
 * {@link #onCreateViewHolder(ViewGroup)}.
 */
public abstract class BaseBinder extends DataBinder<RecyclerView.ViewHolder> {

    public BaseBinder(DataBindAdapter dataBindAdapter) {
        super(dataBindAdapter);
    }

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return onCreateViewHolder(parent);
    }

    /**
     * Redraws the list after this binder's rows changed.
     */
    public void notifyDataChanged() {
        notifyBinderDataSetChanged();
    }
}
