/*
 * Binds the image detail screen's back, delete and pager views to its fields by resource id, using
 * findRequiredView, which stops with an error naming the field when a view is absent. The binder
 * then casts each view to the field's type, and unbind sets the same three fields back to null.
 */
package com.lordera.qichechaoren_business.activity.author;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class AuthorImageDetailActivity$$ViewBinder<T extends AuthorImageDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
        target.mIvBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'mIvBack'");
        view = finder.findRequiredView(source, R.id.iv_del, "field 'mIvDel'");
        target.mIvDel = (ImageView) finder.castView(view, R.id.iv_del, "field 'mIvDel'");
        view = finder.findRequiredView(source, R.id.iv_selected, "field 'mIvSelected'");
        target.mIvSelected = (ViewPager) finder.castView(view, R.id.iv_selected, "field 'mIvSelected'");
    }

    @Override
    public void unbind(T target) {
        target.mIvBack = null;
        target.mIvDel = null;
        target.mIvSelected = null;
    }
}
