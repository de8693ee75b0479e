/*
 * Fills the four view fields of a SingleRowFormViewHolder.ViewHolder from its item view, and
 * unbind clears them again. The constructor must run first, and unbind succeeds only once for each
 * instance.
 */
package com.lordera.qichechaoren_business.store.performance.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.store.R;

public class SingleRowFormViewHolder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind runs. Null afterwards means the bindings are already cleared.
   */
  private SingleRowFormViewHolder.ViewHolder target;

  @UiThread
  public SingleRowFormViewHolder$ViewHolder_ViewBinding(SingleRowFormViewHolder.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, when the id is missing
    // from source or the view has the wrong type.
    target.keyName = Utils.findRequiredViewAsType(source, R.id.key_name, "field 'keyName'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
    target.paleCut = Utils.findRequiredView(source, R.id.pale_cut, "field 'paleCut'");
    target.deepCut = Utils.findRequiredView(source, R.id.deep_cut, "field 'deepCut'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleRowFormViewHolder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyName = null;
    target.value = null;
    target.paleCut = null;
    target.deepCut = null;
  }
}
