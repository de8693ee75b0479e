/*
 * Binds each purchased good in an order group: picture, promotion tag, after-sale control, status
 * name, full-gift badge, price, quantity, presale note and nested gift list. The parent group
 * adapter configures it through `setCallback`, `setShowGoodsRefund`, `setShowGoodStatusName`,
 * `setShowLimit` and `setGroupEnd` before binding. A good with status 1 that is not a promotion
 * gift is treated as eligible for after-sale: the refund view turns into an "申请售后" button and taps
 * are forwarded to `GoodsCallBack`. Row clicks open the goods detail screen only when the hosting
 * context is `PurchaseOrderDetailActivity`.
 */
package com.lordera.qichechaoren_business.order.purchase_order.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.args.goods.GoodsDetailArgs;
import com.lordera.qichechaoren_business.librarypublic.bean.order.GoodsOrderBean;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.librarypublic.widget.ManZengView;
import com.lordera.qichechaoren_business.order.R;
import com.lordera.qichechaoren_business.order.purchase_order.view.PurchaseOrderDetailActivity;

import java.util.List;

public class PurchaseGoodRvAdapter extends RecyclerView.Adapter<PurchaseGoodRvAdapter.GoodViewHolder> {

    /**
     * May be null, in which case `getItemCount` returns 0.
     */
    private List<GoodsOrderBean> mDatas;

    private GoodsCallBack mCallback;

    /**
     * -1 shows all goods. Any other value caps `getItemCount` and also stops the full-width
     * divider on the last row.
     */
    private int showLimit = -1; //订单商品 最多显示的商品数量

    public boolean showGoodsRefund = false; //商品是否显示单个售后
    public boolean showGoodStatusName = true; //商品是否现在单个状态或者退款

    /**
     * Set by the group adapter to true only for the last group in its data.
     */
    private boolean groupEnd; //是否是订单详情中列表的最后一个订单组

    public PurchaseGoodRvAdapter(List<GoodsOrderBean> mDatas) {
        this.mDatas = mDatas;
    }

