/*
 * Binds after-sale orders to list rows. Each row shows the order time, the refund status, the paid
 * and refunded amounts, and the order's goods. Optional cancel-application and return-goods
 * buttons pass clicks to a RefundCallBack with the row position. Goods views are rebuilt on every
 * bind by borrowing PurchaseOrderItemGoodsListAdapter, so recycled rows keep no stale goods. When
 * an order has more than PULL_BACK_LIMIT goods, a trailing label toggles between showing all goods
 * and showing only the first ones. The toggle state is kept per order id in openStatus, so it
 * survives scrolling and view reuse.
 */
package com.lordera.qichechaoren_business.order.purchase_order.adapter;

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

import com.lordera.qichechaoren_business.librarypublic.bean.order.GoodsBean;
import com.lordera.qichechaoren_business.librarypublic.bean.order.PurchaseRefundOrderBean;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.order.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 售后订单列表适配器
 */
public class PurchaseRefundOrderListAdapter extends BaseAdapter {
    /**
     * Number of goods that stay visible when an order is collapsed. The toggle label appears only
     * when an order has more goods than this.
     */
    private static int PULL_BACK_LIMIT = 2;
    private Context mContext;
    private List<PurchaseRefundOrderBean> mOrderList;
    private RefundCallBack mCallBack;

    /**
     * Toggle state per order id. A missing entry counts as true, which shows every goods item.
     * Entries are never removed, so each state lasts as long as the adapter.
     */
    private Map<String,Boolean> openStatus = new HashMap<>();

    public PurchaseRefundOrderListAdapter(Context context, List<PurchaseRefundOrderBean> orderList, RefundCallBack onClickListener) {
        mContext = context;
        mOrderList = orderList;
        mCallBack = onClickListener;
    }

    @Override
    public int getCount() {
        return mOrderList == null ? 0 : mOrderList.size();
    }

    @Override
    public Object getItem(int position) {
        return mOrderList == null ? null : mOrderList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View contentView, ViewGroup parent) {
        // Rows are recycled. The ViewHolder is made once per inflated view and kept in its tag, so
        // every field below must be set again on each bind.
        ViewHolder viewHolder;
        if (contentView == null) {
            contentView = View.inflate(mContext, R.layout.adapter_purchase_order_item, null);
            viewHolder = new ViewHolder(contentView);
            contentView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) contentView.getTag();
        }

        final PurchaseRefundOrderBean orderBean = mOrderList.get(position);

        viewHolder.orderTime.setText("订单时间: " + orderBean.getCreateTime());
        viewHolder.orderStatus.setText(orderBean.getRefundStatusName());
        // Both amounts are formatted by PriceUtil.formatFenTrimmed and put into a string resource
        // that is rendered as HTML, so the resource may carry markup.
        viewHolder.price.setText(Html.fromHtml(mContext.getString(R.string.my_transaction_order_price,PriceUtil.formatFenTrimmed(orderBean.getRealCost()))));
        viewHolder.refundPrice.setText(Html.fromHtml(mContext.getString(R.string.my_refund_order_price,PriceUtil.formatFenTrimmed(orderBean.getRefundSum()))));

        //设置售后商品列表
        fillGoodsData(viewHolder, orderBean.getGoodsList(), orderBean.getId());

        //最底部按钮 取消售后申请/申请退货/无按钮
        viewHolder.bottomButtons.setVisibility((orderBean.isAppReturn() || orderBean.isAppCancel()) ? View.VISIBLE : View.GONE);

