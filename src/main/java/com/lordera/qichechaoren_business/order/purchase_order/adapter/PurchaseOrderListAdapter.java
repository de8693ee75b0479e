/*
 * Shows each PurchaseOrderBean as a card with header text, a price line chosen by presale type,
 * goods rows and action buttons. Gift lines, those with a non-empty gift id, are dropped before
 * the goods rows are built. The rows come from a fresh PurchaseOrderItemGoodsListAdapter used only
 * as a row factory. An order with more than PULL_BACK_LIMIT goods starts collapsed to that many
 * rows, with a toggle below them. The expanded state is stored in openStatus by order id, so it
 * survives view recycling. Buttons come from PurchaseOrderBtnFactory only when the context is an
 * Activity, and their clicks go to the listener passed to the constructor.
 */
package com.lordera.qichechaoren_business.order.purchase_order.adapter;

import android.app.Activity;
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
import com.lordera.qichechaoren_business.librarypublic.bean.order.PreSaleBean;
import com.lordera.qichechaoren_business.librarypublic.bean.order.PurchaseOrderBean;
import com.lordera.qichechaoren_business.librarypublic.bean.order.PurchaseOrderBtnBean;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.order.R;
import com.lordera.qichechaoren_business.order.purchase_order.presenter.PurchaseOrderBtnBase;
import com.lordera.qichechaoren_business.order.purchase_order.presenter.PurchaseOrderBtnFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Function:进货单订单列表适配器
 */
@Deprecated
public class PurchaseOrderListAdapter extends BaseAdapter {
    private Context mContext;

    private List<PurchaseOrderBean> mOrderList;

    /**
     * Maps an order id to true when its goods are expanded. A missing key means collapsed, and
     * entries stay for the adapter's lifetime even if the list changes.
     */
    private Map<String, Boolean> openStatus = new HashMap<>();

    /**
     * Optional; invalidated after a toggle only when there are at most three orders.
     */
    private View mParentView;//父容器
    /**
     * Number of goods rows visible while an order is collapsed; static and not final, so it is
     * shared by all instances.
     */
    private static int PULL_BACK_LIMIT = 2;//拉回的item数目
    /**
     * 按钮事件的监听回调,由实现方来调用真正的事件
     */
    private PurchaseOrderBtnBase.IPurchaseOrderBtnClickListener mBtnClickListener;

