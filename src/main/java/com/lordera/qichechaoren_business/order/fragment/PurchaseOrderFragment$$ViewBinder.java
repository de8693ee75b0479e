/*
 * Butter Knife binder for PurchaseOrderFragment that looks up three views by id in the inflated
 * layout and casts them into the fragment's package-private fields. findRequiredView fails if an
 * id is absent. unbind nulls all three so the fragment holds no view references after its view is
 * torn down.
 */
package com.lordera.qichechaoren_business.order.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

// Generated code from Butter Knife. Do not modify!
public class PurchaseOrderFragment$$ViewBinder<T extends PurchaseOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_purchase_order, "field 'lvPurchaseOrder'");
    target.lvPurchaseOrder = finder.castView(view, R.id.lv_purchase_order, "field 'lvPurchaseOrder'");
    view = finder.findRequiredView(source, R.id.el_purchase_order, "field 'elPurchaseOrder'");
    target.elPurchaseOrder = finder.castView(view, R.id.el_purchase_order, "field 'elPurchaseOrder'");
    view = finder.findRequiredView(source, R.id.pl_purchase_order, "field 'plPurchaseOrder'");
    target.plPurchaseOrder = finder.castView(view, R.id.pl_purchase_order, "field 'plPurchaseOrder'");
  }

  @Override public void unbind(T target) {
    target.lvPurchaseOrder = null;
    target.elPurchaseOrder = null;
    target.plPurchaseOrder = null;
  }
}
