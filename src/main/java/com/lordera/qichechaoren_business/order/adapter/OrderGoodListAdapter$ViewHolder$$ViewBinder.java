/*
 * Wires an OrderGoodListAdapter.ViewHolder to one inflated goods row: bind finds eight required
 * views by id, casts each to its field type and stores it on the holder, and unbind sets all eight
 * back to null. ButterKnife.bind in the holder's constructor runs it.
 */
package com.lordera.qichechaoren_business.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

// Generated code from Butter Knife. Do not modify!
public class OrderGoodListAdapter$ViewHolder$$ViewBinder<T extends com.lordera.qichechaoren_business.order.adapter.OrderGoodListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails if the id is missing from the row, and each cast fails if the view has
    // another type; the quoted field name appears in the error.
    view = finder.findRequiredView(source, R.id.iv_good_pic, "field 'ivGoodPic'");
    target.ivGoodPic = (ImageView) finder.castView(view, R.id.iv_good_pic, "field 'ivGoodPic'");
    view = finder.findRequiredView(source, R.id.tv_good_name, "field 'tvGoodName'");
    target.tvGoodName = (TextView) finder.castView(view, R.id.tv_good_name, "field 'tvGoodName'");
    view = finder.findRequiredView(source, R.id.tv_promotion_tag, "field 'tvPromotionTag'");
    target.tvPromotionTag = (TextView) finder.castView(view, R.id.tv_promotion_tag, "field 'tvPromotionTag'");
    view = finder.findRequiredView(source, R.id.tv_good_status_name, "field 'tvGoodStatusName'");
    target.tvGoodStatusName = (TextView) finder.castView(view, R.id.tv_good_status_name, "field 'tvGoodStatusName'");
    view = finder.findRequiredView(source, R.id.tv_good_price, "field 'tvGoodPrice'");
    target.tvGoodPrice = (TextView) finder.castView(view, R.id.tv_good_price, "field 'tvGoodPrice'");
    view = finder.findRequiredView(source, R.id.tv_good_num, "field 'tvGoodNum'");
    target.tvGoodNum = (TextView) finder.castView(view, R.id.tv_good_num, "field 'tvGoodNum'");
    // The divider is kept as a plain View, so only the lookup, not a cast, can fail for it.
    view = finder.findRequiredView(source, R.id.bottom_dividing, "field 'bottomDividing'");
    target.bottomDividing = view;
    view = finder.findRequiredView(source, R.id.ll_good_status_and_refund, "field 'llGoodStatusAndRefund'");
    target.llGoodStatusAndRefund = (LinearLayout) finder.castView(view, R.id.ll_good_status_and_refund, "field 'llGoodStatusAndRefund'");
  }

  /**
   * Nulling drops the holder's hold on the row's views.
   */
  @Override public void unbind(T target) {
    target.ivGoodPic = null;
    target.tvGoodName = null;
    target.tvPromotionTag = null;
    target.tvGoodStatusName = null;
    target.tvGoodPrice = null;
    target.tvGoodNum = null;
    target.bottomDividing = null;
    target.llGoodStatusAndRefund = null;
  }
}
