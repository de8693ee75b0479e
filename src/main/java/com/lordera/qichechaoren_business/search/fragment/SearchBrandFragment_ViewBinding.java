/*
 * Connects SearchBrandFragment's annotated fields to views found by id in the inflated layout and
 * sends taps on the reset and OK buttons to its onViewClicked method. The constructor looks up
 * every required view and fails if an id is missing or has the wrong type. unbind reverses each
 * assignment, detaches both click listeners and refuses a second call.
 */
package com.lordera.qichechaoren_business.search.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.view.EmptyView;

import me.yokeyword.indexablerv.IndexableLayout;

public class SearchBrandFragment_ViewBinding implements Unbinder {
  private SearchBrandFragment target;

  /**
   * Kept so unbind can detach the click listeners after the fragment's own fields have already
   * been cleared.
   */
  private View resetView;
  private View okView;

  @UiThread
  public SearchBrandFragment_ViewBinding(final SearchBrandFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_search_reset, "field 'mTvSearchReset' and method 'onViewClicked'");
    target.mTvSearchReset = Utils.castView(view, R.id.tv_search_reset, "field 'mTvSearchReset'", TextView.class);
    resetView = view;
    // DebouncingOnClickListener ignores repeat taps until the current click has been handled, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_ok, "field 'mTvSearchOk' and method 'onViewClicked'");
    target.mTvSearchOk = Utils.castView(view, R.id.tv_search_ok, "field 'mTvSearchOk'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click bindings are looked up and cast in one step; a missing id or a wrong
    // view type throws while binding.
    target.mLlSearchBottom = Utils.findRequiredViewAsType(source, R.id.ll_search_bottom, "field 'mLlSearchBottom'", LinearLayout.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mRlSearchAll = Utils.findRequiredViewAsType(source, R.id.rl_search_all, "field 'mRlSearchAll'", RelativeLayout.class);
    target.mIndexbar = Utils.findRequiredViewAsType(source, R.id.indexbar, "field 'mIndexbar'", IndexableLayout.class);
    target.mViewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'mViewEmpty'", EmptyView.class);
    target.mLlSearchContent = Utils.findRequiredViewAsType(source, R.id.ll_search_content, "field 'mLlSearchContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchBrandFragment target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment keeps no references to the old views; code that touches
    // them after onDestroy sees null.
    target.mTvSearchReset = null;
    target.mTvSearchOk = null;
    target.mLlSearchBottom = null;
    target.mIvBack = null;
    target.mRlSearchAll = null;
    target.mIndexbar = null;
    target.mViewEmpty = null;
    target.mLlSearchContent = null;

    resetView.setOnClickListener(null);
    resetView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
