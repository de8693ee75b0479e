/*
 * Binds BrandAdapter.IndexVH's indexName and indexAll fields to the tv_index and tv_all views of
 * an index header row; unbind nulls them once and throws on a repeated call.
 */
package com.lordera.qichechaoren_business.find.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.goods.R;

public class BrandAdapter$IndexVH_ViewBinding implements Unbinder {
  private BrandAdapter.IndexVH target;

  @UiThread
  public BrandAdapter$IndexVH_ViewBinding(BrandAdapter.IndexVH target, View source) {
    this.target = target;

    target.indexName = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'indexName'", TextView.class);
    // Looked up under source, the header row itself, so this tv_all is found only inside that row
    // and not elsewhere in the screen.
    target.indexAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'indexAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandAdapter.IndexVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexName = null;
    target.indexAll = null;
  }
}
