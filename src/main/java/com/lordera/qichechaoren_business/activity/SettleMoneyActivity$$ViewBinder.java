/*
 * Binds SettleMoneyActivity's view fields and click handlers to its inflated layout through
 * ButterKnife's ViewBinder contract. bind finds each view by resource id in the given source,
 * casts it into the matching target field, and attaches a click listener where the description
 * names itemOclick. unbind reverses only the field assignments. bind must run after the layout is
 * set, because every lookup here is required and none may come back empty.
 */
package com.lordera.qichechaoren_business.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class SettleMoneyActivity$$ViewBinder<T extends SettleMoneyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One local variable is reused for every lookup, so each cast and each setOnClickListener
   * applies to the view found just before it. A required lookup fails rather than returning null,
   * and the quoted description is the name ButterKnife reports for a missing id.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
    target.mToolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    // This view gets both a field and a listener. It is cast first, and then the same instance
    // receives a HelpClickListener built from this binder and the target.
    view = finder.findRequiredView(source, R.id.tv_normalproblem, "field 'mTvNormalproblem' and method 'itemOclick'");
    target.mTvNormalproblem = finder.castView(view, R.id.tv_normalproblem, "field 'mTvNormalproblem'");
    view.setOnClickListener(new HelpClickListener(this, target));
    view = finder.findRequiredView(source, R.id.settle_oder_help, "field 'mSettleOderHelp'");
    target.mSettleOderHelp = finder.castView(view, R.id.settle_oder_help, "field 'mSettleOderHelp'");
    view = finder.findRequiredView(source, R.id.settle_head_money_total, "field 'mSettleHeadMoneyTotal'");
    target.mSettleHeadMoneyTotal = finder.castView(view, R.id.settle_head_money_total, "field 'mSettleHeadMoneyTotal'");
    view = finder.findRequiredView(source, R.id.settle_money_get, "field 'mSettleMoneyGet' and method 'itemOclick'");
    target.mSettleMoneyGet = finder.castView(view, R.id.settle_money_get, "field 'mSettleMoneyGet'");
    view.setOnClickListener(new WithdrawClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_total_nomey, "field 'mTvTotalMoney'");
    target.mTvTotalMoney = finder.castView(view, R.id.tv_total_nomey, "field 'mTvTotalMoney'");
    // The total-earnings text is bound as mTvTotalWinMony and is also made clickable. This matches
    // the tv_total_win_nomey case that itemOclick groups with ll_total_win.
    view = finder.findRequiredView(source, R.id.tv_total_win_nomey, "field 'mTvTotalWinMony' and method 'itemOclick'");
    target.mTvTotalWinMony = finder.castView(view, R.id.tv_total_win_nomey, "field 'mTvTotalWinMony'");
    view.setOnClickListener(new TotalWinClickListener(this, target));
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
    // The remaining views get click listeners only and no field, so unbind has nothing of theirs
    // to clear. Each listener is tied to the view found on the line before it, so reordering these
    // pairs changes nothing.
    view = finder.findRequiredView(source, R.id.tv_order_detail, "method 'itemOclick'");
    view.setOnClickListener(new OrderDetailClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_hint_audit, "method 'itemOclick'");
    view.setOnClickListener(new AuditHintClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_hint_totalwin, "method 'itemOclick'");
    view.setOnClickListener(new TotalWinHintClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_hint_abnormal_money, "method 'itemOclick'");
    view.setOnClickListener(new AbnormalHintClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_total_nomey, "method 'itemOclick'");
    view.setOnClickListener(new TotalMoneyClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_audit_money, "method 'itemOclick'");
    view.setOnClickListener(new AuditClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_abnormal_money, "method 'itemOclick'");
    view.setOnClickListener(new AbnormalClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_total_win, "method 'itemOclick'");
    view.setOnClickListener(new TotalWinLayoutClickListener(this, target));
  }

  /**
   * Nulls exactly the fifteen fields assigned in bind, so the activity stops holding view
   * references. The listeners attached in bind stay on their views.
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
