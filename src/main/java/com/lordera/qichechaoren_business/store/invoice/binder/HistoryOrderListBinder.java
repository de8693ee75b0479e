/*
 * Shows one row for each InvoiceOrderBean in a list this binder owns. addOrders, appendOrders and
 * setOrders change that list and call notifyDataChanged, after which rows are created and bound by
 * position. Each row shows the creation time, the item count and the paid amount. A tap opens an
 * order detail screen through a URI intent that carries the order id.
 */
package com.lordera.qichechaoren_business.store.invoice.binder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.bean.InvoiceOrderBean;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.recyclerviewmultipleviewtypesadapter.BaseBinder;
import com.lordera.qichechaoren_business.librarypublic.widget.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.lordera.qichechaoren_business.store.R;

import java.util.ArrayList;
import java.util.List;

public class HistoryOrderListBinder extends BaseBinder {
	/**
	 * Starts empty, not null; setOrders may replace it with the caller's own list.
	 */
	private List<InvoiceOrderBean> orders = new ArrayList<>();

	public HistoryOrderListBinder(DataBindAdapter adapter) {
		super(adapter);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
		return createRecyclerholder(parent);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindOrder((Recyclerholder) holder, position);
	}

	public Recyclerholder createRecyclerholder(ViewGroup parent) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.invoice_history_order_rv_item, null);
		Recyclerholder recyclerholder = new Recyclerholder(view);
		return recyclerholder;
	}

	public void bindOrder(Recyclerholder holder, int position) {
		final Context context = holder.orderTimeTv.getContext();
		// The order is fetched once at bind time and captured by the click listener, so a tap
		// opens the order shown when the row was bound, even if the list changes later.
		final InvoiceOrderBean order = orders.get(position);
		holder.orderTimeTv.setText(String.format(context.getString(R.string.order_create_time), order.getCreateTime()));
		// The count goes in as given and the sale cost goes through PriceUtil.formatFenTrimmed,
		// e.g. a total of 3 fills the first slot with 3.
		holder.orderInfo.setText(String.format("共%s件   实付:¥%s", order.getTotalNum(), PriceUtil.formatFenTrimmed(order.getSaleCost())));
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String urlString = "bqccr://order/PurchaseOrderDetailActivity";
				// ACTION_VIEW on this custom-scheme URI leaves Android to pick the activity that
				// handles it; the order id travels as a String under ORDER_ID.
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
				intent.putExtra("ORDER_ID", String.valueOf(order.getOrderId()));
				context.startActivity(intent);
			}
		});
	}

	@Override
	public int getItemCount() {
		// Falls back to zero rows if orders is null.
		return orders != null ? orders.size() : 0;
	}

	public class Recyclerholder extends RecyclerView.ViewHolder {
		TextView orderTimeTv;
		TextView orderInfo;
		LinearLayout detailLl;

		public Recyclerholder(View itemView) {
			super(itemView);
			orderTimeTv = (TextView) itemView.findViewById(R.id.order_time_tv);
			orderInfo = (TextView) itemView.findViewById(R.id.order_info);
			detailLl = (LinearLayout) itemView.findViewById(R.id.detail_ll);
		}
	}

	public void addOrders(List<InvoiceOrderBean> items) {
		if (items == null)
			return;
		this.orders.addAll(items);
		notifyDataChanged();
	}

	public void appendOrders(List<InvoiceOrderBean> items) {
		if (items == null || this.orders == null)
			return;
		// Inserting at size() appends to the end, so this adds orders just as addOrders does.
		this.orders.addAll(this.orders.size(), items);
		notifyDataChanged();
	}

	public void setOrders(List<InvoiceOrderBean> items) {

		// A non-null list is stored as is, not copied, so later changes the caller makes to it
		// show here; null empties the current list instead.
		if (items != null) {
			this.orders = items;
		} else {
			this.orders.clear();
		}
		notifyDataChanged();
	}
}
