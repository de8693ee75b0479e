/*
 * Binds FindCarFragment's nine view fields to the views with matching ids in the inflated layout.
 * The two tabs and the clear-history text also get click listeners that forward to the fragment's
 * onClick. Those three views are kept in fields so that unbind can remove their listeners after
 * nulling every field.
 */
package com.lordera.qichechaoren_business.find.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.view.EmptyView;

import me.yokeyword.indexablerv.IndexableLayout;

public class FindCarFragment_ViewBinding implements Unbinder {
  private FindCarFragment target;

  /**
   * Kept only so unbind can detach this view's click listener; the same holds for the next two
   * fields.
   */
  private View tabCarAllView;

  private View tabCarHistoryView;

  private View tvClearHistoryView;

  @UiThread
  public FindCarFragment_ViewBinding(final FindCarFragment target, View source) {
    this.target = target;

    View view;
    // The view is first found as a plain View so a listener can be attached, and then cast for the
    // TextView field. The message names both the field and the method in case the id is missing.
    view = Utils.findRequiredView(source, R.id.tab_car_all, "field 'mTabCarAll' and method 'onClick'");
    target.mTabCarAll = Utils.castView(view, R.id.tab_car_all, "field 'mTabCarAll'", TextView.class);
    tabCarAllView = view;
    // DebouncingOnClickListener ignores further clicks until its reset has been posted to the main
    // thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_car_history, "field 'mTabCarHistory' and method 'onClick'");
    target.mTabCarHistory = Utils.castView(view, R.id.tab_car_history, "field 'mTabCarHistory'", TextView.class);
    tabCarHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type.
    target.mIndexbarCar = Utils.findRequiredViewAsType(source, R.id.indexbar_car, "field 'mIndexbarCar'", IndexableLayout.class);
    target.mRvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'mRvHistory'", RecyclerView.class);
    target.mContentHistory = Utils.findRequiredViewAsType(source, R.id.ll_content_history, "field 'mContentHistory'", LinearLayout.class);
    target.mViewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'mViewEmpty'", EmptyView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear_history, "field 'mTvClearHistory' and method 'onClick'");
    target.mTvClearHistory = Utils.castView(view, R.id.tv_clear_history, "field 'mTvClearHistory'", TextView.class);
    tvClearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlRecentSearch = Utils.findRequiredViewAsType(source, R.id.rl_recent_search, "field 'mRlRecentSearch'", RelativeLayout.class);
    target.mLlTabCar = Utils.findRequiredViewAsType(source, R.id.tab_car, "field 'mLlTabCar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindCarFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabCarAll = null;
    target.mTabCarHistory = null;
    target.mIndexbarCar = null;
    target.mRvHistory = null;
    target.mContentHistory = null;
    target.mViewEmpty = null;
    target.mTvClearHistory = null;
    target.mRlRecentSearch = null;
    target.mLlTabCar = null;

    // The anonymous listeners capture target, so removing them stops these views from holding a
    // reference to the fragment.
    tabCarAllView.setOnClickListener(null);
    tabCarAllView = null;
    tabCarHistoryView.setOnClickListener(null);
    tabCarHistoryView = null;
    tvClearHistoryView.setOnClickListener(null);
    tvClearHistoryView = null;
  }
}
