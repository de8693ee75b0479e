/*
 * Wires a LogisticsCompanyAdapter.ViewHolder to one inflated company row: bind finds the letter
 * and company text views by id, casts them and stores them, and unbind nulls both.
 */
package com.lordera.qichechaoren_business.order.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

// Generated code from Butter Knife. Do not modify!
public class LogisticsCompanyAdapter$ViewHolder$$ViewBinder<T extends com.lordera.qichechaoren_business.order.adapter.LogisticsCompanyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id or a view of another type fails here, with the quoted field name in the
    // message.
    view = finder.findRequiredView(source, R.id.tv_letter, "field 'tvLetter'");
    target.tvLetter = (TextView) finder.castView(view, R.id.tv_letter, "field 'tvLetter'");
    view = finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'");
    target.tvCompany = (TextView) finder.castView(view, R.id.tv_company, "field 'tvCompany'");
  }

  /**
   * Clearing both fields drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.tvLetter = null;
    target.tvCompany = null;
  }
}
