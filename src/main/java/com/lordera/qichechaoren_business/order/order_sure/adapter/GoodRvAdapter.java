/*
 * Binds the goods of a single group, one row per item, with image, optional promotion tag, name,
 * price, quantity and gift marker. A row whose goods have gifts also shows a nested list filled by
 * GoodGiftListAdapter. OrderGroupListAdapter creates one of these for each group it binds.
 */
package com.lordera.qichechaoren_business.order.order_sure.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.ManZengView;
import com.lordera.qichechaoren_business.order.R;
import com.lordera.qichechaoren_business.order.order_sure.bean.OrderGoodsGroupRoList;
import com.lordera.qichechaoren_business.order.order_sure.bean.LanroRexGoods;

public class GoodRvAdapter extends RecyclerView.Adapter<GoodRvAdapter.GoodViewHolder> {

    private OrderGoodsGroupRoList mOrderGoodsGroupRoList;

    public GoodRvAdapter(OrderGoodsGroupRoList orderGoodsGroupRoList) {
        // Holds the group by reference; a null group or goods list gives zero rows.
        mOrderGoodsGroupRoList = orderGoodsGroupRoList;
    }

    @Override
    public GoodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.good_rv_item, parent, false);
        GoodViewHolder goodViewHolder = new GoodViewHolder(view);
        return goodViewHolder;
    }

    @Override
    public void onBindViewHolder(GoodViewHolder holder, int position) {
        // Positions index the group's goods list directly, relying on getItemCount having reported
        // that list's size.
        LanroRexGoods bean = mOrderGoodsGroupRoList.getOrderGoodsRoList().get(position);
        Context context = holder.itemView.getContext();
        //1.商品图片
        ImageLoader.loadImageSimple(context, bean.getImage(), holder.ivGoodPic);
        //2.商品优惠与名称
        if (TextUtils.isEmpty(bean.getPromotionTypeName())){
            // TextUtils.isEmpty treats null and "" alike, so either hides the tag.
            holder.tvPromotionTag.setVisibility(View.GONE);
        }else {
            holder.tvPromotionTag.setVisibility(View.VISIBLE);
            holder.tvPromotionTag.setText(bean.getPromotionTypeName());
        }
        holder.tvGoodName.setText(bean.getItemName());
        //3.商品价格
        holder.tvGoodPrice.setText(Html.fromHtml(context.getString(R.string.my_purchase_goods_price, PriceUtil.formatFen(bean.getAppPrice()))));
        //3.商品数量
        holder.tvGoodNum.setText(Html.fromHtml(context.getString(R.string.my_purchase_goods_num, bean.getQuantity())));
        //4.是否有赠品
        boolean isGift = bean.isGiftFlag();
        // Visibility is set in both branches because recycled holders keep the state of the
        // previous row.
        if (isGift){
            holder.manZengTag.setVisibility(View.VISIBLE);
        }else {
            holder.manZengTag.setVisibility(View.GONE);
        }
        // A null or empty gift list hides the nested list instead of leaving blank space.
        if (bean.getGifts() == null || bean.getGifts().size() == 0){
            holder.rvGoodGift.setVisibility(View.GONE);
        }else {
            holder.rvGoodGift.setVisibility(View.VISIBLE);
        }
        // A fresh gift adapter is attached on every bind so a recycled row never shows another
        // item's gifts; a null list gives zero rows.
        holder.rvGoodGift.setAdapter(new GoodGiftListAdapter(bean.getGifts()));
    }

    @Override
    public int getItemCount() {
        return mOrderGoodsGroupRoList != null && mOrderGoodsGroupRoList.getOrderGoodsRoList() != null ? mOrderGoodsGroupRoList.getOrderGoodsRoList().size() : 0;
    }


    class GoodViewHolder extends RecyclerView.ViewHolder {
        ImageView ivGoodPic;

        TextView tvGoodName;

        TextView tvGoodPrice;

        TextView tvGoodNum;

        TextView tvPromotionTag;

        ManZengView manZengTag;

        /**
         * Nested list for the item's gifts, filled with GoodGiftListAdapter on each bind.
         */
        RecyclerView rvGoodGift;

        GoodViewHolder(View itemView) {
            super(itemView);
            initView();
        }

        private void initView() {
            ivGoodPic = (ImageView) itemView.findViewById(R.id.iv_good_pic);
            tvGoodName = (TextView) itemView.findViewById(R.id.tv_good_name);
            tvPromotionTag = (TextView) itemView.findViewById(R.id.tv_promotion_tag);
            tvGoodPrice = (TextView) itemView.findViewById(R.id.tv_good_price);
            tvGoodNum = (TextView) itemView.findViewById(R.id.tv_good_num);
            rvGoodGift = (RecyclerView) itemView.findViewById(R.id.rv_good_gift);
            manZengTag = (ManZengView) itemView.findViewById(R.id.man_zeng_tag);
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
            // Auto-measure lets the nested gift list size itself to its rows inside the scrolling
            // parent.
            layoutManager.setAutoMeasureEnabled(true);
            rvGoodGift.setLayoutManager(layoutManager);
        }
    }
}
