/*
 * Binds the four views of TitleViewHolder.ViewHolder (amount, title, title icon and unit) from the
 * row view and nulls them again on unbind. ButterKnife.bind finds this class through the holder's
 * binary class name plus "_ViewBinding".
 */
package com.lordera.qichechaoren_business.store.performance.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.store.R;

public class TitleViewHolder$ViewHolder_ViewBinding implements Unbinder {
  private TitleViewHolder.ViewHolder target;

  @UiThread
  public TitleViewHolder$ViewHolder_ViewBinding(TitleViewHolder.ViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the quoted field if the id is absent or the view has
    // another type.
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleViewHolder.ViewHolder target = this.target;
    // Makes a second unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmount = null;
    target.tvTitle = null;
    target.ivTitle = null;
    target.tvUnit = null;
  }
}
