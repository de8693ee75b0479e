/*
 * Supplies rows for a list of refund orders using the purchase order row layout. Each row shows
 * time, refund status name, paid and refund sums, a goods sublist, and up to two buttons. Unlike
 * the purchase adapter, the buttons follow the isAppCancel and isAppReturn flags instead of a
 * status code. No goods are filtered out of the sublist, and an order with no stored expansion
 * state starts expanded. getView fills the text, calls bindGoodsList and sets the buttons, then
 * hideOrShowCountAndSum swaps the count for the refund sum.
 */
package com.lordera.qichechaoren_business.order.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.order.GoodsBean;
import com.lordera.qichechaoren_business.librarypublic.bean.order.PurchaseRefundOrderBean;
import com.lordera.qichechaoren_business.librarypublic.utils.DimenUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 交易单列表适配器
 *
 */
public class PurchaseRefundOrderListAdapter extends BaseAdapter {

	Context context;
	private List<PurchaseRefundOrderBean> refundOrders;

	RefundOrderActionListener listener;

	/**
	 * Count of goods rows kept visible while collapsed; static and shared by every instance.
	 */
	static int maxVisibleGoods = 2;
	/**
	 * Keyed by order id; an absent key is read as expanded here.
	 */
	Map<String, Boolean> expandedStates = new HashMap<>();

	public PurchaseRefundOrderListAdapter(Context context, List<PurchaseRefundOrderBean> refundOrders, RefundOrderActionListener listener) {
		this.context = context;
		this.refundOrders = refundOrders;
		this.listener = listener;
	}

	@Override
	public int getCount() {
		return refundOrders == null ? 0 : refundOrders.size();
	}

	@Override
	public Object getItem(int position) {
		return refundOrders == null ? null : refundOrders.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// Same layout as the purchase list, so both the count view and the refund price view
			// exist and are switched in hideOrShowCountAndSum.
			convertView = View.inflate(context, R.layout.adapter_purchase_order_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		PurchaseRefundOrderBean bean = refundOrders.get(position);

		holder.tvOrderTime.setText("订单时间: " + bean.getCreateTime());
		holder.tvOrderStatus.setText(bean.getRefundStatusName());

		holder.tvOrderPrice.setText(Html.fromHtml(
				context.getString(R.string.my_transaction_order_price, PriceUtil.formatFen(bean.getRealCost()))));
		holder.tvRefundOrderPrice.setText(Html.fromHtml(
				context.getString(R.string.my_refund_order_price, PriceUtil.formatFen(bean.getRefundSum()))));

		bindGoodsList(holder, bean.getGoodsList(), bean.getId());

		// 底部按钮
		holder.flBottomBtns.setVisibility(bean.isAppReturn() || bean.isAppCancel() ? View.VISIBLE : View.GONE);
		// Each button's visibility is set in both branches because a recycled row may carry
		// another order's buttons.
		if(bean.isAppCancel()) {
			holder.tvRightGray.setVisibility(View.VISIBLE);
			holder.tvRightGray.setText(R.string.order_cancel_apply);
			holder.tvRightGray.setOnClickListener(new CancelRefundClickListener(this, position));
		} else {
			holder.tvRightGray.setVisibility(View.GONE);
		}
		if(bean.isAppReturn()) {
			holder.tvRightRed.setVisibility(View.VISIBLE);
			holder.tvRightRed.setText(R.string.order_return_goods);
			holder.tvRightRed.setOnClickListener(new ReturnGoodsClickListener(this, position));
		} else {
			holder.tvRightRed.setVisibility(View.GONE);
		}

		hideOrShowCountAndSum(holder);
		return convertView;
	}

	/**
	 * With 4 goods and no stored state, all four show and the footer reads "收起". Once the id maps
	 * to false, rows 2 and 3 are GONE and the footer reads "显示剩余2件". Two or fewer goods get no
	 * footer.
	 */
	void bindGoodsList(ViewHolder holder, List<GoodsBean> goodsList, String orderId) {
		/**
		 * 根据goodsbean生成真正用于显示adapter
		 */
		PurchaseOrderItemGoodsListAdapter adapter = new PurchaseOrderItemGoodsListAdapter(context, goodsList);
		adapter.setNumMode(1);
		adapter.showLastDividing = goodsList.size() > maxVisibleGoods;

		Boolean expanded = expandedStates.get(orderId);
		if (expanded == null) {
			expanded = true;
		}

		// Clears views left by the order this recycled row showed before.
		holder.llOrderGoods.removeAllViews();
		for (int i = 0; i < goodsList.size(); i++) {
			View view = adapter.getView(i, null, null);
			if (expanded == false && i >= maxVisibleGoods) {
				view.setVisibility(View.GONE);
			} else {
				view.setVisibility(View.VISIBLE);
			}
			holder.llOrderGoods.addView(view);
		}

		if (goodsList.size() > maxVisibleGoods) {
			TextView tv = new TextView(context);
			tv.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, DimenUtil.dp2px(context, 35)));
			tv.setGravity(Gravity.CENTER);
			tv.setCompoundDrawablePadding(DimenUtil.dp2px(context, 6));
			tv.setPadding(DimenUtil.dp2px(context, 20), 0, DimenUtil.dp2px(context, 20), 0);
			if (expanded) {
				Drawable img = context.getResources().getDrawable(R.mipmap.ic_dow_arrow2);
				// Bounds must be set before setCompoundDrawables, which draws with the bounds as
				// given.
				img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
				tv.setCompoundDrawables(null, null, img, null);
				tv.setText("收起");
			} else {
				tv.setCompoundDrawables(null, null, null, null);
				tv.setText(String.format("显示剩余%d件", goodsList.size() - maxVisibleGoods));
			}

			holder.llOrderGoods.addView(tv);

			tv.setOnClickListener(new ExpandRefundGoodsListener(this, orderId, holder, goodsList));
		}
	}

	/**
	 * Called on every bind so each recycled row ends with the count hidden and the refund sum
	 * visible.
	 */
	private void hideOrShowCountAndSum(ViewHolder holder) {
		holder.tvOrderTotalNum.setVisibility(View.GONE);
		holder.tvRefundOrderPrice.setVisibility(View.VISIBLE);
	}

	static class ViewHolder {
		@Bind(R.id.tv_order_time)
		TextView tvOrderTime;
		@Bind(R.id.tv_order_status)
		TextView tvOrderStatus;
		@Bind(R.id.ll_order_goods)
		LinearLayout llOrderGoods;
		@Bind(R.id.tv_order_total_num)
		TextView tvOrderTotalNum;
		@Bind(R.id.tv_order_price)
		TextView tvOrderPrice;
		@Bind(R.id.tv_refund_order_price)
		TextView tvRefundOrderPrice;
		@Bind(R.id.tv_right_gray)
		TextView tvRightGray;
		@Bind(R.id.tv_right_red)
		TextView tvRightRed;
		@Bind(R.id.fl_bottom_btns)
		FrameLayout flBottomBtns;

		ViewHolder(View convertView) {
			ButterKnife.bind(this, convertView);
		}
	}

	/**
	 * Callbacks by row position in refundOrders; the cancel and return listeners are built with
	 * this adapter and that position.
	 */
	public interface RefundOrderActionListener {
		void onCancelApplyClick(int position);
		void onReturnGoodsClick(int position);
	}
}
