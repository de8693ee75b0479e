/*
 * Connects PushSetActivity's fields and clicks to its layout. The constructor finds each required
 * view in the source, which is the window's decor view by default, and assigns it to the
 * activity's field. The four clickable views get debouncing listeners that forward to
 * target.onClick. unbind clears those fields and listeners and may run only once.
 */
package com.lordera.qichechaoren_business.store.cusermanager.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.store.R;

/**
 * 消息推送设置
 *
 */
public class PushSetActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private PushSetActivity target;

  /**
   * These references let unbind remove the listeners after the activity's fields are nulled.
   */
  private View viewTvPushDetail;
  private View viewTvPushCUser;
  private View viewTvPushTime;
  private View viewBtSubmit;

  @UiThread
  public PushSetActivity_ViewBinding(PushSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushSetActivity_ViewBinding(final PushSetActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the view is missing or of the wrong type; the description string names the field
    // in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPushTitle = Utils.findRequiredViewAsType(source, R.id.tv_push_title, "field 'tvPushTitle'", TextView.class);
    // The view is looked up once and cast, so the field and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.tv_push_detail, "field 'tvPushDetail' and method 'onClick'");
    target.tvPushDetail = Utils.castView(view, R.id.tv_push_detail, "field 'tvPushDetail'", TextView.class);
    viewTvPushDetail = view;
    // Filters rapid repeated clicks before forwarding to target.onClick, which switches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_push_c_user, "field 'tvPushCUser' and method 'onClick'");
    target.tvPushCUser = Utils.castView(view, R.id.tv_push_c_user, "field 'tvPushCUser'", TextView.class);
    viewTvPushCUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_push_time, "field 'tvPushTime' and method 'onClick'");
    target.tvPushTime = Utils.castView(view, R.id.tv_push_time, "field 'tvPushTime'", TextView.class);
    viewTvPushTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onClick'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    viewBtSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.storePushSetTip = Utils.findRequiredViewAsType(source, R.id.store_push_set_tip, "field 'storePushSetTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushSetActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvPushTitle = null;
    target.tvPushDetail = null;
    target.tvPushCUser = null;
    target.tvPushTime = null;
    target.btSubmit = null;
    target.storePushSetTip = null;

    // Listeners are removed through the kept references, since the target's fields are already
    // null.
    viewTvPushDetail.setOnClickListener(null);
    viewTvPushDetail = null;
    viewTvPushCUser.setOnClickListener(null);
    viewTvPushCUser = null;
    viewTvPushTime.setOnClickListener(null);
    viewTvPushTime = null;
    viewBtSubmit.setOnClickListener(null);
    viewBtSubmit = null;
  }
}