        // Each button's visibility is set in both branches, because a recycled row may still show
        // a button from an earlier order. The listener captures position, so the callback gets the
        // index this row had when it was bound.
        if(orderBean.isAppCancel()){
            viewHolder.rightGrayButton.setVisibility(View.VISIBLE);
            viewHolder.rightGrayButton.setText(R.string.order_cancel_apply);
            viewHolder.rightGrayButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mCallBack != null) {
                        mCallBack.cancelApply(position);
                    }
                }
            });
        }else{
            viewHolder.rightGrayButton.setVisibility(View.GONE);
        }

        if(orderBean.isAppReturn()){
            viewHolder.rightRedButton.setVisibility(View.VISIBLE);
            viewHolder.rightRedButton.setText(R.string.order_return_goods);
            viewHolder.rightRedButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mCallBack != null) {
                        mCallBack.returnGoods(position);
                    }
                }
            });
        }else{
            viewHolder.rightRedButton.setVisibility(View.GONE);
        }
        // The row layout is shared with other order lists. Here the item count is always hidden
        // and the refund amount is always shown.
        viewHolder.totalNum.setVisibility(View.GONE);
        viewHolder.refundPrice.setVisibility(View.VISIBLE);

        return contentView;
    }

    /**
     * Rebuilds one order's goods views inside goodsLayout. When the openStatus entry is missing or
     * true, every item is visible and the label reads "收起" with an arrow. When it is false, only
     * indexes below PULL_BACK_LIMIT are visible and the label counts the rest: for example, 5
     * goods show items 0 and 1 and the label "显示剩余3件". The list must be non-null, since its size
     * is read at once.
     */
    private void fillGoodsData(final ViewHolder viewHolder, List<GoodsBean> list, final String orderId) {
        PurchaseOrderItemGoodsListAdapter adapter = new PurchaseOrderItemGoodsListAdapter(mContext, list);
        adapter.setType(1);
        // The last goods item gets an extra divider only when the toggle label will follow it.
        adapter.showLastDividing = list.size() > PULL_BACK_LIMIT ? true : false;
        final List<GoodsBean> goodsList = list;
        Boolean aBoolean = openStatus.get(orderId);
        final boolean isHide = aBoolean != null ? aBoolean : true;
        // The container is cleared first because a recycled row still holds the views from its
        // previous order.
        viewHolder.goodsLayout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            View goodsView = adapter.getView(i, null, null);
            if (!isHide && i >= PULL_BACK_LIMIT) {
                goodsView.setVisibility(View.GONE);
            } else {
                goodsView.setVisibility(View.VISIBLE);
            }
            viewHolder.goodsLayout.addView(goodsView);
        }
        // The toggle is added last, so the click handler can treat every child except the last as
        // a goods view.
        if (list.size() > PULL_BACK_LIMIT) {
            TextView textView = new TextView(mContext);
            AbsListView.LayoutParams layoutParams =
                    new AbsListView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.dipToPx(mContext, 35));
            textView.setLayoutParams(layoutParams);
            textView.setGravity(Gravity.CENTER);
            textView.setCompoundDrawablePadding(UiUtils.dipToPx(mContext, 6));
            textView.setPadding(UiUtils.dipToPx(mContext, 20), 0, UiUtils.dipToPx(mContext, 20), 0);
            if (isHide) {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_dow_arrow2);
                // setCompoundDrawables draws nothing unless the drawable has bounds, so they are
                // set to its minimum size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textView.setCompoundDrawables(null, null, drawable, null);
                textView.setText("收起");
            } else {
                textView.setCompoundDrawables(null, null, null, null);
                textView.setText(String.format("显示剩余%d件", (list.size() - PULL_BACK_LIMIT)));
            }
            viewHolder.goodsLayout.addView(textView);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is read again at click time because earlier clicks may have changed
                    // it since binding. The old value decides the new layout: old true (all shown)
                    // collapses to the first PULL_BACK_LIMIT items, and old false shows them all.
                    Boolean bool = openStatus.get(orderId);
                    boolean isHide = bool != null ? bool : true;
                    openStatus.put(orderId,!isHide);
                    // The loop stops before the last child, which is this toggle label.
                    for (int i = 0; i < viewHolder.goodsLayout.getChildCount() - 1; i++) {
                        if (!isHide || i < PULL_BACK_LIMIT) {
                            viewHolder.goodsLayout.getChildAt(i).setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.goodsLayout.getChildAt(i).setVisibility(View.GONE);
                        }
                    }
                    if (v instanceof TextView) {
                        TextView mView = (TextView) v;
                        if (!isHide) {
                            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_dow_arrow2);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            mView.setCompoundDrawables(null, null, drawable, null);
                            mView.setText("收起");
                        } else {
                            mView.setCompoundDrawables(null, null, null, null);
                            mView.setText(String.format("显示剩余%d件", (goodsList.size() - PULL_BACK_LIMIT)));
                        }
                    }
                }
            });
        }
    }


    /**
     * Holds the row's child views, looked up once per inflated layout so that binding skips
     * repeated findViewById calls.
     */
    static class ViewHolder {
        TextView orderTime;
        TextView orderStatus;
        LinearLayout goodsLayout;
        TextView totalNum;
        TextView price;
        TextView refundPrice;
        TextView rightGrayButton;
        TextView rightRedButton;
        FrameLayout bottomButtons;

        ViewHolder(View view) {
            orderTime = (TextView) view.findViewById(R.id.tv_order_time);
            orderStatus = (TextView) view.findViewById(R.id.tv_order_status);
            goodsLayout = (LinearLayout) view.findViewById(R.id.ll_order_goods);
            totalNum = (TextView) view.findViewById(R.id.tv_order_total_num);
            price = (TextView) view.findViewById(R.id.tv_order_price);
            refundPrice = (TextView) view.findViewById(R.id.tv_refund_order_price);
            rightGrayButton = (TextView) view.findViewById(R.id.tv_right_gray);
            rightRedButton = (TextView) view.findViewById(R.id.tv_right_red);
            bottomButtons = (FrameLayout) view.findViewById(R.id.fl_bottom_btns);
        }
    }

    /**
     * Implemented by the host screen. Both methods receive the adapter position of the clicked
     * row, which the host can use to find the order in its own list.
     */
    public interface RefundCallBack {
        void cancelApply(int position);
        void returnGoods(int position);
    }

}
