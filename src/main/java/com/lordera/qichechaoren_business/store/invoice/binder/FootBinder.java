/*
 * Supplies exactly one footer row, inflated from footer_no_more, that carries no data, so binding
 * leaves it unchanged and the count stays at one whatever the other binders hold.
 */
package com.lordera.qichechaoren_business.store.invoice.binder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordera.qichechaoren_business.librarypublic.widget.recyclerviewmultipleviewtypesadapter.BaseBinder;
import com.lordera.qichechaoren_business.librarypublic.widget.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.lordera.qichechaoren_business.store.R;

/**
 * 脚布局绑定
 */
public class FootBinder extends BaseBinder {
    public FootBinder(DataBindAdapter adapter) {
        super(adapter);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return createFootViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindFootViewHolder((FootViewHolder)holder, position);
    }


    public FootViewHolder createFootViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_no_more,null);
        FootViewHolder footViewHolder = new FootViewHolder(view);
        return footViewHolder;
    }

    /**
     * Empty because the footer has nothing per position to fill.
     */
    public void bindFootViewHolder (FootViewHolder holder , int position){

    }

    @Override
    public int getItemCount() {
        // Fixed at one, so this binder always contributes its single footer row.
        return 1;
    }

    /**
     * Holds only the inflated view; no child views are looked up.
     */
    final class FootViewHolder extends RecyclerView.ViewHolder {

        public FootViewHolder(View itemView) {
            super(itemView);
        }
    }
}
