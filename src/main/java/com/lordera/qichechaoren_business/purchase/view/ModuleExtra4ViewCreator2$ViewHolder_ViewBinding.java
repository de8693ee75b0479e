/*
 * Binds the four image cells of the column-first grid holder after the base title binding, and
 * nulls them again on unbind.
 */
package com.lordera.qichechaoren_business.purchase.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.R;

public class ModuleExtra4ViewCreator2$ViewHolder_ViewBinding extends TitleViewCreator$ViewHolder_ViewBinding {
  private ModuleExtra4ViewCreator2.ViewHolder target;

  @UiThread
  public ModuleExtra4ViewCreator2$ViewHolder_ViewBinding(ModuleExtra4ViewCreator2.ViewHolder target,
      View source) {
    // The base binding sets the inherited title fields before the four cells below are looked up.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent from the layout or is not an ImageView, so a missing
    // cell fails at bind time rather than later.
    target.ivLeft1 = Utils.findRequiredViewAsType(source, R.id.iv_left1, "field 'ivLeft1'", ImageView.class);
    target.ivLeft2 = Utils.findRequiredViewAsType(source, R.id.iv_left2, "field 'ivLeft2'", ImageView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
  }

  @Override
  public void unbind() {
    ModuleExtra4ViewCreator2.ViewHolder target = this.target;
    // Calling unbind twice throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The cells are cleared first; the base unbind then runs last.
    target.ivLeft1 = null;
    target.ivLeft2 = null;
    target.ivRight1 = null;
    target.ivRight2 = null;

    super.unbind();
  }
}
