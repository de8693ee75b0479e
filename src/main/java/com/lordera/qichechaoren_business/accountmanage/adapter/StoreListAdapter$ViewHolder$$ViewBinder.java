/*
 * Binds the phone, name and job text views of a store-list row into StoreListAdapter.ViewHolder,
 * and sets them back to null on unbind.
 */
package com.lordera.qichechaoren_business.accountmanage.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class StoreListAdapter$ViewHolder$$ViewBinder<T extends StoreListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup fails, naming the quoted field, if the row layout lacks that id. castView
    // converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.phone_et, "field 'phoneEt'");
    target.phoneEt = finder.castView(view, R.id.phone_et, "field 'phoneEt'");
    view = finder.findRequiredView(source, R.id.name_et, "field 'nameEt'");
    target.nameEt = finder.castView(view, R.id.name_et, "field 'nameEt'");
    view = finder.findRequiredView(source, R.id.job_et, "field 'jobEt'");
    target.jobEt = finder.castView(view, R.id.job_et, "field 'jobEt'");
  }

  /**
   * Drops the references to the row's views.
   */
  @Override public void unbind(T target) {
    target.phoneEt = null;
    target.nameEt = null;
    target.jobEt = null;
  }
}
