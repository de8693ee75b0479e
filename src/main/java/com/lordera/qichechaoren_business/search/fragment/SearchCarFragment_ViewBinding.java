/*
 * Fills the six annotated view fields of a SearchCarFragment from an inflated view and clears them
 * again later. The constructor looks up each id under source and casts the view to the field's
 * type. unbind sets the fields back to null and may run only once per binding object.
 */
package com.lordera.qichechaoren_business.search.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.view.EmptyView;

import me.yokeyword.indexablerv.IndexableLayout;

public class SearchCarFragment_ViewBinding implements Unbinder {
  private SearchCarFragment target;

  @UiThread
  public SearchCarFragment_ViewBinding(SearchCarFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted field name
    // is used in that error message.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mRlSearchAll = Utils.findRequiredViewAsType(source, R.id.rl_search_all, "field 'mRlSearchAll'", RelativeLayout.class);
    target.mIndexbarCarTop = Utils.findRequiredViewAsType(source, R.id.indexbar_car_top, "field 'mIndexbarCarTop'", IndexableLayout.class);
    target.mRvCarChild = Utils.findRequiredViewAsType(source, R.id.rv_car_child, "field 'mRvCarChild'", RecyclerView.class);
    target.mViewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'mViewEmpty'", EmptyView.class);
    target.mTvSearchTitle = Utils.findRequiredViewAsType(source, R.id.tv_search_title, "field 'mTvSearchTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCarFragment target = this.target;
    // target was set to null by the first unbind, so a second call fails here rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRlSearchAll = null;
    target.mIndexbarCarTop = null;
    target.mRvCarChild = null;
    target.mViewEmpty = null;
    target.mTvSearchTitle = null;
  }
}
