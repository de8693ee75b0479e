/*
 * Connects the selected-fittings popup to the ten widgets of its inflated layout and later
 * releases them. The constructor runs on the UI thread with the popup's content view. For each
 * required id it finds the view, casts it to the declared widget type and assigns it to the
 * matching popup field. A missing id or a wrong type makes the lookup throw. unbind nulls the same
 * ten fields and the stored target, so the popup no longer holds its views. Unbinding a second
 * time throws IllegalStateException.
 */
package com.lordera.qichechaoren_business.workorder.search_fittings.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.librarypublic.widget.BadgeView;
import com.lordera.qichechaoren_business.workorder.R;

public class SelectedSearchFittingsPopupWindow_ViewBinding implements Unbinder {
  private SelectedSearchFittingsPopupWindow target;

  @UiThread
  public SelectedSearchFittingsPopupWindow_ViewBinding(SelectedSearchFittingsPopupWindow target,
      View source) {
    // The target is kept so unbind can later null the same fields it assigned here.
    this.target = target;

    target.tvSelectedPopDelete = Utils.findRequiredViewAsType(source, R.id.tv_selected_pop_delete, "field 'tvSelectedPopDelete'", TextView.class);
    target.rvSelectedPop = Utils.findRequiredViewAsType(source, R.id.rv_selected_pop, "field 'rvSelectedPop'", RecyclerView.class);
    target.tvSelectedFirmPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_selected_firm_price_title, "field 'tvSelectedFirmPriceTitle'", TextView.class);
    target.tvSelectedFirmPrice = Utils.findRequiredViewAsType(source, R.id.tv_selected_firm_price, "field 'tvSelectedFirmPrice'", TextView.class);
    target.tvSelectedSellingPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_selected_selling_price_title, "field 'tvSelectedSellingPriceTitle'", TextView.class);
    target.tvSelectedSellingPrice = Utils.findRequiredViewAsType(source, R.id.tv_selected_selling_price, "field 'tvSelectedSellingPrice'", TextView.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tvPrint'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
    target.ivSelectedBadge = Utils.findRequiredViewAsType(source, R.id.iv_selected_badge, "field 'ivSelectedBadge'", BadgeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The stored target is cleared before the fields, so a repeated unbind reaches the null check
    // and throws instead of running twice.
    SelectedSearchFittingsPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectedPopDelete = null;
    target.rvSelectedPop = null;
    target.tvSelectedFirmPriceTitle = null;
    target.tvSelectedFirmPrice = null;
    target.tvSelectedSellingPriceTitle = null;
    target.tvSelectedSellingPrice = null;
    target.tvPrint = null;
    target.llBottom = null;
    target.ivSelected = null;
    target.ivSelectedBadge = null;
  }
}
