/*
 * Binds the more-detail fragment's tab strip, pager and back icon into its fields, and clears them
 * again. bind looks up each id in the source, where a missing view makes findRequiredView fail,
 * and casts it to the field's type. unbind nulls the same three fields so the fragment stops
 * holding views after teardown.
 */
package com.lordera.qichechaoren_business.goods.mvp.view.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class GoodsMoreDetailFragment$$ViewBinder<T extends GoodsMoreDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
  }

  @Override public void unbind(T target) {
    target.tabs = null;
    target.pager = null;
    target.ivBack = null;
  }
}
