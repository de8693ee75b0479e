/*
 * Shows one row per product attribute, with the attribute name and its currently chosen value, and
 * lets the user change that value through a bottom wheel picker. A tap builds the list of that
 * attribute's allowed values, shows BottomWheelView at the root layout given to the constructor,
 * and on submit writes the chosen value's id and text into the same bean before rebinding the row.
 * The adapter holds the live bean list, so callers reading getDatas see these edits. The enabled
 * and text-colour flags are plain fields that only take effect when rows bind.
 */
package com.lordera.qichechaoren_business.product.adapter;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.librarypublic.bean.ItemAttrValuesBean;
import com.lordera.qichechaoren_business.librarypublic.bean.product.ItemAttrProdRoListBean;
import com.lordera.qichechaoren_business.librarypublic.widget.BottomWheelView;
import com.lordera.qichechaoren_business.product.R;

import java.util.ArrayList;
import java.util.List;

public class ItemAttrProdRoListAdapter extends RecyclerView.Adapter<ItemAttrProdRoListAdapter.ViewHolder> {

	private static final int NO_POSITION = -1;
	
	private static final String TAG = "RvCheckItemAdapter";
	
	private ICheckItemClickListner iCheckItemClickListner;
	private int mLastClick = NO_POSITION;
	private List<ItemAttrProdRoListBean> datas;
	private Activity mContext;
	private LinearLayout rootView;
	private boolean isEnable = true;
	private boolean textColorEnable = true;
	public ItemAttrProdRoListAdapter(Activity context,LinearLayout rootView) {
		mContext = context;
		this.rootView = rootView;
		datas = new ArrayList<>();
	}

	public void setOnCheckItemClickListner(ICheckItemClickListner iCheckItemClickListner) {
		this.iCheckItemClickListner = iCheckItemClickListner;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_attr_prod_item,null);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {
		final ItemAttrProdRoListBean bean = datas.get(position);
		holder.tvName.setText(bean.getItemAttrName());
		holder.tvType.setText(bean.getValueName());
		// Both branches set the colour because holders are reused: grey when textColorEnable is
		// false, dark otherwise.
		if (!textColorEnable) {
			holder.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999));
			holder.tvType.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999));
		}else{
			holder.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333));
			holder.tvType.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333));
		}

		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// Position and bean are looked up at tap time, so the picker edits the row where
				// it now sits in the list.
				showSelectPickPopWin(holder.getAdapterPosition(),holder.tvType,datas.get(holder.getAdapterPosition()));
			}
		});
		// Enabled and clickable both follow isEnable, so a disabled row ignores taps.
		holder.itemView.setEnabled(isEnable);
		holder.itemView.setClickable(isEnable);
	}

	@Override
	public int getItemCount() {
		return datas == null ? 0 : datas.size();
	}

	public List<ItemAttrProdRoListBean> getDatas() {
		return datas;
	}

	/**
	 * A non-null list is kept by reference, so later changes to it show here; null empties the
	 * current list instead of storing null.
	 */
	public void setDatas(List<ItemAttrProdRoListBean> datas) {
		if (datas != null) {
			this.datas = datas;
		}else{
			this.datas.clear();
		}
		notifyDataSetChanged();
	}

	public void addMoreDatas(List<ItemAttrProdRoListBean> list) {
		// Appends after the last row and notifies only the inserted range; null or empty lists are
		// ignored.
		if (list != null && list.size() > 0) {
			int start = datas.size();
			this.datas.addAll(start, list);
			notifyItemRangeInserted(start,list.size());
		}
	}
	
	public class ViewHolder extends RecyclerView.ViewHolder {

		TextView tvName;
		TextView tvType;

		public ViewHolder(View itemView) {
			super(itemView);
			tvName = (TextView) itemView.findViewById(R.id.tv_name);
			tvType = (TextView) itemView.findViewById(R.id.tv_type);
		}
	}

	/**
	 * Passing true enables rows; nothing is notified here, so only rows bound afterwards change.
	 */
	public void setDisAble(boolean isEnable){
		this.isEnable = isEnable;
	}

	public interface ICheckItemClickListner {
		/**
		 * 点击回调
		 * @param adapterPosition 列表中所位置
		 */
		void onClick(int adapterPosition);
	}

	private void showSelectPickPopWin(final int position,final  TextView typeView, final ItemAttrProdRoListBean bean) {
		// An attribute with no value list opens no picker.
		if (bean.getItemAttrValues() != null) {
//存放上拉数据
			List<String> list = new ArrayList<>();
			for (ItemAttrValuesBean attrValueBean : bean.getItemAttrValues()) {
				list.add(attrValueBean.getItemAttrValue());
			}
			BottomWheelView bottomWheelView = new BottomWheelView(mContext,list);
			bottomWheelView.showAtBottom(rootView);
			bottomWheelView.setOnSubmitClickListener(new BottomWheelView.OnSubmitClickListener() {
				@Override
				public void onSubmit(int wheelPosition) {
					// Wheel indexes match the value list because labels were added in that order;
					// for values [A, B, C] and wheelPosition 1, the bean gets B's id and the name
					// B.
					bean.setValueId(bean.getItemAttrValues().get(wheelPosition).getItemAttrValueId());
					bean.setValueName(bean.getItemAttrValues().get(wheelPosition).getItemAttrValue());
					notifyItemChanged(position);
				}
			});
		}
	}

	/**
	 * Stores the argument directly into textColorEnable; false turns the text grey on the next
	 * bind.
	 */
	public void setTextColorDisable(boolean enable) {
		this.textColorEnable = enable;
	}
}
