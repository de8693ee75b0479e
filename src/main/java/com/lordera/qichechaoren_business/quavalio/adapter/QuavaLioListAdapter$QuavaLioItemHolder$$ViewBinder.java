/*
 * Copies views from an inflated coupon item layout into QuavaLioItemHolder's fields, and clears
 * them again. bind looks up each id with findRequiredView and casts the result to the field's
 * declared type through castView. unbind sets those same fields back to null.
 * ButterKnife.bind(this, view) in the holder's constructor locates this class by its name, so bind
 * runs before onBindViewHolder reads any field.
 */
package com.lordera.qichechaoren_business.quavalio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

/**
 * Fills QuavaLioItemHolder's view fields from the inflated item layout, looking each view up by id.
 */
public class QuavaLioListAdapter$QuavaLioItemHolder$$ViewBinder<T extends QuavaLioListAdapter.QuavaLioItemHolder>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * Each lookup carries a text naming the target field, so a failure message points at the field.
   * findRequiredView throws when the id is not found under source, and castView throws when the
   * view found is not of the field's type. Either failure stops the holder from being built.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // Each assignment is independent of the others, so their order does not matter. Adding a view
    // to the holder needs a matching line here and a matching line in unbind.
    target.mLlCouponInfo = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_coupon_info, "field 'mLlCouponInfo'"), R.id.ll_coupon_info, "field 'mLlCouponInfo'"));
    target.mTvUsedCount = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_used_count, "field 'mTvUsedCount'"), R.id.tv_used_count, "field 'mTvUsedCount'"));
    target.mTvTotal = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_total, "field 'mTvTotal'"), R.id.tv_total, "field 'mTvTotal'"));
    target.mLlLeftArea = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_left_area, "field 'mLlLeftArea'"), R.id.ll_left_area, "field 'mLlLeftArea'"));
    target.mTvMoneySign = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_money_sign, "field 'mTvMoneySign'"), R.id.tv_money_sign, "field 'mTvMoneySign'"));
    target.mTvMoney = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_money, "field 'mTvMoney'"), R.id.tv_money, "field 'mTvMoney'"));
    target.mTvTag = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_tag, "field 'mTvTag'"), R.id.tv_tag, "field 'mTvTag'"));
    target.mLlTop = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_top, "field 'mLlTop'"), R.id.ll_top, "field 'mLlTop'"));
    target.mLlCenter = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_center, "field 'mLlCenter'"), R.id.ll_center, "field 'mLlCenter'"));
    target.mTvCondition = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_condition, "field 'mTvCondition'"), R.id.tv_condition, "field 'mTvCondition'"));
    target.mTvDate = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'"), R.id.tv_date, "field 'mTvDate'"));
    target.mLlBottom = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_bottom, "field 'mLlBottom'"), R.id.ll_bottom, "field 'mLlBottom'"));
    // mRlRightArea is the only RelativeLayout here. If that view's type changes in the layout, the
    // cast here and the holder's field type must change with it.
    target.mRlRightArea = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_right_area, "field 'mRlRightArea'"), R.id.rl_right_area, "field 'mRlRightArea'"));
    target.mLlShare = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_share, "field 'mLlShare'"), R.id.ll_share, "field 'mLlShare'"));
    target.mTvShare = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_share, "field 'mTvShare'"), R.id.tv_share, "field 'mTvShare'"));
    target.mIvShare = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_share, "field 'mIvShare'"), R.id.iv_share, "field 'mIvShare'"));
    target.mIvCouponStatus = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_coupon_status, "field 'mIvCouponStatus'"), R.id.iv_coupon_status, "field 'mIvCouponStatus'"));
  }

  /**
   * Nulls all seventeen fields that bind fills, one for one, so the holder no longer refers to the
   * item's views. Reading any of these fields afterwards gives null.
   */
  @Override
  public void unbind(T target)
  {
    target.mLlCouponInfo = null;
    target.mTvUsedCount = null;
    target.mTvTotal = null;
    target.mLlLeftArea = null;
    target.mTvMoneySign = null;
    target.mTvMoney = null;
    target.mTvTag = null;
    target.mLlTop = null;
    target.mLlCenter = null;
    target.mTvCondition = null;
    target.mTvDate = null;
    target.mLlBottom = null;
    target.mRlRightArea = null;
    target.mLlShare = null;
    target.mTvShare = null;
    target.mIvShare = null;
    target.mIvCouponStatus = null;
  }
}
