/*
 * Wires a ModuleExtraXColumnViewCreator.ViewHolder to its layout. The constructor first lets the
 * parent binding fill the title views, then looks up the four images and three column containers
 * by id and stores them in the holder. unbind reverses this, clearing those fields before handing
 * off to the parent, and can succeed only once.
 */
package com.lordera.qichechaoren_business.purchase.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.R;

public class ModuleExtraXColumnViewCreator$ViewHolder_ViewBinding extends TitleViewCreator$ViewHolder_ViewBinding {
  private ModuleExtraXColumnViewCreator.ViewHolder target;

  @UiThread
  public ModuleExtraXColumnViewCreator$ViewHolder_ViewBinding(
      ModuleExtraXColumnViewCreator.ViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the field, if source has no view with that id or the view has
    // another type, so the layout must contain all seven views.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout_2, "field 'layout2'", LinearLayout.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout_3, "field 'layout3'", LinearLayout.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
    target.layout4 = Utils.findRequiredViewAsType(source, R.id.layout_4, "field 'layout4'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ModuleExtraXColumnViewCreator.ViewHolder target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv1 = null;
    target.iv2 = null;
    target.layout2 = null;
    target.iv3 = null;
    target.layout3 = null;
    target.iv4 = null;
    target.layout4 = null;

    super.unbind();
  }
}
