/*
 * Binds a list of coupon beans to RecyclerView cards and reports taps on a card's share area
 * through OnShareClickListener. onCreateViewHolder inflates the item layout, and the holder's
 * constructor fills its view fields with ButterKnife. onBindViewHolder then writes one bean's
 * counts, price, tag, condition and date into those fields and applies either the live or the
 * expired styling. The adapter stores the list reference it is given, so later changes to that
 * list appear only once the caller notifies the adapter.
 */
package com.lordera.qichechaoren_business.quavalio.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qccr.utils.JumpUtil;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.quavalio.QuavaLioBean;
import com.lordera.qichechaoren_business.librarypublic.bean.quavalio.QuavaLioShareBean;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.store.quavalio.activity.QuavaLioDetailActivity;

import java.util.List;

/**
 * Shows QuavaLioBean items as coupon cards. Expired cards are greyed out and their share area does
 * not respond to touch. A null list shows zero items.
 */
public class QuavaLioListAdapter extends RecyclerView.Adapter<QuavaLioListAdapter.QuavaLioItemHolder> {
    /**
     * Used for inflating, resolving strings and colours, and starting the detail screen.
     */
    Context context;
    /**
     * May be null; getItemCount then reports zero, so no position is ever bound.
     */
    private List<QuavaLioBean> coupons;
    /**
     * May stay null; the touch handler checks it before building a share bean.
     */
    OnShareClickListener listener;

    public QuavaLioListAdapter(Context context, List<QuavaLioBean> coupons) {
        this.context = context;
        this.coupons = coupons;
    }

    /**
     * Can be set before or after binding, because each touch handler reads this field when the
     * finger lifts.
     */
    public void setShareListener(OnShareClickListener listener) {
        this.listener = listener;
    }

