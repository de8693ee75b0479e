/*
 * Looks up each view of one coupon row in the inflated item and stores it in the matching
 * ViewHolder field; unbind clears every field. CouponAdapter's ViewHolder constructor triggers
 * bind through ButterKnife.bind, so each inflated row fills exactly one holder.
 */
package com.lordera.qichechaoren_business.coupon.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class CouponAdapter$ViewHolder$$ViewBinder<T extends com.lordera.qichechaoren_business.coupon.adapter.CouponAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Every lookup is required, so an item layout missing any of these ids fails here, naming
        // the field, instead of leaving a null holder field to fail later in getView.
        View view;
        view = finder.findRequiredView(source, R.id.top_divider, "field 'topDivider'");
        // No cast is needed because this field is declared as a plain View.
        target.topDivider = view;
        view = finder.findRequiredView(source, R.id.tv_coupon_name, "field 'tvCouponName'");
        target.tvCouponName = finder.castView(view, R.id.tv_coupon_name, "field 'tvCouponName'");
        view = finder.findRequiredView(source, R.id.tv_coupon_range, "field 'tvCouponRange'");
        target.tvCouponRange = finder.castView(view, R.id.tv_coupon_range, "field 'tvCouponRange'");
        view = finder.findRequiredView(source, R.id.tv_coupon_time, "field 'tvCouponTime'");
        target.tvCouponTime = finder.castView(view, R.id.tv_coupon_time, "field 'tvCouponTime'");
        view = finder.findRequiredView(source, R.id.tv_coupon_price, "field 'tvCouponPrice'");
        target.tvCouponPrice = finder.castView(view, R.id.tv_coupon_price, "field 'tvCouponPrice'");
        view = finder.findRequiredView(source, R.id.tv_use_limit, "field 'tvUseLimit'");
        target.tvUseLimit = finder.castView(view, R.id.tv_use_limit, "field 'tvUseLimit'");
        view = finder.findRequiredView(source, R.id.iv_coupon_status, "field 'ivCouponStatus'");
        // castView converts the view to the field's declared type, such as ImageView for the
        // status icon and FrameLayout for the right-hand panel.
        target.ivCouponStatus = finder
                .castView(view, R.id.iv_coupon_status, "field 'ivCouponStatus'");
        view = finder.findRequiredView(source, R.id.fl_coupon_right, "field 'flCouponRight'");
        target.flCouponRight = finder
                .castView(view, R.id.fl_coupon_right, "field 'flCouponRight'");
        view = finder.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon'");
        target.llCoupon = finder.castView(view, R.id.ll_coupon, "field 'llCoupon'");
        view = finder.findRequiredView(source, R.id.ll_divider, "field 'llDivider'");
        target.llDivider = finder.castView(view, R.id.ll_divider, "field 'llDivider'");
        view = finder.findRequiredView(source, R.id.tv_show_invalid, "field 'tvShowInvalid'");
        target.tvShowInvalid = finder
                .castView(view, R.id.tv_show_invalid, "field 'tvShowInvalid'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields stops the holder from referencing the row's views.
        target.topDivider = null;
        target.tvCouponName = null;
        target.tvCouponRange = null;
        target.tvCouponTime = null;
        target.tvCouponPrice = null;
        target.tvUseLimit = null;
        target.ivCouponStatus = null;
        target.flCouponRight = null;
        target.llCoupon = null;
        target.llDivider = null;
        target.tvShowInvalid = null;
    }
}
