/*
 * Shows one row per invoice history entry, filled from a list this binder owns. Callers load data
 * through addItems, appendItems, setItems or clearItems, each of which ends with
 * notifyDataChanged, after which the adapter asks for the count, creates holders and binds them by
 * position. Tapping a row opens InvoiceHistoryDetailActivity with the entry's type and id. Tapping
 * its cancel text hands the invoice id to an optional OnCancelClickListener.
 */
package com.lordera.qichechaoren_business.store.invoice.binder;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.bean.InvoiceHistoryListBean;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.recyclerviewmultipleviewtypesadapter.BaseBinder;
import com.lordera.qichechaoren_business.librarypublic.widget.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.invoice.common.InvoiceStatus;
import com.lordera.qichechaoren_business.store.invoice.view.InvoiceHistoryDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 内容绑定
 */
public class ContentBinder extends BaseBinder {
	/**
	 * Starts empty, not null, so adds work before any set; setItems may replace it with the
	 * caller's own list.
	 */
	private List<InvoiceHistoryListBean> items = new ArrayList<>();
	/**
	 * Null by default, and while it stays null, taps on the cancel text do nothing.
	 */
	private OnCancelClickListener cancelClickListener;

	public ContentBinder(DataBindAdapter adapter) {
		super(adapter);
	}

	public OnCancelClickListener getOnCancelClickListener() {
		return cancelClickListener;
	}

	public void setOnCancelClickListener(OnCancelClickListener cancelClickListener) {
		this.cancelClickListener = cancelClickListener;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
		return createContentViewHolder(parent);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindContent((ContentViewHolder) holder, position);
	}

	/**
	 * Receives the id of the invoice whose cancel text was tapped; the binder only reports it and
	 * does nothing else with it.
	 */
	public interface OnCancelClickListener {
		void cancel(long invoiceId);
	}

	public ContentViewHolder createContentViewHolder(ViewGroup parent) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.invoicehistory_rv_item, null);
		ContentViewHolder viewHolder = new ContentViewHolder(view);
		return viewHolder;
	}

	/**
	 * Reads every value from items at the given position, so position must be below getItemCount.
	 */
	public void bindContent(ContentViewHolder holder, final int position) {
		final Context context = holder.moneyTv.getContext();
		holder.moneyTv.setText(PriceUtil.formatFenTrimmed(items.get(position).getInvoiceCost()));
		holder.statusTv.setText(InvoiceStatus.getNameByCode(items.get(position).getStatus()));
		holder.timeTv.setText(String.format(context.getString(R.string.invoice_create_time), items.get(position).getCreateTime()));
		// only type 2 shows the value-added label
		switch (items.get(position).getType()) {
			case 2:
				holder.typeTv.setVisibility(View.VISIBLE);
				holder.typeTv.setText(R.string.value_add);
				break;
			default:
				holder.typeTv.setVisibility(View.GONE);
				break;
		}
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Position is captured at bind time but items is read again on tap, so the entry
				// opened is whatever sits at that index in items when the row is tapped.
				Intent invoiceDetailIntent = new Intent(v.getContext(), InvoiceHistoryDetailActivity.class);
				invoiceDetailIntent.putExtra("INVOICE_TYPE", items.get(position).getType());
				// The id is sent as its String form, e.g. 1024 becomes "1024", while the type is
				// put as the raw number.
				invoiceDetailIntent.putExtra("INVOICE_ID_KEY", String.valueOf(items.get(position).getInvoiceId()));
				v.getContext().startActivity(invoiceDetailIntent);
			}
		});
		// cancel is only offered for status 2
		if (items.get(position).getStatus() == 2) {
			holder.tv_cancel.setVisibility(View.VISIBLE);
		} else {
			holder.tv_cancel.setVisibility(View.GONE);
		}
		// A listener is set on every bind, even when the text is hidden, replacing the one left
		// from the holder's earlier row.
		holder.tv_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (cancelClickListener != null) {
					cancelClickListener.cancel(items.get(position).getInvoiceId());
				}
			}
		});
	}

	@Override
	public int getItemCount() {
		// Falls back to zero rows if items is null.
		return items != null ? items.size() : 0;
	}

	/**
	 * Looks up the row's text views once per holder, so each bind only sets text, visibility and
	 * listeners.
	 */
	final class ContentViewHolder extends RecyclerView.ViewHolder {
		TextView moneyTv;
		TextView timeTv;
		TextView statusTv;
		TextView typeTv;
		TextView tv_cancel;

		public ContentViewHolder(View itemView) {
			super(itemView);
			moneyTv = (TextView) itemView.findViewById(R.id.money_tv);
			timeTv = (TextView) itemView.findViewById(R.id.time_tv);
			statusTv = (TextView) itemView.findViewById(R.id.status_tv);
			typeTv = (TextView) itemView.findViewById(R.id.type_tv);
			tv_cancel = (TextView) itemView.findViewById(R.id.tv_cancel);
		}
	}

	public void addItems(List<InvoiceHistoryListBean> items) {
		if (items == null)
			return;
		this.items.addAll(items);
		notifyDataChanged();
	}

	public void appendItems(List<InvoiceHistoryListBean> items) {
		if (items == null || this.items == null)
			return;
		// Inserting at size() appends to the end, so this adds items just as addItems does.
		this.items.addAll(this.items.size(), items);
		notifyDataChanged();
	}

	/**
	 * A non-null list is stored as is, not copied, so later changes the caller makes to it show in
	 * this binder; null empties the current list instead.
	 */
	public void setItems(List<InvoiceHistoryListBean> items) {
		if (items != null) {
			this.items = items;
		} else {
			this.items.clear();
		}
		notifyDataChanged();
	}

	public void clearItems() {
		this.items.clear();
		notifyDataChanged();
	}
}
