/*
 * Connects the activity's view fields to the views in its inflated layout. bind looks up each id
 * with findRequiredView, casts the result into the matching field and wires the toolbar button's
 * click to the activity's toolbar_button method; unbind clears the same six fields.
 */
package com.lordera.qichechaoren_business.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class NeedCheckOrAbnormalOrder$$ViewBinder<T extends NeedCheckOrAbnormalOrder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.expandtab_view, "field 'expandtab_view'");
    target.expandtab_view = finder.castView(view, R.id.expandtab_view, "field 'expandtab_view'");
    // The same local view is reused for every lookup, so the click listener below is set on the
    // toolbar_button view found here.
    view = finder.findRequiredView(source, R.id.toolbar_button, "field 'toolbar_button' and method 'toolbar_button'");
    target.toolbar_button = finder.castView(view, R.id.toolbar_button, "field 'toolbar_button'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.toolbar_button();
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The lv_history id fills the field named mListView; the id and the field name differ.
    view = finder.findRequiredView(source, R.id.lv_history, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_history, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.srl_comment, "field 'srl_comment'");
    target.srl_comment = finder.castView(view, R.id.srl_comment, "field 'srl_comment'");
    view = finder.findRequiredView(source, R.id.ll_nodata, "field 'll_nodata'");
    target.ll_nodata = finder.castView(view, R.id.ll_nodata, "field 'll_nodata'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the views once onDestroy calls
    // ButterKnife.unbind.
    target.expandtab_view = null;
    target.toolbar_button = null;
    target.toolbar = null;
    target.mListView = null;
    target.srl_comment = null;
    target.ll_nodata = null;
  }
}
