/*
 * Butter Knife binder for the footer holder. bind looks up the remaining count text and the arrow
 * image by id and casts them into leftNumTv and arrowIv. If an id is missing, lookup fails. unbind
 * sets both fields to null.
 */
package com.lordera.qichechaoren_business.invoice.binder;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class HistoryOrderListFootBinder$Recyclerholder$$ViewBinder<T extends com.lordera.qichechaoren_business.invoice.binder.HistoryOrderListFootBinder.Recyclerholder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_num_tv, "field 'leftNumTv'");
    target.leftNumTv = finder.castView(view, R.id.left_num_tv, "field 'leftNumTv'");
    view = finder.findRequiredView(source, R.id.arrow_iv, "field 'arrowIv'");
    target.arrowIv = finder.castView(view, R.id.arrow_iv, "field 'arrowIv'");
  }

  @Override public void unbind(T target) {
    target.leftNumTv = null;
    target.arrowIv = null;
  }
}
