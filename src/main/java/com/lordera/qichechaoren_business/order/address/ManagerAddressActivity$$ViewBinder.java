/*
 * Finds the six views of the address-list screen by resource ID, casts each to its field's type
 * and assigns it to the target activity; unbind clears the same six fields. Both methods must list
 * the same fields, and bind needs the layout already in place in its source.
 */
package com.lordera.qichechaoren_business.order.address;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class ManagerAddressActivity$$ViewBinder<T extends ManagerAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
    target.mToolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'");
    // mIvToolBarRight is declared as IconFontTextView, so the view under tv_toolbar_right must be
    // of that type for the cast to pass.
    view = finder.findRequiredView(source, R.id.tv_toolbar_right, "field 'mIvToolBarRight'");
    target.mIvToolBarRight = finder.castView(view, R.id.tv_toolbar_right, "field 'mIvToolBarRight'");
    view = finder.findRequiredView(source, R.id.tv_manager, "field 'mTvManager'");
    target.mTvManager = finder.castView(view, R.id.tv_manager, "field 'mTvManager'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.lv_content, "field 'mLvContent'");
    target.mLvContent = finder.castView(view, R.id.lv_content, "field 'mLvContent'");
    view = finder.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
    target.mLlEmpty = finder.castView(view, R.id.ll_empty, "field 'mLlEmpty'");
  }

  @Override
  public void unbind(T target) {
    target.mToolbarTitle = null;
    target.mIvToolBarRight = null;
    target.mTvManager = null;
    target.mToolbar = null;
    target.mLvContent = null;
    target.mLlEmpty = null;
  }
}
