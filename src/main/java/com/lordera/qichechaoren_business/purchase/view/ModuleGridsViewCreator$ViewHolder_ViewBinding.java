/*
 * Connects the grid view holder's banner field to the view with id bga_view inside the given root,
 * and unbind clears it again.
 */
package com.lordera.qichechaoren_business.purchase.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.widget.convenientbanner.ConvenientBanner;

public class ModuleGridsViewCreator$ViewHolder_ViewBinding implements Unbinder {
  private ModuleGridsViewCreator.ViewHolder holder;

  @UiThread
  public ModuleGridsViewCreator$ViewHolder_ViewBinding(ModuleGridsViewCreator.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Butter Knife's helper throws if the view is missing or is not a ConvenientBanner, so a
    // layout without bga_view fails here rather than later.
    holder.bga_view = Utils.findRequiredViewAsType(source, R.id.bga_view, "field 'bga_view'", ConvenientBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModuleGridsViewCreator.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is dropped before the field is cleared, so a second unbind call finds null and
    // throws.
    this.holder = null;

    holder.bga_view = null;
  }
}
