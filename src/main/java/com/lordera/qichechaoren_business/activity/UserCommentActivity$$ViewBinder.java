/*
 * Fills the view fields of UserCommentActivity from their layout ids and later clears them, in the
 * form ButterKnife expects of a ViewBinder. bind runs when the activity calls
 * ButterKnife.bind(this) after setContentView. Each id is looked up through the Finder, which
 * throws if a required view is absent, and the view is then cast to the field's type. The string
 * passed with each call names the field for those error messages. unbind nulls exactly the fields
 * that bind sets, so the two lists must be edited together when a bound field is added or removed.
 */
package com.lordera.qichechaoren_business.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

/**
 * The type parameter is bounded by UserCommentActivity, so the same binder serves subclasses. It
 * lives in the same package because the bound fields are package-private.
 */
public class UserCommentActivity$$ViewBinder<T extends UserCommentActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; only the field assignment differs per id.
        View view;
        // source is whatever was handed to ButterKnife.bind, here the activity itself, so the
        // lookups search its content view.
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        // castView casts to the type of the receiving field, so a layout element of the wrong
        // class fails here rather than at first use.
        target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.iv_user_img, "field 'ivUserImg'");
        target.ivUserImg = finder.castView(view, R.id.iv_user_img, "field 'ivUserImg'");
        view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
        target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
        view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
        target.ratingBar = finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
        view = finder.findRequiredView(source, R.id.tv_rating, "field 'tvRating'");
        target.tvRating = finder.castView(view, R.id.tv_rating, "field 'tvRating'");
        view = finder.findRequiredView(source, R.id.ll_loding, "field 'llLoding'");
        target.llLoding = finder.castView(view, R.id.ll_loding, "field 'llLoding'");
        view = finder.findRequiredView(source, R.id.lv_comment, "field 'lvComment'");
        target.lvComment = finder.castView(view, R.id.lv_comment, "field 'lvComment'");
        view = finder.findRequiredView(source, R.id.srl_comment, "field 'srlComment'");
        target.srlComment = finder.castView(view, R.id.srl_comment, "field 'srlComment'");
        view = finder.findRequiredView(source, R.id.expandtab_view, "field 'expandtabView'");
        target.expandtabView = finder.castView(view, R.id.expandtab_view, "field 'expandtabView'");
        view = finder.findRequiredView(source, R.id.rb_all, "field 'rbAll'");
        target.rbAll = finder.castView(view, R.id.rb_all, "field 'rbAll'");
        // radioGroup is filled at runtime by addTagButtons, so only the group itself is bound.
        view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
        target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
        view = finder.findRequiredView(source, R.id.iv_nodata, "field 'ivNodata'");
        target.ivNodata = finder.castView(view, R.id.iv_nodata, "field 'ivNodata'");
        view = finder.findRequiredView(source, R.id.tv_nodata, "field 'tvNodata'");
        target.tvNodata = finder.castView(view, R.id.tv_nodata, "field 'tvNodata'");
        view = finder.findRequiredView(source, R.id.tv_reloading, "field 'tvReloading'");
        target.tvReloading = finder.castView(view, R.id.tv_reloading, "field 'tvReloading'");
        view = finder.findRequiredView(source, R.id.ll_nodata, "field 'llNodata'");
        target.llNodata = finder.castView(view, R.id.ll_nodata, "field 'llNodata'");
        // These two containers hold the in-page score block and filter bar, which the activity
        // shows or hides depending on whether the list is empty.
        view = finder.findRequiredView(source, R.id.ll_head_of_comment, "field 'llHeadOfComment'");
        target.llHeadOfComment = finder.castView(view, R.id.ll_head_of_comment, "field 'llHeadOfComment'");
        view = finder.findRequiredView(source, R.id.ll_head_of_toggle, "field 'llHeadOfToggle'");
        target.llHeadOfToggle = finder.castView(view, R.id.ll_head_of_toggle, "field 'llHeadOfToggle'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the references lets the views be collected even if the target object outlives
        // its layout.
        target.toolbarTitle = null;
        target.toolbar = null;
        target.ivUserImg = null;
        target.tvUserName = null;
        target.ratingBar = null;
        target.tvRating = null;
        target.llLoding = null;
        target.lvComment = null;
        target.srlComment = null;
        target.expandtabView = null;
        target.rbAll = null;
        target.radioGroup = null;
        target.ivNodata = null;
        target.tvNodata = null;
        target.tvReloading = null;
        target.llNodata = null;
        target.llHeadOfComment = null;
        target.llHeadOfToggle = null;
    }
}
