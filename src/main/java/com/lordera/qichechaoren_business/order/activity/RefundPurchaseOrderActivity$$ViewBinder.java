/*
 * Fills the five view fields of a RefundPurchaseOrderActivity from its inflated layout and clears
 * them again. bind looks up each view by id, casts it to the field's type and stores it. unbind
 * sets every one of those fields back to null.
 */
package com.lordera.qichechaoren_business.order.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;

public class RefundPurchaseOrderActivity$$ViewBinder<T extends RefundPurchaseOrderActivity>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: findRequiredView fails with the quoted field description when the id
   * is missing from source. The layout and this field list must therefore change together, and the
   * same id goes to both the lookup and the cast.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.toolbarTitle = (TextView)
        finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbar = (Toolbar)
        finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.lvPurchaseOrder = (ListView)
        finder.castView((View) finder.findRequiredView(source, R.id.lv_purchase_order, "field 'lvPurchaseOrder'"), R.id.lv_purchase_order, "field 'lvPurchaseOrder'");
    target.elPurchaseOrder = (ErrorLayout)
        finder.castView((View) finder.findRequiredView(source, R.id.el_purchase_order, "field 'elPurchaseOrder'"), R.id.el_purchase_order, "field 'elPurchaseOrder'");
    target.plPurchaseOrder = (PtrAnimationFrameLayout)
        finder.castView((View) finder.findRequiredView(source, R.id.pl_purchase_order, "field 'plPurchaseOrder'"), R.id.pl_purchase_order, "field 'plPurchaseOrder'");
  }

  /**
   * Clears the same five fields that bind set, so a field added to bind must also be nulled here.
   */
  @Override public void unbind(final T target) {
    target.toolbarTitle = null;
    target.toolbar = null;
    target.lvPurchaseOrder = null;
    target.elPurchaseOrder = null;
    target.plPurchaseOrder = null;
  }
}
