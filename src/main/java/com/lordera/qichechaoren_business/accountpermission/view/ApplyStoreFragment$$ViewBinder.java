/*
 * Binds the store application fragment's views for ButterKnife. bind looks up each view by
 * resource id in the given source, casts it to the field's declared type and stores it on the
 * target fragment. For four text and button views it also attaches a click listener built from
 * this binder and the target. unbind clears the same fields, so it should run only after bind. The
 * ids and field names here must stay in step with the fragment's @Bind annotations.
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

import com.lordera.qichechaoren_business.R;

/**
 * The type bound T is limited to ApplyStoreFragment and its subclasses, so every assignment below
 * writes straight into that fragment's package-visible fields.
 */
public class ApplyStoreFragment$$ViewBinder<T extends ApplyStoreFragment> implements ButterKnife.ViewBinder<T> {

    /**
     * Each view is found with findRequiredView and then cast with castView. In ButterKnife these
     * fail with an exception instead of returning null, so a missing id or a wrong widget type in
     * the layout stops binding. The quoted description names the field (and the paired method) for
     * that error message.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, because each value is needed only until its cast
        // and optional listener are done.
        View view;
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = (View) finder.findRequiredView(source, R.id.rl_shop_address, "field 'mRlShopAddress'");
        target.mRlShopAddress = finder.castView(view, R.id.rl_shop_address, "field 'mRlShopAddress'");
        view = (View) finder.findRequiredView(source, R.id.rl_take_pic, "field 'mRlIDCardTakePic'");
        target.mRlIDCardTakePic = finder.castView(view, R.id.rl_take_pic, "field 'mRlIDCardTakePic'");
        view = (View) finder.findRequiredView(source, R.id.img_upload, "field 'mImgIDCardUpload'");
        target.mImgIDCardUpload = finder.castView(view, R.id.img_upload, "field 'mImgIDCardUpload'");
        view = (View) finder.findRequiredView(source, R.id.iv_del, "field 'mIvIDCardDel'");
        target.mIvIDCardDel = finder.castView(view, R.id.iv_del, "field 'mIvIDCardDel'");
        view = (View) finder.findRequiredView(source, R.id.rl_show_pic, "field 'mRlIDCardShowPic'");
        target.mRlIDCardShowPic = finder.castView(view, R.id.rl_show_pic, "field 'mRlIDCardShowPic'");
        view = (View) finder.findRequiredView(source, R.id.rl_purchase_pic, "field 'mRlPurTakePic'");
        target.mRlPurTakePic = finder.castView(view, R.id.rl_purchase_pic, "field 'mRlPurTakePic'");
        view = (View) finder.findRequiredView(source, R.id.img_upload1, "field 'mImgPurUpload'");
        target.mImgPurUpload = finder.castView(view, R.id.img_upload1, "field 'mImgPurUpload'");
        view = (View) finder.findRequiredView(source, R.id.iv_del1, "field 'mIvPurDel'");
        target.mIvPurDel = finder.castView(view, R.id.iv_del1, "field 'mIvPurDel'");
        view = (View) finder.findRequiredView(source, R.id.rl_show_pic1, "field 'mRlPurShowPic'");
        target.mRlPurShowPic = finder.castView(view, R.id.rl_show_pic1, "field 'mRlPurShowPic'");
        view = (View) finder.findRequiredView(source, R.id.bt_confirm, "field 'mBtConfirm'");
        target.mBtConfirm = finder.castView(view, R.id.bt_confirm, "field 'mBtConfirm'");
        view = (View) finder.findRequiredView(source, R.id.et_store_name, "field 'mEtStoreName'");
        target.mEtStoreName = finder.castView(view, R.id.et_store_name, "field 'mEtStoreName'");
        view = (View) finder.findRequiredView(source, R.id.et_apply_name, "field 'mEtApplyName'");
        target.mEtApplyName = finder.castView(view, R.id.et_apply_name, "field 'mEtApplyName'");
        view = (View) finder.findRequiredView(source, R.id.et_apply_phone, "field 'mEtApplyPhone'");
        target.mEtApplyPhone = finder.castView(view, R.id.et_apply_phone, "field 'mEtApplyPhone'");
        view = (View) finder.findRequiredView(source, R.id.rb_false, "field 'mRbFalse'");
        target.mRbFalse = finder.castView(view, R.id.rb_false, "field 'mRbFalse'");
        view = (View) finder.findRequiredView(source, R.id.rb_true, "field 'mRbTrue'");
        target.mRbTrue = finder.castView(view, R.id.rb_true, "field 'mRbTrue'");
        view = (View) finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
        target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
        view = (View) finder.findRequiredView(source, R.id.et_store_address_detail, "field 'mEtStoreAddressDetail'");
        target.mEtStoreAddressDetail = finder.castView(view, R.id.et_store_address_detail, "field 'mEtStoreAddressDetail'");
        view = (View) finder.findRequiredView(source, R.id.et_shop_verification_code, "field 'mEtVerificationCode'");
        target.mEtVerificationCode = finder.castView(view, R.id.et_shop_verification_code, "field 'mEtVerificationCode'");
        // This description names both the field and a handler method, because the same view gets a
        // click listener two lines further down.
        view = (View) finder.findRequiredView(source, R.id.bt_verification_code, "field 'mBtVerificationCode' and method 'BtVerificationCodeClick'");
        target.mBtVerificationCode = finder.castView(view, R.id.bt_verification_code, "field 'mBtVerificationCode'");
        // The listener is built from the binder and the target, so its callback acts on this
        // fragment instance. The same pattern repeats for the shop type, main business and reason
        // views.
        view.setOnClickListener(new VerificationClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_top_tip, "field 'mTvTopTip'");
        target.mTvTopTip = finder.castView(view, R.id.tv_top_tip, "field 'mTvTopTip'");
        // Like the verification button, this view is stored as a field and also wired to a click
        // handler named in the description.
        view = (View) finder.findRequiredView(source, R.id.tv_shop_type, "field 'mTvShopType' and method 'tvShopTypeClick'");
        target.mTvShopType = finder.castView(view, R.id.tv_shop_type, "field 'mTvShopType'");
        view.setOnClickListener(new ShopTypeClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_main_business, "field 'mTvMainBusiness' and method 'tvMainBusinessClick'");
        target.mTvMainBusiness = finder.castView(view, R.id.tv_main_business, "field 'mTvMainBusiness'");
        view.setOnClickListener(new MainBizClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.et_store_area, "field 'mEtStoreArea'");
        target.mEtStoreArea = finder.castView(view, R.id.et_store_area, "field 'mEtStoreArea'");
        view = (View) finder.findRequiredView(source, R.id.et_merchant_name, "field 'mEtMerchantName'");
        target.mEtMerchantName = finder.castView(view, R.id.et_merchant_name, "field 'mEtMerchantName'");
        view = (View) finder.findRequiredView(source, R.id.et_shop_id, "field 'mEtShopLicense'");
        target.mEtShopLicense = finder.castView(view, R.id.et_shop_id, "field 'mEtShopLicense'");
        view = (View) finder.findRequiredView(source, R.id.tv_reason, "field 'mTvReason' and method 'tvReasonClick'");
        target.mTvReason = finder.castView(view, R.id.tv_reason, "field 'mTvReason'");
        view.setOnClickListener(new ReasonClickListener(this, target));
    }

    /**
     * Sets to null each of the 27 fields that bind assigned, so the fragment holds no views after
     * its view hierarchy is torn down.
     */
    @Override
    public void unbind(T target) {
        target.mToolbar = null;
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
