/*
 * Fills AuthorViewManager.ViewHolder's eleven fields from a given root view. bind looks each view
 * up by resource id with findRequiredView, which stops binding with an error naming the field when
 * a view is absent. It then casts the view to the field's declared type, so the layout must hold a
 * view of a matching class for every id. unbind sets all eleven fields back to null, so the holder
 * stops holding the views.
 */
package com.lordera.qichechaoren_business.activity.author;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class AuthorViewManager$ViewHolder$$ViewBinder<T extends AuthorViewManager.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
        target.mToolbarTitle = (TextView) finder.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'");
        view = finder.findRequiredView(source, R.id.iv_author_shop, "field 'mIvAuthorShop'");
        target.mIvAuthorShop = (ImageView) finder.castView(view, R.id.iv_author_shop, "field 'mIvAuthorShop'");
        view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
        target.mTvStatus = (TextView) finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
        // The id tv_author_failed_reason feeds mReason, the field that UiOperation fills with
        // remarks, descriptions or fixed text depending on the state.
        view = finder.findRequiredView(source, R.id.tv_author_failed_reason, "field 'mReason'");
        target.mReason = (TextView) finder.castView(view, R.id.tv_author_failed_reason, "field 'mReason'");
        view = finder.findRequiredView(source, R.id.bt_confirm, "field 'mBtConfirm'");
        target.mBtConfirm = (Button) finder.castView(view, R.id.bt_confirm, "field 'mBtConfirm'");
        view = finder.findRequiredView(source, R.id.tv_author_tip, "field 'mTvAuthorTip'");
        target.mTvAuthorTip = (TextView) finder.castView(view, R.id.tv_author_tip, "field 'mTvAuthorTip'");
        // The loading view is cast to TextView, so in the layout it must be a TextView or a
        // subclass of it.
        view = finder.findRequiredView(source, R.id.loading, "field 'mLoading'");
        target.mLoading = (TextView) finder.castView(view, R.id.loading, "field 'mLoading'");
        view = finder.findRequiredView(source, R.id.ll_no_include_first_apply, "field 'mLlNoIncludeFirstApply'");
        target.mLlNoIncludeFirstApply = (LinearLayout) finder.castView(view, R.id.ll_no_include_first_apply, "field 'mLlNoIncludeFirstApply'");
        // ll_first_apply is cast to RelativeLayout, while ll_no_include_first_apply is cast to
        // LinearLayout; changing either layout's root class means changing both the cast and the
        // field.
        view = finder.findRequiredView(source, R.id.ll_first_apply, "field 'mLlFirstApply'");
        target.mLlFirstApply = (RelativeLayout) finder.castView(view, R.id.ll_first_apply, "field 'mLlFirstApply'");
        view = finder.findRequiredView(source, R.id.bt_apply, "field 'mBtApply'");
        target.mBtApply = (Button) finder.castView(view, R.id.bt_apply, "field 'mBtApply'");
        view = finder.findRequiredView(source, R.id.tv_call_phone, "field 'mTvCallPhone'");
        target.mTvCallPhone = (TextView) finder.castView(view, R.id.tv_call_phone, "field 'mTvCallPhone'");
    }

    @Override
    public void unbind(T target) {
        // Once this runs, any later use of these fields through the holder throws
        // NullPointerException.
        target.mToolbarTitle = null;
        target.mIvAuthorShop = null;
        target.mTvStatus = null;
        target.mReason = null;
        target.mBtConfirm = null;
        target.mTvAuthorTip = null;
        target.mLoading = null;
        target.mLlNoIncludeFirstApply = null;
        target.mLlFirstApply = null;
        target.mBtApply = null;
        target.mTvCallPhone = null;
    }
}
