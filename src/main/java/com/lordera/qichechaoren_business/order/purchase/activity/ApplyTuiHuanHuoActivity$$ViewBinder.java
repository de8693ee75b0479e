/*
 * Copies each view that the activity marks with @Bind out of an inflated view tree into the
 * matching activity field, and clears those fields again. ButterKnife calls bind with a Finder and
 * a source to search, and unbind when the target gives up its views. Both methods cover the same
 * twenty-five fields. bind must run after the activity's layout is set, because every lookup is
 * required. The field list here has to stay in step with the activity's @Bind declarations and the
 * layout ids.
 */
package com.lordera.qichechaoren_business.order.purchase.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

/**
 * Typed to the activity or a subclass so that it can write the package-private view fields
 * directly. Renaming a field or changing its type in the activity needs the same change here.
 */
public class ApplyTuiHuanHuoActivity$$ViewBinder<T extends ApplyTuiHuanHuoActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each line looks up one id under source with findRequiredView, which fails with the quoted
     * field description when the id is absent. castView then converts the view to the declared
     * field type. A layout missing any of these ids therefore stops binding at that line and
     * leaves the later fields unset.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.toolbarTitle = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.toolbarRightClick = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_right_click, "field 'toolbarRightClick'"), R.id.toolbar_right_click, "field 'toolbarRightClick'");
        target.tvHint = finder.castView((View) finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'"), R.id.tv_hint, "field 'tvHint'");
        target.tvReplacement = finder.castView((View) finder.findRequiredView(source, R.id.tv_replacement, "field 'tvReplacement'"), R.id.tv_replacement, "field 'tvReplacement'");
        target.ivReplacement = finder.castView((View) finder.findRequiredView(source, R.id.iv_replacement, "field 'ivReplacement'"), R.id.iv_replacement, "field 'ivReplacement'");
        target.rlReplacement = finder.castView((View) finder.findRequiredView(source, R.id.rl_replacement, "field 'rlReplacement'"), R.id.rl_replacement, "field 'rlReplacement'");
        target.etReplacementNum = finder.castView((View) finder.findRequiredView(source, R.id.et_replacement_num, "field 'etReplacementNum'"), R.id.et_replacement_num, "field 'etReplacementNum'");
        target.rlReplacementNum = finder.castView((View) finder.findRequiredView(source, R.id.rl_replacement_num, "field 'rlReplacementNum'"), R.id.rl_replacement_num, "field 'rlReplacementNum'");
        // The field keeps its underscore name, so both the description text and the activity field
        // read rl_reason_title.
        target.rl_reason_title = finder.castView((View) finder.findRequiredView(source, R.id.rl_reason_title, "field 'rl_reason_title'"), R.id.rl_reason_title, "field 'rl_reason_title'");
        target.tvReason = finder.castView((View) finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason'"), R.id.tv_reason, "field 'tvReason'");
        target.ivReason = finder.castView((View) finder.findRequiredView(source, R.id.iv_reason, "field 'ivReason'"), R.id.iv_reason, "field 'ivReason'");
        target.rlReason = finder.castView((View) finder.findRequiredView(source, R.id.rl_reason, "field 'rlReason'"), R.id.rl_reason, "field 'rlReason'");
        target.etInstructions = finder.castView((View) finder.findRequiredView(source, R.id.et_instructions, "field 'etInstructions'"), R.id.et_instructions, "field 'etInstructions'");
        // The five photo slots are bound one by one. The activity later collects them into its own
        // list in this order, 0 through 4, and that order sets the slot indexes.
        target.imgPhoto0 = finder.castView((View) finder.findRequiredView(source, R.id.img_photo_0, "field 'imgPhoto0'"), R.id.img_photo_0, "field 'imgPhoto0'");
        target.imgPhoto1 = finder.castView((View) finder.findRequiredView(source, R.id.img_photo_1, "field 'imgPhoto1'"), R.id.img_photo_1, "field 'imgPhoto1'");
        target.imgPhoto2 = finder.castView((View) finder.findRequiredView(source, R.id.img_photo_2, "field 'imgPhoto2'"), R.id.img_photo_2, "field 'imgPhoto2'");
        target.imgPhoto3 = finder.castView((View) finder.findRequiredView(source, R.id.img_photo_3, "field 'imgPhoto3'"), R.id.img_photo_3, "field 'imgPhoto3'");
        target.imgPhoto4 = finder.castView((View) finder.findRequiredView(source, R.id.img_photo_4, "field 'imgPhoto4'"), R.id.img_photo_4, "field 'imgPhoto4'");
        target.llPhotos = finder.castView((View) finder.findRequiredView(source, R.id.ll_photos, "field 'llPhotos'"), R.id.ll_photos, "field 'llPhotos'");
        target.btPost = finder.castView((View) finder.findRequiredView(source, R.id.bt_post, "field 'btPost'"), R.id.bt_post, "field 'btPost'");
        target.tvReplacementPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_replacement_price, "field 'tvReplacementPrice'"), R.id.tv_replacement_price, "field 'tvReplacementPrice'");
        target.tvReplacementPriceTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_replacement_price_title, "field 'tvReplacementPriceTitle'"), R.id.tv_replacement_price_title, "field 'tvReplacementPriceTitle'");
        target.rlReplacementPrice = finder.castView((View) finder.findRequiredView(source, R.id.rl_replacement_price, "field 'rlReplacementPrice'"), R.id.rl_replacement_price, "field 'rlReplacementPrice'");
        target.rlRefundType = finder.castView((View) finder.findRequiredView(source, R.id.rl_refund_type, "field 'rlRefundType'"), R.id.rl_refund_type, "field 'rlRefundType'");
    }

    /**
     * Nulls every field that bind set, in the same order, so the activity stops holding the views.
     * Code that runs after unbind must not touch these fields.
     */
    @Override
    public void unbind(T target) {
        target.toolbarTitle = null;
        target.toolbar = null;
        target.toolbarRightClick = null;
        target.tvHint = null;
        target.tvReplacement = null;
        target.ivReplacement = null;
        target.rlReplacement = null;
        target.etReplacementNum = null;
        target.rlReplacementNum = null;
        target.rl_reason_title = null;
        target.tvReason = null;
        target.ivReason = null;
        target.rlReason = null;
        target.etInstructions = null;
        target.imgPhoto0 = null;
        target.imgPhoto1 = null;
        target.imgPhoto2 = null;
        target.imgPhoto3 = null;
        target.imgPhoto4 = null;
        target.llPhotos = null;
        target.btPost = null;
        target.tvReplacementPrice = null;
        target.tvReplacementPriceTitle = null;
        target.rlReplacementPrice = null;
        target.rlRefundType = null;
    }
}
