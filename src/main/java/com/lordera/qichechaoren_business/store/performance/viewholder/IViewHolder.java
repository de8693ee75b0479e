/*
 * Contract for one row kind: it gives a view type, creates its holder and fills that holder from a
 * bean.
 */
package com.lordera.qichechaoren_business.store.performance.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lordera.qichechaoren_business.store.performance.bean.IViewHolderBean;

/**
 * 根据实体类创建对应的 ViewHolder，并把实体类绑定到该 ViewHolder
 */
public interface IViewHolder< T extends IViewHolderBean, H extends RecyclerView.ViewHolder > {

    int getItemViewType( int position );

    /**
     * The implementations shown cast inside this method themselves.
     */
    void onBindViewHolder( H viewHolder, T iViewHolderBean );

    RecyclerView.ViewHolder onCreateViewHolder( ViewGroup viewGroup );

}
