/*
 * Copies the five views of one coupon row into a CouponAdapter.ViewHolder by resource id, and
 * clears them again. bind looks each view up as required and casts it to the holder field's type.
 * mVLine is stored without a cast because its field is a plain View. unbind sets every field back
 * to null so the holder no longer refers to the row's views.
 */
package com.lordera.qichechaoren_business.order.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class CouponAdapter$ViewHolder$$ViewBinder<T extends CouponAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        target.mTvCouponTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_coupon_title, "field 'mTvCouponTitle'"), R.id.tv_coupon_title, "field 'mTvCouponTitle'");
        target.mTvTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'"), R.id.tv_time, "field 'mTvTime'");
        target.mIvCouponStatus = finder.castView((View) finder.findRequiredView(source, R.id.iv_coupon_status, "field 'mIvCouponStatus'"), R.id.iv_coupon_status, "field 'mIvCouponStatus'");
        target.mRlCoupon = finder.castView((View) finder.findRequiredView(source, R.id.rl_coupon, "field 'mRlCoupon'"), R.id.rl_coupon, "field 'mRlCoupon'");
        target.mVLine = finder.findRequiredView(source, R.id.v_line, "field 'mVLine'");
    }

    @Override
    public void unbind(T target) {
        target.mTvCouponTitle = null;
        target.mTvTime = null;
        target.mIvCouponStatus = null;
        target.mRlCoupon = null;
        target.mVLine = null;
    }
}
