/*
 * Links PersonAccountActivity's six view fields to a layout: the toolbar, its title, its
 * right-hand text, and the phone, name and job views. bind finds each required id, casts the view
 * to the field's type and assigns it. unbind sets all six back to null.
 */
package com.lordera.qichechaoren_business.accountmanage.view;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

// Generated code from Butter Knife. Do not modify!
public class PersonAccountActivity$$ViewBinder<T extends PersonAccountActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id, or a view whose type does not match its field, stops binding with an error that
   * names the field given in the string.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'");
    target.toolbarRightTv = finder.castView(view, R.id.toolbar_right_tv, "field 'toolbarRightTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.toolbar, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.phone_et, "field 'phoneEt'");
    target.phoneEt = finder.castView(view, R.id.phone_et, "field 'phoneEt'");
    view = finder.findRequiredView(source, R.id.name_et, "field 'nameEt'");
    target.nameEt = finder.castView(view, R.id.name_et, "field 'nameEt'");
    view = finder.findRequiredView(source, R.id.job_et, "field 'jobEt'");
    target.jobEt = finder.castView(view, R.id.job_et, "field 'jobEt'");
  }

  /**
   * Every field assigned in bind is cleared here, so the two lists must stay in step.
   */
  @Override public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbarRightTv = null;
    target.mToolBar = null;
    target.phoneEt = null;
    target.nameEt = null;
    target.jobEt = null;
  }
}
