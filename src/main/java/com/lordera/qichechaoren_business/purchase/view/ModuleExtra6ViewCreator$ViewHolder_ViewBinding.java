/*
 * Binds a holder's six image slots by looking each up by id in the source view, after the
 * superclass has bound its own views, and keeps the holder so that unbind can null those six
 * fields before handing off to the superclass's unbind.
 */
package com.lordera.qichechaoren_business.purchase.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.R;

public class ModuleExtra6ViewCreator$ViewHolder_ViewBinding extends TitleViewCreator$ViewHolder_ViewBinding {
  private ModuleExtra6ViewCreator.ViewHolder target;

  @UiThread
  public ModuleExtra6ViewCreator$ViewHolder_ViewBinding(ModuleExtra6ViewCreator.ViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an exception naming the field if the layout has no view with that id
    // or it is not an ImageView, so a layout edit that drops a slot surfaces on binding rather
    // than on first use.
    target.ivLeft1 = Utils.findRequiredViewAsType(source, R.id.iv_left1, "field 'ivLeft1'", ImageView.class);
    target.ivLeft2 = Utils.findRequiredViewAsType(source, R.id.iv_left2, "field 'ivLeft2'", ImageView.class);
    target.ivLeft3 = Utils.findRequiredViewAsType(source, R.id.iv_left3, "field 'ivLeft3'", ImageView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.ivRight3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
  }

  @Override
  public void unbind() {
    ModuleExtra6ViewCreator.ViewHolder target = this.target;
    // A second unbind on the same binding throws here, since the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft1 = null;
    target.ivLeft2 = null;
    target.ivLeft3 = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.ivRight3 = null;

    // The subclass's fields are cleared first, then the superclass clears the fields it bound.
    super.unbind();
  }
}
