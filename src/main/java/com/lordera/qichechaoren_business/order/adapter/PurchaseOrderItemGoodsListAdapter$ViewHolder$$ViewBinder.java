/*
 * Looks up the eight views of a PurchaseOrderItemGoodsListAdapter row by id and stores them in its
 * ViewHolder, then nulls every one on unbind. Each lookup is required, so the row layout must
 * contain all eight ids; a missing id fails with the named field in the message.
 */
package com.lordera.qichechaoren_business.order.adapter;

import android.view.View;

import com.lordera.qichechaoren_business.R;

public class PurchaseOrderItemGoodsListAdapter$ViewHolder$$ViewBinder<T extends PurchaseOrderItemGoodsListAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_good_pic, "field 'ivGoodPic'");
    target.ivGoodPic = finder.castView(view, R.id.iv_good_pic, "field 'ivGoodPic'");
    view = finder.findRequiredView(source, R.id.tv_good_name, "field 'tvGoodName'");
    target.tvGoodName = finder.castView(view, R.id.tv_good_name, "field 'tvGoodName'");
    view = finder.findRequiredView(source, R.id.tv_good_status_name, "field 'tvGoodStatusName'");
    target.tvGoodStatusName = finder.castView(view, R.id.tv_good_status_name, "field 'tvGoodStatusName'");
    view = finder.findRequiredView(source, R.id.tv_good_price, "field 'tvGoodPrice'");
    target.tvGoodPrice = finder.castView(view, R.id.tv_good_price, "field 'tvGoodPrice'");
    view = finder.findRequiredView(source, R.id.tv_good_num, "field 'tvGoodNum'");
    target.tvGoodNum = finder.castView(view, R.id.tv_good_num, "field 'tvGoodNum'");
    view = finder.findRequiredView(source, R.id.tv_good_refund, "field 'tvGoodRefund'");
    target.tvGoodRefund = finder.castView(view, R.id.tv_good_refund, "field 'tvGoodRefund'");
    view = finder.findRequiredView(source, R.id.bottom_dividing, "field 'bottomDividing'");
    // bottomDividing is declared as a plain View, so it is assigned without castView.
    target.bottomDividing = view;
    // tvPromotionTag is looked up as required too, even though the adapter hides it for goods
    // without a tag.
    view = finder.findRequiredView(source, R.id.tv_promotion_tag, "field 'tvPromotionTag'");
    target.tvPromotionTag = finder.castView(view, R.id.tv_promotion_tag, "field 'tvPromotionTag'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the holder's references to the row views.
    target.ivGoodPic = null;
    target.tvGoodName = null;
    target.tvGoodStatusName = null;
    target.tvGoodPrice = null;
    target.tvGoodNum = null;
    target.tvGoodRefund = null;
    target.bottomDividing = null;
    target.tvPromotionTag = null;
  }
}
