/*
 * Binds the four views of an account row into the fields of AccountManageAdapter.ViewHolder, and
 * clears them again on unbind. ButterKnife.bind in the holder's constructor finds this class by
 * its name.
 */
package com.lordera.qichechaoren_business.accountmanage.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class AccountManageAdapter$ViewHolder$$ViewBinder<T extends AccountManageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each findRequiredView call fails with the quoted field description when the id is missing
    // from the row layout. castView turns the view into the field's declared type. If a layout
    // change drops or retypes one of these ids, binding breaks.
    view = finder.findRequiredView(source, R.id.phone_et, "field 'phoneEt'");
    target.phoneEt = finder.castView(view, R.id.phone_et, "field 'phoneEt'");
    view = finder.findRequiredView(source, R.id.name_et, "field 'nameEt'");
    target.nameEt = finder.castView(view, R.id.name_et, "field 'nameEt'");
    view = finder.findRequiredView(source, R.id.change_name_iv, "field 'changeNameIv'");
    target.changeNameIv = finder.castView(view, R.id.change_name_iv, "field 'changeNameIv'");
    view = finder.findRequiredView(source, R.id.job_et, "field 'jobEt'");
    target.jobEt = finder.castView(view, R.id.job_et, "field 'jobEt'");
  }

  /**
   * Sets every bound field back to null so the holder keeps no references to the row's views.
   */
  @Override public void unbind(T target) {
    target.phoneEt = null;
    target.nameEt = null;
    target.changeNameIv = null;
    target.jobEt = null;
  }
}
