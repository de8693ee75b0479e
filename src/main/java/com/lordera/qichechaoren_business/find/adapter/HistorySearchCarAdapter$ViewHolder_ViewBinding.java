/*
 * Connects a HistorySearchCarAdapter.ViewHolder to its history-name and delete text views and
 * clears both on unbind, which may run only once.
 */
package com.lordera.qichechaoren_business.find.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.goods.R;

public class HistorySearchCarAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HistorySearchCarAdapter.ViewHolder target;

  @UiThread
  public HistorySearchCarAdapter$ViewHolder_ViewBinding(HistorySearchCarAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if either id is missing from the row layout or its view is not a TextView, so both
    // fields are non-null after construction.
    target.mTvHistoryName = Utils.findRequiredViewAsType(source, R.id.tv_history_name, "field 'mTvHistoryName'", TextView.class);
    target.mTvHistoryDelete = Utils.findRequiredViewAsType(source, R.id.tv_history_delete, "field 'mTvHistoryDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistorySearchCarAdapter.ViewHolder target = this.target;
    // target is nulled before the fields, so any later unbind call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHistoryName = null;
    target.mTvHistoryDelete = null;
  }
}
