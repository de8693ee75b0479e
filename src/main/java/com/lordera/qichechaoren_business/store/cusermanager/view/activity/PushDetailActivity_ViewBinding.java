/*
 * Connects PushDetailActivity's view fields to the views in its layout and later releases them.
 * The one-argument constructor searches the window's decor view, while the two-argument one takes
 * any root. Each id is looked up and cast to the field's type. unbind nulls every field and clears
 * its own target, so a second call throws.
 */
package com.lordera.qichechaoren_business.store.cusermanager.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.store.R;

public class PushDetailActivity_ViewBinding implements Unbinder {
  private PushDetailActivity target;

  @UiThread
  public PushDetailActivity_ViewBinding(PushDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushDetailActivity_ViewBinding(PushDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so a layout change that drops one of these views fails right here.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
    target.tvPushTitle = Utils.findRequiredViewAsType(source, R.id.tv_push_title, "field 'tvPushTitle'", TextView.class);
    target.tvPushDetail = Utils.findRequiredViewAsType(source, R.id.tv_push_detail, "field 'tvPushDetail'", TextView.class);
    target.tvPushGroup = Utils.findRequiredViewAsType(source, R.id.tv_push_group, "field 'tvPushGroup'", TextView.class);
    target.tvPushTime = Utils.findRequiredViewAsType(source, R.id.tv_push_time, "field 'tvPushTime'", TextView.class);
    target.tvRealCount = Utils.findRequiredViewAsType(source, R.id.tv_real_count, "field 'tvRealCount'", TextView.class);
    target.tvAllCount = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tvAllCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushDetailActivity target = this.target;
    // A second unbind call fails here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected after the activity is gone, even if
    // the binding object itself is still held.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvPercent = null;
    target.tvPushTitle = null;
    target.tvPushDetail = null;
    target.tvPushGroup = null;
    target.tvPushTime = null;
    target.tvRealCount = null;
    target.tvAllCount = null;
  }
}
