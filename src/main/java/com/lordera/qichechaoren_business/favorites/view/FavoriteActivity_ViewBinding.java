/*
 * Wires FavoriteActivity's layout views into its fields and routes clicks on the back button and
 * four tab labels to its onViewClicked method. The constructor looks up each view by id, casts it
 * to the field's type and attaches debouncing click listeners; unbind reverses this by clearing
 * the fields and detaching the listeners. The five click-bearing views are kept in this object so
 * unbind can still reach them after the activity fields are nulled. Construction must happen once
 * the activity's content view is set, and unbind may run only once.
 */
package com.lordera.qichechaoren_business.favorites.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;

public class FavoriteActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as already cleared.
   */
  private FavoriteActivity target;

  /**
   * Held only so unbind can remove the listener this binding installed.
   */
  private View viewTvBack;

  private View viewTvAll;

  private View viewTvSale;

  private View viewTvCategory;

  private View viewTvStock;

  @UiThread
  public FavoriteActivity_ViewBinding(FavoriteActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FavoriteActivity_ViewBinding(final FavoriteActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws if the id is absent; the description string names the field
    // and method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onViewClicked'");
    target.mTvBack = Utils.castView(view, R.id.tv_back, "field 'mTvBack'", IconFontTextView.class);
    viewTvBack = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable runs on the main
    // thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view so the one shared handler can tell which of the five views was
        // tapped.
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are only looked up and cast, with no listener to undo later.
    target.mLlTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'mLlTab'", LinearLayout.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mLlAnimWrap = Utils.findRequiredViewAsType(source, R.id.ll_anim_wrap, "field 'mLlAnimWrap'", LinearLayout.class);
    target.mFabBtn = Utils.findRequiredViewAsType(source, R.id.fab_btn, "field 'mFabBtn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'mTvAll' and method 'onViewClicked'");
    target.mTvAll = Utils.castView(view, R.id.tv_all, "field 'mTvAll'", TextView.class);
    viewTvAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale, "field 'mTvSale' and method 'onViewClicked'");
    target.mTvSale = Utils.castView(view, R.id.tv_sale, "field 'mTvSale'", TextView.class);
    viewTvSale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_category, "field 'mTvCategory' and method 'onViewClicked'");
    target.mTvCategory = Utils.castView(view, R.id.tv_category, "field 'mTvCategory'", TextView.class);
    viewTvCategory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stock, "field 'mTvStock' and method 'onViewClicked'");
    target.mTvStock = Utils.castView(view, R.id.tv_stock, "field 'mTvStock'", TextView.class);
    viewTvStock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'mEmptyView'", EmptyView.class);
    target.mPtrLayout = Utils.findRequiredViewAsType(source, R.id.ptrClassicFrameLayout, "field 'mPtrLayout'", PtrAnimationFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteActivity target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the check above trips on any later call.
    this.target = null;

    target.mTvBack = null;
    target.mLlTab = null;
    target.mRlTitle = null;
    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mLlAnimWrap = null;
    target.mFabBtn = null;
    target.mTvAll = null;
    target.mTvSale = null;
    target.mTvCategory = null;
    target.mTvStock = null;
    target.mEmptyView = null;
    target.mPtrLayout = null;

    // Listeners are detached from the views themselves because the anonymous listeners capture the
    // activity, and views outliving this binding would otherwise keep it reachable.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewTvAll.setOnClickListener(null);
    viewTvAll = null;
    viewTvSale.setOnClickListener(null);
    viewTvSale = null;
    viewTvCategory.setOnClickListener(null);
    viewTvCategory = null;
    viewTvStock.setOnClickListener(null);
    viewTvStock = null;
  }
}
