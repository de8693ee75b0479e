/*
 * Binds the performance screen's views to the fields of an AbstractPerformanceActivity through the
 * ButterKnife library, and clears those fields again in unbind. The two-argument constructor looks
 * up each id under the given source view and stores the result in the matching field of the
 * activity. The one-argument constructor does the same, with the activity's whole window as the
 * source. unbind nulls the target and every bound field, so a binding can be used once; a second
 * unbind call throws.
 */
package com.lordera.qichechaoren_business.store.performance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.librarypublic.widget.materialview.MaterialRefreshLayout;
import com.lordera.qichechaoren_business.store.R;

public class AbstractPerformanceActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is null after unbind, and that null is how a repeated
   * unbind is detected.
   */
  private AbstractPerformanceActivity target;

  @UiThread
  public AbstractPerformanceActivity_ViewBinding(AbstractPerformanceActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbstractPerformanceActivity_ViewBinding(AbstractPerformanceActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception when the id is absent under source or the view is not of
    // the requested class. The quoted field name is used in that error message, so a missing view
    // stops binding at the first bad id.
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_view, "field 'tabLayout'", TabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", MaterialRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Fields bound with findRequiredView are typed as plain View, so no cast is checked for them.
    target.btReturnTop = Utils.findRequiredView(source, R.id.bt_return_top, "field 'btReturnTop'");
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rlOptionByTime = Utils.findRequiredViewAsType(source, R.id.rl_option_by_time, "field 'rlOptionByTime'", RelativeLayout.class);
    target.rlOptionFenGeXian = Utils.findRequiredView(source, R.id.rl_option_fen_ge_xian, "field 'rlOptionFenGeXian'");
    target.rlOptionFenGeXian2 = Utils.findRequiredView(source, R.id.rl_option_fen_ge_xian_2, "field 'rlOptionFenGeXian2'");
    target.tvEmployee = Utils.findRequiredViewAsType(source, R.id.tv_employee, "field 'tvEmployee'", TextView.class);
    target.rlOptionByEmployee = Utils.findRequiredViewAsType(source, R.id.rl_option_by_employee, "field 'rlOptionByEmployee'", RelativeLayout.class);
    target.toolbarEmpty1 = Utils.findRequiredView(source, R.id.toolbar_empty_1, "field 'toolbarEmpty1'");
    target.toolbarEmpty2 = Utils.findRequiredView(source, R.id.toolbar_empty_2, "field 'toolbarEmpty2'");
    target.tvOptionEmployee = Utils.findRequiredViewAsType(source, R.id.tv_option_employee, "field 'tvOptionEmployee'", TextView.class);
    target.tvOptionPerformance = Utils.findRequiredViewAsType(source, R.id.tv_option_performance, "field 'tvOptionPerformance'", TextView.class);
    target.tvOptionTime = Utils.findRequiredViewAsType(source, R.id.tv_option_time, "field 'tvOptionTime'", TextView.class);
    target.llOptionByFilter = Utils.findRequiredViewAsType(source, R.id.ll_option_by_filter, "field 'llOptionByFilter'", LinearLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbstractPerformanceActivity target = this.target;
    // Guards against a second unbind, which would otherwise silently null fields of an activity
    // that may have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops referencing the activity even if a later
    // step throws.
    this.target = null;

    // Dropping every view reference lets the views be collected once the activity no longer needs
    // them.
    target.appbarLayout = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.btReturnTop = null;
    target.tvDate = null;
    target.rlOptionByTime = null;
    target.rlOptionFenGeXian = null;
    target.rlOptionFenGeXian2 = null;
    target.tvEmployee = null;
    target.rlOptionByEmployee = null;
    target.toolbarEmpty1 = null;
    target.toolbarEmpty2 = null;
    target.tvOptionEmployee = null;
    target.tvOptionPerformance = null;
    target.tvOptionTime = null;
    target.llOptionByFilter = null;
    target.llNoData = null;
  }
}
