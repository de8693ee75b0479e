/*
 * Fills the three title views of TitleViewCreator.ViewHolder from the layout, each through
 * findRequiredView. Binding therefore fails if any of title_layout, iv_title_bg or tv_more is
 * missing, and unbind sets all three back to null.
 */
package com.lordera.qichechaoren_business.order.purchase.view;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class TitleViewCreator$ViewHolder$$ViewBinder<T extends TitleViewCreator.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(ButterKnife.Finder finder, T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.title_layout, "field 'title_layout'");
    target.title_layout = finder.castView(view, R.id.title_layout, "field 'title_layout'");
    view = finder.findRequiredView(source, R.id.iv_title_bg, "field 'iv_title_bg'");
    target.iv_title_bg = finder.castView(view, R.id.iv_title_bg, "field 'iv_title_bg'");
    view = finder.findRequiredView(source, R.id.tv_more, "field 'tv_more'");
    target.tv_more = finder.castView(view, R.id.tv_more, "field 'tv_more'");
  }

  /**
   * Clearing these drops the holder's references to the title views.
   */
  @Override public void unbind(T target) {

    target.title_layout = null;
    target.iv_title_bg = null;
    target.tv_more = null;
  }
}
