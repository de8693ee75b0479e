/*
 * Looks up the five views of a goods list row by id and stores them in the holder's fields, then
 * clears them again on unbind. ButterKnife.bind in WeexGoodsListHolder finds this class by its
 * name, so it lives in the holder's package under the nested-class name.
 */
package com.lordera.qichechaoren_business.libraryweex.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.libraryweex.R;

public class WeexGoodsListAdapter$WeexGoodsListHolder_ViewBinding implements Unbinder {
  private WeexGoodsListAdapter.WeexGoodsListHolder target;

  @UiThread
  public WeexGoodsListAdapter$WeexGoodsListHolder_ViewBinding(
      WeexGoodsListAdapter.WeexGoodsListHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view has another type, so a
    // layout mismatch fails when the holder is created.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.weex_iv_pic, "field 'ivImage'", ImageView.class);
    target.ivISellOut = Utils.findRequiredViewAsType(source, R.id.weex_iv_sell, "field 'ivISellOut'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.weex_tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.weex_tv_price, "field 'tvPrice'", TextView.class);
    target.llEffective = Utils.findRequiredViewAsType(source, R.id.weex_ll_time, "field 'llEffective'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeexGoodsListAdapter.WeexGoodsListHolder target = this.target;
    // Because target is cleared before the fields, a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.ivISellOut = null;
    target.tvName = null;
    target.tvPrice = null;
    target.llEffective = null;
  }
}
