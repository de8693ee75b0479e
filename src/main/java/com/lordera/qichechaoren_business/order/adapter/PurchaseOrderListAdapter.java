/*
 * Supplies rows for a list of purchase orders, one row per order. Each row shows creation time,
 * status name, total bought quantity and paid price. It also shows a goods sublist that stays
 * collapsed after two items until expanded, and action buttons picked by the order's status code.
 * getView reuses inflated rows through ViewHolder, then calls bindGoodsList to rebuild the sublist
 * from a PurchaseOrderItemGoodsListAdapter. After that it calls bindBottomButtons, which attaches
 * click listeners built with this adapter and the row position. Expansion is remembered per order
 * id in expandedStates, so it outlives row recycling.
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
import com.lordera.qichechaoren_business.librarypublic.bean.order.PurchaseOrderBean;
import com.lordera.qichechaoren_business.librarypublic.utils.DimenUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 采购单列表适配器
 *
 */
public class PurchaseOrderListAdapter extends BaseAdapter {

	Context context;
	private List<PurchaseOrderBean> orders;
	/**
	 * Count of goods rows visible while an order is collapsed; static, so every instance shares
	 * it.
	 */
	static int maxVisibleGoods = 2;
	/**
	 * Keyed by order id in bindGoodsList; an absent key is read as collapsed.
	 */
	Map<String, Boolean> expandedStates = new HashMap<>();
	View view;
	OrderActionListener listener;

	public PurchaseOrderListAdapter(Context context, List<PurchaseOrderBean> orders, OrderActionListener listener) {
		this.context = context;
		this.orders = orders;
		this.listener = listener;
	}

	@Override
	public int getCount() {
		// A null list gives zero rows, so getView is not asked for a position in it.
		return orders == null ? 0 : orders.size();
	}

	@Override
	public Object getItem(int position) {
		return orders == null ? null : orders.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A recycled row already carries its ViewHolder as tag; only a fresh inflate binds the
		// views again.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.adapter_purchase_order_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		PurchaseOrderBean bean = orders.get(position);

		holder.tvOrderTime.setText("订单时间：" + bean.getCreateTime());
		holder.tvOrderStatus.setText(bean.getStatusName());
		// countGoods sums getBuyNum over the full goods list, gifts included, while the sublist
		// below leaves gifts out. Goods bought 3 and 1 plus a gift of 1 give a count of 5 but list
		// two rows.
		holder.tvOrderTotalNum.setText(context.getString(R.string.goods_count, countGoods(bean)));
		holder.tvOrderPrice.setText(Html.fromHtml(
				context.getString(R.string.my_purchase_order_price,
						String.format("%s%s", "¥", PriceUtil.formatFen(bean.getRealCost())))));

		// Only goods with an empty getGiftOgid() enter the sublist; a null goods list yields an
		// empty sublist and no footer.
		List<GoodsBean> goods = new ArrayList<>();
		if(bean.getGoodsList() != null) {
			for(GoodsBean g : bean.getGoodsList()) {
				if(StringUtils.isEmpty(g.getGiftOgid())) {
					goods.add(g);
				}
			}
		}

		bindGoodsList(holder, goods, bean.getId());
		bindBottomButtons(holder, position, bean.getStatus(), bean.getType());
		return convertView;
	}

