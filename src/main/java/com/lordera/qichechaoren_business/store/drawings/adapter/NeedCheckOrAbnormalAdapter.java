/*
 * A ListView adapter that shows HistoryListInfo order records. Each row shows the service name
 * with the sale count, the order number, the SMS time, the sale price, attribute tags, an
 * audit-status tag image and an optional promotion row. Rows are reused through convertView, with
 * a CheckItemHolder stored as its tag. Every field is therefore set or cleared on each getView
 * call, so values from another record don't carry over. storeList must be non-null, because
 * getCount and getView call it directly.
 */
package com.lordera.qichechaoren_business.store.drawings.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.bean.SkuAttrBean;
import com.lordera.qichechaoren_business.librarypublic.response.info.HistoryListInfo;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.store.R;

import java.util.ArrayList;
import java.util.List;

public class NeedCheckOrAbnormalAdapter extends BaseAdapter{
	private Context mContext;
	private ArrayList<HistoryListInfo> storeList;
	public NeedCheckOrAbnormalAdapter(Context mContext, ArrayList<HistoryListInfo> storeList) {
		this.mContext = mContext;
		this.storeList = storeList;
	}

	/**
	 * Only the reference is replaced. The ListView shows the new rows after the caller calls
	 * notifyDataSetChanged.
	 */
	public void setStoreList(ArrayList<HistoryListInfo> storeList){
		this.storeList = storeList;
	}
	
	@Override
	public int getCount() {
		return storeList.size();
	}
 
	@Override
	public Object getItem(int position) {
		return storeList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids are not stable when the list changes.
		return position;
	}

	@SuppressLint("SetTextI18n")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		CheckItemHolder mHolder = null;
		View localView = convertView;
		// A new row is inflated only when there is no view to reuse. Otherwise the holder is taken
		// from the reused view's tag.
		if (convertView == null) {
			convertView = View.inflate(mContext,R.layout.adapter_chieck_order_item, null);
			mHolder = new CheckItemHolder();
			mHolder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
			mHolder.orderIdView = (TextView) convertView.findViewById(R.id.tv_orderid);
			mHolder.priceView = (TextView) convertView.findViewById(R.id.tv_price);
			mHolder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
			mHolder.vcodeView  = (ImageView) convertView.findViewById(R.id.iv_vcode);
			mHolder.promotionView = (TextView) convertView.findViewById(R.id.tv_promotion);
			mHolder.promotionDividerView = convertView.findViewById(R.id.v_promotion);
			mHolder.promotionLayout = convertView.findViewById(R.id.ll_promotion);
			mHolder.tagsView = (TextView) convertView.findViewById(R.id.tv_tags);
			convertView.setTag(mHolder);
		}else{
			mHolder = (CheckItemHolder) convertView.getTag();
		}
		localView = convertView;

		HistoryListInfo info = storeList.get(position);
		// For example, a server name of "Wash" with a sale count of 2 shows "Wash X2".
		mHolder.nameView.setText(info.getServerName() + " X" + info.getSaleNum());
		// Order number is preferred over goods order id. If both are blank the text is cleared.
		if (!StringUtil.isBlank(info.getOrderNo()) ) {
			mHolder.orderIdView.setText("订单编号：" + info.getOrderNo());
		} else if ( !StringUtil.isBlank(info.getGoodsOrderId())) {
			mHolder.orderIdView.setText("订单编号：" + info.getGoodsOrderId());
		} else {
			mHolder.orderIdView.setText("");
		}
		mHolder.timeView.setText(info.getSmsTime());
		String sprice = PriceUtil.toPriceString(info.getSprice());
		// The price string fills the placeholder in the unit_dollar string resource.
		mHolder.priceView.setText(mContext.getString(R.string.unit_dollar, sprice));
		//处理标签
		if (info.getProductAttrRo() == null || info.getProductAttrRo().isEmpty()) {
			mHolder.tagsView.setVisibility(View.GONE);
		} else {
			mHolder.tagsView.setVisibility(View.VISIBLE);
			List<String> strings = new ArrayList<String>();
			// The colors array has one slot per attribute, so index k lines up each tag's text
			// with its color.
			Integer[] colors = new Integer[info.getProductAttrRo().size()];
			for (int k = 0; k < colors.length; k++) {
				SkuAttrBean _b = info.getProductAttrRo().get(k);
				strings.add(_b.getAttrValue());
				try {
					// A color string that Color.parseColor rejects falls back to 0, so one bad tag
					// doesn't stop the other tags from showing.
					colors[k] = Color.parseColor(_b.getColor()); //解析颜色
				} catch (IllegalArgumentException e) {
					colors[k] = 0;
				}
			}
			// The same colors array is passed twice, and a trailing space is added after the built
			// tag text.
			mHolder.tagsView.setText(UiUtils.buildTagText(mContext, -1, "", strings, colors, colors, 1).append(" "));
		}

		// Only audit status 1 and 2 set an image. Other values clear the image.
		switch (info.getAuditStatus()){
			case 1:
				mHolder.vcodeView.setImageResource(R.mipmap.img_tag_red);
				break;
			case 2:
				mHolder.vcodeView.setImageResource(R.mipmap.img_tag_black);
				break;
			default:
				mHolder.vcodeView.setImageDrawable(null);
				break;
		}

		// The divider and the promotion layout are hidden or shown together. When hidden, the
		// promotion text is left as it was rather than cleared.
		if (StringUtil.isEmpty(info.getPromotionName())) {
			mHolder.promotionDividerView.setVisibility(View.GONE);
			mHolder.promotionLayout.setVisibility(View.GONE);
		} else {
			mHolder.promotionDividerView.setVisibility(View.VISIBLE);
			mHolder.promotionLayout.setVisibility(View.VISIBLE);
			mHolder.promotionView.setText(info.getPromotionName());
		}
		return localView;
	}
		
	/**
	 * Static, so each holder holds no reference to the adapter. One holder is created per inflated
	 * row and kept as that row's tag.
	 */
	static class CheckItemHolder {
		//商品名字和数量
		TextView nameView;
		TextView orderIdView;
		TextView priceView;
		TextView timeView;
		ImageView vcodeView;
		TextView promotionView;
		View promotionDividerView;
		View promotionLayout;
		TextView tagsView;
	}
}
