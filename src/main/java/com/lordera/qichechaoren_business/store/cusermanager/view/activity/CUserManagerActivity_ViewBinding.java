/*
 * Fills the manager activity's toolbar, tab and pager fields by id lookup under a root view, and
 * sets them back to null on unbind.
 */
package com.lordera.qichechaoren_business.store.cusermanager.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.store.R;

public class CUserManagerActivity_ViewBinding implements Unbinder {
  private CUserManagerActivity target;

  @UiThread
  public CUserManagerActivity_ViewBinding(CUserManagerActivity target) {
    // Uses the decor view as the root, so the whole activity content is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CUserManagerActivity_ViewBinding(CUserManagerActivity target, View source) {
    this.target = target;

    // Each view is required; a missing id or a wrong type throws with the field name in the
    // message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.orderManagerTabs = Utils.findRequiredViewAsType(source, R.id.order_manager_tabs, "field 'orderManagerTabs'", TabLayout.class);
    target.orderManagerPager = Utils.findRequiredViewAsType(source, R.id.order_manager_pager, "field 'orderManagerPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CUserManagerActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are nulled, so the binding no longer references the activity.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.orderManagerTabs = null;
    target.orderManagerPager = null;
  }
}
