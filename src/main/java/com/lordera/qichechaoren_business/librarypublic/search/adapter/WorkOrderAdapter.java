/*
 * Shows work-order search results in a RecyclerView. Each row gives the plate number, start time,
 * status, sale amount, order type and a colored channel tag, and a tap opens a detail screen
 * chosen by the order type. setDatas sets the list that onBindViewHolder reads by position, and
 * addMoreDatas appends to it. getBgColor memoizes the tag color per channel, and the static helper
 * getStringSpane builds text wrapped in a RoundBackgroundSpan.
 */
package com.lordera.qichechaoren_business.librarypublic.search.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.adapter.BaseRVAdapter;
import com.lordera.qichechaoren_business.librarypublic.bean.CommonItemBean;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.search.bean.WorkOrderRecordItemBean;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.RoundBackgroundSpan;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索工单列表页面adapter
 *
 */
public class WorkOrderAdapter<T extends CommonItemBean> extends BaseRVAdapter<T> {
	/**
	 * Every key maps to one of the two ChannelColors values.
	 */
	private Map<Integer, Integer> mCacheColorMap = new HashMap<>();

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_open_work_order_record, parent, false);
		// This listener does not last, because onBindViewHolder sets its own on the same itemView
		// and replaces it.
		view.setOnClickListener(this);
		return new OpenWorkOrderViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		final WorkOrderRecordItemBean item = (WorkOrderRecordItemBean) mDatas.get(position);
		OpenWorkOrderViewHolder viewHolder = (OpenWorkOrderViewHolder) holder;
		viewHolder.tvTime.setText(item.getStartTime());
		viewHolder.tvStatus.setText(item.getStatusName());
		viewHolder.tvMoney.setText(PriceUtil.formatFenTrimmed(item.getSaleCost()));
		String plateNumber = item.getPlateNumber();
		// An empty or null plate shows the has_no_platenumber string. A plate longer than two
		// characters gets a middle dot after the second character, so ABCDEFG becomes AB·CDEFG;
		// one or two characters stay as they are.
		if(TextUtils.isEmpty(plateNumber)){
			plateNumber = holder.itemView.getResources().getString(R.string.has_no_platenumber);
		}else if(plateNumber.length() > 2){
			StringBuilder builder = new StringBuilder(plateNumber);
			builder.insert(2,"·");
			plateNumber = builder.toString();
		}
		viewHolder.tvOrderName.setText(plateNumber);
		String channelName;
		// Only channel 1 counts as the super channel for both label and color; every other value,
		// unknown codes included, is treated as offline.
		if(item.getChannel() == 1){
			channelName = StringUtil.getString(R.string.wo_channel_super);
		}else{
			channelName = StringUtil.getString(R.string.wo_channel_offline);
		}
		viewHolder.tvSource.setText(channelName);
		int color = getBgColor(item.getChannel());
		viewHolder.tvSource.setTextColor(color);
		// The tag's background must be a GradientDrawable or this cast fails. Its stroke is set to
		// 0.5dp in the channel color and its corners to 2dp.
		GradientDrawable bg = (GradientDrawable) viewHolder.tvSource.getBackground();
		bg.setStroke(UiUtils.dipToPx(holder.itemView.getContext(), 0.5f), color);
		bg.setCornerRadius(UiUtils.dipToPx(holder.itemView.getContext(), 2.0f));
		viewHolder.tvOpenWorkOrderTypeName.setText(item.getTypeName());
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				IOpenApiRouteList list = (IOpenApiRouteList) RouteServiceProvider.getRouteService();
				Intent intent = null;
				// Type 1 opens the quick-order detail with the id under KEY_WORK_ID. Type 4 opens
				// the comprehensive-service detail and any other type the construction-order
				// detail, both with the id under orderId.
				if (item.getType() == 1) {//快修
					intent = list.jumpToQuickOrderDetailActivity();
					intent.putExtra("KEY_WORK_ID", item.getId());
				} else if (item.getType() == 4) {//综合服务
					intent = list.jumpToCompositiveOrderDetailActivity();
					intent.putExtra("orderId", item.getId());
				} else {
					intent = list.jumpToConstructionOrderDetailActivity();
					intent.putExtra("orderId", item.getId());
				}
				v.getContext().startActivity(intent);
			}
		});
	}

	private int getBgColor(int channel) {
		Integer color;
		// The first call for a channel picks its color and stores it, and later calls return the
		// stored value. For example, channel 3 gets offlineChannelColor, saved under key 3.
		if (mCacheColorMap.get(channel) != null) {
			color = mCacheColorMap.get(channel);
		} else {
			if (channel == 1) {
				color = ChannelColors.superChannelColor;
			} else {
				color = ChannelColors.offlineChannelColor;
			}

			mCacheColorMap.put(channel, color);
		}
		return color;
	}

	@Override
	public int getItemCount() {
		return mDatas == null ? 0 : mDatas.size();
	}

	private List<T> mDatas;

	@Override
	public void setDatas(List<T> datas) {
		mDatas = datas;
		notifyDataSetChanged();
	}

	@Override
	public void addMoreDatas(List<T> datas) {
		if (datas != null && datas.size() > 0){
			// Appends at the end and notifies only the new rows; for example, 8 existing plus 4
			// new inserts positions 8 to 11. mDatas must already be a non-null, modifiable list
			// from setDatas.
			int start = mDatas.size();
			mDatas.addAll(start, datas);
			notifyItemRangeInserted(start, datas.size());
		}
	}

	public static class OpenWorkOrderViewHolder extends RecyclerView.ViewHolder {
		private LinearLayout llLeft, ll;
		private TextView tvOrderName, tvTime, tvSource, tvOpenWorkOrderTypeName, tvMoney, tvStatus;

		public OpenWorkOrderViewHolder(View itemView) {
			super(itemView);
			// Runs after super, so itemView is already set when the child views are looked up.
			initView();
		}

		private void initView() {
			llLeft = (LinearLayout) itemView.findViewById(R.id.ll_left);
			tvOrderName = (TextView) itemView.findViewById(R.id.tv_order_name);
			tvTime = (TextView) itemView.findViewById(R.id.tv_time);
			tvSource = (TextView) itemView.findViewById(R.id.tv_source);
			tvOpenWorkOrderTypeName = (TextView) itemView.findViewById(R.id.tv_open_work_order_type_name);
			ll = (LinearLayout) itemView.findViewById(R.id.ll);
			tvMoney = (TextView) itemView.findViewById(R.id.tv_money);
			tvStatus = (TextView) itemView.findViewById(R.id.tv_status);
		}
	}


	static class ChannelColors {
		/**
		 * Parsed once, when ChannelColors is first used, and shared by every adapter instance.
		 */
		static int superChannelColor = Color.parseColor("#f76662");
		static int offlineChannelColor = Color.parseColor("#6f98de");
	}

	/**
	 * 根据颜色 得到背景
	 */
	// 带背景色的 string
	public static SpannableStringBuilder getStringSpane(Context context, String text, int color) {
		// Null text returns an empty builder with no span.
		SpannableStringBuilder builder = new SpannableStringBuilder();
		if (text != null) {
			builder.append(text);

			RoundBackgroundSpan bgSpan = new RoundBackgroundSpan(context);
			bgSpan.setTextSize(UiUtils.dipToPx(context, 10));
			bgSpan.setStyle(1);
			bgSpan.setStrokeWidth(UiUtils.dipToPx(context, 1.0f));
			bgSpan.setPadding(UiUtils.dipToPx(context, 2), UiUtils.dipToPx(context, 4), UiUtils.dipToPx(context, 2), UiUtils.dipToPx(context, 2));
			bgSpan.setMargin(UiUtils.dipToPx(context, 1), UiUtils.dipToPx(context, 4));
			bgSpan.setOffsetY(UiUtils.dipToPx(context, 0));
			bgSpan.setTextColor(color);
			bgSpan.setBackgroundColor(color);

			// The span covers exactly the appended text, positions 0 to its length, since the
			// builder starts empty. The trailing space added next stays outside the span because
			// of SPAN_EXCLUSIVE_EXCLUSIVE, so VIP yields "VIP " with only the first three
			// characters styled.
			builder.setSpan(bgSpan, builder.length() - text.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			builder = builder.append(" ");
		}

		return builder;
	}
}
