/*
 * Looks up each view the edit-address screen needs by its resource ID, casts it to the type of the
 * matching field and stores it on the target activity; unbind then clears those same fields. bind
 * can only succeed once the layout is in place, because findRequiredView searches the given
 * source. Keep both methods in step when a view is added or removed.
 */
package com.lordera.qichechaoren_business.order.address;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class EditAddressActivity$$ViewBinder<T extends EditAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup. Each pair of lines finds the view and then casts it, and
    // the quoted description names the field in ButterKnife's error when the ID is absent or the
    // view has the wrong type.
    View view;
    view = finder.findRequiredView(source, R.id.scollview, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scollview, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
    target.mToolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = finder.castView(view, R.id.et_name, "field 'mEtName'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
    view = finder.findRequiredView(source, R.id.tv_ar1, "field 'mTvAr1'");
    target.mTvAr1 = finder.castView(view, R.id.tv_ar1, "field 'mTvAr1'");
    view = finder.findRequiredView(source, R.id.ll_earaselect, "field 'mLlEaraselect'");
    target.mLlEaraselect = finder.castView(view, R.id.ll_earaselect, "field 'mLlEaraselect'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'mTvArea'");
    target.mTvArea = finder.castView(view, R.id.tv_area, "field 'mTvArea'");
    view = finder.findRequiredView(source, R.id.et_address_detail, "field 'mEtAddressDetail'");
    target.mEtAddressDetail = finder.castView(view, R.id.et_address_detail, "field 'mEtAddressDetail'");
    view = finder.findRequiredView(source, R.id.tv_select_default, "field 'mTvSelectDefault'");
    target.mTvSelectDefault = finder.castView(view, R.id.tv_select_default, "field 'mTvSelectDefault'");
    view = finder.findRequiredView(source, R.id.bt_submit, "field 'mBtSubmit'");
    target.mBtSubmit = finder.castView(view, R.id.bt_submit, "field 'mBtSubmit'");
    // The tv_del ID is stored in mLlDel, which the activity declares as a LinearLayout, so the
    // view under this ID must be of that type for the cast to pass.
    view = finder.findRequiredView(source, R.id.tv_del, "field 'mLlDel'");
    target.mLlDel = finder.castView(view, R.id.tv_del, "field 'mLlDel'");
  }

  @Override
  public void unbind(T target) {
    // Every field bound above is reset to null here so the views can be released; any field read
    // after unbind is null.
    target.mScrollView = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mEtName = null;
    target.mEtPhone = null;
    target.mTvAr1 = null;
    target.mLlEaraselect = null;
    target.mTvArea = null;
    target.mEtAddressDetail = null;
    target.mTvSelectDefault = null;
    target.mBtSubmit = null;
    target.mLlDel = null;
  }
}
