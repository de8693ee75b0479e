/*
 * Connects a CategoryTopAdapter.ViewHolder to its category name view and clears it on unbind,
 * which may run only once.
 */
package com.lordera.qichechaoren_business.find.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.goods.R;

public class CategoryTopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CategoryTopAdapter.ViewHolder target;

  @UiThread
  public CategoryTopAdapter$ViewHolder_ViewBinding(CategoryTopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout lacks this id or the view is not a TextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryTopAdapter.ViewHolder target = this.target;
    // target is nulled before the field, so any later unbind call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
