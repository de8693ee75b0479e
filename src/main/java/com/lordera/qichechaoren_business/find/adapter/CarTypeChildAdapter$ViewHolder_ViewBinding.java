/*
 * Connects a CarTypeChildAdapter.ViewHolder to its name text view and releases that link later.
 * ButterKnife.bind in the holder's constructor creates this object, and unbind may run only once.
 */
package com.lordera.qichechaoren_business.find.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.goods.R;

public class CarTypeChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarTypeChildAdapter.ViewHolder target;

  @UiThread
  public CarTypeChildAdapter$ViewHolder_ViewBinding(CarTypeChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout has no view with this id or the view is not a TextView, so a layout
    // mismatch fails when the holder is built.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarTypeChildAdapter.ViewHolder target = this.target;
    // Clearing target before the field makes any second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
  }
}
