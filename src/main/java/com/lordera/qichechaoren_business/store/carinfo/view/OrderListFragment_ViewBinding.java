/*
 * Connects OrderListFragment's view fields to views in its inflated layout and clears them again
 * when the view is destroyed. The constructor looks up each id in source through
 * Utils.findRequiredViewAsType and assigns the result to the matching field. unbind() releases the
 * target and sets the same fields back to null.
 */
package com.lordera.qichechaoren_business.store.carinfo.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.librarypublic.view.EmptyView;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.carinfo.widget.ScrollViewWithChild;

public class OrderListFragment_ViewBinding implements Unbinder {
  private OrderListFragment target;

  @UiThread
  public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing view or a view of the wrong type fails here during
    // binding, not later when the field is used.
    target.mLlWaitingService = Utils.findRequiredViewAsType(source, R.id.ll_waiting_service, "field 'mLlWaitingService'", LinearLayout.class);
    target.mTvWaitingService = Utils.findRequiredViewAsType(source, R.id.tv_waiting_service, "field 'mTvWaitingService'", TextView.class);
    target.mLlCurrentPay = Utils.findRequiredViewAsType(source, R.id.ll_current_pay, "field 'mLlCurrentPay'", LinearLayout.class);
    target.mTvCurrentPay = Utils.findRequiredViewAsType(source, R.id.tv_current_pay, "field 'mTvCurrentPay'", TextView.class);
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScrollview'", ScrollViewWithChild.class);
    target.mRlProgress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'mRlProgress'", RelativeLayout.class);
    target.mTvOrderAll = Utils.findRequiredViewAsType(source, R.id.tv_order_all, "field 'mTvOrderAll'", TextView.class);
    target.mTvOrderFast = Utils.findRequiredViewAsType(source, R.id.tv_order_fast, "field 'mTvOrderFast'", TextView.class);
    target.mTvOrderWork = Utils.findRequiredViewAsType(source, R.id.tv_order_work, "field 'mTvOrderWork'", TextView.class);
    target.mLlData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'mLlData'", LinearLayout.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmpty'", EmptyView.class);
    target.mTvSyn = Utils.findRequiredViewAsType(source, R.id.tv_syn, "field 'mTvSyn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListFragment target = this.target;
    // A second unbind() call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the fragment's network callbacks detect a destroyed view through
    // mLlData == null.
    target.mLlWaitingService = null;
    target.mTvWaitingService = null;
    target.mLlCurrentPay = null;
    target.mTvCurrentPay = null;
    target.mScrollview = null;
    target.mRlProgress = null;
    target.mTvOrderAll = null;
    target.mTvOrderFast = null;
    target.mTvOrderWork = null;
    target.mLlData = null;
    target.mEmpty = null;
    target.mTvSyn = null;
  }
}
