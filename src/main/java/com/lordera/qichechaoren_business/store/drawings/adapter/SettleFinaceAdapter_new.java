/*
 * A ListView adapter for settlement records that puts two fixed views ahead of the data. Position
 * 0 returns the head view, position 1 the status view, and position 2 onward map to mList index
 * position - 2. Data rows use adapter_settle_item with a SettleItemHolder tag that holds the date,
 * status and money views and the row's clear id. Tapping a data row opens
 * SettleFinaceDetailActivity with that id as the "clearId" extra.
 */
package com.lordera.qichechaoren_business.store.drawings.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.response.info.SettleItemInfo;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.drawings.activity.SettleFinaceDetailActivity;

import java.util.ArrayList;

public class SettleFinaceAdapter_new extends BaseAdapter{
	private ArrayList<SettleItemInfo> mList;
	private Context mContext;
	private SettleItemInfo mCurrentBean;
	private final View mHeadView;
	private final View mStatusView;

	public SettleFinaceAdapter_new(Context mContext,View headView, View statusView, ArrayList<SettleItemInfo> mList) {
		mHeadView = headView;
		mStatusView = statusView;
		this.mContext = mContext;
		this.mList = mList;
	}
	
	public ArrayList getList() {
		return mList;
	}

	public void setList(ArrayList list) {
		this.mList = list;
	}
	
	@Override
	public int getCount() {
		// The head and status rows are always counted. An empty list gives 2 rows, and three
		// records give 5.
		return mList.size() + 2;
	}

	@Override
	public Object getItem(int position) {
		Object item = null;
		if (position == 0) {
			item = mHeadView;
		} else if (position == 1) {
			item = mStatusView;
		} else {
			item = mList.get(position - 2);
		}
		return item;
	}

	@Override
	public long getItemId(int position) {
		// The head and status rows get ids -2 and -1, and data rows get 0 upward, matching their
		// list index.
		return position - 2;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		if (position == 0) {
			view = mHeadView;
			return view;
		} else if (position == 1) {
			view = mStatusView;
			return view;
		}
		
		SettleItemHolder mHolder = null;
		SettleItemInfo mBean = mList.get(position - 2);
		
		// Any convertView without a SettleItemHolder tag, such as a reused head or status view, is
		// replaced by a fresh inflation rather than cast.
		if (convertView == null || !(convertView.getTag() instanceof SettleItemHolder)) {

			mHolder = new SettleItemHolder();
			convertView = View.inflate(mContext, R.layout.adapter_settle_item, null);
			// The listener is attached once per inflated row. It reads clearId from the tag when
			// clicked, so a reused row opens the record it currently shows.
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Intent intent = new Intent(mContext, SettleFinaceDetailActivity.class);
					intent.putExtra("clearId", ((SettleItemHolder) view.getTag()).clearId);
					mContext.startActivity(intent);
				}
			});
			mHolder = new SettleItemHolder();
			mHolder.dateView = (TextView) convertView.findViewById(R.id.adapter_settle_date);
			mHolder.statusView = (TextView) convertView.findViewById(R.id.adapter_settle_status);
			mHolder.moneyView = (TextView) convertView.findViewById(R.id.adapter_settle_money);
			convertView.setTag(mHolder);
		} else {
			mHolder = (SettleItemHolder) convertView.getTag();
		}

		view = convertView;
		
		// A null record leaves the reused row showing the values from its previous bind.
		if (mBean != null) {
			String date =StringUtil.formatDate(mBean.getDate());
			mHolder.dateView.setText(date);
			// Statuses 1, 2 and 3 set both text and color. Any other value leaves the text and
			// color from the previous bind.
			switch (mBean.getStatus()) {
			case 1:
				mHolder.statusView.setText(mContext.getResources().getString(
						R.string.settle_status_start));
				mHolder.statusView.setTextColor(mContext.getResources().getColor(R.color.settle_ing));
				break;
			case 2:
				mHolder.statusView.setText(mContext.getResources().getString(
						R.string.settle_status_ing));
				mHolder.statusView.setTextColor(mContext.getResources().getColor(R.color.setttle_detail_txt_big_color));
				break;
			case 3:
				mHolder.statusView.setText(mContext.getResources().getString(
						R.string.settle_status_end));
				mHolder.statusView.setTextColor(mContext.getResources().getColor(R.color.gray_text2));
				break;
			default:
				break;
			}
			// For example, a value of 12.5 becomes "12.50". String.format uses the default locale,
			// so the decimal separator follows the device settings.
			String money = String.format("%.2f", mBean.getValue());
			mHolder.moneyView.setText(money);
			// The id is stored in the holder so the click listener on this reused view sends the
			// current record's id.
			mHolder.clearId = mBean.getId();
		}
		
		
		return view;
		
	}

	private class SettleItemHolder {
		TextView dateView;
		TextView statusView;
		TextView moneyView;
		Integer clearId;
	}
}
