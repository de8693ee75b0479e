/*
 * Wires each view field of a CarInfoRVAdapter.CarInfoViewHolder to the child view with the
 * matching id inside the item layout, and clears those fields again on unbind. The constructor
 * looks up all thirteen views under the given source view and keeps the holder as its target.
 * unbind must follow construction and can run only once, since it nulls the target first and then
 * every field the constructor set.
 */
package com.lordera.qichechaoren_business.librarypublic.search.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.librarypublic.R;

public class CarInfoRVAdapter$CarInfoViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it becomes null once unbind has run, which is how a
   * second unbind is detected.
   */
  private CarInfoRVAdapter.CarInfoViewHolder target;

  @UiThread
  public CarInfoRVAdapter$CarInfoViewHolder_ViewBinding(CarInfoRVAdapter.CarInfoViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException whose message includes the quoted field
    // text if the id is missing under source or the view has another type, so a layout lacking any
    // of these ids cannot be bound.
    target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'mTvCarNum'", TextView.class);
    target.mTvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'mTvCarName'", TextView.class);
    // The divider is only needed as a plain View, so it is found without a type check.
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
    target.mLlVipCard = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'mLlVipCard'", LinearLayout.class);
    target.mLlTimesCard = Utils.findRequiredViewAsType(source, R.id.ll_times, "field 'mLlTimesCard'", LinearLayout.class);
    target.mLlDiscountCard = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'mLlDiscountCard'", LinearLayout.class);
    target.mTvVipCardName = Utils.findRequiredViewAsType(source, R.id.tv_vip_card_name, "field 'mTvVipCardName'", TextView.class);
    target.mTvTimesCardName = Utils.findRequiredViewAsType(source, R.id.tv_times_card_name, "field 'mTvTimesCardName'", TextView.class);
    target.mTvDiscountCardName = Utils.findRequiredViewAsType(source, R.id.tv_discount_card_name, "field 'mTvDiscountCardName'", TextView.class);
    target.tv_insurance_expiry_date = Utils.findRequiredViewAsType(source, R.id.tv_insurance_expiry_date, "field 'tv_insurance_expiry_date'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mLlBrand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'mLlBrand'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarInfoRVAdapter.CarInfoViewHolder target = this.target;
    // A second unbind fails loudly here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the check above trips on any later call.
    this.target = null;

    target.mTvCarNum = null;
    target.mTvCarName = null;
    target.mDivider = null;
    target.mLlVipCard = null;
    target.mLlTimesCard = null;
    target.mLlDiscountCard = null;
    target.mTvVipCardName = null;
    target.mTvTimesCardName = null;
    target.mTvDiscountCardName = null;
    target.tv_insurance_expiry_date = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mLlBrand = null;
  }
}
