/*
 * Binds WeexCarModelFragment's back image, brand title, list, empty view and sub-view container
 * from the layout. It forwards back-button clicks through a debounced listener to onViewClicked.
 * unbind sets these fields to null and detaches the listener; it works once and throws on a second
 * call.
 */
package com.lordera.qichechaoren_business.libraryweex.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.librarypublic.view.EmptyView;
import com.lordera.qichechaoren_business.libraryweex.R;

public class WeexCarModelFragment_ViewBinding implements Unbinder {
  private WeexCarModelFragment target;

  /**
   * Only the back image gets a listener, so it is the only view kept for detaching in unbind.
   */
  private View weexIvBackView;

  @UiThread
  public WeexCarModelFragment_ViewBinding(final WeexCarModelFragment target, View source) {
    this.target = target;

    View view;
    // The back image fills a field and also gets the click handler, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.weex_iv_back, "field 'weexIvBack' and method 'onViewClicked'");
    target.weexIvBack = Utils.castView(view, R.id.weex_iv_back, "field 'weexIvBack'", ImageView.class);
    weexIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // These four views have no click handler and are found and cast to their field types in one
    // step.
    target.weexTvBrand = Utils.findRequiredViewAsType(source, R.id.weex_tv_brand, "field 'weexTvBrand'", TextView.class);
    target.weexRvRecycle = Utils.findRequiredViewAsType(source, R.id.weex_rv_recycle, "field 'weexRvRecycle'", RecyclerView.class);
    target.weexEmptyView = Utils.findRequiredViewAsType(source, R.id.weex_view_empty, "field 'weexEmptyView'", EmptyView.class);
    target.weexSubRoot = Utils.findRequiredViewAsType(source, R.id.weex_ll_sub, "field 'weexSubRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeexCarModelFragment target = this.target;
    // target is set to null right after this check, which is why a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weexIvBack = null;
    target.weexTvBrand = null;
    target.weexRvRecycle = null;
    target.weexEmptyView = null;
    target.weexSubRoot = null;

    weexIvBackView.setOnClickListener(null);
    weexIvBackView = null;
  }
}
