/*
 * Binds each coupon record in a list owned by the caller into an inflated row, reading it by
 * position. An expired record gets grey colours and backgrounds, the invalid mark, and no share or
 * push actions. An active record gets red styling and live handlers. Releasing the share area
 * forwards the record's share bean to the listener the activity registers. The push area opens
 * PushSetActivity with the task id, record id and end time. The info area opens
 * QuavaLioDetailActivity with the whole record.
 */
package com.lordera.qichechaoren_business.store.quavalio.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

import com.lordera.qccr.utils.JumpUtil;
import com.lordera.qichechaoren_business.librarypublic.bean.quavalio.QuavaLioBean;
import com.lordera.qichechaoren_business.librarypublic.bean.quavalio.QuavaLioShareBean;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.quavalio.activity.QuavaLioDetailActivity;
import com.lordera.qichechaoren_business.store.cusermanager.view.activity.PushSetActivity;

import java.util.List;

/**
 * 优惠券适配器
 */
public class QuavaLioListAdapter extends RecyclerView.Adapter<QuavaLioListAdapter.QuavaLioItemHolder> {
    /**
     * Reference received from the constructor; the caller changes this list and must notify the
     * adapter afterwards.
     */
    private List<QuavaLioBean> mData;
    private Context           mContext;
    /**
     * Optional; while it is null, releasing the share area does nothing.
     */
    private IShareButtonListener mShareButtonListener;

    public QuavaLioListAdapter(Context context, List<QuavaLioBean> data) {
        mContext = context;
        mData = data;
    }

    public void setShareButtonListener(IShareButtonListener shareButtonListener) {
        mShareButtonListener = shareButtonListener;
    }

