/*
 * Reuses the valid-coupon layout and binding for expired coupons, then greys the texts and the
 * card colour and hides the remaining-days badge. Its rows stay hidden until setShowExpired(true),
 * because the row count is zero while the flag is false.
 */
package com.lordera.qichechaoren_business.userinfo.coupon.binder;

import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;

import com.lordera.qichechaoren_business.librarypublic.widget.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.lordera.qichechaoren_business.userinfo.R;

public class ExpiredCouponBinder extends ValidCouponBinder {
    private static final String TAG = "ExpiredCouponBinder";

    public ExpiredCouponBinder(DataBindAdapter expiredCouponAdapter) {
        super(expiredCouponAdapter);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        super.bindViewHolder(holder, position);

        // Runs after the parent bind, so these colours override whatever the parent set.
        int color = ContextCompat.getColor(holder.itemView.getContext(), R.color.app_999);
        holder.tvenableAmount.setTextColor(color);
        holder.tvunit.setTextColor(color);
        holder.tvmoney.setTextColor(color);
        holder.tvfirstscope.setTextColor(color);
        holder.tvscopetime.setTextColor(color);
        // The parent shows this badge when a coupon has 1 to 3 days left; expired rows always hide
        // it.
        holder.rl_left_day.setVisibility(View.GONE);
        holder.round_corner_layout.setColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.app_divider_line_normal_ddd));
    }

    @Override
    public int getItemCount() {
        Log.d(TAG, "getItemCount: " + showExpired);
        // Both the flag and a non-null list are needed; for example 5 coupons with showExpired
        // false give 0 rows.
        return showExpired ? (coupons != null ? coupons.size() : 0) : 0;
    }

    private boolean showExpired;

    public void setShowExpired(boolean showExpired) {
        this.showExpired = showExpired;
        // The refresh makes the adapter read the new count, so the expired rows appear or vanish
        // at once.
        notifyBinderDataSetChanged();
    }

}
