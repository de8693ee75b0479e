/*
 * Connects a CarAdapter.BrandVH holder to its logo ImageView and name TextView. The constructor
 * looks both up by id under source and stores them, and unbind clears them once, throwing if it is
 * called again.
 */
package com.lordera.qichechaoren_business.find.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.goods.R;

public class CarAdapter$BrandVH_ViewBinding implements Unbinder {
  private CarAdapter.BrandVH target;

  @UiThread
  public CarAdapter$BrandVH_ViewBinding(CarAdapter.BrandVH target, View source) {
    this.target = target;

    // Fails with an exception naming 'image' if img_avatar is missing or is not an ImageView.
    target.image = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarAdapter.BrandVH target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
  }
}
