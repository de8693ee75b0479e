/*
 * Binds the store-application screen's views to the fields of an ApplyStoreAuthorActivity and
 * wires four of them to click handlers. bind looks up each view by resource id through the Finder,
 * casts it to the field's declared type and assigns it. The text passed with each lookup names the
 * field, and the method where there is one, so a failed lookup or cast reports which binding
 * broke. unbind nulls the same 28 fields that bind fills, so the activity must not touch these
 * views after it.
 */
package com.lordera.qichechaoren_business.activity.author;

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

// Generated code from Butter Knife. Do not modify!
public class ApplyStoreAuthorActivity$$ViewBinder<T extends ApplyStoreAuthorActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Reuses one local `view` for every lookup; each listener is attached right after its lookup,
   * before `view` is reassigned, so it lands on the right view. `source` is whatever the Finder
   * searches, here the activity passed to ButterKnife.bind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, with a message built from the description text, when the id is
    // absent from the inflated layout, so every id here must exist in the screen's layout.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
    target.mToolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'");
    view = finder.findRequiredView(source, R.id.rl_shop_address, "field 'mRlShopAddress'");
    target.mRlShopAddress = finder.castView(view, R.id.rl_shop_address, "field 'mRlShopAddress'");
    view = finder.findRequiredView(source, R.id.rl_take_pic, "field 'mRlIDCardTakePic'");
    target.mRlIDCardTakePic = finder.castView(view, R.id.rl_take_pic, "field 'mRlIDCardTakePic'");
    view = finder.findRequiredView(source, R.id.img_upload, "field 'mImgIDCardUpload'");
    target.mImgIDCardUpload = finder.castView(view, R.id.img_upload, "field 'mImgIDCardUpload'");
    view = finder.findRequiredView(source, R.id.iv_del, "field 'mIvIDCardDel'");
    target.mIvIDCardDel = finder.castView(view, R.id.iv_del, "field 'mIvIDCardDel'");
    view = finder.findRequiredView(source, R.id.rl_show_pic, "field 'mRlIDCardShowPic'");
    target.mRlIDCardShowPic = finder.castView(view, R.id.rl_show_pic, "field 'mRlIDCardShowPic'");
    view = finder.findRequiredView(source, R.id.rl_purchase_pic, "field 'mRlPurTakePic'");
    target.mRlPurTakePic = finder.castView(view, R.id.rl_purchase_pic, "field 'mRlPurTakePic'");
    view = finder.findRequiredView(source, R.id.img_upload1, "field 'mImgPurUpload'");
    target.mImgPurUpload = finder.castView(view, R.id.img_upload1, "field 'mImgPurUpload'");
    view = finder.findRequiredView(source, R.id.iv_del1, "field 'mIvPurDel'");
    target.mIvPurDel = finder.castView(view, R.id.iv_del1, "field 'mIvPurDel'");
    view = finder.findRequiredView(source, R.id.rl_show_pic1, "field 'mRlPurShowPic'");
    target.mRlPurShowPic = finder.castView(view, R.id.rl_show_pic1, "field 'mRlPurShowPic'");
    view = finder.findRequiredView(source, R.id.bt_confirm, "field 'mBtConfirm'");
    target.mBtConfirm = finder.castView(view, R.id.bt_confirm, "field 'mBtConfirm'");
    view = finder.findRequiredView(source, R.id.et_store_name, "field 'mEtStoreName'");
    target.mEtStoreName = finder.castView(view, R.id.et_store_name, "field 'mEtStoreName'");
    view = finder.findRequiredView(source, R.id.et_apply_name, "field 'mEtApplyName'");
    target.mEtApplyName = finder.castView(view, R.id.et_apply_name, "field 'mEtApplyName'");
    view = finder.findRequiredView(source, R.id.et_apply_phone, "field 'mEtApplyPhone'");
    target.mEtApplyPhone = finder.castView(view, R.id.et_apply_phone, "field 'mEtApplyPhone'");
    view = finder.findRequiredView(source, R.id.rb_false, "field 'mRbFalse'");
    target.mRbFalse = finder.castView(view, R.id.rb_false, "field 'mRbFalse'");
    view = finder.findRequiredView(source, R.id.rb_true, "field 'mRbTrue'");
    target.mRbTrue = finder.castView(view, R.id.rb_true, "field 'mRbTrue'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
    view = finder.findRequiredView(source, R.id.et_store_address_detail, "field 'mEtStoreAddressDetail'");
    target.mEtStoreAddressDetail = finder.castView(view, R.id.et_store_address_detail, "field 'mEtStoreAddressDetail'");
    view = finder.findRequiredView(source, R.id.et_shop_verification_code, "field 'mEtVerificationCode'");
    target.mEtVerificationCode = finder.castView(view, R.id.et_shop_verification_code, "field 'mEtVerificationCode'");
    // This view is both stored in a field and given a click handler, so its description names
    // both.
    view = finder.findRequiredView(source, R.id.bt_verification_code, "field 'mBtVerificationCode' and method 'BtVerificationCodeClick'");
    target.mBtVerificationCode = finder.castView(view, R.id.bt_verification_code, "field 'mBtVerificationCode'");
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, so a quick double tap sends one verification-code request rather than
    // two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.BtVerificationCodeClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_top_tip, "field 'mTvTopTip'");
    target.mTvTopTip = finder.castView(view, R.id.tv_top_tip, "field 'mTvTopTip'");
    // Opens the single-choice shop-type page; the handler records which selection is pending
    // before showing it.
    view = finder.findRequiredView(source, R.id.tv_shop_type, "field 'mTvShopType' and method 'tvShopTypeClick'");
    target.mTvShopType = finder.castView(view, R.id.tv_shop_type, "field 'mTvShopType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.tvShopTypeClick();
      }
    });
    // Opens the multi-choice main-business page; its result is joined into a comma-separated text.
    view = finder.findRequiredView(source, R.id.tv_main_business, "field 'mTvMainBusiness' and method 'tvMainBusinessClick'");
    target.mTvMainBusiness = finder.castView(view, R.id.tv_main_business, "field 'mTvMainBusiness'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.tvMainBusinessClick();
      }
    });
    view = finder.findRequiredView(source, R.id.et_store_area, "field 'mEtStoreArea'");
    target.mEtStoreArea = finder.castView(view, R.id.et_store_area, "field 'mEtStoreArea'");
    view = finder.findRequiredView(source, R.id.et_merchant_name, "field 'mEtMerchantName'");
    target.mEtMerchantName = finder.castView(view, R.id.et_merchant_name, "field 'mEtMerchantName'");
    // The field name differs from the id (et_shop_id); the description carries the field name, so
    // errors point at mEtShopLicense.
    view = finder.findRequiredView(source, R.id.et_shop_id, "field 'mEtShopLicense'");
    target.mEtShopLicense = finder.castView(view, R.id.et_shop_id, "field 'mEtShopLicense'");
    // Opens the optional application-reason page; its choice is sent only when non-empty.
    view = finder.findRequiredView(source, R.id.tv_reason, "field 'mTvReason' and method 'tvReasonClick'");
    target.mTvReason = finder.castView(view, R.id.tv_reason, "field 'mTvReason'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.tvReasonClick();
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners attached in bind stay on the views and keep
   * their reference to the target.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mRlShopAddress = null;
    target.mRlIDCardTakePic = null;
    target.mImgIDCardUpload = null;
    target.mIvIDCardDel = null;
    target.mRlIDCardShowPic = null;
    target.mRlPurTakePic = null;
    target.mImgPurUpload = null;
    target.mIvPurDel = null;
    target.mRlPurShowPic = null;
    target.mBtConfirm = null;
    target.mEtStoreName = null;
    target.mEtApplyName = null;
    target.mEtApplyPhone = null;
    target.mRbFalse = null;
    target.mRbTrue = null;
    target.mTvAddress = null;
    target.mEtStoreAddressDetail = null;
    target.mEtVerificationCode = null;
    target.mBtVerificationCode = null;
    target.mTvTopTip = null;
    target.mTvShopType = null;
    target.mTvMainBusiness = null;
    target.mEtStoreArea = null;
    target.mEtMerchantName = null;
    target.mEtShopLicense = null;
    target.mTvReason = null;
  }
}
