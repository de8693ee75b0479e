/*
 * Fills the view fields of a GoodsDetailActivity from a layout source using ButterKnife's Finder.
 * bind looks up each view by resource id and casts it to the declared field type. unbind sets
 * those same fields back to null. bind has to run before the activity touches any of these fields.
 * The quoted field names are used as the description in lookup and cast error messages.
 */
package com.lordera.qichechaoren_business.goods.mvp.view.activity;

import android.view.View;

import com.lordera.qichechaoren_business.R;

public class GoodsDetailActivity$$ViewBinder<T extends GoodsDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so binding fails if the layout lacks any of these ids. The
   * message then names the quoted field.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_goods_title, "field 'tvGoodsTitle'");
    target.tvGoodsTitle = finder.castView(view, R.id.tv_goods_title, "field 'tvGoodsTitle'");
    view = finder.findRequiredView(source, R.id.tl_detail_type, "field 'tlDetailType'");
    target.tlDetailType = finder.castView(view, R.id.tl_detail_type, "field 'tlDetailType'");
    view = finder.findRequiredView(source, R.id.iv_add_cart, "field 'ivAddCart'");
    target.ivAddCart = finder.castView(view, R.id.iv_add_cart, "field 'ivAddCart'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.vp_goods_detail, "field 'vpGoodsDetail'");
    target.vpGoodsDetail = finder.castView(view, R.id.vp_goods_detail, "field 'vpGoodsDetail'");
    view = finder.findRequiredView(source, R.id.bt_cart, "field 'btCart'");
    target.btCart = finder.castView(view, R.id.bt_cart, "field 'btCart'");
    view = finder.findRequiredView(source, R.id.bt_pay, "field 'btPay'");
    target.btPay = finder.castView(view, R.id.bt_pay, "field 'btPay'");
    view = finder.findRequiredView(source, R.id.ll_buy_bt, "field 'llBuyBt'");
    target.llBuyBt = finder.castView(view, R.id.ll_buy_bt, "field 'llBuyBt'");
    view = finder.findRequiredView(source, R.id.bt_check_in, "field 'btCheckIn'");
    target.btCheckIn = finder.castView(view, R.id.bt_check_in, "field 'btCheckIn'");
    view = finder.findRequiredView(source, R.id.ll_pay, "field 'llPay'");
    target.llPay = finder.castView(view, R.id.ll_pay, "field 'llPay'");
    view = finder.findRequiredView(source, R.id.rl_container, "field 'rlContainer'");
    target.rlContainer = finder.castView(view, R.id.rl_container, "field 'rlContainer'");
    view = finder.findRequiredView(source, R.id.ll_check_in, "field 'llCheckIn'");
    target.llCheckIn = finder.castView(view, R.id.ll_check_in, "field 'llCheckIn'");
    view = finder.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm'");
    target.btConfirm = finder.castView(view, R.id.bt_confirm, "field 'btConfirm'");
    view = finder.findRequiredView(source, R.id.tv_stock_note, "field 'tvStockNote'");
    target.tvStockNote = finder.castView(view, R.id.tv_stock_note, "field 'tvStockNote'");
    // viewDim is declared as a plain View, so the found view is assigned directly without a
    // castView step.
    view = finder.findRequiredView(source, R.id.view_dim, "field 'viewDim'");
    target.viewDim = view;
    view = finder.findRequiredView(source, R.id.el_goods, "field 'elGoods'");
    target.elGoods = finder.castView(view, R.id.el_goods, "field 'elGoods'");
    view = finder.findRequiredView(source, R.id.gnv_buy_window, "field 'gnvBuyWindow'");
    target.gnvBuyWindow = finder.castView(view, R.id.gnv_buy_window, "field 'gnvBuyWindow'");
  }

  /**
   * Clears the same 17 fields that bind assigns, so the activity stops referencing its views after
   * unbinding. Any field added to bind needs a matching null assignment here.
   */
  @Override public void unbind(T target) {
    target.tvGoodsTitle = null;
    target.tlDetailType = null;
    target.ivAddCart = null;
    target.toolbar = null;
    target.vpGoodsDetail = null;
    target.btCart = null;
    target.btPay = null;
    target.llBuyBt = null;
    target.btCheckIn = null;
    target.llPay = null;
    target.rlContainer = null;
    target.llCheckIn = null;
    target.btConfirm = null;
    target.tvStockNote = null;
    target.viewDim = null;
    target.elGoods = null;
    target.gnvBuyWindow = null;
  }
}
