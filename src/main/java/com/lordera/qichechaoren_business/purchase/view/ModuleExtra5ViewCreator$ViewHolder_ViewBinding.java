/*
 * Binds the five image cells of the five-cell grid holder (two on the left, three on the right)
 * after the base title binding, and nulls them on unbind.
 */
package com.lordera.qichechaoren_business.purchase.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.R;

public class ModuleExtra5ViewCreator$ViewHolder_ViewBinding extends TitleViewCreator$ViewHolder_ViewBinding {
  private ModuleExtra5ViewCreator.ViewHolder target;

  @UiThread
  public ModuleExtra5ViewCreator$ViewHolder_ViewBinding(ModuleExtra5ViewCreator.ViewHolder target,
      View source) {
    // The inherited title fields are bound first by the base binding.
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is absent from the layout or is not an ImageView, so all five
    // cells must exist in the inflated layout.
    target.ivLeft1 = Utils.findRequiredViewAsType(source, R.id.iv_left1, "field 'ivLeft1'", ImageView.class);
    target.ivLeft2 = Utils.findRequiredViewAsType(source, R.id.iv_left2, "field 'ivLeft2'", ImageView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.ivRight3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
  }

  @Override
  public void unbind() {
    ModuleExtra5ViewCreator.ViewHolder target = this.target;
    // A repeated unbind throws here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All five cells are cleared before the base unbind runs, including ivRight3, which the
    // four-cell bindings lack.
    target.ivLeft1 = null;
    target.ivLeft2 = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.ivRight3 = null;

    super.unbind();
  }
}
