/*
 * Looks up each view of an OnAccountInfoActivity by its resource id, stores it in the activity's
 * matching field, and hooks three of those views (the personal row, the company row and the
 * confirm button) to the activity's single onClick method. The constructor does all the binding at
 * once. unbind later nulls every field and detaches the three listeners, so each binding must be
 * unbound at most once. The views are searched for under the given source view, so the activity's
 * layout must already be inflated before binding.
 */
package com.lordera.qichechaoren_business.workorder.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.workorder.R;

public class OnAccountInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which relies on this to refuse a second call.
   */
  private OnAccountInfoActivity target;

  /**
   * Kept apart from the activity's fields because unbind nulls those fields first and still needs
   * these three views to remove their listeners.
   */
  private View llPersonalView;

  private View llCompanyView;

  private View buttonConfirmView;

  @UiThread
  public OnAccountInfoActivity_ViewBinding(OnAccountInfoActivity target) {
    // Binds against the window's decor view, so every id below must exist in the activity's
    // inflated content; call only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnAccountInfoActivity_ViewBinding(final OnAccountInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field if the id is missing or the
    // view has another type. A layout change that drops or retypes one of these views therefore
    // fails at bind time rather than later.
    target.tvConstructionOrderCarUser = Utils.findRequiredViewAsType(source, R.id.tv_construction_order_car_user, "field 'tvConstructionOrderCarUser'", TextView.class);
    target.tvConstructionOrderCarPhone = Utils.findRequiredViewAsType(source, R.id.tv_construction_order_car_phone, "field 'tvConstructionOrderCarPhone'", TextView.class);
    target.tvConstructionOrderCarMoney = Utils.findRequiredViewAsType(source, R.id.tv_construction_order_car_money, "field 'tvConstructionOrderCarMoney'", TextView.class);
    target.tvConstructionOrderCarType = Utils.findRequiredViewAsType(source, R.id.tv_construction_order_car_type, "field 'tvConstructionOrderCarType'", TextView.class);
    target.tvWorkOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_work_order_num, "field 'tvWorkOrderNum'", TextView.class);
    target.tvOrigSaleCost = Utils.findRequiredViewAsType(source, R.id.tv_orig_sale_cost, "field 'tvOrigSaleCost'", TextView.class);
    target.tvVipCardDiscount = Utils.findRequiredViewAsType(source, R.id.tv_vip_card_discount, "field 'tvVipCardDiscount'", TextView.class);
    target.rlVipDiscount = Utils.findRequiredViewAsType(source, R.id.rl_vip_discount, "field 'rlVipDiscount'", RelativeLayout.class);
    target.tvDeductTotal = Utils.findRequiredViewAsType(source, R.id.tv_deduct_total, "field 'tvDeductTotal'", TextView.class);
    target.rlTimesDiscount = Utils.findRequiredViewAsType(source, R.id.rl_times_discount, "field 'rlTimesDiscount'", RelativeLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.cbPersonal = Utils.findRequiredViewAsType(source, R.id.cb_personal, "field 'cbPersonal'", CheckBox.class);
    // The one local view is reused for each clickable: it is found once, cast for the field,
    // remembered for unbind, then given its listener.
    view = Utils.findRequiredView(source, R.id.ll_personal, "field 'llPersonal' and method 'onClick'");
    target.llPersonal = Utils.castView(view, R.id.ll_personal, "field 'llPersonal'", LinearLayout.class);
    llPersonalView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a double tap on this row
    // reaches onClick once. All three clickables share one onClick, which must tell them apart by
    // the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cbCompany = Utils.findRequiredViewAsType(source, R.id.cb_company, "field 'cbCompany'", CheckBox.class);
    target.tvSelectedCompany = Utils.findRequiredViewAsType(source, R.id.tv_selected_company, "field 'tvSelectedCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_company, "field 'llCompany' and method 'onClick'");
    target.llCompany = Utils.castView(view, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    llCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.button_confirm, "field 'buttonConfirm' and method 'onClick'");
    target.buttonConfirm = Utils.castView(view, R.id.button_confirm, "field 'buttonConfirm'", Button.class);
    buttonConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_coupon_discount = Utils.findRequiredViewAsType(source, R.id.rl_coupon_discount, "field 'rl_coupon_discount'", RelativeLayout.class);
    target.tv_coupon_total = Utils.findRequiredViewAsType(source, R.id.tv_coupon_total, "field 'tv_coupon_total'", TextView.class);
    target.rl_award = Utils.findRequiredViewAsType(source, R.id.rl_award, "field 'rl_award'", RelativeLayout.class);
    target.tv_award = Utils.findRequiredViewAsType(source, R.id.tv_award, "field 'tv_award'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnAccountInfoActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above trips on any later call.
    this.target = null;

    target.tvConstructionOrderCarUser = null;
    target.tvConstructionOrderCarPhone = null;
    target.tvConstructionOrderCarMoney = null;
    target.tvConstructionOrderCarType = null;
    target.tvWorkOrderNum = null;
    target.tvOrigSaleCost = null;
    target.tvVipCardDiscount = null;
    target.rlVipDiscount = null;
    target.tvDeductTotal = null;
    target.rlTimesDiscount = null;
    target.tvMoney = null;
    target.cbPersonal = null;
    target.llPersonal = null;
    target.cbCompany = null;
    target.tvSelectedCompany = null;
    target.llCompany = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.buttonConfirm = null;
    target.rl_coupon_discount = null;
    target.tv_coupon_total = null;
    target.rl_award = null;
    target.tv_award = null;

    // Removing the listeners drops their reference to the activity, so these views no longer keep
    // it reachable through this binding.
    llPersonalView.setOnClickListener(null);
    llPersonalView = null;
    llCompanyView.setOnClickListener(null);
    llCompanyView = null;
    buttonConfirmView.setOnClickListener(null);
    buttonConfirmView = null;
  }
}