    @Override
    public GoodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.good_rv_item, parent, false);
        return new GoodViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final GoodViewHolder holder, final int position) {
        final GoodsOrderBean goodsOrderBean = mDatas.get(position);
        final Context context = holder.itemView.getContext();

        //加载图片
        ImageLoader.loadImageSimple(context, goodsOrderBean.getImg(), holder.ivGoodPic);

        //设置促销签
        if (!goodsOrderBean.isPromotionGiftFlag() && !TextUtils.isEmpty(goodsOrderBean.getPromotionTag())) {
            // The tag shows only for goods that are not promotion gifts and have a non-empty tag;
            // gift goods show `manZengView` instead.
            holder.tvPromotionTag.setVisibility(View.VISIBLE);
            holder.tvPromotionTag.setText(goodsOrderBean.getPromotionTag());
        }else {
            holder.tvPromotionTag.setVisibility(View.GONE);
        }

        //设置商品退款状态
        if (showGoodsRefund) {
            // The same view becomes either the after-sale button or red status text, depending on
            // status and gift flag.
            showOrderGoodStatusName(context,holder.tvGoodRefund, goodsOrderBean);
            holder.tvGoodRefund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the item at the position captured when this row was bound.
                    GoodsOrderBean goodsOrderBean = mDatas.get(position);
                    // Only status 1 non-gift goods call back, so a refund view showing plain
                    // status text does nothing when tapped.
                    if (goodsOrderBean.getStatus() == 1 && !goodsOrderBean.isPromotionGiftFlag()) { //可以申请售后
                        // With no callback set, the tap does nothing.
                        if (mCallback != null) {
                            mCallback.onRefundClick(goodsOrderBean);
                        }
                    }
                }
            });
        } else {
            holder.tvGoodRefund.setVisibility(View.GONE);
        }

        //显示商品状态名称
        if (!showGoodStatusName || goodsOrderBean.getStatus() == 1) {
            // The status name is hidden when the flag is off or the status is 1, so it appears
            // only for goods that are not eligible for after-sale.
            holder.tvGoodStatusName.setVisibility(View.GONE);
        } else {
            holder.tvGoodStatusName.setVisibility(View.VISIBLE);
            holder.tvGoodStatusName.setText(goodsOrderBean.getStatusName());
        }

        if (goodsOrderBean.isPromotionGiftFlag()) {
            //设置满赠
            holder.manZengView.setVisibility(View.VISIBLE);
        } else {
            holder.manZengView.setVisibility(View.GONE);
        }

        //设置商品名称和价格
        holder.tvGoodName.setText(goodsOrderBean.getGoodsName());
        // Formatted by `PriceUtil.formatFenTrimmed` and prefixed with "¥".
        String salecost = PriceUtil.formatFenTrimmed(goodsOrderBean.getSaleCost());
        holder.tvGoodPrice.setText("¥" + salecost);

        //设置商品数量
        holder.tvGoodNum.setText(Html.fromHtml(context.getString(R.string.my_purchase_goods_num, goodsOrderBean.getSaleNum())));

        // The pay description shows only when `getPreSaleType()` equals 3.
        holder.tvGoodPayDesc.setVisibility(goodsOrderBean.getPreSaleType() == 3 ? View.VISIBLE : View.GONE);

        //设置商品赠品列表
        if (goodsOrderBean.getGiftList() == null || goodsOrderBean.getGiftList().size() == 0) {
            // Hidden for a null or empty gift list; the gift adapter below is still attached and
            // reports 0 rows for a null list.
            holder.rvGoodGift.setVisibility(View.GONE);
        } else {
            holder.rvGoodGift.setVisibility(View.VISIBLE);
        }
        // A new gift adapter is attached on every bind, so a recycled row never keeps the previous
        // good's gifts.
        holder.rvGoodGift.setAdapter(new PurchaseGoodGiftListAdapter(goodsOrderBean.getGiftList()));

        //点击商品跳转商品详情
        if (context instanceof PurchaseOrderDetailActivity) {
            // On other screens no listener is attached here, so tapping a row does nothing.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the holder's current adapter position at click time, not the position
                    // from bind time.
                    int pos = holder.getAdapterPosition();
                    GoodsOrderBean goodsOrderBean = mDatas.get(pos);
                    //跳转商品详情
                    Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService())
                            .jumpToLocalGoodsDetail();
                    // The goods id is turned into a string for `GoodsDetailArgs` and passed under
                    // the "INTENT_KEY" extra.
                    GoodsDetailArgs args = new GoodsDetailArgs(String.valueOf(goodsOrderBean.getGoodsId()));
                    intent.putExtra("INTENT_KEY", args);
                    context.startActivity(intent);
                }
            });
        }

        //(订单组内最后一个显示与订单组分割线一致的宽度,其他显示短分割线)
        if ((mDatas.size() - 1 == position && !groupEnd) && showLimit == -1) {
            // For a 3-good group that is not the last group and has no limit, position 2 gets the
            // full-width line and positions 0 and 1 get the short divider. Once a limit is set,
            // every row uses the short one.
            holder.bottomDividingLine.setVisibility(View.VISIBLE);
            holder.bottomDividing.setVisibility(View.GONE);
        } else {
            holder.bottomDividingLine.setVisibility(View.GONE);
            holder.bottomDividing.setVisibility(View.VISIBLE);
        }
    }

    public void setCallback(GoodsCallBack callback) {
        mCallback = callback;
    }

    public void setShowGoodsRefund(boolean showGoodsRefund) {
        this.showGoodsRefund = showGoodsRefund;
    }

    public void setShowGoodStatusName(boolean showGoodStatusName) {
        this.showGoodStatusName = showGoodStatusName;
    }

    @Override
    public int getItemCount() {
        // With 4 goods, a limit of 2 gives 2, a limit of 6 gives 4, and -1 gives 4.
        return mDatas == null ? 0 : (showLimit == -1 || showLimit > mDatas.size() ? mDatas.size() : showLimit);
    }

    class GoodViewHolder extends RecyclerView.ViewHolder {
        ImageView ivGoodPic;
        TextView tvGoodName;
        TextView tvPromotionTag;
        TextView tvPromotionLabel;
        TextView tvGoodPrice;
        TextView tvGoodNum;
        LinearLayout llGoodStatusAndRefund;
        TextView tvGoodStatusName;
        TextView tvGoodRefund;
        TextView tvGoodPayDesc;
        View bottomDividing;
        RecyclerView rvGoodGift;
        ManZengView manZengView;
        View bottomDividingLine;

        GoodViewHolder(View itemView) {
            super(itemView);
            initView();
        }

        private void initView() {
            ivGoodPic = (ImageView) itemView.findViewById(R.id.iv_good_pic);
            tvGoodName = (TextView) itemView.findViewById(R.id.tv_good_name);
            tvPromotionTag = (TextView) itemView.findViewById(R.id.tv_promotion_tag);
            tvPromotionLabel = (TextView) itemView.findViewById(R.id.tv_promotion_label);
            tvGoodPrice = (TextView) itemView.findViewById(R.id.tv_good_price);
            tvGoodNum = (TextView) itemView.findViewById(R.id.tv_good_num);
            llGoodStatusAndRefund = (LinearLayout) itemView.findViewById(R.id.ll_good_status_and_refund);
            tvGoodStatusName = (TextView) itemView.findViewById(R.id.tv_good_status_name);
            tvGoodRefund = (TextView) itemView.findViewById(R.id.tv_good_refund);
            tvGoodPayDesc = (TextView) itemView.findViewById(R.id.tv_good_pay_desc);
            bottomDividing = itemView.findViewById(R.id.bottom_dividing);
            rvGoodGift = (RecyclerView) itemView.findViewById(R.id.rv_good_gift);
            manZengView = (ManZengView) itemView.findViewById(R.id.man_zeng_tag);
            bottomDividingLine = itemView.findViewById(R.id.bottom_dividing_line);

            // Auto-measure lets the gift list take only the height its rows need inside the goods
            // row.
            LinearLayoutManager manager = new LinearLayoutManager(itemView.getContext());
            manager.setAutoMeasureEnabled(true);
            rvGoodGift.setLayoutManager(manager);
        }
    }

    public void setShowLimit(int showLimit) {
        this.showLimit = showLimit;
    }

    public int getShowLimit() {
        return showLimit;
    }

    /**
     * Implemented by the screen that handles after-sale requests; it receives the good that was
     * tapped.
     */
    public interface GoodsCallBack {
        void onRefundClick(GoodsOrderBean good);
    }

    /**
     * 显示状态文字（ button or text ）
     *
     * @param context
     * @param tvGoodStatusName
     * @param userOrderDetail
     */
    private void showOrderGoodStatusName(Context context,TextView tvGoodStatusName, GoodsOrderBean userOrderDetail) {
        tvGoodStatusName.setVisibility(View.VISIBLE);
        // Gifts and goods with any status other than 1 get plain status text; only eligible goods
        // get the button.
        if (userOrderDetail.getStatus() != 1 || userOrderDetail.isPromotionGiftFlag()) { //不可售后
            showOrderGoodStatusNameAsText(context,tvGoodStatusName, userOrderDetail.getStatusName());
        } else { //可售后
            //显示品售后申请
            showOrderGoodStatusNameAsButton(context,tvGoodStatusName, "申请售后");
        }
    }

    /**
     * 显示状态文字（button）
     *
     * @param context
     * @param tvGoodStatusName
     * @param statusStr
     */
    private void showOrderGoodStatusNameAsButton(Context context,TextView tvGoodStatusName, String statusStr) {
        tvGoodStatusName.setText(statusStr);
        // The outlined background and grey text make the view look like a button; visibility is
        // set again so the helper works on its own.
        tvGoodStatusName.setBackgroundResource(R.drawable.shape_transparent_666666);
        tvGoodStatusName.setVisibility(View.VISIBLE);
        tvGoodStatusName.setTextColor(context.getResources().getColor(R.color.text_666666));
    }

    /**
     * 显示状态文字（ text）
     *
     * @param context
     * @param goodRefund
     * @param statusStr
     */
    private  void showOrderGoodStatusNameAsText(Context context, TextView goodRefund, String statusStr) {
        goodRefund.setText(statusStr);
        // Resource 0 removes the button background a recycled row may still have, leaving plain
        // red text.
        goodRefund.setBackgroundResource(0);
        goodRefund.setVisibility(View.VISIBLE);
        goodRefund.setTextColor(context.getResources().getColor(R.color.app_red));
    }

    /**
     * Called by the group adapter before the nested list is attached; it affects only the divider
     * choice for the last good.
     */
    public void setGroupEnd(boolean groupEnd) {
        this.groupEnd = groupEnd;
    }
}
