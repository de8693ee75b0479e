/*
 * Binds the activity's view fields from a source view, which is the window's decor view unless one
 * is given. Each field is filled by findRequiredViewAsType, which throws and names the field when
 * the id is missing or the view has the wrong type. unbind clears every field it set.
 */
package com.lordera.qichechaoren_business.order.store_order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.order.R;

public class OrderReceivingManagerActivity_ViewBinding implements Unbinder {
  private OrderReceivingManagerActivity target;

  @UiThread
  public OrderReceivingManagerActivity_ViewBinding(OrderReceivingManagerActivity target) {
    // Binding to the decor view means the activity's content must already be set, as onCreate does
    // before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderReceivingManagerActivity_ViewBinding(OrderReceivingManagerActivity target,
      View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", IconFontTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.orderManagerTabs = Utils.findRequiredViewAsType(source, R.id.order_manager_tabs, "field 'orderManagerTabs'", TabLayout.class);
    target.orderManagerPager = Utils.findRequiredViewAsType(source, R.id.order_manager_pager, "field 'orderManagerPager'", ViewPager.class);
    target.mLlMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'mLlMore'", ConstraintLayout.class);
    target.mIvMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'mIvMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderReceivingManagerActivity target = this.target;
    // Unbinding works only once: the target is cleared first, so a second call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvToolbarRight = null;
    target.toolbar = null;
    target.orderManagerTabs = null;
    target.orderManagerPager = null;
    target.mLlMore = null;
    target.mIvMore = null;
  }
}
