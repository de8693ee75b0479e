/*
 * Connects an IndexVH holder to its header layout by finding the tv_index and tv_all text views by
 * id and storing them in the holder, and clears those fields again on unbind.
 */
package com.lordera.qichechaoren_business.search.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.goods.R;

public class SearchBrandAdapter$IndexVH_ViewBinding implements Unbinder {
  private SearchBrandAdapter.IndexVH target;

  @UiThread
  public SearchBrandAdapter$IndexVH_ViewBinding(SearchBrandAdapter.IndexVH target, View source) {
    this.target = target;

    target.indexName = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'indexName'", TextView.class);
    target.indexAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'indexAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchBrandAdapter.IndexVH target = this.target;
    // A second unbind throws because target is set to null before the fields are cleared, so each
    // instance unbinds only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexName = null;
    target.indexAll = null;
  }
}
