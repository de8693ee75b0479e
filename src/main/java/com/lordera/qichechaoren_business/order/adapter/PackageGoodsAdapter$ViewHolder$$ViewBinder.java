/*
 * Copies the three row views of a PackageGoodsAdapter ViewHolder into its fields by id, and sets
 * them back to null on unbind. findRequiredView names the field in its error when a required id is
 * absent from the row layout.
 */
package com.lordera.qichechaoren_business.order.adapter;

import android.view.View;

import com.lordera.qichechaoren_business.R;

public class PackageGoodsAdapter$ViewHolder$$ViewBinder<T extends PackageGoodsAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_good_pic, "field 'ivGoodPic'");
    target.ivGoodPic = finder.castView(view, R.id.iv_good_pic, "field 'ivGoodPic'");
    view = finder.findRequiredView(source, R.id.tv_good_name, "field 'tvGoodName'");
    target.tvGoodName = finder.castView(view, R.id.tv_good_name, "field 'tvGoodName'");
    view = finder.findRequiredView(source, R.id.tv_good_num, "field 'tvGoodNum'");
    target.tvGoodNum = finder.castView(view, R.id.tv_good_num, "field 'tvGoodNum'");
  }

  @Override
  public void unbind(T target) {
    target.ivGoodPic = null;
    target.tvGoodName = null;
    target.tvGoodNum = null;
  }
}
