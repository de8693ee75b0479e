/*
 * Binds the views of SettleMoneyActivity's layout into the activity's fields, routes clicks on a
 * set of ids to its itemClick method, and clears those fields again on unbind. bind runs against a
 * source object through a ButterKnife.Finder. Each step looks up one required view by id, casts it
 * to the field's type and stores it. For clickable ids it also attaches a debouncing listener that
 * calls target.itemClick with the clicked view. unbind only nulls the fields; the click listeners
 * stay attached to the views.
 */
package com.lordera.qichechaoren_business.drawings.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordera.qichechaoren_business.R;

/**
 * Typed to T so the same binder serves SettleMoneyActivity and any subclass of it; the binder
 * keeps no state of its own, and every result is written into the target passed in.
 */
public class SettleMoneyActivity$$ViewBinder<T extends SettleMoneyActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with an error that quotes the given field or method description when
     * the id is not found in source, so every id listed here must exist in the layout that was set
     * before bind runs; castView likewise fails when the found view is not of the field's declared
     * type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
        target.mToolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        // This id is both stored in a field and clickable, so its description names both, and the
        // listener below is attached to the same view that was just stored.
        view = finder.findRequiredView(source, R.id.tv_normalproblem, "field 'mTvNormalproblem' and method 'itemClick'");
        target.mTvNormalproblem = finder.castView(view, R.id.tv_normalproblem, "field 'mTvNormalproblem'");
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a quick double tap reaches itemClick once; itemClick then tells the many
        // sources apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.itemClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.settle_oder_help, "field 'mSettleOderHelp'");
        target.mSettleOderHelp = finder.castView(view, R.id.settle_oder_help, "field 'mSettleOderHelp'");
        view = finder.findRequiredView(source, R.id.settle_head_money_total, "field 'mSettleHeadMoneyTotal'");
        target.mSettleHeadMoneyTotal = finder.castView(view, R.id.settle_head_money_total, "field 'mSettleHeadMoneyTotal'");
        view = finder.findRequiredView(source, R.id.settle_money_get, "field 'mSettleMoneyGet' and method 'itemClick'");
        target.mSettleMoneyGet = finder.castView(view, R.id.settle_money_get, "field 'mSettleMoneyGet'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.itemClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_total_nomey, "field 'mTvTotalMoney'");
        target.mTvTotalMoney = finder.castView(view, R.id.tv_total_nomey, "field 'mTvTotalMoney'");
        view = finder.findRequiredView(source, R.id.tv_total_win_nomey, "field 'mTvTotalWinMony' and method 'itemClick'");
        target.mTvTotalWinMony = finder.castView(view, R.id.tv_total_win_nomey, "field 'mTvTotalWinMony'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.itemClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_audit_money, "field 'mTvAuditMoney'");
        target.mTvAuditMoney = finder.castView(view, R.id.tv_audit_money, "field 'mTvAuditMoney'");
        view = finder.findRequiredView(source, R.id.tv_abnormal_money, "field 'mTvAbnormalMoney'");
        target.mTvAbnormalMoney = finder.castView(view, R.id.tv_abnormal_money, "field 'mTvAbnormalMoney'");
        view = finder.findRequiredView(source, R.id.rl_ad, "field 'mAdlayout'");
        target.mAdlayout = finder.castView(view, R.id.rl_ad, "field 'mAdlayout'");
        view = finder.findRequiredView(source, R.id.iv_signal, "field 'mIvSignal'");
        target.mIvSignal = finder.castView(view, R.id.iv_signal, "field 'mIvSignal'");
        view = finder.findRequiredView(source, R.id.slider, "field 'mSlider'");
        target.mSlider = finder.castView(view, R.id.slider, "field 'mSlider'");
        view = finder.findRequiredView(source, R.id.ptrClassicFrameLayout, "field 'mPtrClassicFrameLayout'");
        target.mPtrClassicFrameLayout = finder.castView(view, R.id.ptrClassicFrameLayout, "field 'mPtrClassicFrameLayout'");
        view = finder.findRequiredView(source, R.id.scrollview, "field 'mScrollView'");
        target.mScrollView = finder.castView(view, R.id.scrollview, "field 'mScrollView'");
        // From here on the ids have no field, only a click binding, so the found view is used just
        // to attach the listener and nothing is written to target.
        view = finder.findRequiredView(source, R.id.tv_order_detail, "method 'itemClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.itemClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_hint_audit, "method 'itemClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.itemClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_hint_totalwin, "method 'itemClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.itemClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_hint_abnormal_money, "method 'itemClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.itemClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_total_nomey, "method 'itemClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.itemClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_audit_money, "method 'itemClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.itemClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_abnormal_money, "method 'itemClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.itemClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_total_win, "method 'itemClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.itemClick(v);
            }
        });
    }

    /**
     * Nulls exactly the fields that bind set, so the activity drops its view references; views
     * bound only for clicks have no field and need nothing here. A later bind call fills the
     * fields again.
     */
    @Override public void unbind(T target) {
        target.mToolbarTitle = null;
        target.mToolbar = null;
        target.mTvNormalproblem = null;
        target.mSettleOderHelp = null;
        target.mSettleHeadMoneyTotal = null;
        target.mSettleMoneyGet = null;
        target.mTvTotalMoney = null;
        target.mTvTotalWinMony = null;
        target.mTvAuditMoney = null;
        target.mTvAbnormalMoney = null;
        target.mAdlayout = null;
        target.mIvSignal = null;
        target.mSlider = null;
        target.mPtrClassicFrameLayout = null;
        target.mScrollView = null;
    }
}
