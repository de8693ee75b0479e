/*
 * Wires the activity's six view fields to their layout views by id, and clears them again on
 * unbind. Each instance binds one target once.
 */
package com.lordera.qichechaoren_business.store.carinfo.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.carinfo.widget.DefaultScrollView;

public class CarRecordActivity_ViewBinding implements Unbinder {
  private CarRecordActivity target;

  @UiThread
  public CarRecordActivity_ViewBinding(CarRecordActivity target) {
    // Uses the decor view as the root, so the ids are searched across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarRecordActivity_ViewBinding(CarRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and names the field in
    // the message.
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", RelativeLayout.class);
    target.mFrameTop = Utils.findRequiredViewAsType(source, R.id.frame_top, "field 'mFrameTop'", FrameLayout.class);
    target.mFrameSecond = Utils.findRequiredViewAsType(source, R.id.frame_second, "field 'mFrameSecond'", FrameLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", DefaultScrollView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mBack'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarRecordActivity target = this.target;
    // Unbinding twice throws. The target reference is dropped before the fields are cleared, so
    // this object no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopbar = null;
    target.mFrameTop = null;
    target.mFrameSecond = null;
    target.mScrollView = null;
    target.mTitle = null;
    target.mBack = null;
  }
}
