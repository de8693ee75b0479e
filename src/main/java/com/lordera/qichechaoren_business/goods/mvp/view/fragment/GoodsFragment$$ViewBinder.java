/*
 * Connects each ButterKnife-annotated view field of GoodsFragment to its view in the fragment's
 * inflated layout, and clears the same eighteen fields on unbind. GoodsFragment calls
 * ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView. The fields are
 * therefore non-null only between those two calls. bind looks up each id and then converts the
 * result to the field's declared type.
 */
package com.lordera.qichechaoren_business.goods.mvp.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class GoodsFragment$$ViewBinder<T extends com.lordera.qichechaoren_business.goods.mvp.view.fragment.GoodsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.good_img, "field 'goodsImg'");
    // castView converts the found view to the target field's type, here ConvenientBanner. A view
    // of another class under that id fails at this step.
    target.goodsImg = finder.castView(view, R.id.good_img, "field 'goodsImg'");
    view = finder.findRequiredView(source, R.id.ll_gift_goods, "field 'llGiftGoods'");
    target.llGiftGoods = finder.castView(view, R.id.ll_gift_goods, "field 'llGiftGoods'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.jump_to_combo_iv, "field 'jumpToComboIv'");
    target.jumpToComboIv = finder.castView(view, R.id.jump_to_combo_iv, "field 'jumpToComboIv'");
    view = finder.findRequiredView(source, R.id.rv_taocan, "field 'rvTaocan'");
    target.rvTaocan = finder.castView(view, R.id.rv_taocan, "field 'rvTaocan'");
    view = finder.findRequiredView(source, R.id.combo_ll, "field 'comboLl'");
    target.comboLl = finder.castView(view, R.id.combo_ll, "field 'comboLl'");
    view = finder.findRequiredView(source, R.id.rv_parameters, "field 'rvParameters'");
    target.rvParameters = finder.castView(view, R.id.rv_parameters, "field 'rvParameters'");
    view = finder.findRequiredView(source, R.id.sv_surface, "field 'svSurface'");
    target.svSurface = finder.castView(view, R.id.sv_surface, "field 'svSurface'");
    view = finder.findRequiredView(source, R.id.sl_container, "field 'slContainer'");
    target.slContainer = finder.castView(view, R.id.sl_container, "field 'slContainer'");
    view = finder.findRequiredView(source, R.id.ll_parameters, "field 'llParameters'");
    target.llParameters = finder.castView(view, R.id.ll_parameters, "field 'llParameters'");
    view = finder.findRequiredView(source, R.id.tv_drag_note, "field 'tvDragNote'");
    target.tvDragNote = finder.castView(view, R.id.tv_drag_note, "field 'tvDragNote'");
    view = finder.findRequiredView(source, R.id.tv_buy_num, "field 'tvBuyNum'");
    target.tvBuyNum = finder.castView(view, R.id.tv_buy_num, "field 'tvBuyNum'");
    view = finder.findRequiredView(source, R.id.ll_buy_num, "field 'llBuyNum'");
    target.llBuyNum = finder.castView(view, R.id.ll_buy_num, "field 'llBuyNum'");
    view = finder.findRequiredView(source, R.id.tv_promotions, "field 'tvPromotions'");
    target.tvPromotions = finder.castView(view, R.id.tv_promotions, "field 'tvPromotions'");
    view = finder.findRequiredView(source, R.id.tv_promotions_condition, "field 'tvPromotionsCondition'");
    target.tvPromotionsCondition = finder.castView(view, R.id.tv_promotions_condition, "field 'tvPromotionsCondition'");
    view = finder.findRequiredView(source, R.id.rl_promotions, "field 'rlPromotions'");
    target.rlPromotions = finder.castView(view, R.id.rl_promotions, "field 'rlPromotions'");
    view = finder.findRequiredView(source, R.id.main_goods_info, "field 'mainGoodsInfo'");
    target.mainGoodsInfo = finder.castView(view, R.id.main_goods_info, "field 'mainGoodsInfo'");
view = finder.findRequiredView(source, R.id.gift_promotions_cutline, "field 'giftPromotionsCutline'");
    // giftPromotionsCutline is declared as a plain View, so the found view is assigned without a
    // cast.
    target.giftPromotionsCutline = view;
  }

  @Override
  public void unbind(T target) {
    target.goodsImg = null;
    target.llGiftGoods = null;
    target.tabs = null;
    target.jumpToComboIv = null;
    target.rvTaocan = null;
    target.comboLl = null;
    target.rvParameters = null;
    target.svSurface = null;
    target.slContainer = null;
    target.llParameters = null;
    target.tvDragNote = null;
    target.tvBuyNum = null;
    target.llBuyNum = null;
    target.tvPromotions = null;
    target.tvPromotionsCondition = null;
    target.rlPromotions = null;
    target.mainGoodsInfo = null;
target.giftPromotionsCutline = null;
  }
}
