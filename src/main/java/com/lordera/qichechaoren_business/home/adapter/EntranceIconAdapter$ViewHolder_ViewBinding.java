/*
 * Binds the ten views of an EntranceIconAdapter.ViewHolder to their resource ids from the item
 * view, and clears them again when unbind is called.
 */
package com.lordera.qichechaoren_business.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.R;

public class EntranceIconAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is set to null on unbind, which marks the binding as already released.
   */
  private EntranceIconAdapter.ViewHolder target;

  /**
   * Each lookup fails with an error naming the field if the id is missing from source, so the
   * layout must contain all ten ids.
   */
  @UiThread
  public EntranceIconAdapter$ViewHolder_ViewBinding(EntranceIconAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The two label dividers are plain View fields, so they need no type cast, unlike the typed
    // lookups that follow.
    target.vLabelLeft = Utils.findRequiredView(source, R.id.v_label_left, "field 'vLabelLeft'");
    target.vLabelRight = Utils.findRequiredView(source, R.id.v_label_right, "field 'vLabelRight'");
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.ivIcon4 = Utils.findRequiredViewAsType(source, R.id.iv_icon_4, "field 'ivIcon4'", ImageView.class);
    target.ivIcon6 = Utils.findRequiredViewAsType(source, R.id.iv_icon_6, "field 'ivIcon6'", ImageView.class);
    target.redPoint = Utils.findRequiredViewAsType(source, R.id.red_point, "field 'redPoint'", TextView.class);
    target.rlEntrance = Utils.findRequiredViewAsType(source, R.id.rl_entrance, "field 'rlEntrance'", RelativeLayout.class);
    target.tvEntranceName = Utils.findRequiredViewAsType(source, R.id.tv_entrance_name, "field 'tvEntranceName'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.llLabel = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'llLabel'", LinearLayout.class);
  }

  /**
   * Allowed once per binding; a second call throws because target has already been nulled.
   */
  @Override
  @CallSuper
  public void unbind() {
    EntranceIconAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so any later call hits the IllegalStateException
    // above.
    this.target = null;

    // Dropping every view reference leaves the holder holding no views after unbinding.
    target.vLabelLeft = null;
    target.vLabelRight = null;
    target.tvLabel = null;
    target.ivIcon4 = null;
    target.ivIcon6 = null;
    target.redPoint = null;
    target.rlEntrance = null;
    target.tvEntranceName = null;
    target.ll = null;
    target.llLabel = null;
  }
}
