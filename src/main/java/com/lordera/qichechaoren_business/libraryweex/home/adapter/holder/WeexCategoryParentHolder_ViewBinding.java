/*
 * Binds the parent category holder's name and icon by id, and each lookup throws if the view is
 * missing or has the wrong type. unbind takes the target, clears the stored reference, then nulls
 * both fields, so a second call raises IllegalStateException instead of touching a released
 * holder.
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

public class WeexCategoryParentHolder_ViewBinding implements Unbinder {
  private WeexCategoryParentHolder target;

  @UiThread
  public WeexCategoryParentHolder_ViewBinding(WeexCategoryParentHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.weex_tv_category_name, "field 'name'", TextView.class);
    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.weex_iv_selected, "field 'ivSelected'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeexCategoryParentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.ivSelected = null;
  }
}
