/*
 * Looks up the sixteen views of a TabForm2RowViewHolder.ViewHolder and stores them in its fields:
 * an icon, a tab name and value, two rows of three title/value pairs, and a bottom bar.
 * Construction is annotated to run on the UI thread. unbind clears the same sixteen fields and
 * works only on its first call, after which the stored target is null.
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

public class TabForm2RowViewHolder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. Its null state is what lets unbind detect a
   * repeat call.
   */
  private TabForm2RowViewHolder.ViewHolder target;

  @UiThread
  public TabForm2RowViewHolder$ViewHolder_ViewBinding(TabForm2RowViewHolder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent from source or the found view
    // cannot be cast to the requested type. The quoted field name goes into that message.
    target.ivTabIcon = Utils.findRequiredViewAsType(source, R.id.iv_tab_icon, "field 'ivTabIcon'", ImageView.class);
    target.tvTabName = Utils.findRequiredViewAsType(source, R.id.tv_tab_name, "field 'tvTabName'", TextView.class);
    target.tvTabValue = Utils.findRequiredViewAsType(source, R.id.tv_tab_value, "field 'tvTabValue'", TextView.class);
    target.tvFormOneTitle = Utils.findRequiredViewAsType(source, R.id.tv_form_one_title, "field 'tvFormOneTitle'", TextView.class);
    target.tvFormOneValue = Utils.findRequiredViewAsType(source, R.id.tv_form_one_value, "field 'tvFormOneValue'", TextView.class);
    target.tvFormSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_form_second_title, "field 'tvFormSecondTitle'", TextView.class);
    target.tvFormSecondValue = Utils.findRequiredViewAsType(source, R.id.tv_form_second_value, "field 'tvFormSecondValue'", TextView.class);
    target.tvFormThirdTitle = Utils.findRequiredViewAsType(source, R.id.tv_form_third_title, "field 'tvFormThirdTitle'", TextView.class);
    target.tvFormThirdValue = Utils.findRequiredViewAsType(source, R.id.tv_form_third_value, "field 'tvFormThirdValue'", TextView.class);
    target.tvFormRow2OneTitle = Utils.findRequiredViewAsType(source, R.id.tv_form_row_2_one_title, "field 'tvFormRow2OneTitle'", TextView.class);
    target.tvFormRow2OneValue = Utils.findRequiredViewAsType(source, R.id.tv_form_row_2_one_value, "field 'tvFormRow2OneValue'", TextView.class);
    target.tvFormRow2SecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_form_row_2_second_title, "field 'tvFormRow2SecondTitle'", TextView.class);
    target.tvFormRow2SecondValue = Utils.findRequiredViewAsType(source, R.id.tv_form_row_2_second_value, "field 'tvFormRow2SecondValue'", TextView.class);
    target.tvFormRow2ThirdTitle = Utils.findRequiredViewAsType(source, R.id.tv_form_row_2_third_title, "field 'tvFormRow2ThirdTitle'", TextView.class);
    target.tvFormRow2ThirdValue = Utils.findRequiredViewAsType(source, R.id.tv_form_row_2_third_value, "field 'tvFormRow2ThirdValue'", TextView.class);
    // Declared as LinearLayout, so a layout that uses another view type for ll_bottom_bar fails at
    // bind time.
    target.llBottomBar = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bar, "field 'llBottomBar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabForm2RowViewHolder.ViewHolder target = this.target;
    // Checked before anything is cleared, so a repeat call throws without touching the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder keeps no references to the item's views.
    target.ivTabIcon = null;
    target.tvTabName = null;
    target.tvTabValue = null;
    target.tvFormOneTitle = null;
    target.tvFormOneValue = null;
    target.tvFormSecondTitle = null;
    target.tvFormSecondValue = null;
    target.tvFormThirdTitle = null;
    target.tvFormThirdValue = null;
    target.tvFormRow2OneTitle = null;
    target.tvFormRow2OneValue = null;
    target.tvFormRow2SecondTitle = null;
    target.tvFormRow2SecondValue = null;
    target.tvFormRow2ThirdTitle = null;
    target.tvFormRow2ThirdValue = null;
    target.llBottomBar = null;
  }
}
