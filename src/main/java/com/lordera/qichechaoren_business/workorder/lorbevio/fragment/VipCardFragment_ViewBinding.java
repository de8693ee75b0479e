/*
 * Looks up the card fragment's list and title views by id, and clears the references on unbind.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.workorder.R;

public class VipCardFragment_ViewBinding implements Unbinder {
  private VipCardFragment target;

  @UiThread
  public VipCardFragment_ViewBinding(VipCardFragment target, View source) {
    this.target = target;

    // Throws, naming the field, when the view is missing or is not of the expected type.
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipCardFragment target = this.target;
    // A second unbind throws because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_list = null;
    target.tv_title = null;
  }
}
