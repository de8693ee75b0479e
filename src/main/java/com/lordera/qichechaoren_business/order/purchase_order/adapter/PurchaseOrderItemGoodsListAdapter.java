/*
 * Binds each GoodsBean into one row of the goods-item layout, reusing rows through a holder stored
 * as the view tag. The public flags and the values set by setType and setDividingHeightByDip are
 * read on every getView, so they take effect only for rows bound after they change. The refund or
 * status view is styled by showOrderGoodStatusName, either as a grey button or as red text. A
 * click on an item whose order status is 1 goes to the GoodsCallBack registered with setCallback.
 */
package com.lordera.qichechaoren_business.order.purchase_order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.bean.order.GoodsBean;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.order.R;

import java.util.List;

/**
 * Function:进货单商品列表子项适配器
 */
public class PurchaseOrderItemGoodsListAdapter extends BaseAdapter {
    private Context mContext;

    /**
     * Held by reference, so later changes to the caller's list show up in rows bound after them;
     * setGoodsList swaps the list without calling notifyDataSetChanged.
     */
    private List<GoodsBean> mGoodsList;

    /**
     * TYPE_NORMAL and TYPE_REFUND choose which count the goods-number view shows: the buy count or
     * the refund count.
     */
    public static final int TYPE_NORMAL = 0;

    public static final int TYPE_REFUND = 1;

    /**
     * These public flags are read at bind time, so set them before rows are built.
     */
    public boolean showGoodsNum = true;//是否显示商品数量
    public boolean showGoodsRefund = false;//是否显示申请售后
    public boolean showLastDividing = false;//是否显示订单项最后一个底部的分隔线
    public boolean showGoodStatusName = true;//是否显示状态名称

    private GoodsCallBack mCallback;

    /**
     * Only TYPE_REFUND is checked; any other value falls back to showing the buy count.
     */
    private int mCurrentType = TYPE_NORMAL;//默认的type
    /**
     * Divider height in pixels, converted from dip once here and again on each
     * setDividingHeightByDip call.
     */
    private int mDividingHeight;

    public PurchaseOrderItemGoodsListAdapter(Context context, List<GoodsBean> goodsList) {
        mContext = context;
        mGoodsList = goodsList;

        mDividingHeight = UiUtils.dipToPx(context, 0.5f);
    }

