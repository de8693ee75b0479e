/*
 * Lists the coupons that can be used on an order, followed by one trailing row for using no
 * coupon. getItemCount adds one slot to the data source size. getItemViewType gives that last slot
 * type_no_choose and every other slot type_choose, and both onCreateViewHolder and
 * onBindViewHolder branch on this. mSelectId, set through setSeletId, decides which row shows its
 * selection mark: the coupon whose userCouponId equals it, or the trailing row when it is -1. Taps
 * go to the base adapter's mOnItemClickListener, with the coupon bean for coupon rows and null for
 * the trailing row.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.adapter.BaseRecyclerViewAdapter;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.view.RoundCornerLayout;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.OrderCouponBean;

/**
 * 功能描述：订单优惠券适配器
 */

public class OrderCouponAdapter extends BaseRecyclerViewAdapter<OrderCouponBean, RecyclerView.ViewHolder> {


    public static  final int type_choose = 1;//选择优惠券

    public static final int type_no_choose = 2;//不使用任何优惠券

    /**
     * Holds 0 until setSeletId is called, so at first no row is marked unless a coupon's id is 0.
     * The trailing row is marked only at -1.
     */
    private long mSelectId;

    public OrderCouponAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // The extra slot is the no-coupon row, so an empty data source still gives a count of 1.
        return super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 coupons the count is 4: positions 0 to 2 are coupons and position 3 is the
        // no-coupon row.
        if (position == getItemCount() - 1) {
            return type_no_choose;
        } else {
            return type_choose;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view = null;
        // getItemViewType returns only these two types, so one of the cases always sets the
        // holder.
        switch (viewType) {
            case type_choose:
                view = LayoutInflater.from(context).inflate(R.layout.coupon_list_item, parent, false);
                holder = new OrderCouponHolder(view);
                break;
            case type_no_choose:
                view = LayoutInflater.from(context).inflate(R.layout.no_choose_binder_item, parent, false);
                holder = new NoChooseHolder(view);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // The data source size equals getItemCount() - 1, so this test picks the same trailing row
        // as getItemViewType.
        if (position == getDatasource().size()) { //不选择优惠券
            // -1 marks the no-coupon choice as selected. In that case the mark is shown.
            if (mSelectId != -1) {
                ((NoChooseHolder) holder).iv_select.setVisibility(View.GONE);
            } else {
                ((NoChooseHolder) holder).iv_select.setVisibility(View.VISIBLE);
            }
            // The trailing row reports a null item, which tells the listener that no coupon was
            // chosen.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(null, position);
                    }
                }
            });
        } else {
            final OrderCouponHolder orderCouponHolder = (OrderCouponHolder) holder;
            final OrderCouponBean couponBean = getDatasource().get(position);
            // The coupon id is unboxed for the comparison, so a null userCouponId throws here.
            if (mSelectId == couponBean.getUserCouponId().longValue()) { //优惠券是选中的
                orderCouponHolder.ivSelect.setVisibility(View.VISIBLE);
            } else {
                orderCouponHolder.ivSelect.setVisibility(View.GONE);
            }

            // A coupon with no minimum amount shows the above_zero_money text. Otherwise the
            // formatted minimum fills the enale_amount_place_holder format string.
            if (couponBean.getEnableAmountMoneyLong() == null) {
                orderCouponHolder.tvenableAmount.setText(R.string.above_zero_money);
            } else {
                orderCouponHolder.tvenableAmount.setText(String.format(context.getString(R.string.enale_amount_place_holder),
                        PriceUtil.formatFenTrimmed(couponBean.getEnableAmountMoneyLong().longValue())));
            }

            // Math.abs makes a stored value of -500 show the same text as 500.
            orderCouponHolder.tvmoney.setText(PriceUtil.formatFenTrimmed(Math.abs(couponBean.getNewMoneyLong().longValue())));
            orderCouponHolder.tvfirstscope.setText(couponBean.getCouponTypeName());

            // The rule text line is hidden when the rule is null or empty.
            if (!TextUtils.isEmpty(couponBean.getRuleDesc())) {
                orderCouponHolder.tvruledesc.setVisibility(View.VISIBLE);
                orderCouponHolder.tvruledesc.setText(couponBean.getRuleDesc());
            } else {
                orderCouponHolder.tvruledesc.setVisibility(View.GONE);
            }

            // Keeps the first 10 characters of each time. A missing value, or one of fewer than 10
            // characters, is shown as an empty string.
            String beginTime = couponBean.getBeginTime() == null || couponBean.getBeginTime().length() < 10 ? "" : couponBean.getBeginTime().substring(0, 10);
            String deadTime = couponBean.getDeadline() == null || couponBean.getDeadline().length() < 10 ? "" : couponBean.getDeadline().substring(0, 10);
            // The two dates are joined with " 至 ", so a missing date leaves only one side of the
            // range.
            orderCouponHolder.tvscopetime.setText(beginTime + " 至 " + deadTime);

            // The same rule text is rendered as HTML in the expandable scope panel, with null
            // turned into an empty string.
            orderCouponHolder.tv_suitable_scope.setText(Html.fromHtml(couponBean.getRuleDesc() == null ? "" : couponBean.getRuleDesc()));
            // The tag is cleared and the panel collapsed on every bind. Without this, a recycled
            // holder would keep the previous coupon's expanded state.
            orderCouponHolder.tv_suitable_scope_action.setTag(null);
            expand(false, orderCouponHolder.ll_suitable_scope);
            orderCouponHolder.tv_suitable_scope_action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag records the panel state. A null tag means the panel is collapsed, so
                    // the first tap expands it and stores true. Later taps flip the Boolean: tap 1
                    // expands, tap 2 collapses, tap 3 expands.
                    if (v.getTag() == null) {
                        v.setTag(true);
                        expand(true, orderCouponHolder.ll_suitable_scope);
                    } else {
                        v.setTag(!(Boolean) v.getTag());
                        expand((Boolean) v.getTag(), orderCouponHolder.ll_suitable_scope);
                    }
                }
            });

            // A tap on the whole row reports this coupon and its bound position. The selection
            // mark changes only after mSelectId is updated and the row is rebound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(couponBean, position);
                    }
                }
            });

        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so a collapsed panel takes no space in the row.
     */
    private void expand(boolean expand, LinearLayout ll_suitable_scope) {
        if (expand) {
            ll_suitable_scope.setVisibility(View.VISIBLE);
        } else {
            ll_suitable_scope.setVisibility(View.GONE);
        }
    }

    /**
     * Its view ids are resolved through the userinfo module's R class, not this module's R.
     */
    public class OrderCouponHolder extends RecyclerView.ViewHolder {

        LinearLayout llrootview;
        TextView tvscopetime;
        RoundCornerLayout round_corner_layout;
        TextView tvruledesc;
        TextView tvfirstscope;
        TextView tvenableAmount;
        TextView tvmoney;
        TextView tvunit;
        ImageView ivSelect;
        TextView tv_suitable_scope_action;
        TextView tv_suitable_scope;
        LinearLayout ll_suitable_scope;
        RelativeLayout rl_left_day;
        TextView tv_left_day;

        public OrderCouponHolder(View view) {
            super(view);
            llrootview = view.findViewById(com.lordera.qichechaoren_business.userinfo.R.id.ll_root_view);
            tvscopetime = view.findViewById(com.lordera.qichechaoren_business.userinfo.R.id.tv_scope_time);
            tvruledesc = view.findViewById(com.lordera.qichechaoren_business.userinfo.R.id.tv_ruledesc);
            tvfirstscope = view.findViewById(com.lordera.qichechaoren_business.userinfo.R.id.tv_firstscope);
            tvenableAmount = view.findViewById(com.lordera.qichechaoren_business.userinfo.R.id.tv_enableAmount);
            tvmoney = view.findViewById(com.lordera.qichechaoren_business.userinfo.R.id.tv_money);
            tvunit = view.findViewById(com.lordera.qichechaoren_business.userinfo.R.id.tv_unit);
            ivSelect = view.findViewById(com.lordera.qichechaoren_business.userinfo.R.id.iv_select);
            tv_suitable_scope_action = view.findViewById(com.lordera.qichechaoren_business.userinfo.R.id.tv_suitable_scope_action);
            tv_suitable_scope = view.findViewById(com.lordera.qichechaoren_business.userinfo.R.id.tv_suitable_scope);
            ll_suitable_scope = view.findViewById(com.lordera.qichechaoren_business.userinfo.R.id.ll_suitable_scope);
            rl_left_day = view.findViewById(com.lordera.qichechaoren_business.userinfo.R.id.rl_left_day);
            tv_left_day = view.findViewById(com.lordera.qichechaoren_business.userinfo.R.id.tv_left_day);
            round_corner_layout = view.findViewById(com.lordera.qichechaoren_business.userinfo.R.id.round_corner_layout);
        }
    }

    /**
     * Holds only the selection mark of the no-coupon row.
     */
    public class NoChooseHolder extends RecyclerView.ViewHolder {

        ImageView iv_select;

        public NoChooseHolder(View itemView) {
            super(itemView);
            iv_select = itemView.findViewById(R.id.iv_select);
        }
    }

    /**
     * Only stores the id. The marks change the next time rows are bound, for example after
     * notifyDataSetChanged.
     */
    public void setSeletId(long selectId) {
        this.mSelectId = selectId;
    }
}
