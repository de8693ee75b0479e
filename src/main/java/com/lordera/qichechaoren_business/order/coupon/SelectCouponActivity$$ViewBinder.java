/*
 * Fills the five view fields of SelectCouponActivity by resource id and clears them again on
 * unbind. Each lookup is required and cast to the field's declared type: title TextView, Toolbar,
 * ListView, empty-state LinearLayout and hint TextView. SelectCouponActivity.onCreate runs this
 * binding through ButterKnife.bind before it touches any field. A layout that lacks one of these
 * ids therefore fails at bind time rather than later.
 */
package com.lordera.qichechaoren_business.order.coupon;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class SelectCouponActivity$$ViewBinder<T extends SelectCouponActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        target.mToolbarTitle = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'");
        target.mToolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        target.mLvCoupon = finder.castView((View) finder.findRequiredView(source, R.id.lv_coupon, "field 'mLvCoupon'"), R.id.lv_coupon, "field 'mLvCoupon'");
        target.mLlEmpty = finder.castView((View) finder.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'"), R.id.ll_empty, "field 'mLlEmpty'");
        target.mTvHint = finder.castView((View) finder.findRequiredView(source, R.id.tv_hint, "field 'mTvHint'"), R.id.tv_hint, "field 'mTvHint'");
    }

    @Override
    public void unbind(T target) {
        target.mToolbarTitle = null;
        target.mToolbar = null;
        target.mLvCoupon = null;
        target.mLlEmpty = null;
        target.mTvHint = null;
    }
}
