/*
 * Binds the invoice history activity's six view fields to views under a layout root, then clears
 * them. bind looks up each id under source through the finder, casts the view to the field's
 * declared type, and assigns it directly into the target's package-visible field. unbind sets the
 * same six fields to null. The fields are only usable between the two calls.
 */
package com.lordera.qichechaoren_business.invoice.view;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;

public class InvoiceHistoryActivity$$ViewBinder<T extends com.lordera.qichechaoren_business.invoice.view.InvoiceHistoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView is ButterKnife's lookup for a view that must exist. The quoted text names
    // the field, so a missing id or a failed cast can report which binding broke.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'");
    target.toolbarRightTv = finder.castView(view, R.id.toolbar_right_tv, "field 'toolbarRightTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.toolbar, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.invoice_history_rv, "field 'invoiceHistoryRv'");
    target.invoiceHistoryRv = finder.castView(view, R.id.invoice_history_rv, "field 'invoiceHistoryRv'");
    view = finder.findRequiredView(source, R.id.noDataErrorLayout, "field 'noDataErrorLayout'");
    target.noDataErrorLayout = finder.castView(view, R.id.noDataErrorLayout, "field 'noDataErrorLayout'");
    view = finder.findRequiredView(source, R.id.ptrClassicFrameLayout, "field 'mPtrClassicFrameLayout'");
    target.mPtrClassicFrameLayout = finder.castView(view, R.id.ptrClassicFrameLayout, "field 'mPtrClassicFrameLayout'");
  }

  @Override
  public void unbind(T target) {
    // Dropping each reference here lets the views be released. After this call the activity must
    // not touch these fields.
    target.toolbarTitle = null;
    target.toolbarRightTv = null;
    target.mToolBar = null;
    target.invoiceHistoryRv = null;
    target.noDataErrorLayout = null;
    target.mPtrClassicFrameLayout = null;
  }
}
