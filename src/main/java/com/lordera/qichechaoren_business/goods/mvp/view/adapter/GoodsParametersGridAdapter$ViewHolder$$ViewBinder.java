/*
 * Looks up the tv_val view in an item layout and stores it in the holder's tvVal field when
 * binding, then sets that field back to null when unbinding.
 */
package com.lordera.qichechaoren_business.goods.mvp.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class GoodsParametersGridAdapter$ViewHolder$$ViewBinder<T extends GoodsParametersGridAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_val, "field 'tvVal'");
    target.tvVal = finder.castView(view, R.id.tv_val, "field 'tvVal'");
  }

  @Override
  public void unbind(T target) {
    target.tvVal = null;
  }
}
