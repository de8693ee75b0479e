/*
 * Attaches PushManagerActivity's toolbar, tab, pager and filter-icon fields to views found by id,
 * and detaches them on unbind. Lookups start from the window's decor view unless a root is passed,
 * and they throw when a view is missing or has the wrong type. unbind clears the target first, so
 * calling it twice throws.
 */
package com.lordera.qichechaoren_business.store.cusermanager.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.store.R;

public class PushManagerActivity_ViewBinding implements Unbinder {
  private PushManagerActivity target;

  @UiThread
  public PushManagerActivity_ViewBinding(PushManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushManagerActivity_ViewBinding(PushManagerActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The tab and pager lookups must succeed before the activity's initView runs, since it uses
    // both fields without null checks.
    target.orderManagerTabs = Utils.findRequiredViewAsType(source, R.id.order_manager_tabs, "field 'orderManagerTabs'", TabLayout.class);
    target.orderManagerPager = Utils.findRequiredViewAsType(source, R.id.order_manager_pager, "field 'orderManagerPager'", ViewPager.class);
    target.ivPushType = Utils.findRequiredViewAsType(source, R.id.iv_push_type, "field 'ivPushType'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushManagerActivity target = this.target;
    // A second unbind call fails here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.orderManagerTabs = null;
    target.orderManagerPager = null;
    target.ivPushType = null;
  }
}
