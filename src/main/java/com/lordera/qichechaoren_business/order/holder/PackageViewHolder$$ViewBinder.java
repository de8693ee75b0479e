/*
 * Connects each view field of a PackageViewHolder to the view with the matching id under a given
 * source, and releases those references later. bind looks up every field's view through the
 * finder, casting it to the field's type, and unbind sets the same seven fields back to null, so
 * the holder's fields can only be used between the two calls.
 */
package com.lordera.qichechaoren_business.order.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class PackageViewHolder$$ViewBinder<T extends PackageViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The description string names the field in the error the finder raises when the id is missing
    // from the inflated layout.
    target.tvPackageName = finder.castView((View) finder.findRequiredView(source, R.id.tv_package_name, "field 'tvPackageName'"), R.id.tv_package_name, "field 'tvPackageName'");
    target.tvOrderStatus = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus'"), R.id.tv_order_status, "field 'tvOrderStatus'");
    target.tvLogisticsAddress = finder.castView((View) finder.findRequiredView(source, R.id.tv_logistics_address, "field 'tvLogisticsAddress'"), R.id.tv_logistics_address, "field 'tvLogisticsAddress'");
    target.rlLogisticsInfo = finder.castView((View) finder.findRequiredView(source, R.id.rl_logistics_info, "field 'rlLogisticsInfo'"), R.id.rl_logistics_info, "field 'rlLogisticsInfo'");
    target.lvOrderGoods = finder.castView((View) finder.findRequiredView(source, R.id.lv_order_goods, "field 'lvOrderGoods'"), R.id.lv_order_goods, "field 'lvOrderGoods'");
    target.tvGoodsNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_num, "field 'tvGoodsNum'"), R.id.tv_goods_num, "field 'tvGoodsNum'");
    // The field is declared as a plain View, so the found view is assigned without the cast step
    // used for the other fields.
    target.topCutLine = (View) finder.findRequiredView(source, R.id.top_cut_line, "field 'topCutLine'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field bound above drops the holder's hold on the views.
    target.tvPackageName = null;
    target.tvOrderStatus = null;
    target.tvLogisticsAddress = null;
    target.rlLogisticsInfo = null;
    target.lvOrderGoods = null;
    target.tvGoodsNum = null;
    target.topCutLine = null;
  }
}
