/*
 * Butter Knife binder for HistoryOrderListBinder.Recyclerholder. bind looks up the order time
 * text, the order info text and the detail layout by id in the row and casts them into the
 * holder's three fields. If an id is missing, lookup fails. unbind sets each field to null.
 */
package com.lordera.qichechaoren_business.invoice.binder;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class HistoryOrderListBinder$Recyclerholder$$ViewBinder<T extends com.lordera.qichechaoren_business.invoice.binder.HistoryOrderListBinder.Recyclerholder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_time_tv, "field 'orderTimeTv'");
    target.orderTimeTv = finder.castView(view, R.id.order_time_tv, "field 'orderTimeTv'");
    view = finder.findRequiredView(source, R.id.order_info, "field 'orderInfo'");
    target.orderInfo = finder.castView(view, R.id.order_info, "field 'orderInfo'");
    view = finder.findRequiredView(source, R.id.detail_ll, "field 'detailLl'");
    target.detailLl = finder.castView(view, R.id.detail_ll, "field 'detailLl'");
  }

  @Override public void unbind(T target) {
    target.orderTimeTv = null;
    target.orderInfo = null;
    target.detailLl = null;
  }
}
