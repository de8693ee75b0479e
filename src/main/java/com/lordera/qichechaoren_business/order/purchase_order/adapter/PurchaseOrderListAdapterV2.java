/*
 * Binds a list of purchase orders into RecyclerView rows. Each row shows a price label and amount
 * chosen from the order's pre-sale data, action buttons built by PurchaseOrderBtnFactory, and a
 * nested PurchaseGoodGroupRvAdapter for the order's goods groups. When an order has more than
 * EXPAND_NUM goods, the row starts collapsed and a toggle row switches it open or closed. The open
 * or closed state is kept in the toggle view's tag, and the child adapter's show limits are
 * recomputed from it. setDatas must supply a non-null list before addMoreDatas can append.
 */
package com.lordera.qichechaoren_business.order.purchase_order.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.bean.order.GoodGroupListBean;
import com.lordera.qichechaoren_business.librarypublic.bean.order.GoodsOrderBean;
import com.lordera.qichechaoren_business.librarypublic.bean.order.PreSaleBean;
import com.lordera.qichechaoren_business.librarypublic.bean.order.PurchaseOrderBean;
import com.lordera.qichechaoren_business.librarypublic.bean.order.PurchaseOrderBtnBean;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.order.R;
import com.lordera.qichechaoren_business.order.purchase_order.presenter.PurchaseOrderBtnBase;
import com.lordera.qichechaoren_business.order.purchase_order.presenter.PurchaseOrderBtnFactory;
import com.lordera.qichechaoren_business.order.purchase_order.view.PurchaseOrderDetailActivity;

import java.util.List;

/**
 * 订货单列表adapter
 *
 */
public class PurchaseOrderListAdapterV2 extends RecyclerView.Adapter<PurchaseOrderListAdapterV2.PurchaseOrderViewHolder> {
    /**
     * Number of goods, counted across all groups of an order, that stay visible while the order is
     * collapsed; getExpandNum subtracts it from the order's total.
     */
    private static final int EXPAND_NUM = 2;

    /**
     * Holds the caller's list by reference, so setDatas(null) clears that same list and
     * addMoreDatas appends to it.
     */
    private List<PurchaseOrderBean> mDatas;
    /**
     * Passed to every button created for every row.
     */
    private PurchaseOrderBtnBase.IPurchaseOrderBtnClickListener mPurchaseOrderBtnClickListener;


