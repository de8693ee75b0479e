/*
 * Butter Knife binder for InvoiceOrderViewHolder. bind looks up four required views by id in the
 * row and casts each into its field: order time, order info, the detail layout, and the checkbox
 * stored as cb. If an id is missing, lookup fails. unbind sets all four fields to null.
 */
package com.lordera.qichechaoren_business.invoice.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class InvoiceListAdapter$InvoiceOrderViewHolder$$ViewBinder<T extends com.lordera.qichechaoren_business.invoice.adapter.InvoiceListAdapter.InvoiceOrderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_time_tv, "field 'orderTimeTv'");
    target.orderTimeTv = finder.castView(view, R.id.order_time_tv, "field 'orderTimeTv'");
    view = finder.findRequiredView(source, R.id.order_info, "field 'orderInfo'");
    target.orderInfo = finder.castView(view, R.id.order_info, "field 'orderInfo'");
    view = finder.findRequiredView(source, R.id.detail_ll, "field 'detailLl'");
    target.detailLl = finder.castView(view, R.id.detail_ll, "field 'detailLl'");
    // The id invoice_cb fills the field named cb. The field name does not follow the id here.
    view = finder.findRequiredView(source, R.id.invoice_cb, "field 'cb'");
    target.cb = finder.castView(view, R.id.invoice_cb, "field 'cb'");
  }

  @Override public void unbind(T target) {
    target.orderTimeTv = null;
    target.orderInfo = null;
    target.detailLl = null;
    target.cb = null;
  }
}
