/*
 * Wires the five view fields of a SelectServiceChildListAdapter.ViewHolder to children of its item
 * view by resource id, and sets them back to null on unbind. The constructor looks up each view
 * with Utils.findRequiredViewAsType, which throws if a view is missing or has the wrong type.
 * unbind works only once: a second call finds target null and throws.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.workorder.R;

public class SelectServiceChildListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectServiceChildListAdapter.ViewHolder target;

  @UiThread
  public SelectServiceChildListAdapter$ViewHolder_ViewBinding(SelectServiceChildListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvServerName = Utils.findRequiredViewAsType(source, R.id.tv_server_name, "field 'tvServerName'", TextView.class);
    target.tvServerHour = Utils.findRequiredViewAsType(source, R.id.tv_server_hour, "field 'tvServerHour'", TextView.class);
    target.tvServerHourCost = Utils.findRequiredViewAsType(source, R.id.tv_server_hour_cost, "field 'tvServerHourCost'", TextView.class);
    target.tvServerAddImage = Utils.findRequiredViewAsType(source, R.id.tv_server_add_image, "field 'tvServerAddImage'", ImageView.class);
    target.llServerName = Utils.findRequiredViewAsType(source, R.id.ll_server_name, "field 'llServerName'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectServiceChildListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields means any later unbind fails the null check above
    // instead of touching the holder again.
    this.target = null;

    target.tvServerName = null;
    target.tvServerHour = null;
    target.tvServerHourCost = null;
    target.tvServerAddImage = null;
    target.llServerName = null;
  }
}
