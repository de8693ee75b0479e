/*
 * Binds ComboListActivity's title, toolbar, tab strip and pager fields to views under a root view,
 * and clears all four on unbind. unbind works once per binding; a repeated call throws
 * IllegalStateException.
 */
package com.lordera.qichechaoren_business.combo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.goods.R;

public class ComboListActivity_ViewBinding implements Unbinder {
  private ComboListActivity target;

  @UiThread
  public ComboListActivity_ViewBinding(ComboListActivity target) {
    // The window's decor view is the search root when no other view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComboListActivity_ViewBinding(ComboListActivity target, View source) {
    this.target = target;

    // Each lookup throws during construction if its id is missing or the view has another type, so
    // a layout lacking any of these ids fails here rather than later.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mOrderManagerTabs = Utils.findRequiredViewAsType(source, R.id.order_manager_tabs, "field 'mOrderManagerTabs'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComboListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail the null check instead of clearing the
    // fields again.
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mOrderManagerTabs = null;
    target.mViewpager = null;
  }
}
