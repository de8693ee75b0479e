/*
 * Binds FindBrandFragment's index bar and empty view to the views with matching ids in the
 * inflated layout. unbind clears both fields again.
 */
package com.lordera.qichechaoren_business.find.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.view.EmptyView;

import me.yokeyword.indexablerv.IndexableLayout;

public class FindBrandFragment_ViewBinding implements Unbinder {
  private FindBrandFragment target;

  @UiThread
  public FindBrandFragment_ViewBinding(FindBrandFragment target, View source) {
    this.target = target;

    target.mIndexbar = Utils.findRequiredViewAsType(source, R.id.indexbar, "field 'mIndexbar'", IndexableLayout.class);
    target.mViewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'mViewEmpty'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindBrandFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndexbar = null;
    target.mViewEmpty = null;
  }
}
