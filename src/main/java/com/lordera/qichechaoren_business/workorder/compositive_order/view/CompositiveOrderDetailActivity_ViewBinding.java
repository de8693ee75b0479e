/*
 * Looks up each view of CompositiveOrderDetailActivity by its resource id, stores it in the
 * matching field of the activity, and clears those fields again on unbind. The one-argument
 * constructor delegates to the two-argument one, using the window's decor view as the search root.
 * The two-argument constructor does every lookup at once, so the activity's layout must already be
 * in place when either runs. The binding keeps the activity in target between binding and
 * unbinding, and unbind may succeed only once per binding.
 */
package com.lordera.qichechaoren_business.workorder.compositive_order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.librarypublic.widget.FormItem;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.construction_order.widget.RemarkLayout;

public class CompositiveOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; it is null afterwards, which is how unbind
   * detects a second call.
   */
  private CompositiveOrderDetailActivity target;

  @UiThread
  public CompositiveOrderDetailActivity_ViewBinding(CompositiveOrderDetailActivity target) {
    // Searching from the decor view covers the whole window, so every id below must exist
    // somewhere in the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompositiveOrderDetailActivity_ViewBinding(CompositiveOrderDetailActivity target,
      View source) {
    // Stored before any lookup, so if a lookup below throws, target is already set and the fields
    // assigned up to that point stay assigned.
    this.target = target;

    // Each findRequiredViewAsType call throws IllegalStateException when the id is not found under
    // source or the view is not an instance of the given class; the quoted string only names the
    // field in that message.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    // The tv_construction_order_* fields use ids of the same names, so renaming an id means
    // changing both the lookup and the message string.
    target.tv_construction_order_next_driven_distance = Utils.findRequiredViewAsType(source, R.id.tv_construction_order_next_driven_distance, "field 'tv_construction_order_next_driven_distance'", TextView.class);
    target.tv_construction_order_completion_time = Utils.findRequiredViewAsType(source, R.id.tv_construction_order_completion_time, "field 'tv_construction_order_completion_time'", TextView.class);
    target.tv_construction_order_maintenance_time = Utils.findRequiredViewAsType(source, R.id.tv_construction_order_maintenance_time, "field 'tv_construction_order_maintenance_time'", TextView.class);
    target.tv_quick_order_driven_distance = Utils.findRequiredViewAsType(source, R.id.tv_quick_order_driven_distance, "field 'tv_quick_order_driven_distance'", TextView.class);
    // Bound as RemarkLayout despite the ll_ prefix, so the layout must declare this id with that
    // class or a subclass.
    target.ll_construction_order_remark = Utils.findRequiredViewAsType(source, R.id.ll_construction_order_remark, "field 'll_construction_order_remark'", RemarkLayout.class);
    target.tv_construction_order_car_gender = Utils.findRequiredViewAsType(source, R.id.tv_construction_order_car_gender, "field 'tv_construction_order_car_gender'", TextView.class);
    target.tv_construction_order_consultant = Utils.findRequiredViewAsType(source, R.id.tv_construction_order_consultant, "field 'tv_construction_order_consultant'", TextView.class);
    target.tv_construction_order_oil_volume = Utils.findRequiredViewAsType(source, R.id.tv_construction_order_oil_volume, "field 'tv_construction_order_oil_volume'", TextView.class);
    target.tv_construction_order_car_phone = Utils.findRequiredViewAsType(source, R.id.tv_construction_order_car_phone, "field 'tv_construction_order_car_phone'", TextView.class);
    target.tv_construction_order_mechanic = Utils.findRequiredViewAsType(source, R.id.tv_construction_order_mechanic, "field 'tv_construction_order_mechanic'", TextView.class);
    target.tv_construction_order_car_type = Utils.findRequiredViewAsType(source, R.id.tv_construction_order_car_type, "field 'tv_construction_order_car_type'", TextView.class);
    target.tv_construction_order_car_user = Utils.findRequiredViewAsType(source, R.id.tv_construction_order_car_user, "field 'tv_construction_order_car_user'", TextView.class);
    target.tv_construction_order_car_num = Utils.findRequiredViewAsType(source, R.id.tv_construction_order_car_num, "field 'tv_construction_order_car_num'", TextView.class);
    target.tv_construction_order_status = Utils.findRequiredViewAsType(source, R.id.tv_construction_order_status, "field 'tv_construction_order_status'", TextView.class);
    // The invalid, edit and send controls are typed as Button, so changing any of them in the
    // layout to a widget that is not a Button breaks binding.
    target.bt_construction_order_invalid = Utils.findRequiredViewAsType(source, R.id.bt_construction_order_invalid, "field 'bt_construction_order_invalid'", Button.class);
    target.tv_construction_order_total = Utils.findRequiredViewAsType(source, R.id.tv_construction_order_total, "field 'tv_construction_order_total'", TextView.class);
    target.tv_construction_order_from = Utils.findRequiredViewAsType(source, R.id.tv_construction_order_from, "field 'tv_construction_order_from'", TextView.class);
    target.tv_construction_order_vin = Utils.findRequiredViewAsType(source, R.id.tv_construction_order_vin, "field 'tv_construction_order_vin'", TextView.class);
    target.bt_construction_order_edit = Utils.findRequiredViewAsType(source, R.id.bt_construction_order_edit, "field 'bt_construction_order_edit'", Button.class);
    target.bt_construction_order_send = Utils.findRequiredViewAsType(source, R.id.bt_construction_order_send, "field 'bt_construction_order_send'", Button.class);
    // Both program lists are RecyclerViews; this binding only finds them, and it attaches no
    // adapter or layout manager.
    target.rv_fittings_program = Utils.findRequiredViewAsType(source, R.id.rv_fittings_program, "field 'rv_fittings_program'", RecyclerView.class);
    target.rv_service_program = Utils.findRequiredViewAsType(source, R.id.rv_service_program, "field 'rv_service_program'", RecyclerView.class);
    target.bt_print = Utils.findRequiredViewAsType(source, R.id.bt_print, "field 'bt_print'", Button.class);
    // The fittings and service containers are plain LinearLayouts found separately from the lists
    // inside them.
    target.ll_fittings_view = Utils.findRequiredViewAsType(source, R.id.ll_fittings_view, "field 'll_fittings_view'", LinearLayout.class);
    target.ll_service_view = Utils.findRequiredViewAsType(source, R.id.ll_service_view, "field 'll_service_view'", LinearLayout.class);
    target.tv_open_order_time = Utils.findRequiredViewAsType(source, R.id.tv_open_order_time, "field 'tv_open_order_time'", TextView.class);
    target.tv_work_order_num = Utils.findRequiredViewAsType(source, R.id.tv_work_order_num, "field 'tv_work_order_num'", TextView.class);
    // Fields with the m prefix take ids in snake_case, for example mTvSettlementDate from
    // tv_settlement_date; the message names the Java field, not the id.
    target.mTvSettlementDate = Utils.findRequiredViewAsType(source, R.id.tv_settlement_date, "field 'mTvSettlementDate'", TextView.class);
    target.mLlBottomBar = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bar, "field 'mLlBottomBar'", LinearLayout.class);
    // The toolbar title, right-hand text and the Toolbar itself must all be present under source
    // like any other view.
    target.toolbar_right_tv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbar_right_tv'", TextView.class);
    target.mTvWorkDispatch = Utils.findRequiredViewAsType(source, R.id.tv_work_dispatch, "field 'mTvWorkDispatch'", TextView.class);
    target.bt_receive_money = Utils.findRequiredViewAsType(source, R.id.bt_receive_money, "field 'bt_receive_money'", Button.class);
    target.mBtServiceFinish = Utils.findRequiredViewAsType(source, R.id.bt_service_finish, "field 'mBtServiceFinish'", Button.class);
    target.mTvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'mTvFinishTime'", TextView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The insurance, road and annual audit date fields are TextViews bound one by one, with no
    // grouping between them.
    target.tv_safe_time = Utils.findRequiredViewAsType(source, R.id.tv_safe_time, "field 'tv_safe_time'", TextView.class);
    target.tv_road_time = Utils.findRequiredViewAsType(source, R.id.tv_road_time, "field 'tv_road_time'", TextView.class);
    target.tv_annual_audit_time = Utils.findRequiredViewAsType(source, R.id.tv_annual_audit_time, "field 'tv_annual_audit_time'", TextView.class);
    // rl_item_cost is the only RelativeLayout here; the cost and award text fields around it are
    // separate lookups.
    target.tv_server_cost = Utils.findRequiredViewAsType(source, R.id.tv_server_cost, "field 'tv_server_cost'", TextView.class);
    target.rl_item_cost = Utils.findRequiredViewAsType(source, R.id.rl_item_cost, "field 'rl_item_cost'", RelativeLayout.class);
    target.tv_item_cost = Utils.findRequiredViewAsType(source, R.id.tv_item_cost, "field 'tv_item_cost'", TextView.class);
    target.tv_item_plus_server_cost = Utils.findRequiredViewAsType(source, R.id.tv_item_plus_server_cost, "field 'tv_item_plus_server_cost'", TextView.class);
    target.tv_award = Utils.findRequiredViewAsType(source, R.id.tv_award, "field 'tv_award'", TextView.class);
    target.tv_vip_card_title = Utils.findRequiredViewAsType(source, R.id.tv_vip_card_title, "field 'tv_vip_card_title'", TextView.class);
    target.tv_vip_card = Utils.findRequiredViewAsType(source, R.id.tv_vip_card, "field 'tv_vip_card'", TextView.class);
    target.tv_vip_award = Utils.findRequiredViewAsType(source, R.id.tv_vip_award, "field 'tv_vip_award'", TextView.class);
    target.tv_item_card = Utils.findRequiredViewAsType(source, R.id.tv_item_card, "field 'tv_item_card'", TextView.class);
    target.tv_item_coupon = Utils.findRequiredViewAsType(source, R.id.tv_item_coupon, "field 'tv_item_coupon'", TextView.class);
    target.tv_all_award = Utils.findRequiredViewAsType(source, R.id.tv_all_award, "field 'tv_all_award'", TextView.class);
    target.tv_item_business_cooperation = Utils.findRequiredViewAsType(source, R.id.tv_item_business_cooperation, "field 'tv_item_business_cooperation'", TextView.class);
    target.tv_item_deposit_deduction = Utils.findRequiredViewAsType(source, R.id.tv_item_deposit_deduction, "field 'tv_item_deposit_deduction'", TextView.class);
    // Only the appointment list itself is found here; its contents are not touched by this
    // binding.
    target.rv_appointment_time_list = Utils.findRequiredViewAsType(source, R.id.rv_appointment_time_list, "field 'rv_appointment_time_list'", RecyclerView.class);
    // bt_test_b is bound as an ImageView even though its name starts with bt_, so the layout
    // element must be an ImageView or a subclass of it.
    target.bt_test_b = Utils.findRequiredViewAsType(source, R.id.bt_test_b, "field 'bt_test_b'", ImageView.class);
    // From here the fields mostly come in pairs, a TextView and a LinearLayout with matching ids,
    // and each pair is two required lookups, so both ids must exist.
    target.tvInvalidReason = Utils.findRequiredViewAsType(source, R.id.tv_invalid_reason, "field 'tvInvalidReason'", TextView.class);
    target.llInvalidReason = Utils.findRequiredViewAsType(source, R.id.ll_invalid_reason, "field 'llInvalidReason'", LinearLayout.class);
    target.tvNotAcceptedTip = Utils.findRequiredViewAsType(source, R.id.tv_not_accepted_tip, "field 'tvNotAcceptedTip'", TextView.class);
    target.tvEngineNumb = Utils.findRequiredViewAsType(source, R.id.tv_engine_numb, "field 'tvEngineNumb'", TextView.class);
    target.llEngineNumb = Utils.findRequiredViewAsType(source, R.id.ll_engine_numb, "field 'llEngineNumb'", LinearLayout.class);
    target.tvSafeCompany = Utils.findRequiredViewAsType(source, R.id.tv_safe_company, "field 'tvSafeCompany'", TextView.class);
    target.llSafeCompany = Utils.findRequiredViewAsType(source, R.id.ll_safe_company, "field 'llSafeCompany'", LinearLayout.class);
    target.tvClientSource = Utils.findRequiredViewAsType(source, R.id.tv_client_source, "field 'tvClientSource'", TextView.class);
    target.llClientSource = Utils.findRequiredViewAsType(source, R.id.ll_client_source, "field 'llClientSource'", LinearLayout.class);
    target.tvClientType = Utils.findRequiredViewAsType(source, R.id.tv_client_type, "field 'tvClientType'", TextView.class);
    target.llClientType = Utils.findRequiredViewAsType(source, R.id.ll_client_type, "field 'llClientType'", LinearLayout.class);
    target.tvClientUnit = Utils.findRequiredViewAsType(source, R.id.tv_client_unit, "field 'tvClientUnit'", TextView.class);
    target.llClientUnit = Utils.findRequiredViewAsType(source, R.id.ll_client_unit, "field 'llClientUnit'", LinearLayout.class);
    target.tvGetCarTime = Utils.findRequiredViewAsType(source, R.id.tv_get_car_time, "field 'tvGetCarTime'", TextView.class);
    target.llGetCarTime = Utils.findRequiredViewAsType(source, R.id.ll_get_car_time, "field 'llGetCarTime'", LinearLayout.class);
    target.tvMaintainType = Utils.findRequiredViewAsType(source, R.id.tv_maintain_type, "field 'tvMaintainType'", TextView.class);
    target.llMaintainType = Utils.findRequiredViewAsType(source, R.id.ll_maintain_type, "field 'llMaintainType'", LinearLayout.class);
    // Both form rows use the FormItem class from the public library, and the lookup checks the
    // view against that class.
    target.formCheckReport = Utils.findRequiredViewAsType(source, R.id.form_check_report, "field 'formCheckReport'", FormItem.class);
    target.formImageRecord = Utils.findRequiredViewAsType(source, R.id.form_image_record, "field 'formImageRecord'", FormItem.class);
    // Two more Buttons, bound under field names that do not match their ids letter for letter.
    target.btGetGoodsFinish = Utils.findRequiredViewAsType(source, R.id.bt_get_goods_finish, "field 'btGetGoodsFinish'", Button.class);
    target.btCheck = Utils.findRequiredViewAsType(source, R.id.bt_check, "field 'btCheck'", Button.class);
    // The last lookup, bound again as RemarkLayout; if it throws, every earlier field has already
    // been assigned.
    target.layout_intention = Utils.findRequiredViewAsType(source, R.id.layout_intention, "field 'layout_intention'", RemarkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields below can still be cleared once this.target is null.
    CompositiveOrderDetailActivity target = this.target;
    // A second call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so the binding drops its reference to the activity and any later call stops at
    // the check above.
    this.target = null;

    // Each field goes back to null in the order it was bound; activity code that reads these
    // fields after unbind gets null and must not rely on them.
    target.scrollView = null;
    target.tv_construction_order_next_driven_distance = null;
    target.tv_construction_order_completion_time = null;
    target.tv_construction_order_maintenance_time = null;
    target.tv_quick_order_driven_distance = null;
    target.ll_construction_order_remark = null;
    target.tv_construction_order_car_gender = null;
    target.tv_construction_order_consultant = null;
    target.tv_construction_order_oil_volume = null;
    target.tv_construction_order_car_phone = null;
    target.tv_construction_order_mechanic = null;
    target.tv_construction_order_car_type = null;
    target.tv_construction_order_car_user = null;
    target.tv_construction_order_car_num = null;
    target.tv_construction_order_status = null;
    target.bt_construction_order_invalid = null;
    target.tv_construction_order_total = null;
    target.tv_construction_order_from = null;
    target.tv_construction_order_vin = null;
    target.bt_construction_order_edit = null;
    target.bt_construction_order_send = null;
    // Nulling the RecyclerView fields does not detach their adapters; it only drops the activity's
    // references to the lists.
    target.rv_fittings_program = null;
    target.rv_service_program = null;
    target.bt_print = null;
    target.ll_fittings_view = null;
    target.ll_service_view = null;
    target.tv_open_order_time = null;
    target.tv_work_order_num = null;
    target.mTvSettlementDate = null;
    target.mLlBottomBar = null;
    target.toolbar_right_tv = null;
    target.mTvWorkDispatch = null;
    target.bt_receive_money = null;
    target.mBtServiceFinish = null;
    target.mTvFinishTime = null;
    target.toolbar_title = null;
    // The Toolbar reference is cleared like the rest, so nothing here keeps any of these views
    // reachable from the activity.
    target.toolbar = null;
    target.tv_safe_time = null;
    target.tv_road_time = null;
    target.tv_annual_audit_time = null;
    target.tv_server_cost = null;
    target.rl_item_cost = null;
    target.tv_item_cost = null;
    target.tv_item_plus_server_cost = null;
    target.tv_award = null;
    target.tv_vip_card_title = null;
    target.tv_vip_card = null;
    target.tv_vip_award = null;
    target.tv_item_card = null;
    target.tv_item_coupon = null;
    target.tv_all_award = null;
    target.tv_item_business_cooperation = null;
    target.tv_item_deposit_deduction = null;
    target.rv_appointment_time_list = null;
    // bt_test_b and the paired value and row fields below are cleared in the same order as they
    // were bound.
    target.bt_test_b = null;
    target.tvInvalidReason = null;
    target.llInvalidReason = null;
    target.tvNotAcceptedTip = null;
    target.tvEngineNumb = null;
    target.llEngineNumb = null;
    target.tvSafeCompany = null;
    target.llSafeCompany = null;
    target.tvClientSource = null;
    target.llClientSource = null;
    target.tvClientType = null;
    target.llClientType = null;
    target.tvClientUnit = null;
    target.llClientUnit = null;
    target.tvGetCarTime = null;
    target.llGetCarTime = null;
    target.tvMaintainType = null;
    target.llMaintainType = null;
    // The FormItem fields are cleared as plain references; nothing is called on the views
    // themselves.
    target.formCheckReport = null;
    target.formImageRecord = null;
    target.btGetGoodsFinish = null;
    target.btCheck = null;
    // The last field cleared; a field added to the binding constructor needs a matching null here,
    // or the activity keeps that view after unbind.
    target.layout_intention = null;
  }
}
