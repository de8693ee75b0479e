/*
 * Connects the guide fragment's pager and dot-container fields to views found in the fragment's
 * root view, then clears them on unbind. unbind may be called only once, and a second call throws.
 */
package com.lordera.qichechaoren_business.gudiepage.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.view.CustomViewPager;

public class GudieDialogFragment_ViewBinding implements Unbinder {
  private GudieDialogFragment target;

  @UiThread
  public GudieDialogFragment_ViewBinding(GudieDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name appears in that error message.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", CustomViewPager.class);
    target.llGuideDots = Utils.findRequiredViewAsType(source, R.id.ll_guide_dots, "field 'llGuideDots'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GudieDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so any later unbind call fails the null
    // check above.
    this.target = null;

    target.vp = null;
    target.llGuideDots = null;
  }
}
