package com.lordera.qichechaoren_business.librarypublic.widget.binder;

import android.support.v7.widget.RecyclerView;
import com.lordera.qichechaoren_business.librarypublic.widget.recyclerviewmultipleviewtypesadapter.DataBindAdapter;

/**
 * Makes and fills the rows of one view type of a {@link DataBindAdapter}; subclasses fill a row in
 * {@link #bindViewHolder}.
 */
public abstract class DataBinder<T extends RecyclerView.ViewHolder>
        extends com.lordera.qichechaoren_business.librarypublic.widget.recyclerviewmultipleviewtypesadapter.DataBinder<T> {

    public DataBinder(DataBindAdapter dataBindAdapter) {
        super(dataBindAdapter);
    }

    public abstract void bindViewHolder(T holder, int position);

    @Override
    public final void onBindViewHolder(T holder, int position) {
        bindViewHolder(holder, position);
    }
}
