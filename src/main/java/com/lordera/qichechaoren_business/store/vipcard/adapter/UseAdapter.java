/*
 * Lists a card's usage records, one row per work order, showing the order time, plate number,
 * optional service and part descriptions, and a cost summary. The cost summary is either the spent
 * amount or the deducted counts per service, chosen by cardType. Call setCardType before setDatas,
 * because setCardType triggers no redraw and rows bound earlier keep the old format. setDatas
 * replaces the whole list, and addMoreDatas appends a further page to it.
 */
package com.lordera.qichechaoren_business.store.vipcard.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.vipcard.bean.AppWorkUseRecordBean;

import java.util.List;

public class UseAdapter extends RecyclerView.Adapter<UseAdapter.ViewHolder>
{
	/**
	 * This stays null until setDatas is called. getItemCount treats null as empty, but
	 * addMoreDatas needs a non-null list set first.
	 */
	private List<AppWorkUseRecordBean> mDatas;
	/**
	 * Defaults to 0. Only the value 1 selects the amount display; every other value selects the
	 * per-service count breakdown.
	 */
	private int cardType;


	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.use_record_rv_item, parent, false);
		ViewHolder viewHolder = new ViewHolder(inflate);
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		AppWorkUseRecordBean bean = mDatas.get(position);
		holder.tvOrderTime.setText("工单时间："+bean.getCreateTime());
		holder.tvPlateNum.setText("车牌号："+bean.getPlateNumber());
		// An empty service name hides the line. Both branches set visibility because holders are
		// reused across records.
		if (!TextUtils.isEmpty(bean.getServerName())) {
			holder.tvSerProDesc.setVisibility(View.VISIBLE);
			holder.tvSerProDesc.setText(Html.fromHtml("<font color='#666666'><b>服务项目："+bean.getServerName()+"</font>"));
		}else{
			holder.tvSerProDesc.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(bean.getItemName())) {
			holder.tvWuliaoDesc.setText(Html.fromHtml("<font color='#666666'><b>配件物料："+bean.getItemName()+"</font>"));
			holder.tvWuliaoDesc.setVisibility(View.VISIBLE);
		}else{
			holder.tvWuliaoDesc.setVisibility(View.GONE);
		}
		// When cardType is 1, realAmount is formatted by PriceUtil.formatFenTrimmed. Otherwise the
		// amount view is hidden and the label is built as HTML: entries A with 2 and B with 1
		// yield "A<font..><b>2</b></font>次/B<font..><b>1</b></font>次". The slash goes only between
		// entries, and a null list leaves the label empty.
		if (cardType==1) {
			holder.tvTotalMoney.setVisibility(View.VISIBLE);
			holder.tvTotalMoneyLabel.setText("消费：¥");
			holder.tvTotalMoney.setText(PriceUtil.formatFenTrimmed(bean.getRealAmount()));
		}else{
			holder.tvTotalMoney.setVisibility(View.GONE);
			StringBuilder stringBuilder = new StringBuilder();
			if (bean.getAppUserTimesServerBillRos() != null) {
				for (int i = 0; i < bean.getAppUserTimesServerBillRos().size(); i++) {
					AppWorkUseRecordBean.AppUserTimesServerBillRo appUserTimesServerBillRo = bean.getAppUserTimesServerBillRos().get(i);
					stringBuilder.append(appUserTimesServerBillRo.getServerName());
					stringBuilder.append("<font color='#666666'><b>").append(appUserTimesServerBillRo.getReduceTimes()).append("</b></font>").append("次");

					if (i != bean.getAppUserTimesServerBillRos().size() - 1) {
						stringBuilder.append("/");
					}
				}
			}
			holder.tvTotalMoneyLabel.setText(Html.fromHtml(stringBuilder.toString()));
		}



	}

	/**
	 * Returns the adapter's own list, so changing it directly sends no change notification to the
	 * RecyclerView.
	 */
	public List<AppWorkUseRecordBean> getDatas()
	{
		return mDatas;
	}

	public void setDatas(List<AppWorkUseRecordBean> mDatas)
	{
		this.mDatas = mDatas;
		// The list is kept by reference, not copied, so later addMoreDatas calls grow the caller's
		// list too.
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount()
	{
		return mDatas == null ? 0 : mDatas.size();
	}

	final class ViewHolder extends RecyclerView.ViewHolder{
		TextView tvOrderTime;
		TextView tvPlateNum;
		TextView tvSerProDesc;
		TextView tvWuliaoDesc;
		TextView tvTotalMoneyLabel;
		TextView tvTotalMoney;
		TextView tvDetailView;

		public ViewHolder(View itemView) {
			super(itemView);
			initView();
		}

		private void initView() {
			tvOrderTime = (TextView) itemView.findViewById(R.id.tv_order_time);
			tvPlateNum = (TextView) itemView.findViewById(R.id.tv_plate_num);
			tvSerProDesc = (TextView) itemView.findViewById(R.id.tv_ser_pro_desc);
			tvWuliaoDesc = (TextView) itemView.findViewById(R.id.tv_wuliao_desc);
			tvTotalMoneyLabel = (TextView) itemView.findViewById(R.id.tv_total_money_label);
			tvTotalMoney = (TextView) itemView.findViewById(R.id.tv_total_money);
			tvDetailView = (TextView) itemView.findViewById(R.id.tv_detail_view);
		}
	}

	/**
	 * Does nothing for null or empty input. With 10 rows held and 5 new ones, the records land at
	 * positions 10 to 14, and only that range is announced as inserted.
	 */
	public void addMoreDatas(List<AppWorkUseRecordBean> data) {
		if (data != null && data.size() > 0) {
			int start = mDatas.size();
			mDatas.addAll(start, data);
			notifyItemRangeInserted(start, data.size());
		}
	}
	/**
	 * Stores the mode only; call setDatas or notify afterwards so that bound rows pick it up.
	 */
	public void setCardType(int cardType) {
		this.cardType = cardType;
	}
}
