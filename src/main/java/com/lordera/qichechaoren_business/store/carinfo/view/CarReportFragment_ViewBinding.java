/*
 * Looks up the scroll view, list container, progress layout, data layout and empty view by id in
 * the given root and stores them in a CarReportFragment's fields; unbind sets all five back to
 * null. The fragment depends on that nulling: its network callbacks check mLlData and mRlProgress
 * for null to detect a destroyed view.
 */
package com.lordera.qichechaoren_business.store.carinfo.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.librarypublic.view.EmptyView;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.carinfo.widget.ScrollViewWithChild;

public class CarReportFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which also marks this instance as used up.
   */
  private CarReportFragment target;

  @UiThread
  public CarReportFragment_ViewBinding(CarReportFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a layout missing any of these ids fails here rather than when
    // the field is first used.
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScrollview'", ScrollViewWithChild.class);
    target.mLlCarInfos = Utils.findRequiredViewAsType(source, R.id.ll_carinfos, "field 'mLlCarInfos'", LinearLayout.class);
    target.mRlProgress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'mRlProgress'", RelativeLayout.class);
    target.mLlData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'mLlData'", LinearLayout.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmpty'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarReportFragment target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollview = null;
    target.mLlCarInfos = null;
    target.mRlProgress = null;
    target.mLlData = null;
    target.mEmpty = null;
  }
}
