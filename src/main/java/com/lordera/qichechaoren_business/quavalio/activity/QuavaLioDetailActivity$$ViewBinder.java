/*
 * Connects the detail screen's layout to QuavaLioDetailActivity. bind looks up each view by
 * resource id in the given source, casts it to the target field's type and stores it. It also
 * gives the off-coupon button a debounced click listener that calls btnOffClick. unbind clears the
 * same fields so the activity no longer holds the views.
 */
package com.lordera.qichechaoren_business.quavalio.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordera.qichechaoren_business.R;

public class QuavaLioDetailActivity$$ViewBinder<T extends QuavaLioDetailActivity>  implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup uses findRequiredView, so a layout that lacks any of these ids makes the bind
     * fail instead of leaving a field null. The quoted strings only name the field or method in
     * that failure message.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
        target.mToolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.tv_service_category, "field 'mTvServiceCategory'");
        target.mTvServiceCategory = finder.castView(view, R.id.tv_service_category, "field 'mTvServiceCategory'");
        view = finder.findRequiredView(source, R.id.tv_min_money, "field 'mTvMinMoney'");
        target.mTvMinMoney = finder.castView(view, R.id.tv_min_money, "field 'mTvMinMoney'");
        view = finder.findRequiredView(source, R.id.tv_coupon_amount, "field 'mTvCouponAmount'");
        target.mTvCouponAmount = finder.castView(view, R.id.tv_coupon_amount, "field 'mTvCouponAmount'");
        view = finder.findRequiredView(source, R.id.tv_b_coupon_detail_used, "field 'mTvCouponUsed'");
        target.mTvCouponUsed = finder.castView(view, R.id.tv_b_coupon_detail_used, "field 'mTvCouponUsed'");
        view = finder.findRequiredView(source, R.id.tv_b_coupon_detail_left, "field 'mTvCouponLeft'");
        target.mTvCouponLeft = finder.castView(view, R.id.tv_b_coupon_detail_left, "field 'mTvCouponLeft'");
        view = finder.findRequiredView(source, R.id.chart, "field 'mChart'");
        target.mChart = finder.castView(view, R.id.chart, "field 'mChart'");
        view = finder.findRequiredView(source, R.id.tv_use_date_validity, "field 'mTvUseDateValidity'");
        target.mTvUseDateValidity = finder.castView(view, R.id.tv_use_date_validity, "field 'mTvUseDateValidity'");
        // This one view serves as both the mBtOffCoupon field and the click source, which is why
        // its description names the field and the method.
        view = finder.findRequiredView(source, R.id.bt_off_coupon, "field 'mBtOffCoupon' and method 'btnOffClick'");
        target.mBtOffCoupon = finder.castView(view, R.id.bt_off_coupon, "field 'mBtOffCoupon'");
        // DebouncingOnClickListener drops repeated clicks delivered in quick succession, so a fast
        // double tap does not open the confirm dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.btnOffClick();
            }
        });
    }

    /**
     * Nulls exactly the fields that bind assigned; the click listener stays attached to the button
     * itself.
     */
    @Override public void unbind(T target) {
        target.mToolbarTitle = null;
        target.mToolbar = null;
        target.mTvServiceCategory = null;
        target.mTvMinMoney = null;
        target.mTvCouponAmount = null;
        target.mTvCouponUsed = null;
        target.mTvCouponLeft = null;
        target.mChart = null;
        target.mTvUseDateValidity = null;
        target.mBtOffCoupon = null;
    }
}
