/*
 * Wires a LogisticsAdapter.ViewHolder to one inflated status row: bind looks up six required views
 * by id in source and assigns them to the holder, and unbind nulls the same six fields.
 */
package com.lordera.qichechaoren_business.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

// Generated code from Butter Knife. Do not modify!
public class LogisticsAdapter$ViewHolder$$ViewBinder<T extends com.lordera.qichechaoren_business.order.adapter.LogisticsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The two connector lines are stored as plain View fields, so no castView check is made for
    // them; a missing id still fails in findRequiredView.
    view = finder.findRequiredView(source, R.id.line1, "field 'mLine1'");
    target.mLine1 = view;
    view = finder.findRequiredView(source, R.id.line2, "field 'mLine2'");
    target.mLine2 = view;
    view = finder.findRequiredView(source, R.id.iv_status, "field 'mIvStatus'");
    target.mIvStatus = (ImageView) finder.castView(view, R.id.iv_status, "field 'mIvStatus'");
    view = finder.findRequiredView(source, R.id.ll_status_left, "field 'mLlStatusLeft'");
    target.mLlStatusLeft = (LinearLayout) finder.castView(view, R.id.ll_status_left, "field 'mLlStatusLeft'");
    // The field name mirrors the id tv_contnet exactly, and the quoted name is used in the error
    // if the view is missing or of another type.
    view = finder.findRequiredView(source, R.id.tv_contnet, "field 'mTvContnet'");
    target.mTvContnet = (TextView) finder.castView(view, R.id.tv_contnet, "field 'mTvContnet'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'mTvTime'");
  }

  /**
   * Nulling releases the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.mLine1 = null;
    target.mLine2 = null;
    target.mIvStatus = null;
    target.mLlStatusLeft = null;
    target.mTvContnet = null;
    target.mTvTime = null;
  }
}
