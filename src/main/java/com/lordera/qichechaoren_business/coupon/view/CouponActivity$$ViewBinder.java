/*
 * Binds the six views of a CouponActivity to its fields through ButterKnife's ViewBinder contract,
 * and clears them again on unbind. bind looks up each view by resource id and casts it to the
 * field's type. For the red-envelope row it also attaches a click listener. unbind nulls the same
 * six fields so the activity no longer holds those views.
 */
package com.lordera.qichechaoren_business.coupon.view;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.R;

public class CouponActivity$$ViewBinder<T extends com.lordera.qichechaoren_business.coupon.view.CouponActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is absent from source,
        // and castView fails when the view's type does not match, so the layout and the field
        // types must agree.
        view = finder.findRequiredView(source, R.id.rv_valid, "field 'rvValid'");
        target.rvValid = (RecyclerView)finder.castView(view, R.id.rv_valid, "field 'rvValid'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = (TextView)finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
        view = finder.findRequiredView(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'");
        target.toolbarRightTv = (TextView)finder.castView(view, R.id.toolbar_right_tv, "field 'toolbarRightTv'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
        target.mToolBar = (Toolbar)finder.castView(view, R.id.toolbar, "field 'mToolBar'");
        // The description names the method rlEnvelopClick as well as the field, because this one
        // lookup serves both the field and the click binding.
        view = finder.findRequiredView(source, R.id.rl_red_envelope, "field 'rlRedEnvelope' and method 'rlEnvelopClick'");
        target.rlRedEnvelope = (RelativeLayout)finder.castView(view, R.id.rl_red_envelope, "field 'rlRedEnvelope'");
        view.setOnClickListener(new RedEnvelopClickListener(this, target));
        view = finder.findRequiredView(source, R.id.el, "field 'el'");
        target.el = (ErrorLayout)finder.castView(view, R.id.el, "field 'el'");
    }

    @Override public void unbind(T target) {
        target.rvValid = null;
        target.toolbarTitle = null;
        target.toolbarRightTv = null;
        target.mToolBar = null;
        target.rlRedEnvelope = null;
        target.el = null;
    }
}
