/*
 * Fills the seven view fields of Title2InfoViewHolder.ViewHolder from its row view and clears them
 * on unbind. The constructor resolves the three title/value pairs and the middle container by id,
 * and unbind nulls the same seven fields. ButterKnife.bind locates this class by the holder's
 * binary class name followed by "_ViewBinding".
 */
package com.lordera.qichechaoren_business.store.performance.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.store.R;

public class Title2InfoViewHolder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which then clears it.
   */
  private Title2InfoViewHolder.ViewHolder target;

  @UiThread
  public Title2InfoViewHolder$ViewHolder_ViewBinding(Title2InfoViewHolder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is missing from
    // the row or the view has another type.
    target.tvFormOneTitle = Utils.findRequiredViewAsType(source, R.id.tv_form_one_title, "field 'tvFormOneTitle'", TextView.class);
    target.tvFormOneValue = Utils.findRequiredViewAsType(source, R.id.tv_form_one_value, "field 'tvFormOneValue'", TextView.class);
    target.tvFormSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_form_second_title, "field 'tvFormSecondTitle'", TextView.class);
    target.tvFormSecondValue = Utils.findRequiredViewAsType(source, R.id.tv_form_second_value, "field 'tvFormSecondValue'", TextView.class);
    target.tvFormThirdTitle = Utils.findRequiredViewAsType(source, R.id.tv_form_third_title, "field 'tvFormThirdTitle'", TextView.class);
    target.tvFormThirdValue = Utils.findRequiredViewAsType(source, R.id.tv_form_third_value, "field 'tvFormThirdValue'", TextView.class);
    target.llCenter = Utils.findRequiredViewAsType(source, R.id.ll_center, "field 'llCenter'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Title2InfoViewHolder.ViewHolder target = this.target;
    // A second unbind finds the field already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFormOneTitle = null;
    target.tvFormOneValue = null;
    target.tvFormSecondTitle = null;
    target.tvFormSecondValue = null;
    target.tvFormThirdTitle = null;
    target.tvFormThirdValue = null;
    target.llCenter = null;
  }
}
