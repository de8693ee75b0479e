/*
 * Implements ButterKnife's ViewBinder for ApplyPurAuthorActivity. bind looks up each view of the
 * apply form by resource id in the given source, casts it to the matching field's type and stores
 * it on the target. unbind clears the same fields. The only listener attached here sends
 * verification-code button clicks, through a debouncing wrapper, to the activity's
 * BtVerificationCodeClick. bind must run after the layout is set, because every lookup is a
 * required one.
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

/**
 * The type parameter lets subclasses of the activity reuse this binder. Fields are assigned
 * directly, so each bound field in the activity must be visible from this package and cannot be
 * private.
 */
public class ApplyPurAuthorActivity$$ViewBinder<T extends ApplyPurAuthorActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local View is reused for every lookup. Each pair of lines first finds the view and
        // then casts it into the field.
        View view;
        // findRequiredView fails when the id is absent from source, and castView fails when the
        // view's type does not fit the field. The quoted description names the field in either
        // error.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
        target.mToolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'");
        view = finder.findRequiredView(source, R.id.tv_top_tip, "field 'mTvTopTip'");
        target.mTvTopTip = finder.castView(view, R.id.tv_top_tip, "field 'mTvTopTip'");
        // The address row and the take/show picture rows are bound as RelativeLayout, so the
        // activity can toggle their visibility and attach its own click handling to them.
        view = finder.findRequiredView(source, R.id.rl_shop_address, "field 'mRlShopAddress'");
        target.mRlShopAddress = finder.castView(view, R.id.rl_shop_address, "field 'mRlShopAddress'");
        view = finder.findRequiredView(source, R.id.rl_take_pic, "field 'mRlIDCardTakePic'");
        target.mRlIDCardTakePic = finder.castView(view, R.id.rl_take_pic, "field 'mRlIDCardTakePic'");
        view = finder.findRequiredView(source, R.id.img_upload, "field 'mImgIDCardUpload'");
        target.mImgIDCardUpload = finder.castView(view, R.id.img_upload, "field 'mImgIDCardUpload'");
        view = finder.findRequiredView(source, R.id.iv_del, "field 'mIvIDCardDel'");
        target.mIvIDCardDel = finder.castView(view, R.id.iv_del, "field 'mIvIDCardDel'");
        view = finder.findRequiredView(source, R.id.rl_purchase_pic, "field 'mRlPurTakePic'");
        target.mRlPurTakePic = finder.castView(view, R.id.rl_purchase_pic, "field 'mRlPurTakePic'");
        view = finder.findRequiredView(source, R.id.img_upload1, "field 'mImgPurUpload'");
        target.mImgPurUpload = finder.castView(view, R.id.img_upload1, "field 'mImgPurUpload'");
        view = finder.findRequiredView(source, R.id.iv_del1, "field 'mIvPurDel'");
        target.mIvPurDel = finder.castView(view, R.id.iv_del1, "field 'mIvPurDel'");
        view = finder.findRequiredView(source, R.id.rl_show_pic, "field 'mRlIDCardShowPic'");
        target.mRlIDCardShowPic = finder.castView(view, R.id.rl_show_pic, "field 'mRlIDCardShowPic'");
        view = finder.findRequiredView(source, R.id.rl_show_pic1, "field 'mRlPurShowPic'");
        target.mRlPurShowPic = finder.castView(view, R.id.rl_show_pic1, "field 'mRlPurShowPic'");
        view = finder.findRequiredView(source, R.id.bt_confirm, "field 'mBtConfirm'");
        target.mBtConfirm = finder.castView(view, R.id.bt_confirm, "field 'mBtConfirm'");
        view = finder.findRequiredView(source, R.id.et_store_name, "field 'mEtStoreName'");
        target.mEtStoreName = finder.castView(view, R.id.et_store_name, "field 'mEtStoreName'");
        view = finder.findRequiredView(source, R.id.et_merchant_name, "field 'mEtMerchantName'");
        target.mEtMerchantName = finder.castView(view, R.id.et_merchant_name, "field 'mEtMerchantName'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
        target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
        view = finder.findRequiredView(source, R.id.et_apply_name, "field 'mEtApplyName'");
        target.mEtApplyName = finder.castView(view, R.id.et_apply_name, "field 'mEtApplyName'");
        view = finder.findRequiredView(source, R.id.et_apply_phone, "field 'mEtApplyPhone'");
        target.mEtApplyPhone = finder.castView(view, R.id.et_apply_phone, "field 'mEtApplyPhone'");
        view = finder.findRequiredView(source, R.id.et_shop_verification_code, "field 'mEtVerificationCode'");
        target.mEtVerificationCode = finder.castView(view, R.id.et_shop_verification_code, "field 'mEtVerificationCode'");
        // This description names both the field and the click method because this one view serves
        // both bindings.
        view = finder.findRequiredView(source, R.id.bt_verification_code, "field 'mBtVerificationCode' and method 'BtVerificationCodeClick'");
        target.mBtVerificationCode = finder.castView(view, R.id.bt_verification_code, "field 'mBtVerificationCode'");
        // The debouncing listener drops quick repeat taps, so a burst of taps does not turn into
        // several back-to-back verification-code sends.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target is final so the anonymous listener can reach it. The call goes straight
                // to the activity's package-private handler.
                target.BtVerificationCodeClick();
            }
        });
        view = finder.findRequiredView(source, R.id.et_store_address_detail, "field 'mEtStoreAddressDetail'");
        target.mEtStoreAddressDetail = finder.castView(view, R.id.et_store_address_detail, "field 'mEtStoreAddressDetail'");
        // Both radio buttons are bound, but the activity reads only mRbTrue.isChecked() when it
        // picks the chain type it submits.
        view = finder.findRequiredView(source, R.id.rb_false, "field 'mRbFalse'");
        target.mRbFalse = finder.castView(view, R.id.rb_false, "field 'mRbFalse'");
        view = finder.findRequiredView(source, R.id.rb_true, "field 'mRbTrue'");
        target.mRbTrue = finder.castView(view, R.id.rb_true, "field 'mRbTrue'");
        view = finder.findRequiredView(source, R.id.et_marketer_name, "field 'mEtMarketerName'");
        target.mEtMarketerName = finder.castView(view, R.id.et_marketer_name, "field 'mEtMarketerName'");
        view = finder.findRequiredView(source, R.id.et_marketer_phone, "field 'mEtMarketerPhone'");
        target.mEtMarketerPhone = finder.castView(view, R.id.et_marketer_phone, "field 'mEtMarketerPhone'");
        view = finder.findRequiredView(source, R.id.et_id_card, "field 'mEtIdCard'");
        target.mEtIdCard = finder.castView(view, R.id.et_id_card, "field 'mEtIdCard'");
        view = finder.findRequiredView(source, R.id.et_shop_id, "field 'mEtShopLicense'");
        target.mEtShopLicense = finder.castView(view, R.id.et_shop_id, "field 'mEtShopLicense'");
        view = finder.findRequiredView(source, R.id.tv_reason, "field 'mTvReason'");
        target.mTvReason = finder.castView(view, R.id.tv_reason, "field 'mTvReason'");
    }

    /**
     * Each field set in bind is set back to null here, in the same order, all 28 of them. A field
     * added to bind needs a matching line here. The click listener attached to the
     * verification-code button is not removed; only the field references are dropped.
     */
    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.mToolbarTitle = null;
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
