/*
 * Connects an AddressItemAdapter.ViewHolder to the views of one inflated address row. bind looks
 * up each required view by id in source, casts it to the field's type and stores it on the holder.
 * unbind sets the same eight fields back to null. The holder's constructor reaches bind through
 * ButterKnife.bind, so the fields are set before getView reads them.
 */
package com.lordera.qichechaoren_business.order.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

// Generated code from Butter Knife. Do not modify!
public class AddressItemAdapter$ViewHolder$$ViewBinder<T extends com.lordera.qichechaoren_business.order.adapter.AddressItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the row, and castView fails when the view
    // has another type; both put the quoted field name in the error.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mName'");
    target.mName = (TextView) finder.castView(view, R.id.tv_name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mPhone'");
    target.mPhone = (TextView) finder.castView(view, R.id.tv_phone, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.tv_default, "field 'mTvDefault'");
    target.mTvDefault = (TextView) finder.castView(view, R.id.tv_default, "field 'mTvDefault'");
    view = finder.findRequiredView(source, R.id.tv_default_address, "field 'mTvDefaultAddress'");
    target.mTvDefaultAddress = (TextView) finder.castView(view, R.id.tv_default_address, "field 'mTvDefaultAddress'");
    // Field names need not match ids: tv_reason_arr fills mDetailArr and rb_business fills the
    // CheckBox mCbSelected.
    view = finder.findRequiredView(source, R.id.tv_reason_arr, "field 'mDetailArr'");
    target.mDetailArr = (TextView) finder.castView(view, R.id.tv_reason_arr, "field 'mDetailArr'");
    view = finder.findRequiredView(source, R.id.rb_business, "field 'mCbSelected'");
    target.mCbSelected = (CheckBox) finder.castView(view, R.id.rb_business, "field 'mCbSelected'");
    view = finder.findRequiredView(source, R.id.ll_parent, "field 'mLLParent'");
    target.mLLParent = (LinearLayout) finder.castView(view, R.id.ll_parent, "field 'mLLParent'");
    view = finder.findRequiredView(source, R.id.iv_del, "field 'mIvDel'");
    target.mIvDel = (ImageView) finder.castView(view, R.id.iv_del, "field 'mIvDel'");
  }

  /**
   * Clearing each field drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.mName = null;
    target.mPhone = null;
    target.mTvDefault = null;
    target.mTvDefaultAddress = null;
    target.mDetailArr = null;
    target.mCbSelected = null;
    target.mLLParent = null;
    target.mIvDel = null;
  }
}
