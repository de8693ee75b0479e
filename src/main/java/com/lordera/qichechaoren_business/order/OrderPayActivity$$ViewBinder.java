/*
 * Links the pay screen's views to OrderPayActivity fields: the toolbar and its title, the goods
 * price, freight, discount and total texts, the confirm button and the payment-method list. bind
 * must run after the content view is set, because each id is looked up in the activity's layout. A
 * missing id makes findRequiredView throw, naming the quoted field. unbind nulls all eight fields.
 */
package com.lordera.qichechaoren_business.order;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class OrderPayActivity$$ViewBinder<T extends OrderPayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
    target.mToolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'");
    target.mTvGoodsPrice = finder.castView(view, R.id.tv_goods_price, "field 'mTvGoodsPrice'");
    view = finder.findRequiredView(source, R.id.tv_goods_freight, "field 'mTvGoodsFreight'");
    target.mTvGoodsFreight = finder.castView(view, R.id.tv_goods_freight, "field 'mTvGoodsFreight'");
    view = finder.findRequiredView(source, R.id.tv_goods_price_off, "field 'mTvGoodsPriceOff'");
    target.mTvGoodsPriceOff = finder.castView(view, R.id.tv_goods_price_off, "field 'mTvGoodsPriceOff'");
    view = finder.findRequiredView(source, R.id.tv_goods_price_total, "field 'mTvGoodsPriceTotal'");
    target.mTvGoodsPriceTotal = finder.castView(view, R.id.tv_goods_price_total, "field 'mTvGoodsPriceTotal'");
    view = finder.findRequiredView(source, R.id.bt_confirm, "field 'mBtConfirm'");
    target.mBtConfirm = finder.castView(view, R.id.bt_confirm, "field 'mBtConfirm'");
    view = finder.findRequiredView(source, R.id.lv_pay_select, "field 'mLvPaySelect'");
    target.mLvPaySelect = finder.castView(view, R.id.lv_pay_select, "field 'mLvPaySelect'");
  }

  /**
   * After this the activity's view fields are null, so code that runs later, such as a late
   * payment callback, has to check them before using them.
   */
  @Override public void unbind(T target) {
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mTvGoodsPrice = null;
    target.mTvGoodsFreight = null;
    target.mTvGoodsPriceOff = null;
    target.mTvGoodsPriceTotal = null;
    target.mBtConfirm = null;
    target.mLvPaySelect = null;
  }
}
