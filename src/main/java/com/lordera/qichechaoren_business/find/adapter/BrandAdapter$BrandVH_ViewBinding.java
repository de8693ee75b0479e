/*
 * Binds BrandAdapter.BrandVH's image and name fields to the img_avatar and tv_name views of a
 * brand row, throwing if either id is missing or has another type; unbind nulls both fields and
 * throws if called twice.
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

public class BrandAdapter$BrandVH_ViewBinding implements Unbinder {
  private BrandAdapter.BrandVH target;

  @UiThread
  public BrandAdapter$BrandVH_ViewBinding(BrandAdapter.BrandVH target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandAdapter.BrandVH target = this.target;
    // Clearing target first makes any later unbind hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
  }
}
