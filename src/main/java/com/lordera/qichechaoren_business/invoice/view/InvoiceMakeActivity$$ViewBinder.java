/*
 * Binds the invoice-making screen's views into fields of an InvoiceMakeActivity and wires its
 * click handlers. bind looks up each id in source through the Finder, casts the view to the
 * field's type and stores it; findRequiredView fails when the id is missing, and the quoted text
 * names the field or method in that error. Three views get debounced click listeners: two call
 * pickAddr and one calls submitClick. unbind nulls each of the ten fields bind set, but leaves the
 * listeners attached to their views.
 */
package com.lordera.qichechaoren_business.invoice.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordera.qichechaoren_business.R;

public class InvoiceMakeActivity$$ViewBinder<T extends InvoiceMakeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'");
    target.toolbarRightTv = finder.castView(view, R.id.toolbar_right_tv, "field 'toolbarRightTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.toolbar, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.invoice_cost_tv, "field 'invoiceCostTv'");
    target.invoiceCostTv = finder.castView(view, R.id.invoice_cost_tv, "field 'invoiceCostTv'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.name_tv, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.phone_tv, "field 'phoneTv'");
    target.phoneTv = finder.castView(view, R.id.phone_tv, "field 'phoneTv'");
    view = finder.findRequiredView(source, R.id.user_addr_tv, "field 'userAddrTv'");
    target.userAddrTv = finder.castView(view, R.id.user_addr_tv, "field 'userAddrTv'");
    view = finder.findRequiredView(source, R.id.addr_ll, "field 'addrLl'");
    target.addrLl = finder.castView(view, R.id.addr_ll, "field 'addrLl'");
    // address_rl is both stored and clickable, and its description names both the field and
    // pickAddr so a missing id reports both uses.
    view = finder.findRequiredView(source, R.id.address_rl, "field 'addressRl' and method 'pickAddr'");
    target.addressRl = finder.castView(view, R.id.address_rl, "field 'addressRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.pickAddr();
      }
    });
    // No castView here because common_address_view is declared as a plain View; it shares pickAddr
    // with address_rl, so either address panel opens the picker.
    view = finder.findRequiredView(source, R.id.common_address_view, "field 'common_address_view' and method 'pickAddr'");
    target.common_address_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.pickAddr();
      }
    });
    // The submit button has no field, only a listener, which is why unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.sumbit_button, "method 'submitClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.submitClick();
      }
    });
  }

  /**
   * Runs from ButterKnife.unbind in the activity's onDestroy; after this every bound field is
   * null, so code running later must not touch them.
   */
  @Override public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbarRightTv = null;
    target.mToolBar = null;
    target.invoiceCostTv = null;
    target.nameTv = null;
    target.phoneTv = null;
    target.userAddrTv = null;
    target.addrLl = null;
    target.addressRl = null;
    target.common_address_view = null;
  }
}
