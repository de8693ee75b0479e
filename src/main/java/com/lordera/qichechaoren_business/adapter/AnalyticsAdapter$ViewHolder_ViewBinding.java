/*
 * Binds the five TextViews of one AnalyticsAdapter row to its ViewHolder fields by id and nulls
 * them again in unbind. There is no one-argument constructor, because a holder has no window; the
 * row view to search must always be passed in. Utils.findRequiredViewAsType throws if a row layout
 * lacks any id or holds the wrong view type.
 */
package com.lordera.qichechaoren_business.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.R;

public class AnalyticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnalyticsAdapter.ViewHolder target;

  @UiThread
  public AnalyticsAdapter$ViewHolder_ViewBinding(AnalyticsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvYesterdayCount = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_count, "field 'mTvYesterdayCount'", TextView.class);
    target.mTvYesterdayCountPercent = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_count_percent, "field 'mTvYesterdayCountPercent'", TextView.class);
    target.mTvYesterdayWin = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_win, "field 'mTvYesterdayWin'", TextView.class);
    target.mTvYesterdayWinPercent = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_win_percent, "field 'mTvYesterdayWinPercent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalyticsAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvYesterdayCount = null;
    target.mTvYesterdayCountPercent = null;
    target.mTvYesterdayWin = null;
    target.mTvYesterdayWinPercent = null;
  }
}
