/*
 * Connects the eight views of Row3FormViewHolder.ViewHolder, seven text views and one ImageView,
 * to an inflated row. The constructor looks up each view by id, and unbind clears every field and
 * the stored target. A binding can be unbound only once, and a second call throws.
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

public class Row3FormViewHolder$ViewHolder_ViewBinding implements Unbinder {
  private Row3FormViewHolder.ViewHolder target;

  @UiThread
  public Row3FormViewHolder$ViewHolder_ViewBinding(Row3FormViewHolder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view type differs. The field
    // name in quotes appears in that error.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleUnit = Utils.findRequiredViewAsType(source, R.id.title_unit, "field 'titleUnit'", TextView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.titleValue = Utils.findRequiredViewAsType(source, R.id.title_value, "field 'titleValue'", TextView.class);
    target.keyNameFirst = Utils.findRequiredViewAsType(source, R.id.key_name_first, "field 'keyNameFirst'", TextView.class);
    target.valueFist = Utils.findRequiredViewAsType(source, R.id.value_fist, "field 'valueFist'", TextView.class);
    target.keyNameSecond = Utils.findRequiredViewAsType(source, R.id.key_name_second, "field 'keyNameSecond'", TextView.class);
    target.valueSecond = Utils.findRequiredViewAsType(source, R.id.value_second, "field 'valueSecond'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Row3FormViewHolder.ViewHolder target = this.target;
    // Guards against clearing the same holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.titleUnit = null;
    target.ivTitle = null;
    target.titleValue = null;
    target.keyNameFirst = null;
    target.valueFist = null;
    target.keyNameSecond = null;
    target.valueSecond = null;
  }
}
