/*
 * Copies the views of the ApplyAuthorActivity layout into the activity's fields and later clears
 * them again. bind looks up each view id in the source through the ButterKnife finder and assigns
 * the result to the matching field on the target. unbind sets the same fields back to null so the
 * activity no longer holds its views. Both methods cover the same field list, so a binding added
 * to or removed from the activity needs a matching line in each.
 */
package com.lordera.qichechaoren_business.activity.author;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

/**
 * Generic over the activity type so that subclasses of ApplyAuthorActivity can be bound with the
 * same code. Fields are assigned directly, so they cannot be private in the activity.
 */
public class ApplyAuthorActivity$$ViewBinder<T extends com.lordera.qichechaoren_business.activity.author.ApplyAuthorActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup uses findRequiredView, so if the layout lacks any one of these ids, binding
     * throws instead of leaving that field null. The quoted string names the field in that error.
     * castView then converts the found view to the field's declared type and reports the same
     * field name if the type does not match.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mToolbarTitle = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'");
        target.mTvShopAdd = finder.castView((View) finder.findRequiredView(source, R.id.tv_shop_add, "field 'mTvShopAdd'"), R.id.tv_shop_add, "field 'mTvShopAdd'");
        target.mLlReason = finder.castView((View) finder.findRequiredView(source, R.id.ll_reason, "field 'mLlReason'"), R.id.ll_reason, "field 'mLlReason'");
        target.mLlShopId = finder.castView((View) finder.findRequiredView(source, R.id.ll_shop_id, "field 'mLlShopId'"), R.id.ll_shop_id, "field 'mLlShopId'");
        // The divider fields are declared as plain View, so they are assigned without castView.
        // The same holds for the other two line_ ids in this method.
        target.mLine_ShopId = (View) finder.findRequiredView(source, R.id.line_shop_id, "field 'mLine_ShopId'");
        target.mLine_reason = (View) finder.findRequiredView(source, R.id.line_reason, "field 'mLine_reason'");
        target.mRlShopAddress = finder.castView((View) finder.findRequiredView(source, R.id.rl_shop_address, "field 'mRlShopAddress'"), R.id.rl_shop_address, "field 'mRlShopAddress'");
        target.mLineShop = (View) finder.findRequiredView(source, R.id.line_shop, "field 'mLineShop'");
        target.mLlShopAddressDetail = finder.castView((View) finder.findRequiredView(source, R.id.ll_shop_address_detail, "field 'mLlShopAddressDetail'"), R.id.ll_shop_address_detail, "field 'mLlShopAddressDetail'");
        target.mRlTakePic = finder.castView((View) finder.findRequiredView(source, R.id.rl_take_pic, "field 'mRlTakePic'"), R.id.rl_take_pic, "field 'mRlTakePic'");
        target.mImgUpload = finder.castView((View) finder.findRequiredView(source, R.id.img_upload, "field 'mImgUpload'"), R.id.img_upload, "field 'mImgUpload'");
        target.mIvDel = finder.castView((View) finder.findRequiredView(source, R.id.iv_del, "field 'mIvDel'"), R.id.iv_del, "field 'mIvDel'");
        // Despite the TakePic1 name, this field is bound to rl_purchase_pic, which is the id the
        // activity's click handler checks for the second photo slot.
        target.mRlTakePic1 = finder.castView((View) finder.findRequiredView(source, R.id.rl_purchase_pic, "field 'mRlTakePic1'"), R.id.rl_purchase_pic, "field 'mRlTakePic1'");
        target.mImgUpload1 = finder.castView((View) finder.findRequiredView(source, R.id.img_upload1, "field 'mImgUpload1'"), R.id.img_upload1, "field 'mImgUpload1'");
        target.mIvDel1 = finder.castView((View) finder.findRequiredView(source, R.id.iv_del1, "field 'mIvDel1'"), R.id.iv_del1, "field 'mIvDel1'");
        target.mRlShowPic = finder.castView((View) finder.findRequiredView(source, R.id.rl_show_pic, "field 'mRlShowPic'"), R.id.rl_show_pic, "field 'mRlShowPic'");
        target.mRlShowPic1 = finder.castView((View) finder.findRequiredView(source, R.id.rl_show_pic1, "field 'mRlShowPic1'"), R.id.rl_show_pic1, "field 'mRlShowPic1'");
        target.mBtConfirm = finder.castView((View) finder.findRequiredView(source, R.id.bt_confirm, "field 'mBtConfirm'"), R.id.bt_confirm, "field 'mBtConfirm'");
        target.mEtStoreName = finder.castView((View) finder.findRequiredView(source, R.id.et_store_name, "field 'mEtStoreName'"), R.id.et_store_name, "field 'mEtStoreName'");
        target.mEtShopLisence = finder.castView((View) finder.findRequiredView(source, R.id.et_shop_id, "field 'mEtShopLisence'"), R.id.et_shop_id, "field 'mEtShopLisence'");
        target.mEtApplyName = finder.castView((View) finder.findRequiredView(source, R.id.et_apply_name, "field 'mEtApplyName'"), R.id.et_apply_name, "field 'mEtApplyName'");
        target.mEtApplyPhone = finder.castView((View) finder.findRequiredView(source, R.id.et_apply_phone, "field 'mEtApplyPhone'"), R.id.et_apply_phone, "field 'mEtApplyPhone'");
        target.mEtReason = finder.castView((View) finder.findRequiredView(source, R.id.et_reason, "field 'mEtReason'"), R.id.et_reason, "field 'mEtReason'");
        target.mEtAddressDetail = finder.castView((View) finder.findRequiredView(source, R.id.et_address_detail, "field 'mEtAddressDetail'"), R.id.et_address_detail, "field 'mEtAddressDetail'");
        target.mTvPhotoTip = finder.castView((View) finder.findRequiredView(source, R.id.tv_photo_tip, "field 'mTvPhotoTip'"), R.id.tv_photo_tip, "field 'mTvPhotoTip'");
        target.mToolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        target.mTvAddress = finder.castView((View) finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'"), R.id.tv_address, "field 'mTvAddress'");
    }

    /**
     * Drops each reference that bind set, in the same order. After this call every listed field is
     * null, so any later use of them in the activity would throw a NullPointerException.
     */
    @Override public void unbind(T target) {
        target.mToolbarTitle = null;
        target.mTvShopAdd = null;
        target.mLlReason = null;
        target.mLlShopId = null;
        target.mLine_ShopId = null;
        target.mLine_reason = null;
        target.mRlShopAddress = null;
        target.mLineShop = null;
        target.mLlShopAddressDetail = null;
        target.mRlTakePic = null;
        target.mImgUpload = null;
        target.mIvDel = null;
        target.mRlTakePic1 = null;
        target.mImgUpload1 = null;
        target.mIvDel1 = null;
        target.mRlShowPic = null;
        target.mRlShowPic1 = null;
        target.mBtConfirm = null;
        target.mEtStoreName = null;
        target.mEtShopLisence = null;
        target.mEtApplyName = null;
        target.mEtApplyPhone = null;
        target.mEtReason = null;
        target.mEtAddressDetail = null;
        target.mTvPhotoTip = null;
        target.mToolbar = null;
        target.mTvAddress = null;
    }
}
