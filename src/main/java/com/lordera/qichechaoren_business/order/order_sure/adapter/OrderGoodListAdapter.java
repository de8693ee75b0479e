/*
 * Lists the non-gift goods of an order in a plain ListView-style adapter. The grouped input is
 * flattened once into a private list, with each goods item taking its group's promotion name, and
 * gift items are dropped. getView reuses row views through a tag-held holder and always hides the
 * refund, pay-description and label areas. The bottom divider of the last row is shown only when
 * showLastDividing is set.
 */
package com.lordera.qichechaoren_business.order.order_sure.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.order.R;
import com.lordera.qichechaoren_business.order.order_sure.bean.OrderGoodsGroupRoList;
import com.lordera.qichechaoren_business.order.order_sure.bean.LanroRexGoods;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单商品列表
 *
 */
public class OrderGoodListAdapter extends BaseAdapter {

    /**
     * Flat list built by setGoodsGroup; it holds only non-gift goods, in group order.
     */
    private List<LanroRexGoods> mGoodsList;

    private Context mContext;

    /**
     * When false, the last row has no bottom divider; reading happens on each getView, so changing
     * it takes effect on the next redraw.
     */
    public boolean showLastDividing = false;

    public OrderGoodListAdapter(Context context, List<OrderGoodsGroupRoList> orderGoodsGroupRoList) {
        mContext = context;
        // Building the list here means the first layout pass already has data, without a notify
        // call.
        setGoodsGroup(orderGoodsGroupRoList);
    }

    /**
     * Both the group list and every group's goods list must be non-null, as they are iterated
     * directly. It does not notify, so callers changing data after construction must call
     * notifyDataSetChanged themselves.
     */
    public void setGoodsGroup(List<OrderGoodsGroupRoList> orderGoodsGroupRoList) {
        if (mGoodsList == null) {
            // Reusing and clearing the existing list keeps one list instance for the adapter's
            // lifetime.
            mGoodsList = new ArrayList<>();
        } else {
            mGoodsList.clear();
        }
        for (OrderGoodsGroupRoList orderGoodsGroup : orderGoodsGroupRoList) {
            for (LanroRexGoods orderGoods : orderGoodsGroup.getOrderGoodsRoList()) {
                //设置优惠类型
                orderGoods.setPromotionTypeName(orderGoodsGroup.getPromotionTypeName());
                //跳过赠品
                if (!orderGoods.isGiftFlag()) {
                    mGoodsList.add(orderGoods);
                }
            }
        }
    }

    @Override
    public int getCount() {
        return mGoodsList == null ? 0 : mGoodsList.size();
    }

    @Override
    public Object getItem(int position) {
        return mGoodsList == null ? null : mGoodsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so ids are not stable across data changes.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderGoodViewHolder holder;
        // New rows inflate the layout and store the holder in the tag; reused rows read it back
        // and skip the view lookups.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.adapter_purchase_order_item_goods_item, null);
            holder = new OrderGoodViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (OrderGoodViewHolder) convertView.getTag();
        }
        //数据填充
        LanroRexGoods goods = mGoodsList.get(position);
        // 1.商品图片
        ImageLoader.loadImageSimple(mContext, goods.getImage(), holder.ivGoodPic);
        // 2.商品优惠
        holder.tvPromotionLabel.setVisibility(View.GONE);
        if (TextUtils.isEmpty(goods.getPromotionTypeName())) {
            holder.tvPromotionTag.setVisibility(View.GONE);
        } else {
            holder.tvPromotionTag.setVisibility(View.VISIBLE);
            holder.tvPromotionTag.setText(goods.getPromotionTypeName());
        }
        //3.商品退款状态
        holder.llGoodStatusAndRefund.setVisibility(View.GONE);
        // 4.商品名称
        holder.tvGoodName.setText(goods.getItemName());
        //5.商品原价
        holder.tvGoodPrice.setText(Html.fromHtml(mContext.getString(R.string.my_purchase_goods_price, PriceUtil.formatFen(goods.getAppPrice()))));
        //6.商品数量
        holder.tvGoodNum.setText(Html.fromHtml(mContext.getString(R.string.my_purchase_goods_num, goods.getQuantity())));
        //7.是否是最后一项,已决定是否显示分割线
        if (!showLastDividing && position == getCount() - 1) {
            holder.bottomDividing.setVisibility(View.GONE);
        } else {
            holder.bottomDividing.setVisibility(View.VISIBLE);
        }
        //8.分期付描述
        holder.tvGoodPayDesc.setVisibility(View.GONE);
        return convertView;
    }
    /**
     * Caches one row's child views so reused rows skip the findViewById calls.
     */
    static class OrderGoodViewHolder {
        ImageView ivGoodPic;
        TextView tvPromotionTag;//优惠标
        TextView tvGoodName;
        TextView tvGoodStatusName,tvGoodPrice,tvGoodNum,tvGoodPayDesc;
        View bottomDividing;
        LinearLayout llGoodStatusAndRefund;
        TextView tvPromotionLabel;//商品促销标签

        OrderGoodViewHolder(View contentView) {
            ivGoodPic = (ImageView) contentView.findViewById(R.id.iv_good_pic);
            tvGoodName = (TextView) contentView.findViewById(R.id.tv_good_name);
            tvPromotionTag = (TextView) contentView.findViewById(R.id.tv_promotion_tag);
            tvGoodStatusName = (TextView) contentView.findViewById(R.id.tv_good_status_name);
            tvGoodPrice = (TextView) contentView.findViewById(R.id.tv_good_price);
            tvGoodNum = (TextView) contentView.findViewById(R.id.tv_good_num);
            bottomDividing = contentView.findViewById(R.id.bottom_dividing);
            llGoodStatusAndRefund = (LinearLayout) contentView.findViewById(R.id.ll_good_status_and_refund);
            tvGoodPayDesc = (TextView) contentView.findViewById(R.id.tv_good_pay_desc);
            tvPromotionLabel = (TextView)contentView.findViewById(R.id.tv_promotion_label);
        }
    }

}
