/*
 * Looks up five required text views by id in the given root view and stores them in the matching
 * fields of a CarRecordTopFragment; unbind later sets those fields back to null. The constructor
 * must run before the fragment reads the fields.
 */
package com.lordera.qichechaoren_business.store.carinfo.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.store.R;

/**
 * Holds the fragment until unbind, so that unbind knows which fields to clear.
 */
public class CarRecordTopFragment_ViewBinding implements Unbinder {
  private CarRecordTopFragment target;

  @UiThread
  public CarRecordTopFragment_ViewBinding(CarRecordTopFragment target, View source) {
    this.target = target;

    target.mTvPlate = Utils.findRequiredViewAsType(source, R.id.tv_plate, "field 'mTvPlate'", TextView.class);
    target.mTvDriveLife = Utils.findRequiredViewAsType(source, R.id.tv_drive_life, "field 'mTvDriveLife'", TextView.class);
    target.mTvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'mTvCarType'", TextView.class);
    target.mTvNextDriveLife = Utils.findRequiredViewAsType(source, R.id.tv_next_drive_life, "field 'mTvNextDriveLife'", TextView.class);
    target.mTvVin = Utils.findRequiredViewAsType(source, R.id.tv_vin, "field 'mTvVin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarRecordTopFragment target = this.target;
    // A second call finds target already null and throws, so each instance releases its fragment
    // at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPlate = null;
    target.mTvDriveLife = null;
    target.mTvCarType = null;
    target.mTvNextDriveLife = null;
    target.mTvVin = null;
  }
}
