/*
 * Links JobPickActivity's four view fields to a layout and releases them again. bind looks up each
 * id in the source, stops with an error if a required view is missing, casts the view to the
 * field's type and stores it on the target. unbind nulls the same four fields.
 */
package com.lordera.qichechaoren_business.accountmanage.view;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

// Generated code from Butter Knife. Do not modify!
public class JobPickActivity$$ViewBinder<T extends JobPickActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is used for both the lookup and the cast, so changing a field's id means changing it
   * in both calls.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'");
    target.toolbarRightTv = finder.castView(view, R.id.toolbar_right_tv, "field 'toolbarRightTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.toolbar, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
  }

  @Override public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbarRightTv = null;
    target.mToolBar = null;
    target.rv = null;
  }
}
