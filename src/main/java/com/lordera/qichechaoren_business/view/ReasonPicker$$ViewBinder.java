/*
 * Butter Knife binder for ReasonPicker: bind finds the cancel, confirm and reason-list views by id
 * in the source, casts them and stores them in the target's package-private fields.
 */
package com.lordera.qichechaoren_business.view;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class ReasonPicker$$ViewBinder<T extends ReasonPicker> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when an id is missing from the source layout.
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel'");
    target.mTvCancel = finder.castView(view, R.id.tv_cancel, "field 'mTvCancel'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm'");
    target.mTvConfirm = finder.castView(view, R.id.tv_confirm, "field 'mTvConfirm'");
    view = finder.findRequiredView(source, R.id.lv_reason, "field 'mLvReason'");
    target.mLvReason = finder.castView(view, R.id.lv_reason, "field 'mLvReason'");
  }

  /**
   * unbind clears the three fields.
   */
  @Override public void unbind(T target) {
    target.mTvCancel = null;
    target.mTvConfirm = null;
    target.mLvReason = null;
  }
}
