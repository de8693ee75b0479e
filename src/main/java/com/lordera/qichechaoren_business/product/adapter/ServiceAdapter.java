/*
 * Lists service categories by name and keeps one highlighted selection keyed by bind position, as
 * RvGrandSonServiceAdapter does, but clears the old highlight with a full refresh posted to a
 * Handler. The unselected look depends on the request code from setListener: 255 gives text_666666
 * text on rv_bg, 254 gives text_666666 on white, and any other code leaves the row's colours
 * unchanged. A tap, or the one-shot auto-selection of row 0, marks the row and highlights it at
 * once. It then reports the item and the code to the listener.
 */
package com.lordera.qichechaoren_business.product.adapter;

import android.os.Handler;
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

public class ServiceAdapter extends BGARecyclerViewAdapter<ItemCategoryProBean> {


	private static final String TAG = "ServiceAdapter";
	private int mLastPos = -1;
	private boolean openDefalut;
	private OnItemClickListener listener;
	private int req_view_code;
	/**
	 * Created on the thread that builds the adapter, so posted refreshes run on that thread's
	 * looper.
	 */
	private Handler handler = new Handler();
	private SparseBooleanArray selectedItems = new SparseBooleanArray();

	public ServiceAdapter(RecyclerView recyclerView, int itemLayoutId) {
		super(recyclerView, itemLayoutId);
	}

	@Override
	protected void fillData(BGAViewHolderHelper helper, final int position, final ItemCategoryProBean item) {
		final TextView titleTV = helper.getView(R.id.service_item_tv);
		final LinearLayout layout = helper.getView(R.id.service_item_ll);

		titleTV.setText(item.getCategoryName());
		if (selectedItems.get(position, false)) {
			highLight(titleTV,layout,mContext.getResources().getColor(R.color.app_blue),mContext.getResources().getColor(R.color.white));
		} else if (req_view_code == 255) {
			highLight(titleTV,layout,mContext.getResources().getColor(R.color.text_666666),mContext.getResources().getColor(R.color.rv_bg));
		}else if (req_view_code == 254) {
			highLight(titleTV,layout,mContext.getResources().getColor(R.color.text_666666),mContext.getResources().getColor(R.color.white));
		}//必須寫 不然有复用因素影响
		// Auto-selection here keeps mLastPos, so an earlier selection is dropped and cleared
		// through the posted refresh.
		if(position == 0 && openDefalut){//自动选中第一个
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
		if (mLastPos != position && mLastPos != -1) {
			selectedItems.delete(mLastPos);
			// Posting defers notifyDataSetChanged to a later message, so it never runs inside the
			// bind pass that triggers auto-selection, since RecyclerView rejects change
			// notifications while computing a layout.
			handler.post(new Runnable() {
				@Override
				public void run() {
					notifyDataSetChanged();
				}
			});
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

	public OnItemClickListener getListener() {
		return listener;
	}

	public void setListener(OnItemClickListener listener,int req_view_code) {
		this.listener = listener;
		this.req_view_code = req_view_code;
	}

	/**
	 * Receives the chosen item and the request code given in setListener.
	 */
	public interface OnItemClickListener{
		void onItemClick(ItemCategoryProBean item,int req_view_code);
	}
}
