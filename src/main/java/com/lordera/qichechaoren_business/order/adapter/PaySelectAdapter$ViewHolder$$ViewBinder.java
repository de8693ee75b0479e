/*
 * Copies the four row views of a PaySelectAdapter ViewHolder from an inflated payment-option row
 * into its fields by id, and nulls them all on unbind so the holder no longer refers to the views.
 */
package com.lordera.qichechaoren_business.order.adapter;

import android.view.View;

import com.lordera.qichechaoren_business.R;

public class PaySelectAdapter$ViewHolder$$ViewBinder<T extends PaySelectAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_img, "field 'mIvImg'");
    target.mIvImg = finder.castView(view, R.id.iv_img, "field 'mIvImg'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'mTvTip'");
    target.mTvTip = finder.castView(view, R.id.tv_tip, "field 'mTvTip'");
    // mIvImgCk is the check icon that PaySelectAdapter swaps between selected and unselected
    // drawables.
    view = finder.findRequiredView(source, R.id.iv_img_ck, "field 'mIvImgCk'");
    target.mIvImgCk = finder.castView(view, R.id.iv_img_ck, "field 'mIvImgCk'");
  }

  @Override
  public void unbind(T target) {
    target.mIvImg = null;
    target.mTvName = null;
    target.mTvTip = null;
    target.mIvImgCk = null;
  }
}
