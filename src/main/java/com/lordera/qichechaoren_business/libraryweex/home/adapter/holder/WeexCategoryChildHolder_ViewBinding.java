/*
 * Fills the category child holder's image and name fields from the row view, throwing if either id
 * is missing or has the wrong type. unbind nulls both fields so the holder no longer references
 * the views. A second unbind throws because target is cleared first.
 */
package com.lordera.qichechaoren_business.libraryweex.home.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.libraryweex.R;

public class WeexCategoryChildHolder_ViewBinding implements Unbinder {
  private WeexCategoryChildHolder target;

  @UiThread
  public WeexCategoryChildHolder_ViewBinding(WeexCategoryChildHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.weex_iv_category, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.weex_tv_category_name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeexCategoryChildHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
  }
}
