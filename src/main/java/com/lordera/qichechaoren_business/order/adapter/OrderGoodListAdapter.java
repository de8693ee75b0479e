/*
 * Lists the goods of a purchase order, one row each with image, name, first promotion tag, status,
 * price and quantity. getView reuses rows through the tagged ViewHolder and fills every view on
 * each call, so nothing shown for an earlier item survives recycling. The public flag
 * showLastDivider decides whether the final row keeps its bottom divider.
 */
package com.lordera.qichechaoren_business.order.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qccr.utils.PicassoUtil;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.GoodBean;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;

import java.util.List;

/**
 * 采购详情-商品列表
 */
public class OrderGoodListAdapter extends BaseAdapter {

    private Context context;
    private List<GoodBean> goods;

    /**
     * Read on each bind. False hides the divider of the last row only, and true keeps every
     * divider. After a change, rows show the new value once redrawn.
     */
    public boolean showLastDivider = false;

    public OrderGoodListAdapter(Context context, List<GoodBean> goods) {
        this.context = context;
        this.goods = goods;
    }

    @Override
    public int getCount() {
        return null == goods ? 0 : goods.size();
    }

    @Override
    public Object getItem(int position) {
        return null == goods ? null : goods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_purchase_order_item_goods_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        GoodBean data = goods.get(position);

        long comboNum = data.getComboNum();
        PicassoUtil.loadImage(context, data.getImg(), holder.ivGoodPic);
        // Only the first tag is shown; the tag list is expected to be non-null, as isEmpty is
        // called on it directly.
        if (data.getPromotionTagList().isEmpty()) {
            holder.tvPromotionTag.setVisibility(View.GONE);
        } else {
            holder.tvPromotionTag.setVisibility(View.VISIBLE);
            holder.tvPromotionTag.setText(data.getPromotionTagList().get(0));
        }
        // The status and refund block is hidden on every row here.
        holder.llGoodStatusAndRefund.setVisibility(View.GONE);
        holder.tvGoodName.setText(data.getGoodsName());
        holder.tvGoodStatusName.setText(data.getOrderStatusName());
        // The value from getServerPrice is formatted by PriceUtil.formatFen, placed into the price
        // string resource, and the result parsed as HTML.
        holder.tvGoodPrice.setText(Html.fromHtml(context.getString(R.string.my_purchase_goods_price, PriceUtil.formatFen(data.getServerPrice()))));
        // A positive combo count picks the string that also takes that count; unlike the other
        // branch, its text is not parsed as HTML.
        if (comboNum > 0) {
            holder.tvGoodNum.setText(context.getString(R.string.my_purchase_goods_num_include_combo, data.getSaleNum(), comboNum));
        } else {
            holder.tvGoodNum.setText(Html.fromHtml(context.getString(R.string.my_purchase_goods_num, data.getSaleNum())));
        }
        // With four goods and the flag false, row 3 hides its divider and rows 0 to 2 show it; the
        // else branch restores visibility on recycled rows.
        if(!showLastDivider&&position == getCount()-1){
            holder.bottomDividing.setVisibility(View.GONE);
        }else{
            holder.bottomDividing.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Holds one row's views, bound once by ButterKnife.bind and stored in the row's tag so reused
     * rows skip the lookup.
     */
    static class ViewHolder {

        @Bind(R.id.iv_good_pic)
        ImageView ivGoodPic;//商品图片
        @Bind(R.id.tv_good_name)
        TextView tvGoodName;//商品名
        @Bind(R.id.tv_promotion_tag)
        TextView tvPromotionTag;//促销标签
        @Bind(R.id.tv_good_status_name)
        TextView tvGoodStatusName;//商品状态
        @Bind(R.id.tv_good_price)
        TextView tvGoodPrice;//商品金额
        @Bind(R.id.tv_good_num)
        TextView tvGoodNum;//商品数量
        @Bind(R.id.bottom_dividing)
        View bottomDividing;
        @Bind(R.id.ll_good_status_and_refund)
        LinearLayout llGoodStatusAndRefund;//退货/退款状态



        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
