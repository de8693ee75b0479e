/*
 * Connects WeexAddressListDialog's annotated fields to views in a given root and routes clicks on
 * the close icon and the more row to the dialog's handlers. Each lookup fails if its ID is missing
 * from the layout. unbind reverses this work and can run only once.
 */
package com.lordera.qichechaoren_business.libraryweex.home.dialog;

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

import com.lordera.qichechaoren_business.libraryweex.R;

public class WeexAddressListDialog_ViewBinding implements Unbinder {
  private WeexAddressListDialog target;

  private View closeView;

  private View moreView;

  @UiThread
  public WeexAddressListDialog_ViewBinding(WeexAddressListDialog target) {
    // Without an explicit root, the views are looked up in the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeexAddressListDialog_ViewBinding(final WeexAddressListDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.weex_iv_close, "field 'weexIvCloase' and method 'onWeexIvCloseClicked'");
    target.weexIvCloase = Utils.castView(view, R.id.weex_iv_close, "field 'weexIvCloase'", ImageView.class);
    // The clickable views are kept so that unbind can detach their listeners.
    closeView = view;
    // DebouncingOnClickListener ignores rapid repeated taps, so a quick double tap runs the
    // handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeexIvCloseClicked();
      }
    });
    target.weexRvRecycle = Utils.findRequiredViewAsType(source, R.id.weex_rv_recycle, "field 'weexRvRecycle'", RecyclerView.class);
    target.weexLlList = Utils.findRequiredViewAsType(source, R.id.weex_ll_list, "field 'weexLlList'", LinearLayout.class);
    target.weexTvMore = Utils.findRequiredViewAsType(source, R.id.weex_tv_more, "field 'weexTvMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.weex_ll_more, "field 'weexLlMore' and method 'onWeexLlMoreClicked'");
    target.weexLlMore = Utils.castView(view, R.id.weex_ll_more, "field 'weexLlMore'", LinearLayout.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeexLlMoreClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WeexAddressListDialog target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners drops the references between the views and the dialog once
    // unbinding is done.
    target.weexIvCloase = null;
    target.weexRvRecycle = null;
    target.weexLlList = null;
    target.weexTvMore = null;
    target.weexLlMore = null;

    closeView.setOnClickListener(null);
    closeView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
