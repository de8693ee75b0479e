/*
 * Binds the invoice list screen's views to the fields of an InvoiceListActivity and clears them
 * again, implementing ButterKnife's ViewBinder interface. bind looks up each view by resource id
 * in source through the Finder, casts it to the field's declared type and stores it on the target;
 * it also attaches the all-select checkbox listener. unbind nulls the same fifteen fields so the
 * activity keeps no view references after teardown.
 */
package com.lordera.qichechaoren_business.invoice.view;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class InvoiceListActivity$$ViewBinder<T extends InvoiceListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every lookup uses findRequiredView, so a layout lacking any of these ids makes binding
        // fail, with the quoted description naming the field in the error.
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
        view = finder.findRequiredView(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'");
        target.toolbarRightTv = finder.castView(view, R.id.toolbar_right_tv, "field 'toolbarRightTv'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
        target.mToolBar = finder.castView(view, R.id.toolbar, "field 'mToolBar'");
        view = finder.findRequiredView(source, R.id.noDataErrorLayout, "field 'noDataErrorLayout'");
        target.noDataErrorLayout = finder.castView(view, R.id.noDataErrorLayout, "field 'noDataErrorLayout'");
        view = finder.findRequiredView(source, R.id.tool_ll, "field 'toolLl'");
        target.toolLl = finder.castView(view, R.id.tool_ll, "field 'toolLl'");
        view = finder.findRequiredView(source, R.id.invoice_rv, "field 'invoiceRv'");
        target.invoiceRv = finder.castView(view, R.id.invoice_rv, "field 'invoiceRv'");
        view = finder.findRequiredView(source, R.id.normal_rb, "field 'normalRb'");
        target.normalRb = finder.castView(view, R.id.normal_rb, "field 'normalRb'");
        view = finder.findRequiredView(source, R.id.valueadd_rb, "field 'valueaddRb'");
        target.valueaddRb = finder.castView(view, R.id.valueadd_rb, "field 'valueaddRb'");
        view = finder.findRequiredView(source, R.id.total_price_tv, "field 'totalPriceTv'");
        target.totalPriceTv = finder.castView(view, R.id.total_price_tv, "field 'totalPriceTv'");
        view = finder.findRequiredView(source, R.id.total_num_tv, "field 'totalNumTv'");
        target.totalNumTv = finder.castView(view, R.id.total_num_tv, "field 'totalNumTv'");
        view = finder.findRequiredView(source, R.id.next_button, "field 'nextButton'");
        target.nextButton = finder.castView(view, R.id.next_button, "field 'nextButton'");
        view = finder.findRequiredView(source, R.id.ptrClassicFrameLayout, "field 'mPtrClassicFrameLayout'");
        target.mPtrClassicFrameLayout = finder.castView(view, R.id.ptrClassicFrameLayout, "field 'mPtrClassicFrameLayout'");
        // The description names both the field and the handler because this one view serves both:
        // it is cast into cb and also used as a CompoundButton for the listener below.
        view = finder.findRequiredView(source, R.id.all_select_cb, "field 'cb' and method 'allSelectCheck'");
        target.cb = finder.castView(view, R.id.all_select_cb, "field 'cb'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(
                            CompoundButton buttonView,
                            boolean isChecked) {
                        // Forwards every checked-state change to the activity, including changes
                        // made in code through setChecked, so the activity's own flag decides
                        // whether the change is acted on.
                        target.allSelectCheck(buttonView, isChecked);
                    }
                });
        view = finder.findRequiredView(source, R.id.content_view, "field 'contentView'");
        // contentView is declared as a plain View, so no cast is needed.
        target.contentView = view;
        view = finder.findRequiredView(source, R.id.invoice_type_rg, "field 'invoice_type_rg'");
        target.invoice_type_rg = finder.castView(view, R.id.invoice_type_rg, "field 'invoice_type_rg'");
    }

    @Override
    public void unbind(T target) {
        // Nulls each field bound above; InvoiceListActivity.onDestroy reaches this through
        // ButterKnife.unbind.
        target.toolbarTitle = null;
        target.toolbarRightTv = null;
        target.mToolBar = null;
        target.noDataErrorLayout = null;
        target.toolLl = null;
        target.invoiceRv = null;
        target.normalRb = null;
        target.valueaddRb = null;
        target.totalPriceTv = null;
        target.totalNumTv = null;
        target.nextButton = null;
        target.mPtrClassicFrameLayout = null;
        target.cb = null;
        target.contentView = null;
        target.invoice_type_rg = null;
    }
}
