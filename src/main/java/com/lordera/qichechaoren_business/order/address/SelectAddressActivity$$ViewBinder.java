/*
 * Binds the views of a SelectAddressActivity for ButterKnife: bind looks up five required views in
 * the given source by resource id, casts each to its field's type and stores it on the target, and
 * unbind clears the same five fields.
 */
package com.lordera.qichechaoren_business.order.address;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class SelectAddressActivity$$ViewBinder<T extends SelectAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Every lookup is required, so a layout missing any of these ids makes bind fail before the
    // remaining fields are assigned; the quoted field name only labels that error.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
    target.mToolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'");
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
    target.mTvManager = null;
    target.mToolbar = null;
    target.mLvContent = null;
    target.mLlEmpty = null;
  }
}
