/*
 * DataBinder that lists orders in a DataBindAdapter. Each row shows the creation time and a line
 * with the item count and the amount formatted by PriceUtil.formatFen. A row click goes to
 * OrderDetailClickListener with this binder, the context and the row's order. setOrders replaces
 * or empties the list and refreshes this binder's rows.
 */
package com.lordera.qichechaoren_business.invoice.binder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.InvoiceOrderBean;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.lordera.qichechaoren_business.librarypublic.widget.binder.DataBinder;

import java.util.ArrayList;
import java.util.List;

public class HistoryOrderListBinder extends DataBinder<HistoryOrderListBinder.Recyclerholder> {

    public HistoryOrderListBinder(DataBindAdapter adapter) {
        super(adapter);
    }

    @Override
    public Recyclerholder createViewHolder(ViewGroup parent) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.invoice_history_order_rv_item, null);
        return new Recyclerholder(root);
    }

    @Override
    public void bindViewHolder(Recyclerholder holder, final int position) {
        // The row's view supplies the context for the time format string and for the click
        // listener.
        Context context = holder.orderTimeTv.getContext();
        final InvoiceOrderBean item = orders.get(position);
        holder.orderTimeTv.setText(String.format(context.getString(R.string.order_create_time), item.getCreateTime()));
        // The count and the formatted amount fill the two %s slots in order.
        holder.orderInfo.setText(String.format("共%s件   实付:¥%s", item.getTotalNum(), PriceUtil.formatFen(item.getSaleCost())));
        // A new listener is set on each bind, so a reused holder always opens the order now shown
        // in it.
        holder.itemView.setOnClickListener(new OrderDetailClickListener(this,context,item));
    }

    /**
     * Starts empty, so the binder shows no rows until setOrders is called.
     */
    private List<InvoiceOrderBean> orders = new ArrayList<>();

    @Override
    public int getItemCount() {
        return orders != null ? orders.size() : 0;
    }

    /**
     * With null, the current list is cleared in place instead of being replaced, and a refresh
     * follows either way.
     */
    public void setOrders(List<InvoiceOrderBean> orders) {
        if (orders != null) {
            this.orders = orders;
        } else {
            this.orders.clear();
        }
        notifyBinderDataSetChanged();
    }

    public class Recyclerholder extends RecyclerView.ViewHolder {
        @Bind(R.id.order_time_tv)
        TextView orderTimeTv;
        @Bind(R.id.order_info)
        TextView orderInfo;
        @Bind(R.id.detail_ll)
        LinearLayout detailLl;

        public Recyclerholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
