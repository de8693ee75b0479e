/*
 * Assigns the activity's annotated view fields from views found by id under a root view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as that
 * root. Each lookup fails with an error naming the field when the id is missing or the view has
 * the wrong type. unbind can run only once.
 */
package com.lordera.qichechaoren_business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.R;

public class BusinessSettingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private BusinessSettingActivity target;

  @UiThread
  public BusinessSettingActivity_ViewBinding(BusinessSettingActivity target) {
    // The whole window content serves as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessSettingActivity_ViewBinding(BusinessSettingActivity target, View source) {
    this.target = target;

    // Each field is looked up by its id and cast to the declared type; the quoted label names the
    // field in the failure message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.rlReason = Utils.findRequiredViewAsType(source, R.id.rl_reason, "field 'rlReason'", RelativeLayout.class);
    target.flPeriod = Utils.findRequiredViewAsType(source, R.id.fl_period, "field 'flPeriod'", FrameLayout.class);
    target.tvFromTime = Utils.findRequiredViewAsType(source, R.id.tv_from_time, "field 'tvFromTime'", TextView.class);
    target.tvToTime = Utils.findRequiredViewAsType(source, R.id.tv_to_time, "field 'tvToTime'", TextView.class);
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
    target.tvReasonArr = Utils.findRequiredViewAsType(source, R.id.tv_reason_arr, "field 'tvReasonArr'", TextView.class);
    target.flSelectPeriod = Utils.findRequiredViewAsType(source, R.id.fl_select_period, "field 'flSelectPeriod'", FrameLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BusinessSettingActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binder no longer holds the activity.
    this.target = null;

    // Nulling each field releases the views so they are not kept alive through the activity.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvReason = null;
    target.rlReason = null;
    target.flPeriod = null;
    target.tvFromTime = null;
    target.tvToTime = null;
    target.btCommit = null;
    target.tvReasonArr = null;
    target.flSelectPeriod = null;
  }
}
