/*
 * Feeds a RecyclerView with one row per VcodeHistoryPromotionBean. onCreateViewHolder inflates
 * adapter_promotion_item_view and wraps it in a ViewHolder whose fields ButterKnife fills.
 * onBindViewHolder takes the bean at that position and writes its promotion type name into the
 * row's text view. Only the text view is ever set; the icon and the container keep whatever the
 * layout gives them.
 */
package com.lordera.qichechaoren_business.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.VcodeHistoryPromotionBean;

import java.util.List;

public class VcodeHistoryPromotionAdapter extends RecyclerView.Adapter{
	private List<VcodeHistoryPromotionBean> promotions;
	private Context context;

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return inflateItemView(parent, viewType);
	}

	@Override
	public void  onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
		ViewHolder viewHolder = (ViewHolder)holder;
		bindItem(viewHolder, position);
	}
	public VcodeHistoryPromotionAdapter(Context context, List<VcodeHistoryPromotionBean> promotions) {
		this.context = context;
		this.promotions = promotions;
	}

	public ViewHolder inflateItemView(ViewGroup parent, int viewType) {
		View itemView = View.inflate(context, R.layout.adapter_promotion_item_view, null);
		return new ViewHolder(itemView);
	}

	public void bindItem(ViewHolder itemViewHolder, int position) {
		// The position must be below getItemCount, so the list must not shrink between counting
		// and binding.
		VcodeHistoryPromotionBean promotion = promotions.get(position);
		bindPromotion(itemViewHolder, promotion);

	}

	@Override
	public int getItemCount() {
		// A null list yields zero rows instead of throwing.
		return promotions != null ? promotions.size() : 0;
	}

	private void bindPromotion(ViewHolder viewHolder, VcodeHistoryPromotionBean promotion) {

		// Null entries in the list are shown as an empty row.
		if(promotion == null){
			viewHolder.mTvPromotion.setText("");
			return;
		}
		// The text is cleared explicitly when the name is null or empty, because a recycled holder
		// would otherwise keep the previous row's text.
		if(!TextUtils.isEmpty(promotion.getPromotionTypeName())){
			viewHolder.mTvPromotion.setText(promotion.getPromotionTypeName());
		} else {
			viewHolder.mTvPromotion.setText("");
		}

	}

	public static class ViewHolder extends RecyclerView.ViewHolder {

		@Bind(R.id.iv_promotion)
        ImageView mIvPromotion;
		@Bind(R.id.tv_promotion)
        TextView mTvPromotion;
		@Bind(R.id.ll_promotion)
        LinearLayout mLlPromotion;

		ViewHolder(View itemView) {
			super(itemView);
			// Fills the three @Bind fields from the inflated row.
			ButterKnife.bind(this, itemView);
		}
	}
}