    @Override
    public PurchaseOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 新建ViewHolder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.purchase_order_rv_item, parent, false);

        return new PurchaseOrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PurchaseOrderViewHolder holder, int position) {
        Context context = holder.itemView.getContext();

        // Binds from scratch on each call, because the holder may have shown another order before.
        PurchaseOrderBean item = mDatas.get(position);
        // 商品总数
        holder.tvOrderTotalNum.setText(String.valueOf(item.getTotalNum()));

        // 不同订单的全部金额名称
        int price = R.string.order_list_price;
        // The real cost is the default amount; only pre-sale types 1, 2, 4 and 6 replace it.
        long afterDiscount = item.getRealCost();
        PreSaleBean preSaleVo = item.getPreSaleVo();
        if (preSaleVo != null) {
            // Types 4 and 6 share the balance branch with 2. Type 3 changes only the label and
            // keeps the real cost. Any other type keeps both defaults.
            switch (preSaleVo.getPreSaleType()) {
                case 1://支付定金
                    price = R.string.order_list_deposit_price;
                    afterDiscount = preSaleVo.getDepositAmount();
                    break;
                case 2://支付尾款
                case 4:
                case 6:
                    price = R.string.order_list_balance_price;
                    afterDiscount = preSaleVo.getFinalAmount();
                    break;
                case 3://一次性付清
                    price = R.string.order_list_all_price;
                    break;
            }
        }

        // 订货单列表标记预售商品
        List<GoodGroupListBean> goodsGroupList = item.getGoodsGroupList();
        // Needs a non-null goods group list. Each bind writes the pre-sale tag onto the beans
        // themselves, so the tag persists in the data. Goods whose gift id is nonzero are skipped.
        for (GoodGroupListBean goodsGroupBean : goodsGroupList) {
            List<GoodsOrderBean> goodsList = goodsGroupBean.getGoodsList();
            if (goodsList == null) {
                continue;
            }
            for (GoodsOrderBean goodsBean : goodsList) {
                if (goodsBean.getGiftOgid() == 0L && preSaleVo != null) {
                    goodsBean.setPromotionTag(context.getString(R.string.order_promotion_tag_pre_sale));
                }
            }
        }

        holder.tvPrefix.setText(context.getString(price));
        holder.tvOrderPrice.setText(PriceUtil.formatFenTrimmed(afterDiscount));

        // The holder is reused, so buttons from the previously bound order must be removed before
        // new ones are added.
        holder.llOrderBtn.removeAllViews();
        List<PurchaseOrderBtnBean> orderButtonVoList = item.getOrderButtonVoList();
        // The factory takes an Activity, so a non-Activity context hides the button area just as
        // an empty or null button list does.
        if (context instanceof Activity && orderButtonVoList != null && orderButtonVoList.size() > 0) {
            for (PurchaseOrderBtnBean btnBean : orderButtonVoList) {
                PurchaseOrderBtnFactory.create((Activity) context, holder.llOrderBtn, item, btnBean, mPurchaseOrderBtnClickListener);
            }
            holder.llOrderBtn.setVisibility(View.VISIBLE);
            holder.flBottomBtns.setVisibility(View.VISIBLE);
        } else {
            holder.flBottomBtns.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position when the click happens rather than using the bind-time
                // position, so rows inserted later by addMoreDatas do not shift which order opens.
                int position = holder.getAdapterPosition();
                PurchaseOrderBean bean = mDatas.get(position);
                Intent intent = new Intent(context, PurchaseOrderDetailActivity.class);
                intent.putExtra("ORDER_ID", bean.getId());
                context.startActivity(intent);
            }
        });

        holder.tvOrderTime.setText(String.format(context.getString(R.string.order_list_order_time), item.getCreateTime()));
        holder.tvOrderStatus.setText(item.getStatusName());

        // A fresh child adapter is built on every bind from this order's groups.
        PurchaseGoodGroupRvAdapter purchaseOrderGoodsRvAdapter = new PurchaseGoodGroupRvAdapter(item.getGoodsGroupList());
        int expandNum = getExpandNum(position);
        if (expandNum > 0) {
            holder.rlViewExp.setVisibility(View.VISIBLE);

            // A null or false tag means collapsed. The tag belongs to the view, so it carries over
            // when the holder is bound to a different order.
            if (holder.rlViewExp.getTag() == null || !(boolean) holder.rlViewExp.getTag()) { //非展开
                holder.rlViewExp.setTag(false);
                holder.ivArrow.setVisibility(View.GONE);
                holder.tvShowNext.setText("显示剩余" + expandNum + "种商品");
                purchaseOrderGoodsRvAdapter.setExpand(false);

                int showLimit = 0, goodShowLimit = 0, start = 0, end;
                // Finds the group in which the EXPAND_NUM-th good falls. With group sizes 1 and 3:
                // group 0 covers goods 0 to 1 and fails the check, then group 1 covers 1 to 4.
                // That gives showLimit 2 (both groups shown) and goodShowLimit 1 (one good of the
                // last group). Empty or null groups add nothing.
                for (int i = 0, k = mDatas.get(holder.getAdapterPosition()).getGoodsGroupList().size(); i < k; i++) {
                    int groupNum = mDatas.get(holder.getAdapterPosition()).getGoodsGroupList().get(i).getGoodsList() == null
                            ? 0 : mDatas.get(holder.getAdapterPosition()).getGoodsGroupList().get(i).getGoodsList().size();
                    end = start + groupNum;
                    if (EXPAND_NUM > start && EXPAND_NUM <= end) {
                        showLimit = i + 1;
                        goodShowLimit = EXPAND_NUM - start;
                        break;
                    }
                    start = end;
                }
                purchaseOrderGoodsRvAdapter.setShowLimit(showLimit);
                purchaseOrderGoodsRvAdapter.setGoodShowLimit(goodShowLimit);
            } else {
                holder.tvShowNext.setText("收起");
                holder.ivArrow.setVisibility(View.VISIBLE);
            }
        } else {
            // Reached when the order has at most EXPAND_NUM goods, e.g. 2 goods gives expandNum 0,
            // so every good is shown and no toggle appears.
            holder.rlViewExp.setVisibility(View.GONE);
            purchaseOrderGoodsRvAdapter.setExpand(true);
        }
        holder.rvGoodGroup.setAdapter(purchaseOrderGoodsRvAdapter);

        // expandNum is captured from this bind and reused by the toggle for its label.
        holder.rlViewExp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandAction(v, holder, expandNum);
            }
        });
    }

    /**
     * Flips the state stored in the toggle view's tag and applies it to the child adapter already
     * set on the holder. A null tag counts as collapsed, so the first click expands.
     */
    private void expandAction(View v, PurchaseOrderViewHolder holder, int expandNum) {
        if (v.getTag() == null) {
            v.setTag(true);
        } else {
            v.setTag(!(boolean) v.getTag());
        }
        // 展开 or 收起
        boolean exp = (boolean) v.getTag();
        ((PurchaseGoodGroupRvAdapter) holder.rvGoodGroup.getAdapter()).setExpand(exp);
        if (!exp) {
            // 收起
            holder.tvShowNext.setText("显示剩余" + expandNum + "种商品");
            holder.ivArrow.setVisibility(View.GONE);

            // Same split as in onBindViewHolder, repeated so that collapsing restores the same
            // first EXPAND_NUM goods.
            int showLimit = 0, goodShowLimit = 0, start = 0, end;
            for (int i = 0, k = mDatas.get(holder.getAdapterPosition()).getGoodsGroupList().size(); i < k; i++) {
                int groupNum = mDatas.get(holder.getAdapterPosition()).getGoodsGroupList().get(i).getGoodsList() == null
                        ? 0 : mDatas.get(holder.getAdapterPosition()).getGoodsGroupList().get(i).getGoodsList().size();
                end = start + groupNum;
                if (EXPAND_NUM > start && EXPAND_NUM <= end) {
                    showLimit = i + 1;
                    goodShowLimit = EXPAND_NUM - start;
                    break;
                }
                start = end;
            }
            ((PurchaseGoodGroupRvAdapter) holder.rvGoodGroup.getAdapter()).setShowLimit(showLimit);
            ((PurchaseGoodGroupRvAdapter) holder.rvGoodGroup.getAdapter()).setGoodShowLimit(goodShowLimit);
        } else {
            // 展开
            holder.tvShowNext.setText("收起");
            // The collapsed limits are replaced by -1 for both show limits while the order is
            // open.
            holder.ivArrow.setVisibility(View.VISIBLE);

            ((PurchaseGoodGroupRvAdapter) holder.rvGoodGroup.getAdapter()).setShowLimit(-1);
            ((PurchaseGoodGroupRvAdapter) holder.rvGoodGroup.getAdapter()).setGoodShowLimit(-1);
        }
        // The child adapter is told to redraw so the new expand flag and limits take effect.
        holder.rvGoodGroup.getAdapter().notifyDataSetChanged();
    }

    /**
     * 订货单的子商品展开的剩余种类
     */
    private int getExpandNum(int position) {
        // Sums goods across groups, counting a null goods list as zero, and subtracts EXPAND_NUM.
        // For example, 5 goods gives 3 hidden goods, and 1 good gives -1, which onBindViewHolder
        // treats like 0.
        int total = 0;
        for (GoodGroupListBean bean : mDatas.get(position).getGoodsGroupList()) {
            total += bean.getGoodsList() == null ? 0 : bean.getGoodsList().size();
        }
        return total - EXPAND_NUM;
    }

    /**
     * View references are looked up once here and reused on every bind.
     */
    class PurchaseOrderViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rvGoodGroup;
        TextView tvOrderTotalNum;
        TextView tvOrderPrice;
        TextView tvRefundOrderPrice;
        FrameLayout flBottomBtns;
        LinearLayout llOrderBtn;
        TextView tvRightGray;
        TextView tvRightRed;
        TextView tvPrefix;
        TextView tvOrderTime;
        TextView tvOrderStatus;
        RelativeLayout rlViewExp;
        TextView tvShowNext;
        ImageView ivArrow;

        PurchaseOrderViewHolder(View itemView) {
            super(itemView);
            initView();
        }

        private void initView() {
            rvGoodGroup = (RecyclerView) itemView.findViewById(R.id.rv_good_group);
            tvOrderTotalNum = (TextView) itemView.findViewById(R.id.tv_order_total_num);
            tvOrderPrice = (TextView) itemView.findViewById(R.id.tv_order_price);
            tvRefundOrderPrice = (TextView) itemView.findViewById(R.id.tv_refund_order_price);
            flBottomBtns = (FrameLayout) itemView.findViewById(R.id.fl_bottom_btns);
            llOrderBtn = (LinearLayout) itemView.findViewById(R.id.ll_order_btn);
            tvRightGray = (TextView) itemView.findViewById(R.id.tv_right_gray);
            tvRightRed = (TextView) itemView.findViewById(R.id.tv_right_red);
            tvPrefix = (TextView) itemView.findViewById(R.id.tv_prefix);
            // 订单时间和状态
            tvOrderTime = (TextView) itemView.findViewById(R.id.tv_order_time);
            tvOrderStatus = (TextView) itemView.findViewById(R.id.tv_order_status);
            // 查看剩余商品(展开或收起)
            rlViewExp = (RelativeLayout) itemView.findViewById(R.id.rl_view_exp);
            tvShowNext = (TextView) itemView.findViewById(R.id.tv_show_next);
            ivArrow = (ImageView) itemView.findViewById(R.id.iv_arrow);

            // Auto-measure lets the nested list size itself to its contents inside the row.
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
            layoutManager.setAutoMeasureEnabled(true);
            rvGoodGroup.setLayoutManager(layoutManager);
        }
    }

    /**
     * A non-null list replaces the current one without copying. Null empties the list currently
     * held, or leaves it null if none was set.
     */
    public void setDatas(List<PurchaseOrderBean> datas) {
        if (datas != null) {
            this.mDatas = datas;
        } else if (mDatas != null) {
            mDatas.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Appends at the end and notifies only the inserted range. mDatas is used without a null
     * check, so setDatas with a non-null list must run first. Null or empty input does nothing.
     */
    public void addMoreDatas(List<PurchaseOrderBean> datas) {
        if (datas != null && datas.size() > 0) {
            int start = mDatas.size();
            mDatas.addAll(start, datas);
            notifyItemRangeInserted(start, datas.size());
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows until setDatas has supplied a list.
        return mDatas == null ? 0 : mDatas.size();
    }


    public void setPurchaseOrderBtnClickListener(PurchaseOrderBtnBase.IPurchaseOrderBtnClickListener purchaseOrderBtnClickListener) {
        this.mPurchaseOrderBtnClickListener = purchaseOrderBtnClickListener;
    }
}
