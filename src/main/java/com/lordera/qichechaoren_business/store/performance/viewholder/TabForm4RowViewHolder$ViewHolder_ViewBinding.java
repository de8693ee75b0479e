/*
 * Looks up the twelve views of a TabForm4RowViewHolder.ViewHolder and assigns them to its fields:
 * an icon, a tab name and value, four name/value pairs, and a bottom bar. unbind nulls the same
 * twelve fields. Construction is annotated for the UI thread, and unbind works only on its first
 * call.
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

public class TabForm4RowViewHolder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind runs. Null marks the bindings as already cleared.
   */
  private TabForm4RowViewHolder.ViewHolder target;

  @UiThread
  public TabForm4RowViewHolder$ViewHolder_ViewBinding(TabForm4RowViewHolder.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw IllegalStateException naming
    // the quoted field.
    target.ivTabIcon = Utils.findRequiredViewAsType(source, R.id.iv_tab_icon, "field 'ivTabIcon'", ImageView.class);
    target.tvTabName = Utils.findRequiredViewAsType(source, R.id.tv_tab_name, "field 'tvTabName'", TextView.class);
    target.tvTabValue = Utils.findRequiredViewAsType(source, R.id.tv_tab_value, "field 'tvTabValue'", TextView.class);
    target.tvFirstName = Utils.findRequiredViewAsType(source, R.id.tv_first_name, "field 'tvFirstName'", TextView.class);
    // The field and the id both use the spelling fist. Renaming one means changing the layout id,
    // this line and the holder field together.
    target.tvFistValue = Utils.findRequiredViewAsType(source, R.id.tv_fist_value, "field 'tvFistValue'", TextView.class);
    target.tvSecondName = Utils.findRequiredViewAsType(source, R.id.tv_second_name, "field 'tvSecondName'", TextView.class);
    target.tvSecondValue = Utils.findRequiredViewAsType(source, R.id.tv_second_value, "field 'tvSecondValue'", TextView.class);
    target.tvThirdName = Utils.findRequiredViewAsType(source, R.id.tv_third_name, "field 'tvThirdName'", TextView.class);
    target.tvThirdValue = Utils.findRequiredViewAsType(source, R.id.tv_third_value, "field 'tvThirdValue'", TextView.class);
    target.tvFourthName = Utils.findRequiredViewAsType(source, R.id.tv_fourth_name, "field 'tvFourthName'", TextView.class);
    target.tvFourthValue = Utils.findRequiredViewAsType(source, R.id.tv_fourth_value, "field 'tvFourthValue'", TextView.class);
    target.llBottomBar = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bar, "field 'llBottomBar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabForm4RowViewHolder.ViewHolder target = this.target;
    // A repeat call fails here before any field changes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the holder keeps no reference into the item view.
    target.ivTabIcon = null;
    target.tvTabName = null;
    target.tvTabValue = null;
    target.tvFirstName = null;
    target.tvFistValue = null;
    target.tvSecondName = null;
    target.tvSecondValue = null;
    target.tvThirdName = null;
    target.tvThirdValue = null;
    target.tvFourthName = null;
    target.tvFourthValue = null;
    target.llBottomBar = null;
  }
}