    public void setGoodsList(List<GoodsBean> goodsList){
        mGoodsList = goodsList;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView is never asked for a position.
        return mGoodsList == null ? 0 : mGoodsList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a null list, while getView reads the list without this check.
        return mGoodsList == null ? null : mGoodsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every view is written in both branches of each condition, so a recycled row never keeps
     * values from the item it showed before.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final GoodsViewHolder viewHolder;
        if(convertView == null){
            convertView = View.inflate(mContext, R.layout.adapter_purchase_order_item_goods_item, null);
            viewHolder = new GoodsViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (GoodsViewHolder) convertView.getTag();
        }

        // Safe from a null list only because getView is called just for positions below getCount.
        final GoodsBean goodsBean = mGoodsList.get(position);
        ImageLoader.loadImageSimple(mContext, goodsBean.getImage(), viewHolder.goodsImage);
        viewHolder.goodsName.setText(goodsBean.getName());//商品名称
        String salPrice = PriceUtil.formatFenTrimmed(goodsBean.getSaleCost());//售价

        // The sale cost is formatted by PriceUtil and shown after a ¥ sign.
        viewHolder.goodsPrice.setText("¥"+salPrice);

        if (StringUtil.isEmpty(goodsBean.getPromotionTag())) {
            viewHolder.promotionTag.setVisibility(View.GONE);
        } else {
            viewHolder.promotionTag.setVisibility(View.VISIBLE);
            viewHolder.promotionTag.setText(goodsBean.getPromotionTag());
        }

        // When shown, showOrderGoodStatusName decides visibility and styling, and a new listener
        // replaces the one left on a recycled row.
        if(showGoodsRefund){
            showOrderGoodStatusName(viewHolder.goodsRefund, goodsBean);
            viewHolder.goodsRefund.setOnClickListener(new View.OnClickListener() {//申请售后

                @Override
                public void onClick(View v) {
                    // The list is read again when the click happens, so the item's status at that
                    // moment decides; other statuses, or a null callback, make the click do
                    // nothing.
                    if (mGoodsList.get(position).getOrderStatus() == 1) {//可申请售后
                        if(mCallback != null){
                            mCallback.onRefundClick(position);
                        }
                    }
                }
            });
        }else{
            viewHolder.goodsRefund.setVisibility(View.GONE);
        }

        // Status 1 has no status name; with the refund view on, that state appears as the "申请售后"
        // button instead.
        if (showGoodStatusName && goodsBean.getOrderStatus() != 1) {
            viewHolder.goodsStatusName.setVisibility(View.VISIBLE);
            viewHolder.goodsStatusName.setText(goodsBean.getOrderStatusName());
        } else {
            viewHolder.goodsStatusName.setVisibility(View.GONE);
            viewHolder.goodsStatusName.setText("");
        }

        if(showGoodsNum){//显示商品数量
            viewHolder.goodsNum.setVisibility(View.VISIBLE);
            int num = 0;
            switch (mCurrentType){
                case TYPE_REFUND://退款
                    num = goodsBean.getRefundNum();
                    break;
                default://默认显示购买数量
                    num = goodsBean.getBuyNum();
                    break;
            }
            // For example, a buy count of 3 shows "X3".
            viewHolder.goodsNum.setText(String.format("X%d", num));
        }else{
            viewHolder.goodsNum.setVisibility(View.GONE);
        }
        viewHolder.payDesc.setVisibility(goodsBean.getPreSaleType() == 3 ? View.VISIBLE :View.GONE);//预售类型为3时显示
        //设置分隔线的高度
        ViewGroup.LayoutParams p = viewHolder.bottomDividing.getLayoutParams();
        p.height = mDividingHeight;
        viewHolder.bottomDividing.setLayoutParams(p);
        //是否显示底部分隔线
        if(!showLastDividing){//不需要显示最后一个底部分隔线
            if(position == getCount() -1){
                viewHolder.bottomDividing.setVisibility(View.GONE);
            }else{
                viewHolder.bottomDividing.setVisibility(View.VISIBLE);
            }
        }else{
            viewHolder.bottomDividing.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Caches the findViewById lookups once per inflated row.
     */
    static class GoodsViewHolder {
        ImageView goodsImage;// 商品图片
        TextView goodsName;// 商品名
        TextView goodsStatusName;//商品状态描述
        TextView goodsPrice;// 商品价格
        TextView goodsRefund;// 退款
        TextView goodsNum;// 商品数量

        View bottomDividing;//底部分隔线
        TextView promotionTag;//活动标签
        TextView payDesc;

        GoodsViewHolder(View convertView) {
            goodsImage = (ImageView) convertView.findViewById(R.id.iv_good_pic);
            goodsName = (TextView) convertView.findViewById(R.id.tv_good_name);
            goodsStatusName = (TextView) convertView.findViewById(R.id.tv_good_status_name);
            goodsPrice = (TextView) convertView.findViewById(R.id.tv_good_price);
            goodsNum = (TextView) convertView.findViewById(R.id.tv_good_num);
            goodsRefund = (TextView) convertView.findViewById(R.id.tv_good_refund);
            bottomDividing = convertView.findViewById(R.id.bottom_dividing);//底部分隔线
            promotionTag = (TextView)convertView.findViewById(R.id.tv_promotion_tag);
            payDesc = (TextView)convertView.findViewById(R.id.tv_good_pay_desc);
        }
    }

    /**
     * 商品类型为1时显示售后入口：
     * 可申请售后时以灰色按钮显示"申请售后"，否则以红字显示状态名称
     * @param view
     * @param bean
     */
    private void showOrderGoodStatusName(TextView view, GoodsBean bean) {

        // Hidden first so that items whose type is not 1 stay hidden on recycled views.
        view.setVisibility(View.GONE);

        if (bean.getType() == 1) {
            view.setVisibility(View.VISIBLE);
            if (bean.getOrderStatus() == 1) {
                showOrderGoodStatusNameAsButton(view, "申请售后");
            } else {
                showOrderGoodStatusNameAsText(view, bean.getOrderStatusName());
            }
        }
    }

    private void showOrderGoodStatusNameAsButton(TextView view, String content) {
        view.setText(content);
        view.setBackgroundResource(R.drawable.shape_transparent_666666);
        view.setVisibility(View.VISIBLE);
        view.setTextColor(mContext.getResources().getColor(R.color.text_666666));
    }

    private void showOrderGoodStatusNameAsText(TextView view, String content) {
        view.setText(content);
        // Resource 0 removes the button background in case this view was last styled as a button.
        view.setBackgroundResource(0);
        view.setVisibility(View.VISIBLE);
        view.setTextColor(mContext.getResources().getColor(R.color.app_red));
    }

    public void setCallback(GoodsCallBack callback) {
        mCallback = callback;
    }

    public interface GoodsCallBack {

        /**
         * 退款回调
         *
         * @param position
         */
        public void onRefundClick(int position);
    }

    /**
     * Does not refresh; the next bind reads the new type.
     */
    public void setType(int type) {
        mCurrentType = type;
    }

    /**
     * 用于设置分隔线的粗细
     * @param size
     */
    public void setDividingHeightByDip(float size) {
        mDividingHeight = UiUtils.dipToPx(mContext, size);
    }

}
