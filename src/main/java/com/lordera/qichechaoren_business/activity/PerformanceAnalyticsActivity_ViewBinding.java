/*
 * Binds PerformanceAnalyticsActivity's annotated view fields to views found by id, and sends
 * clicks on the hint view to showHint through a debouncing listener. The constructor must run
 * before the activity uses any of those fields. unbind nulls them all and removes the click
 * listener, and a second call throws.
 */
package com.lordera.qichechaoren_business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.view.RecordView;

public class PerformanceAnalyticsActivity_ViewBinding implements Unbinder {
  private PerformanceAnalyticsActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View hintView;

  @UiThread
  public PerformanceAnalyticsActivity_ViewBinding(PerformanceAnalyticsActivity target) {
    // Views are looked up under the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerformanceAnalyticsActivity_ViewBinding(final PerformanceAnalyticsActivity target,
      View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLv_Analytic = Utils.findRequiredViewAsType(source, R.id.lv_analytic, "field 'mLv_Analytic'", ListView.class);
    target.mCurrentShow = Utils.findRequiredViewAsType(source, R.id.current_show, "field 'mCurrentShow'", Button.class);
    target.mRecordView = Utils.findRequiredViewAsType(source, R.id.recordView, "field 'mRecordView'", RecordView.class);
    target.mLl_NoData = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'mLl_NoData'", LinearLayout.class);
    target.mLl_Loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'mLl_Loading'", LinearLayout.class);
    target.tvTodayServerSum = Utils.findRequiredViewAsType(source, R.id.tv_today_server_sum, "field 'tvTodayServerSum'", TextView.class);
    target.tvTodayServerNum = Utils.findRequiredViewAsType(source, R.id.tv_today_server_num, "field 'tvTodayServerNum'", TextView.class);
    // No field receives this view because only its click is bound to a method.
    view = Utils.findRequiredView(source, R.id.tv_hint, "method 'showHint'");
    hintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showHint();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformanceAnalyticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail the null check above.
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mLv_Analytic = null;
    target.mCurrentShow = null;
    target.mRecordView = null;
    target.mLl_NoData = null;
    target.mLl_Loading = null;
    target.tvTodayServerSum = null;
    target.tvTodayServerNum = null;

    // Removing the listener stops a late click from calling showHint on an unbound activity.
    hintView.setOnClickListener(null);
    hintView = null;
  }
}