    @Override
    public QuavaLioItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false keeps the item root's layout params from the XML,
        // while RecyclerView does the attaching itself.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_quavalio_list_item_view, parent, false);
        return new QuavaLioItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final QuavaLioItemHolder holder, int position) {
        // position must lie within 0 to getItemCount() minus 1, otherwise get throws.
        final QuavaLioBean bean = coupons.get(position);
        holder.mTvUsedCount.setText(String.valueOf(bean.getUsedNum()));
        holder.mTvTotal.setText(String.valueOf(bean.getCouponNum()));
        // The price here and the minimum amount in the condition line both go through
        // PriceUtil.formatFen, so they must be in the unit that method expects.
        holder.mTvMoney.setText(PriceUtil.formatFen(bean.getCouponPrice()));
        // Both branches set visibility because holders are recycled. A tag hidden for an earlier
        // bean would otherwise stay hidden for a bean that has a name.
        if (TextUtils.isEmpty(bean.getServiceItemName())) {
            holder.mTvTag.setVisibility(View.GONE);
        } else {
            // The service name is followed directly by the b_coupon string, with no separator
            // added in between.
            holder.mTvTag.setText(bean.getServiceItemName() + context.getString(R.string.b_coupon));
            holder.mTvTag.setVisibility(View.VISIBLE);
        }
        // b_coupon_min_money is used as a format string, and its placeholder receives the
        // formatted minimum amount.
        holder.mTvCondition.setText(String.format(context.getString(R.string.b_coupon_min_money), PriceUtil.formatFen(bean.getEnableAmount())));
        holder.mIvCouponStatus.setVisibility(bean.isExpired() ? View.VISIBLE : View.GONE);
        holder.mTvDate.setText(bean.getValidTime());

        // Expired coupons are greyed out and cannot be shared
        if (bean.isExpired()) {
            holder.mTvUsedCount.setTextColor(context.getResources().getColor(R.color.app_999));
            holder.mTvTotal.setTextColor(context.getResources().getColor(R.color.app_999));
            holder.mLlCouponInfo.setBackgroundResource(R.drawable.quavalio_upper_bg_expired);
            holder.mTvShare.setTextColor(context.getResources().getColor(R.color.app_999));
            // Clearing the listener matters on a recycled holder. A holder last bound to a live
            // coupon would otherwise still react to touches and share that earlier coupon.
            holder.mLlShare.setOnTouchListener(null);
        } else {
            holder.mTvUsedCount.setTextColor(context.getResources().getColor(R.color.app_red));
            holder.mTvTotal.setTextColor(context.getResources().getColor(R.color.app_red));
            holder.mLlCouponInfo.setBackgroundResource(R.drawable.quavalio_upper_bg);
            holder.mTvShare.setTextColor(context.getResources().getColor(R.color.app_red));
            // Press feedback is handled by hand. DOWN shows the pressed images; UP or CANCEL
            // restores them, and UP also passes the coupon's exchange id, password and url to the listener.
            // Returning true consumes every event, so no click callbacks reach this view.
            holder.mLlShare.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // ACTION_MOVE and any other action match no case, yet they are still consumed
                    // by the true returned below.
                    switch (event.getAction()) {

                        case MotionEvent.ACTION_DOWN:
                            setSharePressed(holder);
                            break;

                        case MotionEvent.ACTION_CANCEL:
                            resetShareBackground(holder);
                            break;

                        case MotionEvent.ACTION_UP:
                            resetShareBackground(holder);
                            if (listener != null) {
                                // A new share bean is built on each lift. It carries only the
                                // exchange id, password and url of the bean captured when this
                                // holder was bound, and rebinding replaces the handler with one
                                // for the new bean.
                                QuavaLioShareBean shareBean = new QuavaLioShareBean();
                                shareBean.setExchangeId(bean.getExchangeId());
                                shareBean.setExchangePassword(bean.getExchangePassword());
                                shareBean.setExchangeUrl(bean.getExchangeUrl());
                                listener.onShareClick(shareBean);
                            }
                            break;
                    }

                    return true;
                }
            });
        }
        // Every card opens the detail screen, whether expired or not; the coupon (with its expired
        // flag) is handed to the live detail screen as its activity data.
        holder.mLlCouponInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.JumpToActivity(context, QuavaLioDetailActivity.class, bean);
            }
        });
    }

    /**
     * Switches both parts of the share control to their pressed drawables. resetShareBackground is
     * its counterpart and must restore the same two views.
     */
    private void setSharePressed(QuavaLioItemHolder holder) {
        holder.mIvShare.setImageResource(R.drawable.quavalio_under_top_bg_gray_pressed);
        holder.mTvShare.setBackgroundResource(R.drawable.quavalio_under_bg_gray_pressed);
    }

    private void resetShareBackground(QuavaLioItemHolder holder) {
        holder.mIvShare.setImageResource(R.drawable.quavalio_under_top_bg);
        holder.mTvShare.setBackgroundResource(R.drawable.quavalio_under_bg);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return coupons != null ? coupons.size() : 0;
    }

    /**
     * A non-static inner class, so each holder holds a reference to its adapter.
     */
    public class QuavaLioItemHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ll_coupon_info)
        LinearLayout mLlCouponInfo;
        @Bind(R.id.tv_used_count)
        TextView mTvUsedCount;
        @Bind(R.id.tv_total)
        TextView mTvTotal;
        @Bind(R.id.ll_left_area)
        LinearLayout mLlLeftArea;
        @Bind(R.id.tv_money_sign)
        TextView mTvMoneySign;
        @Bind(R.id.tv_money)
        TextView mTvMoney;
        @Bind(R.id.tv_tag)
        TextView mTvTag;
        @Bind(R.id.ll_top)
        LinearLayout mLlTop;
        @Bind(R.id.ll_center)
        LinearLayout mLlCenter;
        @Bind(R.id.tv_condition)
        TextView mTvCondition;
        @Bind(R.id.tv_date)
        TextView mTvDate;
        @Bind(R.id.ll_bottom)
        LinearLayout mLlBottom;
        @Bind(R.id.rl_right_area)
        RelativeLayout mRlRightArea;
        @Bind(R.id.ll_share)
        LinearLayout mLlShare;
        @Bind(R.id.tv_share)
        TextView mTvShare;
        @Bind(R.id.iv_share)
        ImageView mIvShare;
        @Bind(R.id.iv_coupon_status)
        ImageView mIvCouponStatus;

        public QuavaLioItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Called on the main thread when a live coupon's share area is released. It receives only that
     * coupon's exchange details.
     */
    public interface OnShareClickListener {
        void onShareClick(QuavaLioShareBean shareBean);
    }
}
