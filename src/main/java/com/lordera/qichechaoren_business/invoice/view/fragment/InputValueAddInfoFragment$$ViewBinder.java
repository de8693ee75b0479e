/*
 * Connects InputValueAddInfoFragment to its inflated layout. bind looks up the six EditText fields
 * and the next button by resource id, casts each one to its declared widget type and stores it in
 * the target's field. unbind clears those same fields, and bind needs an existing view tree, which
 * the fragment supplies from onViewCreated.
 */
package com.lordera.qichechaoren_business.invoice.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class InputValueAddInfoFragment$$ViewBinder<T extends InputValueAddInfoFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws an exception naming the quoted field if the id is absent from
        // the layout, and castView does the same if the view has the wrong type, so a layout
        // mismatch fails at bind time.
        view = (View) finder.findRequiredView(source, R.id.et_company_name, "field 'etCompanyName'");
        target.etCompanyName = (EditText) finder.castView(view, R.id.et_company_name, "field 'etCompanyName'");

        view = (View) finder.findRequiredView(source, R.id.et_tax_code, "field 'etTaxCode'");
        target.etTaxCode = (EditText) finder.castView(view, R.id.et_tax_code, "field 'etTaxCode'");

        view = (View) finder.findRequiredView(source, R.id.et_register_addr, "field 'etRegisterAddr'");
        target.etRegisterAddr = (EditText) finder.castView(view, R.id.et_register_addr, "field 'etRegisterAddr'");

        view = (View) finder.findRequiredView(source, R.id.et_register_phone, "field 'etRegisterPhone'");
        target.etRegisterPhone = (EditText) finder.castView(view, R.id.et_register_phone, "field 'etRegisterPhone'");

        view = (View) finder.findRequiredView(source, R.id.et_open_bank, "field 'etOpenBank'");
        target.etOpenBank = (EditText) finder.castView(view, R.id.et_open_bank, "field 'etOpenBank'");

        view = (View) finder.findRequiredView(source, R.id.et_bank_account, "field 'etBankAccount'");
        target.etBankAccount = (EditText) finder.castView(view, R.id.et_bank_account, "field 'etBankAccount'");

        view = (View) finder.findRequiredView(source, R.id.button, "field 'button_next' and method 'nextButtonClick'");
        target.button_next = (Button) finder.castView(view, R.id.button, "field 'button_next'");
        // The listener is built with this binder and the bound target, so it can reach the
        // fragment instance that owns the button.
        view.setOnClickListener(
                new NextButtonClickListener(this, target)
        );
    }

    @Override
    public void unbind(T target) {
        // Clearing every bound reference stops the fragment from holding views of a layout that
        // has been torn down.
        target.etCompanyName = null;
        target.etTaxCode = null;
        target.etRegisterAddr = null;
        target.etRegisterPhone = null;
        target.etOpenBank = null;
        target.etBankAccount = null;
        target.button_next = null;
    }

}
