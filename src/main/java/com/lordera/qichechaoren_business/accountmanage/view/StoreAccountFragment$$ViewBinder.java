/*
 * Links StoreAccountFragment's list and error layout to its inflated view, failing on a missing or
 * mistyped id. unbind sets both fields back to null.
 */
package com.lordera.qichechaoren_business.accountmanage.view;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

// Generated code from Butter Knife. Do not modify!
public class StoreAccountFragment$$ViewBinder<T extends StoreAccountFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.noDataErrorLayout, "field 'noDataErrorLayout'");
    target.noDataErrorLayout = finder.castView(view, R.id.noDataErrorLayout, "field 'noDataErrorLayout'");
  }

  /**
   * Must clear every field that bind assigns.
   */
  @Override public void unbind(T target) {
    target.rv = null;
    target.noDataErrorLayout = null;
  }
}
