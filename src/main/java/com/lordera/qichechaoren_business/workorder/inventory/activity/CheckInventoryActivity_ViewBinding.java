/*
 * Connects CheckInventoryActivity to its layout by finding each bound view by id under a root view
 * and assigning it to the activity's fields. Taps on the commit button are routed through a
 * debouncing listener to the activity's onClick. unbind reverses this by clearing the fields and
 * detaching the listener, and it may run only once per binding.
 */
package com.lordera.qichechaoren_business.workorder.inventory.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.librarypublic.widget.AddAndSubEditor;
import com.lordera.qichechaoren_business.workorder.R;

public class CheckInventoryActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which marks the binding as cleared.
   */
  private CheckInventoryActivity target;

  /**
   * Kept so unbind can remove the click listener from the commit button.
   */
  private View commitView;

  @UiThread
  public CheckInventoryActivity_ViewBinding(CheckInventoryActivity target) {
    // Uses the window's decor view as the root, so every bound id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInventoryActivity_ViewBinding(final CheckInventoryActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested type, so layout
    // changes must keep these ids and types.
    target.menu_right_iv = Utils.findRequiredViewAsType(source, R.id.menu_right_iv, "field 'menu_right_iv'", ImageView.class);
    target.tv_product_id = Utils.findRequiredViewAsType(source, R.id.tv_product_id, "field 'tv_product_id'", TextView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tv_product_code = Utils.findRequiredViewAsType(source, R.id.tv_product_code, "field 'tv_product_code'", TextView.class);
    target.tv_stock_num = Utils.findRequiredViewAsType(source, R.id.tv_stock_num, "field 'tv_stock_num'", TextView.class);
    target.ase_real_num = Utils.findRequiredViewAsType(source, R.id.ase_real_num, "field 'ase_real_num'", AddAndSubEditor.class);
    target.tv_title_1 = Utils.findRequiredViewAsType(source, R.id.tv_title_1, "field 'tv_title_1'", TextView.class);
    target.tv_title_2 = Utils.findRequiredViewAsType(source, R.id.tv_title_2, "field 'tv_title_2'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    commitView = view;
    // The debouncing listener drops rapid repeat taps, which helps prevent the result from being
    // set twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInventoryActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menu_right_iv = null;
    target.tv_product_id = null;
    target.tv_product_name = null;
    target.tv_product_code = null;
    target.tv_stock_num = null;
    target.ase_real_num = null;
    target.tv_title_1 = null;
    target.tv_title_2 = null;

    // The listener is detached before the reference is dropped, so the button no longer holds a
    // callback into the activity.
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
