/*
 * Binds the status screen's views, its two button clicks and three colors onto the activity, and
 * clears the view fields again in unbind. bind works in three steps: it looks up and assigns each
 * view field, then attaches click listeners to the update and delete buttons, then resolves the
 * color resources. Each step needs the layout to be inflated already, because every lookup is a
 * required one. Both buttons route into the activity's single buttonClick method, which tells them
 * apart by view id.
 */
package com.lordera.qichechaoren_business.invoice.view;

import android.content.res.Resources;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordera.qichechaoren_business.R;

/**
 * The type bound lets the same binder fill a subclass of the activity, because every assignment
 * goes through the declared field names.
 */
public class ValueAddInvoiceStatusActivity$$ViewBinder<T extends ValueAddInvoiceStatusActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error naming the field when the id is absent from the
        // layout, and castView fails when the view is not of the declared type, so a layout
        // mismatch shows up at bind time rather than later as a null.
        target.toolbarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title,
                "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarButton = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_button,
                "field 'toolbarButton'"), R.id.toolbar_button, "field 'toolbarButton'");
        target.mToolBar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar,
                "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'");
        target.tvStatus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_status,
                "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'");
        target.etCompanyName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_company_name,
                "field 'etCompanyName'"), R.id.et_company_name, "field 'etCompanyName'");
        target.etTaxCode = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_tax_code,
                "field 'etTaxCode'"), R.id.et_tax_code, "field 'etTaxCode'");
        target.etRegisterAddr = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_register_addr,
                "field 'etRegisterAddr'"), R.id.et_register_addr, "field 'etRegisterAddr'");
        target.etRegisterPhone = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_register_phone,
                "field 'etRegisterPhone'"), R.id.et_register_phone, "field 'etRegisterPhone'");
        target.etOpenBank = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_open_bank,
                "field 'etOpenBank'"), R.id.et_open_bank, "field 'etOpenBank'");
        target.etBankAccount = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_bank_account,
                "field 'etBankAccount'"), R.id.et_bank_account, "field 'etBankAccount'");
        target.llBottom = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_bottom,
                "field 'llBottom'"), R.id.ll_bottom, "field 'llBottom'");
        target.iv_status = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_status,
                "field 'iv_status'"), R.id.iv_status, "field 'iv_status'");
        target.tv_fail_reason = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_fail_reason,
                "field 'tv_fail_reason'"), R.id.tv_fail_reason, "field 'tv_fail_reason'");
        target.ll_status = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_status,
                "field 'll_status'"), R.id.ll_status, "field 'll_status'");
        ((View) finder.findRequiredView(source, R.id.button_update, "method 'buttonClick'"))
                .setOnClickListener(new DebouncingOnClickListener() {
                    // The debouncing listener drops a second click that arrives while the first is
                    // still being handled, so a fast double tap on update does not start two edit
                    // screens.
                    @Override
                    public void doClick(View p0) {
                        target.buttonClick(p0);
                    }
                });
        ((View) finder.findRequiredView(source, R.id.button_delete, "method 'buttonClick'"))
                .setOnClickListener(new DebouncingOnClickListener() {
                    // Delete reuses the same handler method, and buttonClick switches on the view
                    // id to decide which action to run.
                    @Override
                    public void doClick(View p0) {
                        target.buttonClick(p0);
                    }
                });
        // The colors are read once from the source's context and stored as plain ints, so changing
        // a color resource later does not affect an already bound activity.
        Resources res = finder.getContext(source).getResources();
        target.yellow = res.getColor(R.color.invoice_yellow);
        target.green = res.getColor(R.color.invoice_green);
        target.red = res.getColor(R.color.app_red);
    }

    /**
     * unbind nulls only the view fields; the color ints and the click listeners already set on the
     * buttons are left in place.
     */
    @Override
    public void unbind(T target) {
        target.toolbarTitle = null;
        target.toolbarButton = null;
        target.mToolBar = null;
        target.tvStatus = null;
        target.etCompanyName = null;
        target.etTaxCode = null;
        target.etRegisterAddr = null;
        target.etRegisterPhone = null;
        target.etOpenBank = null;
        target.etBankAccount = null;
        target.llBottom = null;
        target.iv_status = null;
        target.tv_fail_reason = null;
        target.ll_status = null;
    }
}
