/*
 * Finds the tab strip and the view pager in the fragment's inflated view, and nulls both fields on
 * unbind. A second unbind throws.
 */
package com.lordera.qichechaoren_business.store.carinfo.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.store.R;

public class CarRecordSecondFragment_ViewBinding implements Unbinder {
  private CarRecordSecondFragment target;

  @UiThread
  public CarRecordSecondFragment_ViewBinding(CarRecordSecondFragment target, View source) {
    this.target = target;

    // Both views are required: a missing id or a wrong type fails at bind time, inside
    // onCreateView.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarRecordSecondFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call hits the check above.
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
