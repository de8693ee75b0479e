/*
 * Looks up the times card fragment's list and title views by id, and clears those references again
 * on unbind.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.workorder.R;

public class TimesCardFragment_ViewBinding implements Unbinder {
  private TimesCardFragment target;

  @UiThread
  public TimesCardFragment_ViewBinding(TimesCardFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the layout lacks that view or the view
    // has another type.
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimesCardFragment target = this.target;
    // A second unbind is rejected because the first call nulls the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_list = null;
    target.tv_title = null;
  }
}
