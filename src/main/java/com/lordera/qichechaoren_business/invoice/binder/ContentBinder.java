/*
 * DataBinder for invoice history rows inside a DataBindAdapter. Rows come from the items list.
 * Each row shows the invoice amount, the status name looked up from its code, the creation time,
 * and a type label that appears only for type 2. A click on the row goes to ContentClickListener
 * with the position. setItems and appendItems change the list and then call
 * notifyBinderDataSetChanged, so the adapter redraws this binder's rows.
 */
package com.lordera.qichechaoren_business.invoice.binder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.store.invoice.common.InvoiceStatus;
import com.lordera.qichechaoren_business.librarypublic.bean.InvoiceHistoryListBean;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.lordera.qichechaoren_business.librarypublic.widget.binder.DataBinder;

import java.util.ArrayList;
import java.util.List;

public class ContentBinder extends DataBinder<ContentBinder.ContentViewHolder> {


    public ContentBinder(DataBindAdapter adapter) {
        super(adapter);
    }

    @Override
    public ContentViewHolder createViewHolder(ViewGroup parent) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.invoicehistory_rv_item, null);
        return new ContentViewHolder(root);
    }

    @Override
    public void bindViewHolder(ContentViewHolder holder, final int position) {
        // The context is taken from a bound view so string resources can be read without storing
        // one.
        Context context = holder.moneyTv.getContext();
        holder.moneyTv.setText(PriceUtil.formatFen(items.get(position).getInvoiceCost()));
        // InvoiceStatus.getNameByCode turns the numeric status into display text.
        holder.statusTv.setText(InvoiceStatus.getNameByCode(items.get(position).getStatus()));
        holder.timeTv.setText(String.format(context.getString(R.string.invoice_create_time), items.get(position).getCreateTime()));
        // Visibility is set on both branches because holders are reused. A type 2 row shown
        // earlier would otherwise leave its label visible on a later row.
        switch (items.get(position).getType()) {
            case 2:
                holder.typeTv.setVisibility(View.VISIBLE);
                holder.typeTv.setText(R.string.value_add);
                break;
            default:
                holder.typeTv.setVisibility(View.GONE);
                break;
        }
        holder.itemView.setOnClickListener(new ContentClickListener(this,position));

    }

    /**
     * Starts as an empty list, so getItemCount is 0 before any data arrives. setItems may swap in
     * the caller's list.
     */
    List<InvoiceHistoryListBean> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * New items go at the end. The whole binder is refreshed rather than just the inserted range.
     * Nothing happens if either list is null.
     */
    public void appendItems(List<InvoiceHistoryListBean> items) {
        if (items != null && this.items != null) {
            this.items.addAll(this.items.size(), items);
            notifyBinderDataSetChanged();
        }
    }

    /**
     * With null, the existing list is cleared in place. Otherwise the caller's list is kept by
     * reference.
     */
    public void setItems(List<InvoiceHistoryListBean> items) {
        if (items != null) {
            this.items = items;
        } else {
            this.items.clear();
        }
        notifyBinderDataSetChanged();
    }

    final class ContentViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.money_tv)
        TextView moneyTv;
        @Bind(R.id.time_tv)
        TextView timeTv;
        @Bind(R.id.status_tv)
        TextView statusTv;
        @Bind(R.id.type_tv)
        TextView typeTv;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
