/*
 * Binds five views of a SelectCouponActivity through ButterKnife's ViewBinder contract: the
 * toolbar, its title and right-hand text, the coupon RecyclerView and the ErrorLayout. unbind
 * nulls those five fields. Unlike the CouponActivity binder, it attaches no click listener.
 */
package com.lordera.qichechaoren_business.coupon.view;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.R;

public class SelectCouponActivity$$ViewBinder<T extends com.lordera.qichechaoren_business.coupon.view.SelectCouponActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each lookup fails with the quoted description if the id is missing from source or if the
        // view has the wrong type.
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = (TextView)finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
        view = finder.findRequiredView(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'");
        target.toolbarRightTv = (TextView)finder.castView(view, R.id.toolbar_right_tv, "field 'toolbarRightTv'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
        target.mToolBar = (Toolbar)finder.castView(view, R.id.toolbar, "field 'mToolBar'");
        view = finder.findRequiredView(source, R.id.rv_valid, "field 'rvValid'");
        target.rvValid = (RecyclerView)finder.castView(view, R.id.rv_valid, "field 'rvValid'");
        view = finder.findRequiredView(source, R.id.el, "field 'el'");
        target.el = (ErrorLayout)finder.castView(view, R.id.el, "field 'el'");
    }

    @Override
    public void unbind(T target) {
        // Only the five bound fields are cleared; the rest of the activity's state is left as it
        // is.
        target.toolbarTitle = null;
        target.toolbarRightTv = null;
        target.mToolBar = null;
        target.rvValid = null;
        target.el = null;
    }
}
