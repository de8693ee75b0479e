/*
 * Attaches the cancel, confirm and title text views and the three wheels of the area picker popup
 * to the fields of an AreaPicker.ViewHolder. Each is found by id in the source view and cast to
 * the field's type, and unbind clears all six fields.
 */
package com.lordera.qichechaoren_business.view;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class AreaPicker$ViewHolder$$ViewBinder<T extends AreaPicker.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the given description when its id is missing, so the popup layout
    // must hold all six ids.
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel'");
    target.mTvCancel = finder.castView(view, R.id.tv_cancel, "field 'mTvCancel'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm'");
    target.mTvConfirm = finder.castView(view, R.id.tv_confirm, "field 'mTvConfirm'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.wl_province, "field 'mWlProvince'");
    target.mWlProvince = finder.castView(view, R.id.wl_province, "field 'mWlProvince'");
    view = finder.findRequiredView(source, R.id.wl_city, "field 'mWlCity'");
    target.mWlCity = finder.castView(view, R.id.wl_city, "field 'mWlCity'");
    view = finder.findRequiredView(source, R.id.wl_area, "field 'mWlArea'");
    target.mWlArea = finder.castView(view, R.id.wl_area, "field 'mWlArea'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields lets the holder drop its view references.
    target.mTvCancel = null;
    target.mTvConfirm = null;
    target.mTvTitle = null;
    target.mWlProvince = null;
    target.mWlCity = null;
    target.mWlArea = null;
  }
}
