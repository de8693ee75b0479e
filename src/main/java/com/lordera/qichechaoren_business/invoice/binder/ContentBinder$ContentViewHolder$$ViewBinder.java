/*
 * Butter Knife binder for ContentViewHolder. bind looks up the money, time, status and type text
 * views by id in the row and casts each into its field. If an id is missing, lookup fails. unbind
 * sets the four fields back to null so the holder no longer holds the views.
 */
package com.lordera.qichechaoren_business.invoice.binder;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class ContentBinder$ContentViewHolder$$ViewBinder<T extends com.lordera.qichechaoren_business.invoice.binder.ContentBinder.ContentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.money_tv, "field 'moneyTv'");
    target.moneyTv = finder.castView(view, R.id.money_tv, "field 'moneyTv'");
    view = finder.findRequiredView(source, R.id.time_tv, "field 'timeTv'");
    target.timeTv = finder.castView(view, R.id.time_tv, "field 'timeTv'");
    view = finder.findRequiredView(source, R.id.status_tv, "field 'statusTv'");
    target.statusTv = finder.castView(view, R.id.status_tv, "field 'statusTv'");
    view = finder.findRequiredView(source, R.id.type_tv, "field 'typeTv'");
    target.typeTv = finder.castView(view, R.id.type_tv, "field 'typeTv'");
  }

  @Override public void unbind(T target) {
    target.moneyTv = null;
    target.timeTv = null;
    target.statusTv = null;
    target.typeTv = null;
  }
}
