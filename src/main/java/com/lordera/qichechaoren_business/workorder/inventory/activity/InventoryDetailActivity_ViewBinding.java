/*
 * Binds InventoryDetailActivity's annotated fields to views found under a root view and routes
 * clicks on tv_commit2 and tv_save to its onClick. The constructor looks up each view by id and
 * assigns it straight into the target's fields, failing fast when a required view is missing.
 * unbind reverses every step, nulling the fields and removing both click listeners. The two
 * listener views are kept in fields so that unbind can detach them.
 */
package com.lordera.qichechaoren_business.workorder.inventory.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.workorder.R;

public class InventoryDetailActivity_ViewBinding implements Unbinder {
  private InventoryDetailActivity target;

  private View view2131494834;
  private View view2131495104;

  @UiThread
  public InventoryDetailActivity_ViewBinding(InventoryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InventoryDetailActivity_ViewBinding(final InventoryDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.rl_show_people = Utils.findRequiredViewAsType(source, R.id.rl_show_people, "field 'rl_show_people'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.tv_adviser_name = Utils.findRequiredViewAsType(source, R.id.tv_adviser_name, "field 'tv_adviser_name'", TextView.class);
    target.ll_bottom_bar = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bar, "field 'll_bottom_bar'", LinearLayout.class);
    target.tv_commit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    target.tv_title_id = Utils.findRequiredViewAsType(source, R.id.tv_title_id, "field 'tv_title_id'", TextView.class);
    target.tv_title_time = Utils.findRequiredViewAsType(source, R.id.tv_title_time, "field 'tv_title_time'", TextView.class);
    target.tv_title_open_name = Utils.findRequiredViewAsType(source, R.id.tv_title_open_name, "field 'tv_title_open_name'", TextView.class);
    target.tv_title_opt_name = Utils.findRequiredViewAsType(source, R.id.tv_title_opt_name, "field 'tv_title_opt_name'", TextView.class);
    target.tv_bar_title_sum1 = Utils.findRequiredViewAsType(source, R.id.tv_bar_title_sum1, "field 'tv_bar_title_sum1'", TextView.class);
    target.tv_bar_title_sum2 = Utils.findRequiredViewAsType(source, R.id.tv_bar_title_sum2, "field 'tv_bar_title_sum2'", TextView.class);
    target.tv_bar_title_sum3 = Utils.findRequiredViewAsType(source, R.id.tv_bar_title_sum3, "field 'tv_bar_title_sum3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit2, "method 'onClick'");
    view2131494834 = view;
    // The debouncing wrapper drops a repeat click that arrives before the first is handled, so a
    // double tap on save does not run commit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view2131495104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryDetailActivity target = this.target;
    // target is cleared before the fields are nulled, so a second unbind throws instead of
    // touching the released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.rl_show_people = null;
    target.tv_name = null;
    target.tv_order_no = null;
    target.tv_order_time = null;
    target.tv_adviser_name = null;
    target.ll_bottom_bar = null;
    target.tv_commit = null;
    target.tv_title_id = null;
    target.tv_title_time = null;
    target.tv_title_open_name = null;
    target.tv_title_opt_name = null;
    target.tv_bar_title_sum1 = null;
    target.tv_bar_title_sum2 = null;
    target.tv_bar_title_sum3 = null;

    // Removing the listeners drops the anonymous classes' reference to the activity.
    view2131494834.setOnClickListener(null);
    view2131494834 = null;
    view2131495104.setOnClickListener(null);
    view2131495104 = null;
  }
}
