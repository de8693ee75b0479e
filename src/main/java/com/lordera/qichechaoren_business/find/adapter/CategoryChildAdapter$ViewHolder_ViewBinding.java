/*
 * Connects a CategoryChildAdapter.ViewHolder to its image and name views and releases them once on
 * unbind. ButterKnife.bind in the holder's constructor creates this object.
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

public class CategoryChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CategoryChildAdapter.ViewHolder target;

  @UiThread
  public CategoryChildAdapter$ViewHolder_ViewBinding(CategoryChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so both fields are
    // non-null after construction.
    target.image = Utils.findRequiredViewAsType(source, R.id.iv_category, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryChildAdapter.ViewHolder target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
  }
}
