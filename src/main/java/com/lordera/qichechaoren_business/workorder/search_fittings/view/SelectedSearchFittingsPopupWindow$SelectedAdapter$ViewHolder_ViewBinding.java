/*
 * Connects one row of the selected-fittings list to its five widgets and later releases them. The
 * constructor runs on the UI thread with the inflated row view. It looks up each required id in
 * that view, casts it to its widget type and stores it in the holder. A missing id makes the
 * lookup throw. unbind nulls the same fields so the holder stops pointing at the row's views.
 */
package com.lordera.qichechaoren_business.workorder.search_fittings.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.workorder.R;

public class SelectedSearchFittingsPopupWindow$SelectedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectedSearchFittingsPopupWindow.SelectedAdapter.ViewHolder target;

  @UiThread
  public SelectedSearchFittingsPopupWindow$SelectedAdapter$ViewHolder_ViewBinding(SelectedSearchFittingsPopupWindow.SelectedAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvFirmPrice = Utils.findRequiredViewAsType(source, R.id.tv_firm_price, "field 'tvFirmPrice'", TextView.class);
    target.tvSellingPrice = Utils.findRequiredViewAsType(source, R.id.tv_selling_price, "field 'tvSellingPrice'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared before the holder's fields are
    // nulled, so a second unbind call fails at the check below.
    SelectedSearchFittingsPopupWindow.SelectedAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvCode = null;
    target.tvFirmPrice = null;
    target.tvSellingPrice = null;
    target.ivDelete = null;
  }
}
