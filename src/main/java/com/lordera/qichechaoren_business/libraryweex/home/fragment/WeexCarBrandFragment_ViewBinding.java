/*
 * Connects WeexCarBrandFragment's view fields and click methods to the inflated layout. The
 * constructor looks up each required id and casts it to the field's type. It attaches click
 * listeners that forward to onWeexTvAllClicked, onWeexTvHistoryClicked and onViewClicked. unbind
 * undoes all of it once and throws if called a second time.
 */
package com.lordera.qichechaoren_business.libraryweex.home.fragment;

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

import com.lordera.qichechaoren_business.librarypublic.view.EmptyView;
import com.lordera.qichechaoren_business.libraryweex.R;

import me.yokeyword.indexablerv.IndexableLayout;

public class WeexCarBrandFragment_ViewBinding implements Unbinder {
  private WeexCarBrandFragment target;

  /**
   * Views that got listeners are kept here so unbind can detach them. The back button has no
   * fragment field, so this is its only reference.
   */
  private View weexTvAllView;
  private View weexTvHistoryView;
  private View weexIvBackView;

  @UiThread
  public WeexCarBrandFragment_ViewBinding(final WeexCarBrandFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception that names this description when the id is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.weex_tv_all, "field 'weexTvAll' and method 'onWeexTvAllClicked'");
    target.weexTvAll = Utils.castView(view, R.id.weex_tv_all, "field 'weexTvAll'", TextView.class);
    weexTvAllView = view;
    // DebouncingOnClickListener collapses rapid repeated clicks into one call of the fragment
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeexTvAllClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.weex_tv_history, "field 'weexTvHistory' and method 'onWeexTvHistoryClicked'");
    target.weexTvHistory = Utils.castView(view, R.id.weex_tv_history, "field 'weexTvHistory'", TextView.class);
    weexTvHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeexTvHistoryClicked();
      }
    });
    // Views with no click handler are found and cast in a single step.
    target.weexRlSelected = Utils.findRequiredViewAsType(source, R.id.weex_rl_selected, "field 'weexRlSelected'", RelativeLayout.class);
    target.weexTvSelected = Utils.findRequiredViewAsType(source, R.id.weex_tv_text, "field 'weexTvSelected'", TextView.class);
    target.weexIndexBarCar = Utils.findRequiredViewAsType(source, R.id.weex_index_bar_car, "field 'weexIndexBarCar'", IndexableLayout.class);
    target.weexLlHistory = Utils.findRequiredViewAsType(source, R.id.weex_ll_history, "field 'weexLlHistory'", LinearLayout.class);
    target.weexRvHistory = Utils.findRequiredViewAsType(source, R.id.weex_rv_history, "field 'weexRvHistory'", RecyclerView.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", EmptyView.class);
    // The back image is looked up only to attach its click handler; no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.weex_iv_back, "method 'onViewClicked'");
    weexIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied and then set to null, so a second unbind call hits the null check and
    // throws.
    WeexCarBrandFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weexTvAll = null;
    target.weexTvHistory = null;
    target.weexRlSelected = null;
    target.weexTvSelected = null;
    target.weexIndexBarCar = null;
    target.weexLlHistory = null;
    target.weexRvHistory = null;
    target.viewEmpty = null;

    // Removing the listeners drops the views' references to the listener objects, which call into
    // the fragment.
    weexTvAllView.setOnClickListener(null);
    weexTvAllView = null;
    weexTvHistoryView.setOnClickListener(null);
    weexTvHistoryView = null;
    weexIvBackView.setOnClickListener(null);
    weexIvBackView = null;
  }
}
