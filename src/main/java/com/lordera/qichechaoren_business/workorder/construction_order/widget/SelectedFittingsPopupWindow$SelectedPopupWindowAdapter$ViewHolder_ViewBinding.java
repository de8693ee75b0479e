/*
 * Connects a list row's five child views to the fields of a SelectedFittingsPopupWindow row
 * holder, and lets them be released again. The constructor looks each view up by id in the
 * inflated row and assigns it to the holder. unbind() nulls those fields and may run only once for
 * each binding.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.workorder.R;

public class SelectedFittingsPopupWindow$SelectedPopupWindowAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(), so null here means the bindings were already
   * released.
   */
  private SelectedFittingsPopupWindow.SelectedPopupWindowAdapter.ViewHolder holder;

  @UiThread
  public SelectedFittingsPopupWindow$SelectedPopupWindowAdapter$ViewHolder_ViewBinding(
      SelectedFittingsPopupWindow.SelectedPopupWindowAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // and the quoted field name appears in that error.
    holder.tvFittingsName = Utils.findRequiredViewAsType(source, R.id.tv_fittings_name, "field 'tvFittingsName'", TextView.class);
    // The EditText is found under the tv_fittings_money id, so that layout id must name an
    // EditText.
    holder.etFittingsMoney = Utils.findRequiredViewAsType(source, R.id.tv_fittings_money, "field 'etFittingsMoney'", EditText.class);
    holder.btJian = Utils.findRequiredViewAsType(source, R.id.bt_jian, "field 'btJian'", ImageView.class);
    holder.tvFittingsNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvFittingsNum'", TextView.class);
    holder.btAdd = Utils.findRequiredViewAsType(source, R.id.bt_add, "field 'btAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local and the field is nulled before the views are cleared, so a
    // second unbind() hits the null check and throws.
    SelectedFittingsPopupWindow.SelectedPopupWindowAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvFittingsName = null;
    holder.etFittingsMoney = null;
    holder.btJian = null;
    holder.tvFittingsNum = null;
    holder.btAdd = null;
  }
}
