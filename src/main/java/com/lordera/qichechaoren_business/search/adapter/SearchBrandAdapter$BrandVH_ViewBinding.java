/*
 * Connects a BrandVH holder to its row layout: the constructor finds the image, name and
 * selected-mark views by id in the given view and stores them in the holder's fields, and unbind
 * sets those fields back to null.
 */
package com.lordera.qichechaoren_business.search.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.goods.R;

public class SearchBrandAdapter$BrandVH_ViewBinding implements Unbinder {
  private SearchBrandAdapter.BrandVH target;

  @UiThread
  public SearchBrandAdapter$BrandVH_ViewBinding(SearchBrandAdapter.BrandVH target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.selected = Utils.findRequiredViewAsType(source, R.id.tv_search_selected, "field 'selected'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchBrandAdapter.BrandVH target = this.target;
    // Unbinding a second time fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
    target.selected = null;
  }
}
