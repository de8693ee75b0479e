/*
 * RecyclerView adapter for a selectable list of orders. Each row shows the creation time, item
 * count and formatted amount, a detail click target and a checkbox. The checkbox state comes from
 * the item's isSelect flag. Click and check events go to listener objects that get this adapter
 * and the row's item. setOrders replaces the list and appendOrders adds to it, and each sends the
 * matching RecyclerView notification.
 */
package com.lordera.qichechaoren_business.invoice.adapter;

import android.app.Activity;
import android.support.v7.widget.AppCompatCheckBox;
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

import java.util.List;

/**
 * 发票rv
 * <p/>
 */
public class InvoiceListAdapter extends RecyclerView.Adapter<InvoiceListAdapter.InvoiceOrderViewHolder> {

    private List<InvoiceOrderBean> orders;
    Activity activity;

    /**
     * The list is kept by reference, so later clear or addAll calls change the caller's list too.
     */
    public InvoiceListAdapter(List<InvoiceOrderBean> orders, Activity activity) {
        this.orders = orders;
        this.activity = activity;

    }

    @Override
    public InvoiceOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is inflated from invoice_rv_item, and the holder binds its views at once.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.invoice_rv_item, null);
        return new InvoiceOrderViewHolder(root);
    }

    @Override
    public void onBindViewHolder(InvoiceOrderViewHolder holder, final int position) {
        final InvoiceOrderBean item = orders.get(position);
        holder.orderTimeTv.setText(String.format(activity.getString(R.string.order_create_time),item.getCreateTime()));
        holder.orderInfo.setText(String.format("共%s件   实付:¥%s", item.getTotalNum(), PriceUtil.formatFen(item.getSaleCost())));
        //必须把listener置空
        holder.cb.setOnCheckedChangeListener(null);

        holder.cb.setChecked(item.isSelect());
        holder.detailLl.setOnClickListener(new InvoiceOrderDetailClickListener(this, item));
        holder.cb.setOnCheckedChangeListener(new InvoiceOrderCheckedChangeListener(this, item));
    }

    public List<InvoiceOrderBean> getOrders() {
        return orders;
    }

    /**
     * With null, the current list is emptied in place and not dropped, so getOrders returns the
     * same object, now empty.
     */
    public void setOrders(List<InvoiceOrderBean> orders) {
        if (orders != null) {
            this.orders = orders;
        } else {
            this.orders.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }

    /**
     * For example, 10 rows plus 5 new ones gives an insert notice for positions 10 to 14. A null
     * or empty list returns with no change and no notice.
     */
    public void appendOrders(List<InvoiceOrderBean> orders) {
        if (orders == null || orders.size() <= 0) {
            return;
        }
        this.orders.addAll(this.orders.size(), orders);
        notifyItemRangeInserted(this.orders.size() - orders.size(), orders.size());
    }

    final class InvoiceOrderViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.order_time_tv)
        TextView orderTimeTv;
        @Bind(R.id.order_info)
        TextView orderInfo;
        @Bind(R.id.detail_ll)
        LinearLayout detailLl;
        @Bind(R.id.invoice_cb)
        AppCompatCheckBox cb;

        public InvoiceOrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
