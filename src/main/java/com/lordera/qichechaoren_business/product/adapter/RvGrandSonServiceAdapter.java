/*
 * Lists third-level service entries by their SKU name and keeps one highlighted selection keyed by
 * bind position. Every bind repaints from selectedItems, so a reused holder never keeps another
 * row's highlight. Taps and the optional auto-selection of row 0 both go through switchColor. It
 * highlights the chosen row and clears the previous one by rebinding only that row. Then it tells
 * the listener which item was chosen, along with the request code given in setListener.
 */
package com.lordera.qichechaoren_business.product.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.librarypublic.bean.ItemCategoryProBean;
import com.lordera.qichechaoren_business.product.R;

//需要考虑避免BGARecyclerAdapter 的 position 受复用因素影响

/**
 * @Description 三级分类 适配器
 */
public class RvGrandSonServiceAdapter extends BGARecyclerViewAdapter<ItemCategoryProBean> {


	private static final String TAG = "ServiceAdapter";
	/**
	 * Position of the current selection, or -1 when there is none.
	 */
	private int mLastPos = -1;
	/**
	 * One-shot flag: when set, the next bind of row 0 selects it and then clears the flag.
	 */
	private boolean openDefalut;
	private ServiceAdapter.OnItemClickListener listener;
	private int req_view_code;
	private SparseBooleanArray selectedItems = new SparseBooleanArray();

	public RvGrandSonServiceAdapter(RecyclerView recyclerView, int itemLayoutId) {
		super(recyclerView, itemLayoutId);
	}

	@Override
	protected void fillData(BGAViewHolderHelper helper, final int position, final ItemCategoryProBean item) {
		final TextView titleTV = helper.getView(R.id.service_item_tv);
		final LinearLayout layout = helper.getView(R.id.service_item_ll);

		titleTV.setText(item.getServiceSkuName());
		if (selectedItems.get(position, false)) {
			highLight(titleTV,layout,mContext.getResources().getColor(R.color.app_blue),mContext.getResources().getColor(R.color.white));
		} else {//必须寫 不然有复用因素影响
			highLight(titleTV,layout,mContext.getResources().getColor(R.color.text_666666),mContext.getResources().getColor(R.color.white));
		}
		if(position == 0 && openDefalut){//自动选中第一个
			// Clearing the map and resetting mLastPos makes row 0 the only selected entry, and
			// switchColor then does not refresh the old row.
			selectedItems.clear();
			mLastPos = -1;
			switchColor(position,titleTV,layout,item);
			openDefalut = false;
		}
		layout.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				switchColor(position,titleTV,layout,item);
			}
		});
	}

	private void switchColor(int position,TextView titleTV,LinearLayout layout,ItemCategoryProBean item) {
		selectedItems.put(position, true);
		highLight(titleTV,layout,mContext.getResources().getColor(R.color.app_blue),mContext.getResources().getColor(R.color.white));
		// Example: row 2 is selected and row 5 is tapped. Row 5 is marked, row 2 is deleted from
		// the map and rebound in plain colours, and mLastPos becomes 5. Tapping the selected row
		// again only repeats the listener call.
		if (mLastPos != position && mLastPos != -1) {
			selectedItems.delete(mLastPos);
			notifyItemChanged(mLastPos);//避免notifyDataChange刷新所有服务分类
		}
		mLastPos = position;
		if (listener != null) listener.onItemClick(item,req_view_code);
	}
	private void highLight(TextView titleTV,LinearLayout layout,int textColor,int bgColor) {
		titleTV.setTextColor(textColor);
		layout.setBackgroundColor(bgColor);
	}

	public void setOpenDefalut(boolean openDefalut) {
		this.openDefalut = openDefalut;
	}

	public ServiceAdapter.OnItemClickListener getListener() {
		return listener;
	}

	public void setListener(ServiceAdapter.OnItemClickListener listener,int req_view_code) {
		this.listener = listener;
		this.req_view_code = req_view_code;
	}
}
