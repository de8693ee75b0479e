/*
 * Lists the goods of a purchase order, one row per item with picture, name, price, promotion tag,
 * status, quantity, after-sales label and bottom divider. Public flags and setters decide which
 * optional parts getView shows. getView recycles rows through a ViewHolder kept in the view's tag
 * and, because a recycled row keeps its earlier state, sets the visibility of every optional view
 * on each bind. bindRefund builds the after-sales label with the gray or red styling helpers.
 */
package com.lordera.qichechaoren_business.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qccr.utils.PicassoUtil;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.order.GoodsBean;
import com.lordera.qichechaoren_business.librarypublic.utils.DimenUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtils;

import java.util.List;

public class PurchaseOrderItemGoodsListAdapter extends BaseAdapter {
    private Context context;
    List<GoodsBean> goods;
    public boolean showNum = true; // 控制是否显示数量
    public boolean showRefund = false; // 控制是否显示退款文字
    public boolean showLastDividing = false;
    public boolean showStatusName = true; //是否显示状态名称
    /**
     * Any value other than 1 shows the bought count, since the switch's default falls back to it.
     */
    private int numMode = 0; //0-购买数量 1-退款数量
    /**
     * Divider thickness in pixels, converted from dp by DimenUtil; starts at 0.5 dp and is changed
     * by setDividerDp.
     */
    private int dividerHeight;

    public static interface OnRefundClickListener {
        public void onRefundClick(int position);
    }

    OnRefundClickListener listener;

    /**
     * Only swaps the list; it does not call notifyDataSetChanged, so the caller must do that for
     * the rows to refresh.
     */
    public void setGoods(List<GoodsBean> goods){
        this.goods = goods;
    }

    public PurchaseOrderItemGoodsListAdapter(Context context, List<GoodsBean> goods) {
        this.context = context;
        this.goods = goods;
        dividerHeight = DimenUtil.dp2px(context,0.5f);
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return goods == null ? 0 : goods.size();
    }

    @Override
    public Object getItem(int position) {
        return goods == null ? null : goods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_purchase_order_item_goods_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        GoodsBean good = goods.get(position);

        PicassoUtil.loadImage(context, good.getImage(),holder.ivGoodPic);

        holder.tvGoodName.setText(good.getName());
        String price = PriceUtil.formatFen(good.getSaleCost());
        // The sale cost is formatted by PriceUtil.formatFen and prefixed with the yuan sign.
        holder.tvGoodPrice.setText("¥" + price);

        //促销标签
        if (StringUtils.isEmpty(good.getPromotionTag())) {
            holder.tvPromotionTag.setVisibility(View.GONE);
        } else {
            holder.tvPromotionTag.setVisibility(View.VISIBLE);
            holder.tvPromotionTag.setText(good.getPromotionTag());
        }

        //售后标签
        if (showRefund) {
            bindRefund(holder.tvGoodRefund, good);
            holder.tvGoodRefund.setOnClickListener(new RefundClickListener(this, position));
        } else {
            holder.tvGoodRefund.setVisibility(View.GONE);
        }

        //显示状态名称
        if (showStatusName && good.getOrderStatus() != 1) {
            holder.tvGoodStatusName.setVisibility(View.VISIBLE);
            holder.tvGoodStatusName.setText(good.getOrderStatusName());
        } else {
            holder.tvGoodStatusName.setVisibility(View.GONE);
            holder.tvGoodStatusName.setText("");
        }

        //显示数量
        if (showNum) {
            holder.tvGoodNum.setVisibility(View.VISIBLE);
            int num = 0;
            switch (numMode) {
                case 0://购买数量
                    num = good.getBuyNum();
                    break;
                case 1://退款数量
                    num = good.getRefundNum();
                    break;
                default:
                    num = good.getBuyNum();
                    break;
            }
            // For example a count of 3 is shown as X3.
            holder.tvGoodNum.setText(String.format("X%d", num));
        } else {
            holder.tvGoodNum.setVisibility(View.GONE);
        }

        // The divider height is reapplied on every bind so a setDividerDp change also reaches
        // recycled rows.
        ViewGroup.LayoutParams layoutParams = holder.bottomDividing.getLayoutParams();
        layoutParams.height = dividerHeight;
        holder.bottomDividing.setLayoutParams(layoutParams);

        //是否显示分界线
        if (showLastDividing) {
            holder.bottomDividing.setVisibility(View.VISIBLE);
        } else {
            // Without showLastDividing only the final row drops its divider: with 3 goods, rows 0
            // and 1 show it and row 2 hides it.
            if (position != getCount() - 1) {
                holder.bottomDividing.setVisibility(View.VISIBLE);
            } else {
                holder.bottomDividing.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    /*
    * 灰色背景
    * */
    private void showGrayLabel(TextView tv, String text) {
        tv.setText(text);
        tv.setBackgroundResource(R.drawable.shape_transparent_666666);
        tv.setVisibility(View.VISIBLE);
        tv.setTextColor(context.getResources().getColor(R.color.text_666666));
    }

    /*
    * 红色字体
    * */
    private void showRedLabel(TextView tv, String text) {
        tv.setText(text);
        // Resource 0 removes any gray background left on a recycled label by showGrayLabel.
        tv.setBackgroundResource(0);
        tv.setVisibility(View.VISIBLE);
        tv.setTextColor(context.getResources().getColor(R.color.app_red));
    }

    private void bindRefund(TextView tv, GoodsBean bean) {
        // Starts hidden, so goods whose type is not 1 show no after-sales label.
        tv.setVisibility(View.GONE);

        if (bean.getType() == 1) {
            tv.setVisibility(View.VISIBLE);

            // Status 1 offers the gray 申请售后 entry; any other status shows its status name in red.
            if (bean.getOrderStatus() == 1) {
                showGrayLabel(tv, "申请售后");
            } else {
                showRedLabel(tv, bean.getOrderStatusName());
            }
        }
    }

    //设置退款监听器
    public void setOnRefundListener(OnRefundClickListener listener) {
        this.listener = listener;
    }

    //设置显示模式 0-购买数量 1-退款数量
    public void setNumMode(int numMode) {
        this.numMode = numMode;
    }

    /**
     * Takes effect on rows bound after the call; it does not notify the list itself.
     */
    public void setDividerDp(float dividerDp) {
        dividerHeight = DimenUtil.dp2px(context,dividerDp);
    }

    static class ViewHolder {
        @Bind(R.id.iv_good_pic)
        ImageView ivGoodPic;
        @Bind(R.id.tv_good_name)
        TextView tvGoodName;
        @Bind(R.id.tv_good_status_name)
        TextView tvGoodStatusName;
        @Bind(R.id.tv_good_price)
        TextView tvGoodPrice;
        @Bind(R.id.tv_good_num)
        TextView tvGoodNum;
        @Bind(R.id.tv_good_refund)
        TextView tvGoodRefund;
        @Bind(R.id.bottom_dividing)
        View bottomDividing;
        @Bind(R.id.tv_promotion_tag)
        TextView tvPromotionTag;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
