/*
 * Connects the nine views of Form1Row3LineViewHolder.ViewHolder, seven text views and two
 * LinearLayouts, to an inflated row. The constructor looks up each view by id in the row, and
 * unbind nulls every field along with the stored target. A second unbind on the same binding is
 * refused.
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

public class Form1Row3LineViewHolder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private Form1Row3LineViewHolder.ViewHolder target;

  @UiThread
  public Form1Row3LineViewHolder$ViewHolder_ViewBinding(Form1Row3LineViewHolder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type. llBottomBar and
    // llCenter must be LinearLayouts in the row layout.
    target.tvFormOneTitle = Utils.findRequiredViewAsType(source, R.id.tv_form_one_title, "field 'tvFormOneTitle'", TextView.class);
    target.tvFormOneValue = Utils.findRequiredViewAsType(source, R.id.tv_form_one_value, "field 'tvFormOneValue'", TextView.class);
    target.tvFormSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_form_second_title, "field 'tvFormSecondTitle'", TextView.class);
    target.tvFormSecondValue = Utils.findRequiredViewAsType(source, R.id.tv_form_second_value, "field 'tvFormSecondValue'", TextView.class);
    target.tvFormThirdTitle = Utils.findRequiredViewAsType(source, R.id.tv_form_third_title, "field 'tvFormThirdTitle'", TextView.class);
    target.tvFormThirdValue = Utils.findRequiredViewAsType(source, R.id.tv_form_third_value, "field 'tvFormThirdValue'", TextView.class);
    target.llBottomBar = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bar, "field 'llBottomBar'", LinearLayout.class);
    target.llCenter = Utils.findRequiredViewAsType(source, R.id.ll_center, "field 'llCenter'", LinearLayout.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Form1Row3LineViewHolder.ViewHolder target = this.target;
    // Throws when unbind is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFormOneTitle = null;
    target.tvFormOneValue = null;
    target.tvFormSecondTitle = null;
    target.tvFormSecondValue = null;
    target.tvFormThirdTitle = null;
    target.tvFormThirdValue = null;
    target.llBottomBar = null;
    target.llCenter = null;
    target.tvTag = null;
  }
}
