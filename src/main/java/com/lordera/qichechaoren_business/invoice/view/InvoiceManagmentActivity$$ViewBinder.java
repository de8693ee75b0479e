/*
 * Binds the toolbar and two menu entries of InvoiceManagmentActivity into its fields and routes
 * clicks on both entries to invocieClick, passing the clicked view so the activity can tell them
 * apart by id. unbind nulls all five fields but leaves the listeners on the views.
 */
package com.lordera.qichechaoren_business.invoice.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordera.qichechaoren_business.R;

public class InvoiceManagmentActivity$$ViewBinder<T extends InvoiceManagmentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'");
    target.toolbarRightTv = finder.castView(view, R.id.toolbar_right_tv, "field 'toolbarRightTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.toolbar, "field 'mToolBar'");
    // Both entries share one handler, so each listener forwards v; the handler needs it to switch
    // on getId.
    view = finder.findRequiredView(source, R.id.make_invoice_tv, "field 'makeInvoiceTv' and method 'invocieClick'");
    target.makeInvoiceTv = finder.castView(view, R.id.make_invoice_tv, "field 'makeInvoiceTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.invocieClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.invoice_history_tv, "field 'invoiceHistoryTv' and method 'invocieClick'");
    target.invoiceHistoryTv = finder.castView(view, R.id.invoice_history_tv, "field 'invoiceHistoryTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.invocieClick(v);
      }
    });
  }

  /**
   * Runs from ButterKnife.unbind in onDestroy, after which no bound field may be used.
   */
  @Override public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbarRightTv = null;
    target.mToolBar = null;
    target.makeInvoiceTv = null;
    target.invoiceHistoryTv = null;
  }
}
