/*
 * Lists out-stock orders waiting to be received, showing the order number, order time and adviser
 * for each. It fills in the onMy* hooks of BaseMoreRecyclerViewAdapter. A tap passes the whole
 * OutStockBean under INTENT_KEY to ReceiveMaterielActivity, which is started without a request
 * code.
 */
package com.lordera.qichechaoren_business.workorder.inventory.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.adapter.BaseMoreRecyclerViewAdapter;
import com.lordera.qichechaoren_business.librarypublic.utils.DeviceUtil;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.inventory.activity.ReceiveMaterielActivity;
import com.lordera.qichechaoren_business.workorder.inventory.bean.OutStockBean;

/**
 * 收货列表
 */
public class OutStockListAdapter extends BaseMoreRecyclerViewAdapter<OutStockBean, OutStockListAdapter.OutStockListHolder> {

	public OutStockListAdapter(Context context) {
		super(context);
	}

	@Override
	public OutStockListHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
		// Uses the same row layout as InventoryListAdapter but leaves its caption views as the
		// layout defines them.
		View view = LayoutInflater.from(context).inflate(R.layout.adapter_out_stock_item, parent, false);
		return new OutStockListHolder(view);
	}

	@Override
	public void onMyBindViewHolder(OutStockListHolder holder, int position) {
		// The position indexes directly into the base class list.
		final OutStockBean bean = getDatasource().get(position);

		holder.tv_order_no.setText(bean.getStoreOrderNo());
		holder.tv_order_time.setText(bean.getOrderTime());
		holder.tv_adviser_name.setText(bean.getAdviserName());

		// A fresh listener on each bind ties the tap to the order the recycled row currently
		// shows.
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				// putSerializable needs OutStockBean to be Serializable. The whole order goes into
				// the bundle, whereas InventoryListAdapter sends only an id.
				bundle.putSerializable("INTENT_KEY", bean);
				DeviceUtil.startActivityWithBundle(context, ReceiveMaterielActivity.class, bundle);
			}
		});
	}

	/**
	 * Caches the three value views once per inflated row.
	 */
	public class OutStockListHolder extends RecyclerView.ViewHolder {

		TextView tv_order_no;
		TextView tv_order_time;
		TextView tv_adviser_name;

		public OutStockListHolder(View itemView) {
			super(itemView);

			tv_order_no = (TextView) itemView.findViewById(R.id.tv_order_no);
			tv_order_time = (TextView) itemView.findViewById(R.id.tv_order_time);
			tv_adviser_name = (TextView) itemView.findViewById(R.id.tv_adviser_name);
		}
	}

}
