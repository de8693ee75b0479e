/*
 * Connects each view field of PurchaseOrderDetailActivity to the view with the matching resource
 * id, and later clears those fields. bind runs 26 pairs of steps: findRequiredView locates the
 * view inside source by id, then castView converts it to the declared field type and stores it
 * directly in the target's field. That direct store works because those fields have default access
 * and this class is in the same package. unbind sets the same 26 fields back to null, so bind must
 * run first, and both lists must change together when a field is added or removed.
 */
package com.lordera.qichechaoren_business.order.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.widget.ListViewUnScrollable;

/**
 * The bound on T lets one binder serve the activity and any subclass of it, since every assignment
 * goes through the target parameter.
 */
public class PurchaseOrderDetailActivity$$ViewBinder<T extends PurchaseOrderDetailActivity>
        implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses the required form, so binding stops with an error naming the field, taken
   * from the quoted description, as soon as the layout lacks one of these ids; no field here is
   * allowed to stay null.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Scratch holder reused for every pair; it only carries a found view from the find step to the
    // cast step.
    View view;
    // The order of the pairs does not affect the result, since each pair writes only its own
    // field.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_order_status_name, "field 'tvOrderStatusName'");
    target.tvOrderStatusName = finder.castView(view, R.id.tv_order_status_name, "field 'tvOrderStatusName'");
    view = finder.findRequiredView(source, R.id.tv_logistics_address, "field 'tvLogisticsAddress'");
    target.tvLogisticsAddress = finder.castView(view, R.id.tv_logistics_address, "field 'tvLogisticsAddress'");
    view = finder.findRequiredView(source, R.id.rl_logistics_info, "field 'rlLogisticsInfo'");
    target.rlLogisticsInfo = finder.castView(view, R.id.rl_logistics_info, "field 'rlLogisticsInfo'");
    view = finder.findRequiredView(source, R.id.tv_order_buyer_name, "field 'tvOrderBuyerName'");
    target.tvOrderBuyerName = finder.castView(view, R.id.tv_order_buyer_name, "field 'tvOrderBuyerName'");
    view = finder.findRequiredView(source, R.id.tv_order_buyer_phone, "field 'tvOrderBuyerPhone'");
    target.tvOrderBuyerPhone = finder.castView(view, R.id.tv_order_buyer_phone, "field 'tvOrderBuyerPhone'");
    view = finder.findRequiredView(source, R.id.tv_shipping_address, "field 'tvShippingAddress'");
    target.tvShippingAddress = finder.castView(view, R.id.tv_shipping_address, "field 'tvShippingAddress'");
    // The product list is cast to ListViewUnScrollable, so the view at lv_productlist must be that
    // type or a subtype, or the cast fails.
    view = finder.findRequiredView(source, R.id.lv_productlist, "field 'lvProductlist'");
    target.lvProductlist = finder.castView(view, R.id.lv_productlist, "field 'lvProductlist'");
    view = finder.findRequiredView(source, R.id.tv_total_amount, "field 'tvTotalAmount'");
    target.tvTotalAmount = finder.castView(view, R.id.tv_total_amount, "field 'tvTotalAmount'");
    view = finder.findRequiredView(source, R.id.tv_freight, "field 'tvFreight'");
    target.tvFreight = finder.castView(view, R.id.tv_freight, "field 'tvFreight'");
    view = finder.findRequiredView(source, R.id.tv_coupon_discount, "field 'tvCouponDiscount'");
    target.tvCouponDiscount = finder.castView(view, R.id.tv_coupon_discount, "field 'tvCouponDiscount'");
    view = finder.findRequiredView(source, R.id.tv_goods_count, "field 'tvGoodsCount'");
    target.tvGoodsCount = finder.castView(view, R.id.tv_goods_count, "field 'tvGoodsCount'");
    view = finder.findRequiredView(source, R.id.tv_actual_payment, "field 'tvActualPayment'");
    target.tvActualPayment = finder.castView(view, R.id.tv_actual_payment, "field 'tvActualPayment'");
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_order_creat_time, "field 'tvOrderCreatTime'");
    target.tvOrderCreatTime = finder.castView(view, R.id.tv_order_creat_time, "field 'tvOrderCreatTime'");
    // The three action buttons and the red note are bound as plain TextViews; the activity only
    // changes their text, click listener and visibility.
    view = finder.findRequiredView(source, R.id.tv_button_gray2, "field 'tvButtonGray2'");
    target.tvButtonGray2 = finder.castView(view, R.id.tv_button_gray2, "field 'tvButtonGray2'");
    view = finder.findRequiredView(source, R.id.tv_button_gray, "field 'tvButtonGray'");
    target.tvButtonGray = finder.castView(view, R.id.tv_button_gray, "field 'tvButtonGray'");
    view = finder.findRequiredView(source, R.id.tv_button_red, "field 'tvButtonRed'");
    target.tvButtonRed = finder.castView(view, R.id.tv_button_red, "field 'tvButtonRed'");
    view = finder.findRequiredView(source, R.id.tv_note_red, "field 'tvNoteRed'");
    target.tvNoteRed = finder.castView(view, R.id.tv_note_red, "field 'tvNoteRed'");
    view = finder.findRequiredView(source, R.id.ll_order_btn, "field 'llOrderBtn'");
    target.llOrderBtn = finder.castView(view, R.id.ll_order_btn, "field 'llOrderBtn'");
    // The error layout is cast to ErrorLayout; the activity drives its loading state and retry
    // button through this field.
    view = finder.findRequiredView(source, R.id.el_purchase_order_detail, "field 'elPurchaseOrderDetail'");
    target.elPurchaseOrderDetail = finder.castView(view, R.id.el_purchase_order_detail, "field 'elPurchaseOrderDetail'");
    view = finder.findRequiredView(source, R.id.tv_package_note, "field 'tvPackageNote'");
    target.tvPackageNote = finder.castView(view, R.id.tv_package_note, "field 'tvPackageNote'");
    view = finder.findRequiredView(source, R.id.tv_promotions, "field 'tvPromotions'");
    target.tvPromotions = finder.castView(view, R.id.tv_promotions, "field 'tvPromotions'");
    // The promotions and coupon containers are bound as FrameLayouts so the activity can hide a
    // whole row, while tvPromotions and tvCouponDiscount carry the amounts.
    view = finder.findRequiredView(source, R.id.fl_promotions, "field 'flPromotions'");
    target.flPromotions = finder.castView(view, R.id.fl_promotions, "field 'flPromotions'");
    view = finder.findRequiredView(source, R.id.fl_coupon_discount, "field 'flCouponDiscount'");
    target.flCouponDiscount = finder.castView(view, R.id.fl_coupon_discount, "field 'flCouponDiscount'");
  }

  /**
   * Drops every reference taken in bind, so the target no longer holds these views; after this,
   * any use of these fields in the activity would meet null.
   */
  @Override public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvOrderStatusName = null;
    target.tvLogisticsAddress = null;
    target.rlLogisticsInfo = null;
    target.tvOrderBuyerName = null;
    target.tvOrderBuyerPhone = null;
    target.tvShippingAddress = null;
    target.lvProductlist = null;
    target.tvTotalAmount = null;
    target.tvFreight = null;
    target.tvCouponDiscount = null;
    target.tvGoodsCount = null;
    target.tvActualPayment = null;
    target.tvOrderNum = null;
    target.tvOrderCreatTime = null;
    target.tvButtonGray2 = null;
    target.tvButtonGray = null;
    target.tvButtonRed = null;
    target.tvNoteRed = null;
    target.llOrderBtn = null;
    target.elPurchaseOrderDetail = null;
    target.tvPackageNote = null;
    target.tvPromotions = null;
    target.flPromotions = null;
    target.flCouponDiscount = null;
  }
}
