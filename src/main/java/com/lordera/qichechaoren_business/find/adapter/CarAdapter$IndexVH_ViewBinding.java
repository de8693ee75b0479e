/*
 * Connects a CarAdapter.IndexVH holder to its index TextView and a second TextView by id and
 * stores both in the holder. unbind nulls both fields and throws if it is run twice.
 */
package com.lordera.qichechaoren_business.find.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.goods.R;

public class CarAdapter$IndexVH_ViewBinding implements Unbinder {
  private CarAdapter.IndexVH target;

  @UiThread
  public CarAdapter$IndexVH_ViewBinding(CarAdapter.IndexVH target, View source) {
    this.target = target;

    target.indexName = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'indexName'", TextView.class);
    target.indexAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'indexAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarAdapter.IndexVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the null check above rejects a repeated call.
    this.target = null;

    target.indexName = null;
    target.indexAll = null;
  }
}
