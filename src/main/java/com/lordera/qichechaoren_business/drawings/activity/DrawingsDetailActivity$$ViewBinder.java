/*
 * Wires the withdrawal detail screen's views into the activity's fields and releases them again.
 * bind looks up each required view in source by its id and casts it to the field's type. The
 * quoted description names the field in the error raised when a view is missing or has the wrong
 * type. unbind sets the same fifteen fields back to null.
 */
package com.lordera.qichechaoren_business.drawings.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

/**
 * The bound fields are package-private in DrawingsDetailActivity, so this binder has to stay in
 * the same package. The type parameter also accepts subclasses of that activity.
 */
public class DrawingsDetailActivity$$ViewBinder<T extends DrawingsDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is independent of the others. A failing lookup throws at that field, so any field
   * after it in this list stays unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One local variable is reused for every lookup. It only carries the found view from
    // findRequiredView into castView.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.settlementing_tv, "field 'settlementingTv'");
    target.settlementingTv = finder.castView(view, R.id.settlementing_tv, "field 'settlementingTv'");
    view = finder.findRequiredView(source, R.id.settlemented_tv, "field 'settlementedTv'");
    target.settlementedTv = finder.castView(view, R.id.settlemented_tv, "field 'settlementedTv'");
    view = finder.findRequiredView(source, R.id.settlemented_suffix_tv, "field 'settlementedSuffixTv'");
    target.settlementedSuffixTv = finder.castView(view, R.id.settlemented_suffix_tv, "field 'settlementedSuffixTv'");
    view = finder.findRequiredView(source, R.id.drawings_state_iv, "field 'drawingsStateImage'");
    target.drawingsStateImage = finder.castView(view, R.id.drawings_state_iv, "field 'drawingsStateImage'");
    view = finder.findRequiredView(source, R.id.start_time_tv, "field 'startTimeTv'");
    target.startTimeTv = finder.castView(view, R.id.start_time_tv, "field 'startTimeTv'");
    view = finder.findRequiredView(source, R.id.end_time_tv, "field 'endTimeTv'");
    target.endTimeTv = finder.castView(view, R.id.end_time_tv, "field 'endTimeTv'");
    view = finder.findRequiredView(source, R.id.account_icon_iv, "field 'accountIconIv'");
    target.accountIconIv = finder.castView(view, R.id.account_icon_iv, "field 'accountIconIv'");
    view = finder.findRequiredView(source, R.id.bankcard_name_tv, "field 'bankcardNameTv'");
    target.bankcardNameTv = finder.castView(view, R.id.bankcard_name_tv, "field 'bankcardNameTv'");
    view = finder.findRequiredView(source, R.id.bankcard_account_tv, "field 'bankcardAccountTv'");
    target.bankcardAccountTv = finder.castView(view, R.id.bankcard_account_tv, "field 'bankcardAccountTv'");
    view = finder.findRequiredView(source, R.id.drawings_amount_tv, "field 'drawingsAmountTv'");
    target.drawingsAmountTv = finder.castView(view, R.id.drawings_amount_tv, "field 'drawingsAmountTv'");
    view = finder.findRequiredView(source, R.id.order_numbers_tv, "field 'orderNumbersTv'");
    target.orderNumbersTv = finder.castView(view, R.id.order_numbers_tv, "field 'orderNumbersTv'");
    view = finder.findRequiredView(source, R.id.order_amount_tv, "field 'orderAmountTv'");
    target.orderAmountTv = finder.castView(view, R.id.order_amount_tv, "field 'orderAmountTv'");
    view = finder.findRequiredView(source, R.id.reward_amount_tv, "field 'rewardAmountTv'");
    target.rewardAmountTv = finder.castView(view, R.id.reward_amount_tv, "field 'rewardAmountTv'");
  }

  /**
   * The fields here must match the list in bind. A field bound above but not cleared here keeps
   * its view referenced after unbind.
   */
  @Override public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbar = null;
    target.settlementingTv = null;
    target.settlementedTv = null;
    target.settlementedSuffixTv = null;
    target.drawingsStateImage = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.accountIconIv = null;
    target.bankcardNameTv = null;
    target.bankcardAccountTv = null;
    target.drawingsAmountTv = null;
    target.orderNumbersTv = null;
    target.orderAmountTv = null;
    target.rewardAmountTv = null;
  }
}
