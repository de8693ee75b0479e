/*
 * Wires the views of one TabFormViewHolder.ViewHolder row to its annotated fields, and later
 * releases them. The constructor looks up each of the ten ids inside the inflated row and stores
 * the typed view on the holder. unbind clears the same ten fields and detaches this binding from
 * its holder. ButterKnife.bind finds this class by the holder's binary class name plus
 * "_ViewBinding", so the class name has to follow the holder's nested class name.
 */
package com.lordera.qichechaoren_business.store.performance.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.store.R;

public class TabFormViewHolder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a second unbind call is detected.
   */
  private TabFormViewHolder.ViewHolder target;

  @UiThread
  public TabFormViewHolder$ViewHolder_ViewBinding(TabFormViewHolder.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // absent from the row layout or the view is not of the given class, so a layout that drops one
    // of these ids fails here rather than later at a setText call.
    target.ivTabIcon = Utils.findRequiredViewAsType(source, R.id.iv_tab_icon, "field 'ivTabIcon'", ImageView.class);
    target.tvTabName = Utils.findRequiredViewAsType(source, R.id.tv_tab_name, "field 'tvTabName'", TextView.class);
    target.tvTabValue = Utils.findRequiredViewAsType(source, R.id.tv_tab_value, "field 'tvTabValue'", TextView.class);
    target.tvFormOneTitle = Utils.findRequiredViewAsType(source, R.id.tv_form_one_title, "field 'tvFormOneTitle'", TextView.class);
    target.tvFormOneValue = Utils.findRequiredViewAsType(source, R.id.tv_form_one_value, "field 'tvFormOneValue'", TextView.class);
    target.tvFormSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_form_second_title, "field 'tvFormSecondTitle'", TextView.class);
    target.tvFormSecondValue = Utils.findRequiredViewAsType(source, R.id.tv_form_second_value, "field 'tvFormSecondValue'", TextView.class);
    target.tvFormThirdTitle = Utils.findRequiredViewAsType(source, R.id.tv_form_third_title, "field 'tvFormThirdTitle'", TextView.class);
    target.tvFormThirdValue = Utils.findRequiredViewAsType(source, R.id.tv_form_third_value, "field 'tvFormThirdValue'", TextView.class);
    target.llBottomBar = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bar, "field 'llBottomBar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local before the field is cleared so its views can still be nulled
    // below; the null check makes a second unbind throw instead of silently doing nothing.
    TabFormViewHolder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTabIcon = null;
    target.tvTabName = null;
    target.tvTabValue = null;
    target.tvFormOneTitle = null;
    target.tvFormOneValue = null;
    target.tvFormSecondTitle = null;
    target.tvFormSecondValue = null;
    target.tvFormThirdTitle = null;
    target.tvFormThirdValue = null;
    target.llBottomBar = null;
  }
}
