/*
 * Renders each service entry of a times card as one list row showing the service name, its
 * remaining count and an optional restriction label. Each row is inflated from
 * rv_item_card_server. The holder looks up its text views once. onBindViewHolder reads entries
 * from the mDatas list inherited from BaseRVAdapterV2.
 */
package com.lordera.qichechaoren_business.store.vipcard.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.adapter.BaseRVAdapterV2;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.vipcard.bean.AppUserTimesCardDetailBean;

public class TimesServerAdapter extends BaseRVAdapterV2<TimesServerAdapter.ViewHolder,AppUserTimesCardDetailBean.AppUserTimesCardServerROSBean> {
	@Override
	@NonNull
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_card_server, parent, false);
		ViewHolder viewHolder = new ViewHolder(inflate);
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		AppUserTimesCardDetailBean.AppUserTimesCardServerROSBean bean = mDatas.get(position);
		holder.tvName.setText(bean.getStoreServerName());
		// A timesType of 1 shows the unlimited label and clears the number field. Any other value
		// shows leftTimes followed by the count unit. The number is cleared explicitly because
		// holders are recycled, so a row that once showed a count would otherwise keep that stale
		// number.
		if (bean.getTimesType() == 1) {
			holder.tvTimes.setText("无限次");
			holder.tvNum.setText("");
		}else{
			holder.tvNum.setText(String.valueOf(bean.getLeftTimes()));
			holder.tvTimes.setText("次");

		}
		String restrictedInfo = bean.getRestrictedInfo();
		// A null or empty restriction hides the label. Both branches set visibility so that a
		// recycled row never keeps a label from a previous entry.
		if (TextUtils.isEmpty(restrictedInfo)) {
			holder.tvLabel.setVisibility(View.GONE);
		}else{
			holder.tvLabel.setText(restrictedInfo);
			holder.tvLabel.setVisibility(View.VISIBLE);
		}
	}
	public class ViewHolder extends RecyclerView.ViewHolder {
		TextView tvName;
		TextView tvLabel;
		TextView tvDate;
		TextView tvTimes;
		TextView tvNum;

		public ViewHolder(View itemView) {
			super(itemView);
			initView();
		}

		private void initView() {
			tvName = (TextView) itemView.findViewById(R.id.tv_name);
			tvLabel = (TextView) itemView.findViewById(R.id.tv_label);
			tvDate = (TextView) itemView.findViewById(R.id.tv_date);
			tvTimes = (TextView) itemView.findViewById(R.id.tv_times);
			tvNum = (TextView) itemView.findViewById(R.id.tv_num);
		}
	}
}
