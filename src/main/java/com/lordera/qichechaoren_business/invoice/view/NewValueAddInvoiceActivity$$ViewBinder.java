/*
 * Connects NewValueAddInvoiceActivity's fields to its layout: bind looks up six view ids in the
 * source and stores each one, cast to the field's type, in the matching field, and unbind clears
 * the same six fields.
 */
package com.lordera.qichechaoren_business.invoice.view;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.view.CustomViewPager;
import com.lordera.qichechaoren_business.librarypublic.view.ValueAddView;

public class NewValueAddInvoiceActivity$$ViewBinder<T extends NewValueAddInvoiceActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each id goes through findRequiredView first, so a layout missing any of them fails here with
     * the quoted field name; castView then converts to the declared field type, so a view of the
     * wrong type also fails during binding.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
        view = finder.findRequiredView(source, R.id.toolbar_button, "field 'toolbarButton'");
        target.toolbarButton = finder.castView(view, R.id.toolbar_button, "field 'toolbarButton'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
        target.mToolBar = finder.castView(view, R.id.toolbar, "field 'mToolBar'");
        view = finder.findRequiredView(source, R.id.valueAddView, "field 'valueAddView'");
        target.valueAddView = finder.castView(view, R.id.valueAddView, "field 'valueAddView'");
        view = finder.findRequiredView(source, R.id.vp_value_add, "field 'vpValueAdd'");
        target.vpValueAdd = finder.castView(view, R.id.vp_value_add, "field 'vpValueAdd'");
        view = finder.findRequiredView(source, R.id.tv_upload_hint, "field 'tv_upload_hint'");
        target.tv_upload_hint = finder.castView(view, R.id.tv_upload_hint, "field 'tv_upload_hint'");
    }

    /**
     * Nulls every bound field so the activity stops holding the views; they must not be used again
     * until bind runs.
     */
    @Override public void unbind(T target) {
        target.toolbarTitle = null;
        target.toolbarButton = null;
        target.mToolBar = null;
        target.valueAddView = null;
        target.vpValueAdd = null;
        target.tv_upload_hint = null;
    }
}
