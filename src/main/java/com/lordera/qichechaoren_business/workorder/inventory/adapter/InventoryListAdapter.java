/*
 * Lists stock-count orders by filling in the onMyCreateViewHolder and onMyBindViewHolder hooks of
 * BaseMoreRecyclerViewAdapter. Each row shows the count number, the count date and the creator. It
 * reuses the out-stock row layout and rewrites that layout's captions in the holder. A tap opens
 * InventoryDetailActivity and passes only the order id, as a string under INTENT_KEY.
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
import com.lordera.qichechaoren_business.workorder.inventory.activity.InventoryDetailActivity;
import com.lordera.qichechaoren_business.workorder.inventory.bean.InventoryBean;

public class InventoryListAdapter extends BaseMoreRecyclerViewAdapter<InventoryBean, InventoryListAdapter.InventoryListHolder> {

	public InventoryListAdapter(Context context) {
		super(context);
	}

	@Override
	public InventoryListHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
		// Shares adapter_out_stock_item with OutStockListAdapter; only the caption texts set in
		// the holder differ.
		View view = LayoutInflater.from(context).inflate(R.layout.adapter_out_stock_item, parent, false);
		return new InventoryListHolder(view);
	}

	@Override
	public void onMyBindViewHolder(InventoryListHolder holder, int position) {
		final InventoryBean bean = getDatasource().get(position);

		holder.tv_order_no.setText(bean.getInventoryNo());
		holder.tv_order_time.setText(bean.getInventoryDate());
		holder.tv_adviser_name.setText(bean.getCreateName());

		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				// The id is turned into a string by concatenation, so the detail screen has to
				// read it with getString under the same key.
				bundle.putString("INTENT_KEY", bean.getId() + "");
				// Unlike the two item adapters, this starts the activity without a request code.
				DeviceUtil.startActivityWithBundle(context, InventoryDetailActivity.class, bundle);
			}
		});
	}

	/**
	 * The captions are the same for every row, so setting them once in the constructor is enough.
	 * They are not reset on each bind.
	 */
	public class InventoryListHolder extends RecyclerView.ViewHolder {

		TextView tv_order_no;
		TextView tv_order_time;
		TextView tv_adviser_name;

		public InventoryListHolder(View itemView) {
			super(itemView);

			tv_order_no = (TextView) itemView.findViewById(R.id.tv_order_no);
			tv_order_time = (TextView) itemView.findViewById(R.id.tv_order_time);
			tv_adviser_name = (TextView) itemView.findViewById(R.id.tv_adviser_name);

			((TextView) itemView.findViewById(R.id.tv_info_1)).setText("盘点编号：");
			((TextView) itemView.findViewById(R.id.tv_info_2)).setText("盘点日期：");
			((TextView) itemView.findViewById(R.id.tv_info_3)).setText("开单人：　");//留空格利于对齐
		}
	}

}