    public PurchaseOrderListAdapter(Context context, List<PurchaseOrderBean> orderList,
                                    PurchaseOrderBtnBase.IPurchaseOrderBtnClickListener btnClickListener) {
        mContext = context;
        mOrderList = orderList;
        mBtnClickListener = btnClickListener;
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

    /**
     * A null order entry is skipped, so its view is not rebound.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.adapter_purchase_order_item, null);
            viewHolder = new OrderViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (OrderViewHolder) convertView.getTag();
        }
        PurchaseOrderBean orderBean = mOrderList.get(position);
        if (orderBean != null) {
            viewHolder.orderTime.setText(String.format(mContext.getString(R.string.order_list_order_time), orderBean.getCreateTime()));
            viewHolder.orderStatus.setText(orderBean.getStatusName());
            // The total sums the buy counts of all goods, gifts included, although gift rows are
            // not shown below.
            viewHolder.totalNum.setText(mContext.getString(R.string.goods_count, getGoodsTotalNum(orderBean)));
            PreSaleBean preSaleBean = orderBean.getPreSaleVo();
            // Defaults to the order's real cost. Presale type 1 shows the deposit amount, types 2,
            // 4 and 6 show the final amount, and type 3 changes only the label; other types keep
            // the defaults.
            int priceStringId = R.string.order_list_price;
            long price = orderBean.getRealCost();
            if (preSaleBean != null) {
                switch (preSaleBean.getPreSaleType()) {
                    case 1:
                        priceStringId = R.string.order_list_deposit_price;
                        price = preSaleBean.getDepositAmount();
                        break;

                    case 2:
                    case 4:
                    case 6:
                        priceStringId = R.string.order_list_balance_price;
                        price = preSaleBean.getFinalAmount();
                        break;

                    case 3:
                        priceStringId = R.string.order_list_all_price;
                        break;
                    default:
                        break;
                }
            }
            // The formatted amount is put into the string resource and parsed as HTML, so the
            // resource can carry markup.
            viewHolder.orderPrice.setText(Html.fromHtml(mContext.getString(priceStringId,StringUtil.formatMoney(price))));

            // Built anew on each bind.
            List<GoodsBean> goodsList = new ArrayList<GoodsBean>();
            if (orderBean.getGoodsList() != null)
            for (GoodsBean mGoodsBean : orderBean.getGoodsList()) {
                if (StringUtil.isEmpty(mGoodsBean.getGiftOgid())) {//不是赠品
                    if (preSaleBean != null) {//预售单
                        // The tag is written into the bean itself, so it stays in mOrderList and
                        // is later displayed by the row adapter.
                        mGoodsBean.setPromotionTag(mContext.getString(R.string.order_promotion_tag_pre_sale));//显示优惠标签
                    }
                    goodsList.add(mGoodsBean);
                }
            }
            fillGoodsData(viewHolder, goodsList, orderBean.getId());
            showBtnByType(viewHolder, position, orderBean.getStatus(), orderBean.getType());
        }
        return convertView;
    }

    /**
     * Function:展示订单的商品列表
     */
    private void fillGoodsData(final OrderViewHolder holder, final List<GoodsBean> goods, final String orderId) {
        // Runs on every bind, rebuilding the rows from scratch because the container is shared
        // with whatever order the recycled view held before.
        boolean isOpenStatus = false;
        // Used only through getView(i, null, null), so each row is inflated fresh; its other flags
        // keep their defaults, including the hidden refund view.
        final PurchaseOrderItemGoodsListAdapter mAdapter = new PurchaseOrderItemGoodsListAdapter(mContext, goods);
        // For example, 3 goods give true: the last row keeps its divider because the toggle
        // follows it.
        mAdapter.showLastDividing = goods.size() > PULL_BACK_LIMIT ? true : false;//多于两项，则显示分割线
        mAdapter.setDividingHeightByDip(0.5f);//设置分隔线的高度为0.5dip

        if (openStatus.get(orderId) != null) {
            isOpenStatus = openStatus.get(orderId);
        }
        // Clears the previous order's rows and toggle from a recycled container.
        holder.goodsContainer.removeAllViews();
        for (int i = 0; i < goods.size(); i++) {
            View itemView = mAdapter.getView(i, null, null);
            // For example, 5 goods when collapsed: rows 0 and 1 are visible, rows 2 to 4 are gone,
            // and the toggle reads "显示剩余3件".
            if (!isOpenStatus) {
                if (i >= PULL_BACK_LIMIT) {
                    itemView.setVisibility(View.GONE);
                } else {
                    itemView.setVisibility(View.VISIBLE);
                }
            } else {
                itemView.setVisibility(View.VISIBLE);
            }
            holder.goodsContainer.addView(itemView);
        }
        if (goods.size() > PULL_BACK_LIMIT) {//显示更多
            final TextView moreItem = new TextView(mContext);
            moreItem.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.dipToPx(mContext, 35)));
            moreItem.setGravity(Gravity.CENTER);
            moreItem.setCompoundDrawablePadding(UiUtils.dipToPx(mContext, 6));
            moreItem.setPadding(UiUtils.dipToPx(mContext,20), 0, UiUtils.dipToPx(mContext,20), 0);
            // The toggle's first label follows the stored state, so a recycled card shows the
            // right text.
            if(isOpenStatus){
                Drawable img = mContext.getResources().getDrawable(R.mipmap.ic_dow_arrow2);
                img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
                moreItem.setCompoundDrawables(null, null, img, null);
                moreItem.setText("收起");
            }else{
                moreItem.setCompoundDrawables(null, null, null, null);
                moreItem.setText(String.format("显示剩余%d件",(goods.size()-PULL_BACK_LIMIT)));
            }
            holder.goodsContainer.addView(moreItem);

            moreItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // State is read again from the map, because earlier clicks may have changed it
                    // since this card was bound.
                    boolean isOpenStatus = false;
                    if (openStatus.get(orderId) != null) {
                        isOpenStatus = openStatus.get(orderId);
                    }
                    // The map is flipped first, while isOpenStatus still holds the old value that
                    // drives the view updates below.
                    openStatus.put(orderId, !isOpenStatus);
                    // The bound excludes the last child, which is the toggle itself.
                    for (int i = 0; i < holder.goodsContainer.getChildCount() - 1; i++) {
                        // If the order was expanded, rows past the limit are hidden; if it was
                        // collapsed, every row is shown.
                        if (isOpenStatus && i >= PULL_BACK_LIMIT) {
                            holder.goodsContainer.getChildAt(i).setVisibility(View.GONE);
                        } else {
                            holder.goodsContainer.getChildAt(i).setVisibility(View.VISIBLE);

                        }
                    }

                    if(v instanceof TextView){
                        TextView moreTv = (TextView)v;
                        if(!isOpenStatus){
                            Drawable img = mContext.getResources().getDrawable(R.mipmap.ic_dow_arrow2);
                            img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
                            moreTv.setCompoundDrawables(null, null, img, null);
                            moreTv.setText("收起");
                        }else{
                            moreTv.setCompoundDrawables(null, null, null, null);
                            moreTv.setText(String.format("显示剩余%d件",(goods.size()-PULL_BACK_LIMIT)));
                        }
                    }

                    //刷新父布局
                    if (mParentView != null && getCount() <= 3) {
                        mParentView.post(new Runnable() {
                            @Override
                            public void run() {
                                mParentView.invalidate();
                            }
                        });
                    }


                }
            });


        }
    }


    /**
     * Holds the card's views so a recycled card is rebound without new lookups.
     */
    static class OrderViewHolder {
        TextView orderTime;// 下单时间
        TextView orderStatus;// 订单状态
        LinearLayout goodsContainer;
        TextView totalNum;// 总数量
        TextView orderPrice;// 订单总价
        TextView refundPrice;// 退款

        LinearLayout btnContainer;//按钮容器
        FrameLayout bottomBtns;
        OrderViewHolder(View convertView) {
            orderTime = (TextView) convertView.findViewById(R.id.tv_order_time);
            orderStatus = (TextView) convertView.findViewById(R.id.tv_order_status);
            goodsContainer = (LinearLayout) convertView.findViewById(R.id.ll_order_goods);
            totalNum = (TextView) convertView.findViewById(R.id.tv_order_total_num);
            orderPrice = (TextView) convertView.findViewById(R.id.tv_order_price);
            refundPrice = (TextView) convertView.findViewById(R.id.tv_refund_order_price);
            btnContainer = (LinearLayout) convertView.findViewById(R.id.ll_order_btn);
            bottomBtns = (FrameLayout)convertView.findViewById(R.id.fl_bottom_btns);
        }
    }

    /**
     * 设置父容器，展开或收起商品且订单不多于三个时刷新父容器
     *
     * @param parentView
     */
    public void setParentView(View parentView) {
        mParentView = parentView;

    }

    /**
     * Each method receives the adapter position of the order it acts on.
     */
    public interface OrderCallBack {
        /**
         * Function:取消订单
         */
        public void cancelOrder(int position);

        /**
         * Function:立即付款
         */
        public void payOrder(int position);

        /**
         * Function:催促发货，提醒发货
         */
        public void remindShip(int position);

        /**
         * 确认收货
         */
        public void confirmReceipt(int position);
    }

    /**
     * Function:根据订单的按钮列表显示按钮
     */
    private void showBtnByType(OrderViewHolder orderViewHolder, int position, int status, int type) {
        /**
         * Function:清空childview
         * 由于按钮View可以复用，所以在显示前需要清楚所有的Child View
         */
        orderViewHolder.btnContainer.removeAllViews();
        // Reads the order again by position; a null order leaves the container empty and returns.
        PurchaseOrderBean item = mOrderList.get(position);
        if (null == item) {
            return;
        }
        List<PurchaseOrderBtnBean> buttonBeanList = item.getOrderButtonVoList();
        // The factory needs an Activity, so with any other context, or no button beans, the whole
        // bottom area is hidden. Each bean gets one factory call, which receives the container.
        if (mContext instanceof Activity && buttonBeanList != null && buttonBeanList.size() > 0) {
            for (PurchaseOrderBtnBean orderBtnBean : buttonBeanList) {
                PurchaseOrderBtnFactory.create((Activity) mContext, orderViewHolder.btnContainer, mOrderList.get(position), orderBtnBean, mBtnClickListener);
            }
            orderViewHolder.btnContainer.setVisibility(View.VISIBLE);
            orderViewHolder.bottomBtns.setVisibility(View.VISIBLE);
        } else {
            // btnContainer was already emptied above, so only the outer frame needs hiding.
            orderViewHolder.bottomBtns.setVisibility(View.GONE);
        }
    }

    /**
     * Sums the buy counts of every goods line and returns 0 for a null order or goods list.
     */
    private int getGoodsTotalNum(PurchaseOrderBean item) {
        int num = 0;
        if (item != null && item.getGoodsList() != null) {
            for (GoodsBean bean : item.getGoodsList()) {
                num += bean.getBuyNum();
            }
        }

        return num;
    }

}
