/*
 * Binds the text view and checkbox of a job-pick row into JobPickAdapter.ViewHolder, and sets both
 * back to null on unbind.
 */
package com.lordera.qichechaoren_business.accountmanage.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class JobPickAdapter$ViewHolder$$ViewBinder<T extends JobPickAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, when the row layout lacks the id.
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = finder.castView(view, R.id.tv, "field 'tv'");
    view = finder.findRequiredView(source, R.id.cb, "field 'cb'");
    target.cb = finder.castView(view, R.id.cb, "field 'cb'");
  }

  @Override public void unbind(T target) {
    target.tv = null;
    target.cb = null;
  }
}
