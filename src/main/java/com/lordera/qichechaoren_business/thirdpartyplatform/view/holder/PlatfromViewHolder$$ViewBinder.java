/*
 * Copies the six views of one platform list row into a PlatfromViewHolder: the icon, name, order
 * amount, income, note and action button. bind looks up each id in source through the finder and
 * casts the view to its field's type, raising an error named after the field when a view is
 * missing or has the wrong type. unbind sets those same fields back to null.
 */
package com.lordera.qichechaoren_business.thirdpartyplatform.view.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class PlatfromViewHolder$$ViewBinder<T extends PlatfromViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The source is the row's root view, so the ids are resolved within that single row.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
    target.ivIcon = finder.<ImageView>castView(view, R.id.iv_icon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.<TextView>castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
    target.tvAmount = finder.<TextView>castView(view, R.id.tv_amount, "field 'tvAmount'");
    view = finder.findRequiredView(source, R.id.tv_income, "field 'tvIncome'");
    target.tvIncome = finder.<TextView>castView(view, R.id.tv_income, "field 'tvIncome'");
    view = finder.findRequiredView(source, R.id.tv_note, "field 'tvNote'");
    target.tvNote = finder.<TextView>castView(view, R.id.tv_note, "field 'tvNote'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
    target.btnSubmit = finder.<Button>castView(view, R.id.btn_submit, "field 'btnSubmit'");
  }

  /**
   * This must stay in step with bind, nulling every field that bind assigns.
   */
  @Override public void unbind(T target) {
    target.ivIcon = null;
    target.tvName = null;
    target.tvAmount = null;
    target.tvIncome = null;
    target.tvNote = null;
    target.btnSubmit = null;
  }
}
