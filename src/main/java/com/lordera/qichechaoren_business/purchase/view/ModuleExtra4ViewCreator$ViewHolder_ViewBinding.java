/*
 * Binds the four image cells of the four-cell grid holder on top of the title views bound by the
 * base binding, and clears them again on unbind.
 */
package com.lordera.qichechaoren_business.purchase.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.R;

public class ModuleExtra4ViewCreator$ViewHolder_ViewBinding extends TitleViewCreator$ViewHolder_ViewBinding {
  private ModuleExtra4ViewCreator.ViewHolder target;

  @UiThread
  public ModuleExtra4ViewCreator$ViewHolder_ViewBinding(ModuleExtra4ViewCreator.ViewHolder target,
      View source) {
    // The base binding runs first, so the inherited title fields are set before the grid cells.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the inflated layout or is not an ImageView, so
    // a layout without all four cells fails here at bind time.
    target.ivLeft1 = Utils.findRequiredViewAsType(source, R.id.iv_left1, "field 'ivLeft1'", ImageView.class);
    target.ivLeft2 = Utils.findRequiredViewAsType(source, R.id.iv_left2, "field 'ivLeft2'", ImageView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
  }

  @Override
  public void unbind() {
    ModuleExtra4ViewCreator.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder's own cells are cleared before the base unbind runs.
    target.ivLeft1 = null;
    target.ivLeft2 = null;
    target.ivRight1 = null;
    target.ivRight2 = null;

    super.unbind();
  }
}
