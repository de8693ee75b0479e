/*
 * Wires ActPeriodActivity's toolbar title, toolbar, period list, add button and error layout to
 * the views with matching ids, casting each view to its field's type. unbind nulls the same five
 * fields.
 */
package com.lordera.qichechaoren_business.cityactivities.view.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.R;

public class ActPeriodActivity$$ViewBinder<T extends ActPeriodActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a layout without one of these ids fails binding with a message
    // that names the field.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.rv_period, "field 'rvPeriod'");
    target.rvPeriod = finder.castView(view, R.id.rv_period, "field 'rvPeriod'");
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
    view = finder.findRequiredView(source, R.id.el_period, "field 'elPeriod'");
    target.elPeriod = finder.castView(view, R.id.el_period, "field 'elPeriod'");
  }

  @Override
  public void unbind(T target) {
    // The fields are cleared in the same order bind sets them; a field added to bind needs a
    // matching line here.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.rvPeriod = null;
    target.tvAdd = null;
    target.elPeriod = null;
  }
}
