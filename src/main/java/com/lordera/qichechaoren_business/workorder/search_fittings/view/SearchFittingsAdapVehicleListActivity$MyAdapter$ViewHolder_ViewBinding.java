/*
 * Connects a row holder of the vehicle list to its item view: the constructor looks up tv_text
 * inside the given view and stores it in the holder's tvText, and unbind clears that reference.
 */
package com.lordera.qichechaoren_business.workorder.search_fittings.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.workorder.R;

public class SearchFittingsAdapVehicleListActivity$MyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchFittingsAdapVehicleListActivity.MyAdapter.ViewHolder target;

  @UiThread
  public SearchFittingsAdapVehicleListActivity$MyAdapter$ViewHolder_ViewBinding(
      SearchFittingsAdapVehicleListActivity.MyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFittingsAdapVehicleListActivity.MyAdapter.ViewHolder target = this.target;
    // Because target is nulled on the first call, a second unbind on the same binding throws
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
  }
}
