/*
 * ButterKnife binder for BusinessReasonAdapter.ViewHolder, reached from the ButterKnife.bind call
 * in the holder's constructor. bind looks up the row's title text, selection icon, reason edit box
 * and row layout by id, casts each view and assigns it to the matching holder field. unbind sets
 * those four fields back to null.
 */
package com.lordera.qichechaoren_business.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class BusinessReasonAdapter$ViewHolder$$ViewBinder<T extends BusinessReasonAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with a message naming the field when the id is absent from the row.
   * castView then casts the view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mTvTltle = finder.castView((View) finder.findRequiredView(source, R.id.tv_tltle, "field 'mTvTltle'"), R.id.tv_tltle, "field 'mTvTltle'");
    target.mIvSelected = finder.castView((View) finder.findRequiredView(source, R.id.iv_selected, "field 'mIvSelected'"), R.id.iv_selected, "field 'mIvSelected'");
    target.mEtReason = finder.castView((View) finder.findRequiredView(source, R.id.et_reason, "field 'mEtReason'"), R.id.et_reason, "field 'mEtReason'");
    target.mRlBusiness = finder.castView((View) finder.findRequiredView(source, R.id.rl_business, "field 'mRlBusiness'"), R.id.rl_business, "field 'mRlBusiness'");
  }

  /**
   * Drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.mTvTltle = null;
    target.mIvSelected = null;
    target.mEtReason = null;
    target.mRlBusiness = null;
  }
}
