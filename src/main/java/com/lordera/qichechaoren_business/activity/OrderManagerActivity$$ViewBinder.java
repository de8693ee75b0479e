/*
 * Fills an OrderManagerActivity's five package-visible fields, for the toolbar title, right-hand
 * toolbar icon, toolbar, tab strip and pager, by looking up each id in the source and casting it
 * to the field's type. Each lookup is required, so a missing id fails binding with a message
 * naming the field. No listeners are attached here; the activity adds them itself after binding.
 * unbind sets all five fields back to null.
 */
package com.lordera.qichechaoren_business.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;

public class OrderManagerActivity$$ViewBinder<T extends OrderManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'");
    target.tvToolbarRight = finder.castView(view, R.id.tv_toolbar_right, "field 'tvToolbarRight'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.order_manager_tabs, "field 'orderManagerTabs'");
    target.orderManagerTabs = finder.castView(view, R.id.order_manager_tabs, "field 'orderManagerTabs'");
    view = finder.findRequiredView(source, R.id.order_manager_pager, "field 'orderManagerPager'");
    target.orderManagerPager = finder.castView(view, R.id.order_manager_pager, "field 'orderManagerPager'");
  }

  /**
   * Clears all five references so the activity no longer holds the views.
   */
  @Override public void unbind(T target) {
    target.toolbarTitle = null;
    target.tvToolbarRight = null;
    target.toolbar = null;
    target.orderManagerTabs = null;
    target.orderManagerPager = null;
  }
}
