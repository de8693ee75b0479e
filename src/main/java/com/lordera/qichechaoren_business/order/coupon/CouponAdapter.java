/*
 * Backs a ListView of selectable coupons. getView inflates a row or reuses a recycled one, keeping
 * its ViewHolder in the view's tag. bindViewHolder then draws the selection icon, title colour and
 * validity line from one CouponBean. Selection lives in each bean's mIsSelected flag on the list
 * passed in, not in the adapter. So setSelected changes the caller's beans and then asks the list
 * to redraw.
 */
package com.lordera.qichechaoren_business.order.coupon;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.bean.CouponBean;
import com.lordera.qichechaoren_business.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponAdapter extends BaseAdapter {
    private List<CouponBean> coupons;
    private Context context;

    /**
     * A null list is swapped for an empty one, so getCount returns 0 instead of failing.
     */
    public CouponAdapter(Context context, List<CouponBean> list) {
        this.coupons = list;
        this.context = context;
        if (coupons == null) {
            coupons = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        return coupons.size();
    }

    @Override
    public Object getItem(int position) {
        return coupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // Only a new row is inflated and given a holder. A recycled row gets its holder back from
        // the tag set here, so every row's tag must hold a ViewHolder.
        if (view == null) {
            view = View.inflate(context, R.layout.adapter_select_coupon_item, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        bindViewHolder(viewHolder, coupons.get(position));
        return view;
    }

    private void bindViewHolder(ViewHolder holder, CouponBean coupon) {

        if (coupon.mIsSelected) {
            holder.mIvCouponStatus.setImageResource(R.drawable.ic_pitch_on);
        } else {
            holder.mIvCouponStatus.setImageResource(R.drawable.ic_uncheck);
        }

        // A bean with id 0 and an empty deadline is drawn as a plain entry: grey title and an
        // empty time line.
        if (coupon.getCouponId() == 0 && StringUtils.isEmpty(coupon.getDeadline())) {
            holder.mTvCouponTitle.setText(coupon.getName());
            holder.mTvCouponTitle.setTextColor(context.getResources().getColor(R.color.gray_text2));
            holder.mTvTime.setText("");
        } else {
            holder.mTvCouponTitle.setText(coupon.getName());
            // The title is red only when the name is not blank and contains neither the
            // not_use_coupon nor the no_coupon string. For example, a name containing the
            // no_coupon text stays grey even when its id is not 0.
            if (!StringUtils.isBlank(coupon.getName()) && !(coupon.getName().contains(context.getString(R.string.not_use_coupon))
                    || coupon.getName().contains(context.getString(R.string.no_coupon)))) {
                holder.mTvCouponTitle.setTextColor(context.getResources().getColor(R.color.main_red));
            } else {
                holder.mTvCouponTitle.setTextColor(context.getResources().getColor(R.color.gray_text2));
            }
            holder.mTvTime.setText("有效期至" + coupon.getDeadline());
        }

    }
    /**
     * Clears the flag on every other bean and sets it on position, so afterwards exactly one
     * coupon is marked. position must be in 0..size-1, or get throws.
     */
    public void setSelected(int position) {
        for (int i = 0; i < coupons.size(); i++) {
            if(i != position){
                coupons.get(i).mIsSelected = false;
            }
        }
        coupons.get(position).mIsSelected = true;
        notifyDataSetChanged();
    }
    /**
     * Holds one row's views, filled by ButterKnife.bind through the generated binder.
     */
    static class ViewHolder {

        @Bind(R.id.rl_coupon)
        RelativeLayout mRlCoupon;
        @Bind(R.id.tv_coupon_title)
        TextView mTvCouponTitle;
        @Bind(R.id.tv_time)
        TextView mTvTime;
        @Bind(R.id.iv_coupon_status)
        ImageView mIvCouponStatus;
        @Bind(R.id.v_line)
        View mVLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
