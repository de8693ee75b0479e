/*
 * Wires the seven widgets of a DatePeriodDialog to the views inflated from its layout, and clears
 * them again. bind looks up each id in the source through the finder, which throws if a required
 * view is absent, and then casts the view into the matching field. unbind sets every one of those
 * fields back to null, so the dialog keeps no view references afterwards.
 */
package com.lordera.qichechaoren_business.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class DatePeriodDialog$$ViewBinder<T extends com.lordera.qichechaoren_business.widget.DatePeriodDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is used only to build the error message when the id is not found or
    // the cast fails.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rb_start_button, "field 'rbStartButton'");
    target.rbStartButton = finder.castView(view, R.id.rb_start_button, "field 'rbStartButton'");
    view = finder.findRequiredView(source, R.id.rb_end_button, "field 'rbEndButton'");
    target.rbEndButton = finder.castView(view, R.id.rb_end_button, "field 'rbEndButton'");
    view = finder.findRequiredView(source, R.id.dp_date, "field 'dpDate'");
    target.dpDate = finder.castView(view, R.id.dp_date, "field 'dpDate'");
    view = finder.findRequiredView(source, R.id.btn_neg, "field 'btnNeg'");
    target.btnNeg = finder.castView(view, R.id.btn_neg, "field 'btnNeg'");
    view = finder.findRequiredView(source, R.id.btn_pos, "field 'btnPos'");
    target.btnPos = finder.castView(view, R.id.btn_pos, "field 'btnPos'");
    view = finder.findRequiredView(source, R.id.rg_date_type, "field 'rgDateType'");
    target.rgDateType = finder.castView(view, R.id.rg_date_type, "field 'rgDateType'");
  }

  /**
   * Nulls the same seven fields that bind assigned, so any field added to bind needs a matching
   * line here.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.rbStartButton = null;
    target.rbEndButton = null;
    target.dpDate = null;
    target.btnNeg = null;
    target.btnPos = null;
    target.rgDateType = null;
  }
}
