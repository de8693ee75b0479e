/*
 * Binds the parameters list by id into the fragment's field, where a missing view makes
 * findRequiredView fail. unbind nulls the field so the fragment drops the list after teardown.
 */
package com.lordera.qichechaoren_business.goods.mvp.view.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class GoodsParametersFragment$$ViewBinder<T extends GoodsParametersFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_good_parameters, "field 'lv_good_parameters'");
    target.lv_good_parameters = finder.castView(view, R.id.lv_good_parameters, "field 'lv_good_parameters'");
  }

  @Override public void unbind(T target) {
    target.lv_good_parameters = null;
  }
}