	/**
	 * Clears and rebuilds the row's goods views on every bind. With 5 goods collapsed, rows 0 and
	 * 1 are visible, rows 2 to 4 are GONE and the footer reads "显示剩余3件". Expanded, all five show
	 * and the footer reads "收起" with an arrow. Two or fewer goods get no footer.
	 */
	void bindGoodsList(ViewHolder holder, List<GoodsBean> goods, String id) {
		PurchaseOrderItemGoodsListAdapter adapter = new PurchaseOrderItemGoodsListAdapter(context, goods);
		// 如果商品个数大于略缩个数，则显示分割线。
		adapter.showLastDividing = goods.size() > maxVisibleGoods;
		adapter.setDividerDp(0.5f);

		Boolean expanded = expandedStates.get(id);
		if(expanded == null) {
			expanded = false;
		}

		// Needed because a recycled row still holds the previous order's goods views.
		holder.llOrderGoods.removeAllViews();
		for(int i=0; i<goods.size(); i++) {
			View view = adapter.getView(i, null, null);
			if(expanded == false && i >= maxVisibleGoods) {
				view.setVisibility(View.GONE);
			} else {
				view.setVisibility(View.VISIBLE);
			}
			holder.llOrderGoods.addView(view);
		}

		if(goods.size() > maxVisibleGoods) {
			TextView tv = new TextView(context);
			tv.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, DimenUtil.dp2px(context, 35)));
			tv.setGravity(Gravity.CENTER);
			tv.setCompoundDrawablePadding(DimenUtil.dp2px(context, 6));
			tv.setPadding(DimenUtil.dp2px(context, 20), 0, DimenUtil.dp2px(context, 20), 0);
			if(expanded) {
				Drawable img = context.getResources().getDrawable( R.mipmap.ic_dow_arrow2);
				// setCompoundDrawables draws with the bounds already on the drawable, so they must
				// be set first for the arrow to appear.
				img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
				tv.setCompoundDrawables(null, null, img, null);
				tv.setText("收起");
			} else {
				tv.setCompoundDrawables(null, null, null, null);
				tv.setText(String.format("显示剩余%d件", goods.size() - maxVisibleGoods));
			}

			holder.llOrderGoods.addView(tv);

			tv.setOnClickListener(new ExpandGoodsListener(this, id, holder, goods));
		}
	}

	/**
	 * Resets the bar to VISIBLE first, since a recycled row may have had it hidden by an earlier
	 * order. Status 1 shows pay and cancel, 7 shows only confirm receipt, and 6 shows remind
	 * delivery or nothing. Every other code hides the bar.
	 */
	private void bindBottomButtons(ViewHolder holder, int position, int status, int orderType) {
		holder.flBottomBtns.setVisibility(View.VISIBLE);

		switch (status) {
			case 1:	// 等待付款
				holder.tvRightRed.setText("立即付款");
				holder.tvRightRed.setVisibility(View.VISIBLE);
				holder.tvRightGray.setText("取消订单");
				holder.tvRightGray.setVisibility(View.VISIBLE);
				holder.tvRightRed.setOnClickListener(new PayClickListener(this, position));
				holder.tvRightGray.setOnClickListener(new CancelOrderClickListener(this, position));
				break;
			case 6: // 待发货
				PurchaseOrderBean order = orders.get(position);
				// 只看第一个商品的状态
				boolean hasRefund = order.getGoodsList() != null && order.getGoodsList().size() > 0
						&& order.getGoodsList().get(0).getOrderStatus() != 1;

				if(hasRefund) {
					holder.flBottomBtns.setVisibility(View.GONE);
				} else {
					// The red button is hidden here, and the gray one in case 7, because a
					// recycled row may still show either from another status.
					holder.tvRightRed.setVisibility(View.GONE);
					holder.tvRightGray.setText("提醒发货");
					holder.tvRightGray.setVisibility(View.VISIBLE);

					holder.tvRightGray.setOnClickListener(new RemindDeliveryClickListener(this, position));
				}
				break;
			case 7:	// 确认收货
				holder.tvRightRed.setText("确认收货");
				holder.tvRightRed.setVisibility(View.VISIBLE);
				holder.tvRightGray.setVisibility(View.GONE);
				holder.tvRightRed.setOnClickListener(new ConfirmReceiptClickListener(this, position));
				break;
			case 14:
				holder.flBottomBtns.setVisibility(View.GONE);
				break;
			case 56:
				holder.flBottomBtns.setVisibility(View.GONE);
				break;
			default:
				holder.flBottomBtns.setVisibility(View.GONE);
				break;
		}
	}

	/**
	 * Returns 0 for a null order or goods list.
	 */
	private int countGoods(PurchaseOrderBean order) {
		int total = 0;
		if(order != null && order.getGoodsList() != null) {
			for(GoodsBean g : order.getGoodsList()) {
				total += g.getBuyNum();
			}
		}

		return total;
	}

	/**
	 * Filled by ButterKnife.bind in the constructor, which goes through the matching ViewBinder.
	 */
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

	public void setView(View view) {
		this.view = view;
	}

	public interface OrderActionListener {
		void onPayClick(int position);
		void onCancelOrderClick(int position);
		void onRemindDeliveryClick(int position);
		void onConfirmReceiptClick(int position);
	}
}
