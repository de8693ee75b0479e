/*
 * Binds the fields of an ApplyPurFragment to views in an inflated layout, and later releases them.
 * bind finds each view by id through the Finder, casts it to the field's widget type and assigns
 * it. Two of those views, the verification-code button and the reason text, also get click
 * listeners that call the fragment's handler methods. unbind sets to null all 27 fields that bind
 * assigns, so it belongs after bind, and the fragment must not read those fields once it has run.
 */
package com.lordera.qichechaoren_business.accountpermission.view;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordera.qichechaoren_business.R;

/**
 * T is bounded by the fragment type so this binder also serves subclasses; because it writes
 * target fields directly from this package, those fields cannot be private.
 */
public class ApplyPurFragment$$ViewBinder<T extends com.lordera.qichechaoren_business.accountpermission.view.ApplyPurFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView reports a missing id using the quoted field description, and castView
    // reports a view whose type does not match the field; either stops binding partway, leaving
    // later fields null.
    target.mToolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mTvTopTip = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_top_tip, "field 'mTvTopTip'"), R.id.tv_top_tip, "field 'mTvTopTip'");
    target.mRlShopAddress = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_shop_address, "field 'mRlShopAddress'"), R.id.rl_shop_address, "field 'mRlShopAddress'");
    target.mRlIDCardTakePic = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_take_pic, "field 'mRlIDCardTakePic'"), R.id.rl_take_pic, "field 'mRlIDCardTakePic'");
    target.mImgIDCardUpload = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_upload, "field 'mImgIDCardUpload'"), R.id.img_upload, "field 'mImgIDCardUpload'");
    target.mIvIDCardDel = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_del, "field 'mIvIDCardDel'"), R.id.iv_del, "field 'mIvIDCardDel'");
    target.mRlPurTakePic = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_purchase_pic, "field 'mRlPurTakePic'"), R.id.rl_purchase_pic, "field 'mRlPurTakePic'");
    target.mImgPurUpload = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_upload1, "field 'mImgPurUpload'"), R.id.img_upload1, "field 'mImgPurUpload'");
    target.mIvPurDel = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_del1, "field 'mIvPurDel'"), R.id.iv_del1, "field 'mIvPurDel'");
    target.mRlIDCardShowPic = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_show_pic, "field 'mRlIDCardShowPic'"), R.id.rl_show_pic, "field 'mRlIDCardShowPic'");
    target.mRlPurShowPic = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_show_pic1, "field 'mRlPurShowPic'"), R.id.rl_show_pic1, "field 'mRlPurShowPic'");
    target.mBtConfirm = (Button) finder.castView((View) finder.findRequiredView(source, R.id.bt_confirm, "field 'mBtConfirm'"), R.id.bt_confirm, "field 'mBtConfirm'");
    target.mEtStoreName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_store_name, "field 'mEtStoreName'"), R.id.et_store_name, "field 'mEtStoreName'");
    target.mEtMerchantName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_merchant_name, "field 'mEtMerchantName'"), R.id.et_merchant_name, "field 'mEtMerchantName'");
    target.mTvAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'"), R.id.tv_address, "field 'mTvAddress'");
    target.mEtApplyName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_apply_name, "field 'mEtApplyName'"), R.id.et_apply_name, "field 'mEtApplyName'");
    target.mEtApplyPhone = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_apply_phone, "field 'mEtApplyPhone'"), R.id.et_apply_phone, "field 'mEtApplyPhone'");
    target.mEtVerificationCode = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_shop_verification_code, "field 'mEtVerificationCode'"), R.id.et_shop_verification_code, "field 'mEtVerificationCode'");
    View view;
    // A single lookup serves both the field and the click handler, which is why the description
    // names the field and the method together.
    view = (View) finder.findRequiredView(source, R.id.bt_verification_code, "field 'mBtVerificationCode' and method 'BtVerificationCodeClick'");
    target.mBtVerificationCode = (Button) finder.castView(view, R.id.bt_verification_code, "field 'mBtVerificationCode'");
    // The debouncing listener filters rapid repeat taps, so one burst of taps does not send
    // several verification-code requests.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // target is final so the anonymous listener can capture it; the listener keeps the
          // fragment reachable for as long as the view holds the listener.
          target.BtVerificationCodeClick();
        }
      });
    target.mEtStoreAddressDetail = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_store_address_detail, "field 'mEtStoreAddressDetail'"), R.id.et_store_address_detail, "field 'mEtStoreAddressDetail'");
    target.mRbFalse = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_false, "field 'mRbFalse'"), R.id.rb_false, "field 'mRbFalse'");
    target.mRbTrue = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_true, "field 'mRbTrue'"), R.id.rb_true, "field 'mRbTrue'");
    target.mEtMarketerName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_marketer_name, "field 'mEtMarketerName'"), R.id.et_marketer_name, "field 'mEtMarketerName'");
    target.mEtMarketerPhone = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_marketer_phone, "field 'mEtMarketerPhone'"), R.id.et_marketer_phone, "field 'mEtMarketerPhone'");
    target.mEtIdCard = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_id_card, "field 'mEtIdCard'"), R.id.et_id_card, "field 'mEtIdCard'");
    target.mEtShopLicense = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_shop_id, "field 'mEtShopLicense'"), R.id.et_shop_id, "field 'mEtShopLicense'");
    // Same pattern as the verification button: one lookup feeds both the mTvReason field and the
    // tvReasonClick handler.
    view = (View) finder.findRequiredView(source, R.id.tv_reason, "field 'mTvReason' and method 'tvReasonClick'");
    target.mTvReason = (TextView) finder.castView(view, R.id.tv_reason, "field 'mTvReason'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tvReasonClick();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.mTvTopTip = null;
    target.mRlShopAddress = null;
    target.mRlIDCardTakePic = null;
    target.mImgIDCardUpload = null;
    target.mIvIDCardDel = null;
    target.mRlPurTakePic = null;
    target.mImgPurUpload = null;
    target.mIvPurDel = null;
    target.mRlIDCardShowPic = null;
    target.mRlPurShowPic = null;
    target.mBtConfirm = null;
    target.mEtStoreName = null;
    target.mEtMerchantName = null;
    target.mTvAddress = null;
    target.mEtApplyName = null;
    target.mEtApplyPhone = null;
    target.mEtVerificationCode = null;
    target.mBtVerificationCode = null;
    target.mEtStoreAddressDetail = null;
    target.mRbFalse = null;
    target.mRbTrue = null;
    target.mEtMarketerName = null;
    target.mEtMarketerPhone = null;
    target.mEtIdCard = null;
    target.mEtShopLicense = null;
    target.mTvReason = null;
  }
}
