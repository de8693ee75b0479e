/*
 * Connects the six text views of DetailListItemViewHolder.ViewHolder to an inflated row.
 * ButterKnife.bind in that holder's constructor finds this class by its name and runs the
 * constructor, which looks up each view by id. unbind later clears them again, and a binding can
 * be unbound only once.
 */
package com.lordera.qichechaoren_business.store.performance.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.store.R;

public class DetailListItemViewHolder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. The first unbind sets it to null, which is how a second call is detected.
   */
  private DetailListItemViewHolder.ViewHolder target;

  @UiThread
  public DetailListItemViewHolder$ViewHolder_ViewBinding(DetailListItemViewHolder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not a TextView, and the
    // quoted field name appears in that error.
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.tvPlateNum = Utils.findRequiredViewAsType(source, R.id.tv_plate_num, "field 'tvPlateNum'", TextView.class);
    target.tvDetailTypeStr = Utils.findRequiredViewAsType(source, R.id.tv_detail_type_str, "field 'tvDetailTypeStr'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvRemarkSource = Utils.findRequiredViewAsType(source, R.id.tv_remark_source, "field 'tvRemarkSource'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailListItemViewHolder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so an unbind that fails partway still counts as
    // done.
    this.target = null;

    target.tvTypeName = null;
    target.tvPlateNum = null;
    target.tvDetailTypeStr = null;
    target.tvAmount = null;
    target.tvEndTime = null;
    target.tvRemarkSource = null;
  }
}
