/*
 * Wires ActListActivity's five view fields to the views in the inflated layout and clears them
 * again. bind looks up each id in source, casts the view to the field's type and stores it on
 * target. unbind sets the same five fields back to null, matching bind field by field.
 */
package com.lordera.qichechaoren_business.cityactivities.view.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class ActListActivity$$ViewBinder<T extends ActListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a missing id fails binding, and the quoted text names the field
    // in that failure.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_button, "field 'toolbarButton'");
    target.toolbarButton = finder.castView(view, R.id.toolbar_button, "field 'toolbarButton'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.sliding_tabs, "field 'slidingTabs'");
    target.slidingTabs = finder.castView(view, R.id.sliding_tabs, "field 'slidingTabs'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the target's references to the views once it is unbound.
    target.toolbarTitle = null;
    target.toolbarButton = null;
    target.toolbar = null;
    target.slidingTabs = null;
    target.viewpager = null;
  }
}
