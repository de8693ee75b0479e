/*
 * Binds a holder's seven numbered image slots by looking each up by id in the source view, after
 * the superclass binds its own views, and keeps the holder so that unbind can null those seven
 * fields before the superclass cleans up.
 */
package com.lordera.qichechaoren_business.purchase.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.R;

public class ModuleExtra6ViewCreator2$ViewHolder_ViewBinding extends TitleViewCreator$ViewHolder_ViewBinding {
  private ModuleExtra6ViewCreator2.ViewHolder target;

  @UiThread
  public ModuleExtra6ViewCreator2$ViewHolder_ViewBinding(ModuleExtra6ViewCreator2.ViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws with the field name if the id is absent or is not an ImageView.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
    target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'iv5'", ImageView.class);
    target.iv6 = Utils.findRequiredViewAsType(source, R.id.iv_6, "field 'iv6'", ImageView.class);
    target.iv7 = Utils.findRequiredViewAsType(source, R.id.iv_7, "field 'iv7'", ImageView.class);
  }

  @Override
  public void unbind() {
    ModuleExtra6ViewCreator2.ViewHolder target = this.target;
    // Calling unbind twice throws here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.iv5 = null;
    target.iv6 = null;
    target.iv7 = null;

    // Subclass fields are cleared before the superclass clears its own.
    super.unbind();
  }
}
