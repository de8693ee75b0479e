/*
 * Wires the coupon screen's toolbar title, toolbar, list and error layout into the activity's
 * fields, and clears them again. bind must run after the layout is set, because each lookup
 * searches the source for an id that already exists.
 */
package com.lordera.qichechaoren_business.coupon.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.R;

public class CouponActivity$$ViewBinder<T extends com.lordera.qichechaoren_business.coupon.activity.CouponActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup. findRequiredView fails with the named
        // field in its message when an id is absent, and castView converts the match to the
        // field's declared type.
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.mListView, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.mListView, "field 'mListView'");
        view = finder.findRequiredView(source, R.id.el_coupon, "field 'elCoupon'");
        target.elCoupon = finder.castView(view, R.id.el_coupon, "field 'elCoupon'");
    }

    @Override
    public void unbind(T target) {
        target.toolbarTitle = null;
        target.toolbar = null;
        target.mListView = null;
        target.elCoupon = null;
    }
}