    @Override
    public QuavaLioItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_quavalio_list_item_view_1, parent, false);
        return new QuavaLioItemHolder(view);
    }

    @Override
    public void onBindViewHolder(QuavaLioItemHolder holder, int position) {
        // Final so the listeners created below capture this position's record.
        final QuavaLioBean coupon = mData.get(position);
        // Without a push date the date view is hidden and the status text grows to 16; with one,
        // the status drops to 14 and the date is shown.
        if(TextUtils.isEmpty(coupon.getPushDateTime())){
            holder.tvPushDate.setVisibility(View.GONE);
            holder.tvPush.setTextSize(16);
        } else {
            holder.tvPush.setTextSize(14);
            holder.tvPushDate.setText(coupon.getPushDateTime());
            holder.tvPushDate.setVisibility(View.VISIBLE);
        }
        holder.tvPush.setText(coupon.getPushTaskStatusString());
        holder.mTvUsedCount.setText(String.valueOf(coupon.getReceiveNum()));
        holder.mTvTotal.setText(String.valueOf(coupon.getCouponNum()));
        // Both the coupon price and the minimum amount are passed through
        // PriceUtil.formatFenTrimmed before display.
        holder.mTvMoney.setText(PriceUtil.formatFenTrimmed(coupon.getCouponPrice()));
        if (!TextUtils.isEmpty(coupon.getServiceItemName())) {
        }
        // The record name is preferred; the service item name is shown only when the name is
        // empty.
        if(!TextUtils.isEmpty(coupon.getName())){
            holder.mTvCondition.setText(coupon.getName());
        } else {
            holder.mTvCondition.setText(coupon.getServiceItemName());
        }
        holder.tv_min_money.setText(String.format(mContext.getString(R.string.b_coupon_min_money),
                PriceUtil.formatFenTrimmed(coupon.getEnableAmount())));
        // The status image appears only for expired records.
        holder.mIvCouponStatus.setVisibility(coupon.isExpired() ? View.VISIBLE : View.GONE);
        holder.mTvDate.setText(coupon.getValidTime());

        // The share area is hidden only when showScene is non-null and lacks "1". For example,
        // "1,2" shows it, "2,3" hides it, and a null showScene shows it.
        if (coupon.getShowScene() != null && !coupon.getShowScene().contains(String.valueOf(1))) {
            holder.mLlShare.setVisibility(View.GONE);
        } else {
            holder.mLlShare.setVisibility(View.VISIBLE);
        }

        // Rows are recycled, so each colour, background, visibility and listener set in one branch
        // is set again in the other. Nulling the share touch and push click here stops an active
        // row's handlers from carrying over to an expired record.
        if (coupon.isExpired()) {
            holder.mTvUsedCount.setTextColor(mContext.getResources().getColor(R.color.app_999));
            holder.mTvTotal.setTextColor(mContext.getResources().getColor(R.color.app_999));
            holder.mTvUsedCountLabel.setTextColor(mContext.getResources().getColor(R.color.app_999));
            holder.mTvTotaltLabel.setTextColor(mContext.getResources().getColor(R.color.app_999));
            holder.mTvShare.setTextColor(mContext.getResources().getColor(R.color.app_ccc));
            holder.tvPush.setTextColor(mContext.getResources().getColor(R.color.app_ccc));
            holder.tvPushDate.setTextColor(mContext.getResources().getColor(R.color.app_ccc));
            holder.mRlRightArea.setBackgroundResource(R.drawable.bkg_coupons_gray);
            holder.iv_invalid.setVisibility(View.VISIBLE);
            holder.mLlCouponInfo.setBackgroundColor(Color.parseColor("#f5f5f5"));
            holder.ll_coupon_view.setBackgroundResource(R.drawable.bg_coupon_gry_bg);
            holder.mLlShare.setOnTouchListener(null);
            holder.llPushLayout.setOnClickListener(null);
        } else {
            // Status text equal to this literal greys the push label and removes its click. Any
            // other status keeps it dark and opens push settings.
            if(coupon.getPushTaskStatusString().equals("已推送")){
                holder.tvPush.setTextColor(mContext.getResources().getColor(R.color.app_999));
                holder.llPushLayout.setOnClickListener(null);
            } else {
                holder.tvPush.setTextColor(mContext.getResources().getColor(R.color.text_333333));
                holder.llPushLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, PushSetActivity.class);
                        // PushSetActivity receives the task id, the record id turned into a
                        // string, and the end time under these keys.
                        intent.putExtra("STORE_INTENT_PUSH_ID", coupon.getTaskId());
                        intent.putExtra("STORE_INTENT_BUSINESS_ID", coupon.getId() + "");
                        intent.putExtra("STORE_INTENT_PUSH_SET_END_TIME", coupon.getEndTime());
                        mContext.startActivity(intent);
                    }
                });
            }
            holder.iv_invalid.setVisibility(View.GONE);
            holder.mLlCouponInfo.setBackgroundColor(Color.parseColor("#FFF4F4"));
            holder.ll_coupon_view.setBackgroundResource(R.drawable.bg_coupon_red_bg);
            holder.tvPushDate.setTextColor(mContext.getResources().getColor(R.color.app_ccc));
            holder.mTvUsedCount.setTextColor(mContext.getResources().getColor(R.color.app_333));
            holder.mTvUsedCountLabel.setTextColor(mContext.getResources().getColor(R.color.app_333));
            holder.mTvTotaltLabel.setTextColor(mContext.getResources().getColor(R.color.app_333));
            holder.mTvTotal.setTextColor(mContext.getResources().getColor(R.color.app_333));
            holder.mTvShare.setTextColor(mContext.getResources().getColor(R.color.text_333333));
            holder.mRlRightArea.setBackgroundResource(R.drawable.bkg_coupons_red);
            // Share is handled as a touch listener that acts only on ACTION_UP, and only if a
            // listener is set and the record has a share bean. Returning true consumes
            // ACTION_DOWN, so the view keeps getting the rest of the gesture.
            holder.mLlShare.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_UP:
                            if (null != mShareButtonListener && coupon.getCouponShareProRO() != null) {
                                mShareButtonListener.onShareButtonClickListener(coupon.getCouponShareProRO());
                            }
                            break;
                        case MotionEvent.ACTION_DOWN:
                            break;
                        case MotionEvent.ACTION_MOVE:
                            break;
                    }
                    return true;
                }
            });
        }
        // Set for every record, expired or not. It passes the whole record to JumpUtil to open the
        // detail screen.
        holder.mLlCouponInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //优惠券信息
                JumpUtil.JumpToActivity(mContext, QuavaLioDetailActivity.class, coupon);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mData != null ? mData.size() : 0;
    }

    /**
     * Looks up every row view once per inflated row so binding does not repeat findViewById.
     */
    public class QuavaLioItemHolder extends RecyclerView.ViewHolder {
        LinearLayout mLlLeftArea;
        TextView     mTvMoneySign;
        TextView     mTvMoney;
        LinearLayout mLlTop;
        LinearLayout mLlCouponInfo;
        LinearLayout mLlCenter;
        TextView     mTvCondition;
        TextView     tv_min_money;
        TextView     mTvDate;
        LinearLayout mLlBottom;
        RelativeLayout mRlRightArea;
        LinearLayout mLlShare;
        TextView     mTvShare;
        TextView     mTvTotal;
        ImageView    mIvCouponStatus;
        TextView     mTvUsedCount;

        LinearLayout ll_coupon_view;
        TextView     mTvUsedCountLabel;
        TextView     mTvTotaltLabel;
        ImageView    iv_invalid;
        LinearLayout llPushLayout;
        TextView     tvPush;
        TextView     tvPushDate;

        public QuavaLioItemHolder(View itemView) {
            super(itemView);
            ll_coupon_view = (LinearLayout) itemView.findViewById(R.id.ll_coupon_view);
            mLlCouponInfo = (LinearLayout) itemView.findViewById(R.id.ll_coupon_info);
            mTvUsedCount = (TextView) itemView.findViewById(R.id.tv_used_count);
            mTvUsedCountLabel = (TextView) itemView.findViewById(R.id.tv_used_count_label);
            mTvTotal = (TextView) itemView.findViewById(R.id.tv_total);
            mTvTotaltLabel = (TextView) itemView.findViewById(R.id.tv_total_label);
            mLlLeftArea = (LinearLayout) itemView.findViewById(R.id.ll_left_area);
            mTvMoneySign = (TextView) itemView.findViewById(R.id.tv_money_sign);
            mTvMoney = (TextView) itemView.findViewById(R.id.tv_money);
            tv_min_money = (TextView) itemView.findViewById(R.id.tv_min_money);
            mLlTop = (LinearLayout) itemView.findViewById(R.id.ll_top);
            mLlCenter = (LinearLayout) itemView.findViewById(R.id.ll_center);
            mTvCondition = (TextView) itemView.findViewById(R.id.tv_condition);
            mTvDate = (TextView) itemView.findViewById(R.id.tv_date);
            mLlBottom = (LinearLayout) itemView.findViewById(R.id.ll_bottom);
            mRlRightArea = (RelativeLayout) itemView.findViewById(R.id.rl_right_area);
            mLlShare = (LinearLayout) itemView.findViewById(R.id.ll_share);
            mTvShare = (TextView) itemView.findViewById(R.id.tv_share);
            mIvCouponStatus = (ImageView) itemView.findViewById(R.id.iv_coupon_status);
            iv_invalid = (ImageView) itemView.findViewById(R.id.iv_invalid);
            llPushLayout = (LinearLayout) itemView.findViewById(R.id.ll_push_layout);
            tvPush = (TextView) itemView.findViewById(R.id.tv_push);
            tvPushDate = (TextView) itemView.findViewById(R.id.tv_push_date);
        }
    }

    /**
     * Implemented by the list activity to open a share sheet with the bean's title, URL, content
     * and icon.
     */
    public interface IShareButtonListener {
        void onShareButtonClickListener(QuavaLioShareBean couponShareBean);
    }
}
