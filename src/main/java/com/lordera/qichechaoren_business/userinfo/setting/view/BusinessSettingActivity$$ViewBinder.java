/*
 * Copies the activity's views into its fields and clears them again. bind looks each id up under
 * the given source through the Finder and casts it to its field's type. unbind sets the same nine
 * fields back to null. A field added to one method needs its matching line in the other, or the
 * field stays unset or keeps its view after unbinding.
 */
package com.lordera.qichechaoren_business.userinfo.setting.view;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.userinfo.R;

/**
 * Butter Knife 7 binder of BusinessSettingActivity's @Bind fields (the activity binds with
 * ButterKnife.bind(this), which looks this class up by name). Every id is required in the layout.
 */
public class BusinessSettingActivity$$ViewBinder<T extends BusinessSettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when the id is not found under source, and castView throws when the
   * view is not of the field's type. Each of them puts the quoted field description in its
   * message, so a wrong layout fails here at bind time and not later on use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each pair of lines below fills one field.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
    target.mToolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_reason, "field 'mTvReason'");
    target.mTvReason = finder.castView(view, R.id.tv_reason, "field 'mTvReason'");
    view = finder.findRequiredView(source, R.id.rl_reason, "field 'mRlReason'");
    target.mRlReason = finder.castView(view, R.id.rl_reason, "field 'mRlReason'");
    view = finder.findRequiredView(source, R.id.fl_period, "field 'mFlPeriod'");
    target.mFlPeriod = finder.castView(view, R.id.fl_period, "field 'mFlPeriod'");
    view = finder.findRequiredView(source, R.id.tv_from_time, "field 'mTvFromTime'");
    target.mTvFromTime = finder.castView(view, R.id.tv_from_time, "field 'mTvFromTime'");
    view = finder.findRequiredView(source, R.id.tv_to_time, "field 'mTvToTime'");
    target.mTvToTime = finder.castView(view, R.id.tv_to_time, "field 'mTvToTime'");
    view = finder.findRequiredView(source, R.id.tv_reason_arr, "field 'mTvReasonArr'");
    target.mTvReasonArr = finder.castView(view, R.id.tv_reason_arr, "field 'mTvReasonArr'");
    view = finder.findRequiredView(source, R.id.fl_select_period, "field 'mFlSelectPeriod'");
    target.mFlSelectPeriod = finder.castView(view, R.id.fl_select_period, "field 'mFlSelectPeriod'");
  }

  /**
   * Nulls each field filled by bind, so the target no longer refers to the views once it is
   * unbound.
   */
  @Override public void unbind(T target) {
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mTvReason = null;
    target.mRlReason = null;
    target.mFlPeriod = null;
    target.mTvFromTime = null;
    target.mTvToTime = null;
    target.mTvReasonArr = null;
    target.mFlSelectPeriod = null;
  }
}
