/*
 * Collects company details in a fragment hosted by NewValueAddInvoiceActivity, whose receipt
 * object is the shared state. When the view is created, the six fields are bound, prefilled from
 * that receipt, and the phone and bank account fields get digit-only filters. Tapping the next
 * button runs validateInput. Only when every check passes does it post a StepChangeEvent with step
 * 1 and copy the field texts back into the receipt. onAttach must run before onViewCreated,
 * because populateFields reads the receipt through the stored activity.
 */
package com.lordera.qichechaoren_business.invoice.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.fragments.BaseFragment;
import com.lordera.qichechaoren_business.invoice.event.StepChangeEvent;
import com.lordera.qichechaoren_business.invoice.view.NewValueAddInvoiceActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.filter.DigitsOnlyInputFilter;

import de.greenrobot.event.EventBus;

import java.util.regex.Pattern;

public class InputValueAddInfoFragment extends BaseFragment {
    @Bind(R.id.et_company_name)
    EditText etCompanyName;
    @Bind(R.id.et_tax_code)
    EditText etTaxCode;
    @Bind(R.id.et_register_addr)
    EditText etRegisterAddr;
    @Bind(R.id.et_register_phone)
    EditText etRegisterPhone;
    @Bind(R.id.et_open_bank)
    EditText etOpenBank;
    @Bind(R.id.et_bank_account)
    EditText etBankAccount;
    @Bind(R.id.button)
    Button button_next;

    /**
     * Host activity captured in onAttach, through which every read and write of the receipt goes.
     */
    private NewValueAddInvoiceActivity invoiceActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if this fragment is attached to any other activity
        // type.
        invoiceActivity = (NewValueAddInvoiceActivity) activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_value_add_info, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        populateFields();

        // The filters are installed after populateFields, so prefilled text is not passed through
        // them, and setFilters replaces any filters the field already had.
        etRegisterPhone.setFilters(new InputFilter[]{new DigitsOnlyInputFilter()});
        etBankAccount.setFilters(new InputFilter[]{new DigitsOnlyInputFilter()});
    }

    private void populateFields(){
        etCompanyName.setText(invoiceActivity.getReceipt().getTitle());
        etTaxCode.setText(invoiceActivity.getReceipt().getTaxpayerId());
        etRegisterAddr.setText(invoiceActivity.getReceipt().getAddress());
        etRegisterPhone.setText(invoiceActivity.getReceipt().getPhone());
        etOpenBank.setText(invoiceActivity.getReceipt().getBank());
        etBankAccount.setText(invoiceActivity.getReceipt().getBankAccount());

        // Each cursor goes to the end of its prefilled text, so a title of "ABC" gives position 3.
        // An empty or null value gives 0, which avoids calling length() on null.
        etCompanyName.setSelection(TextUtils.isEmpty(invoiceActivity.getReceipt().getTitle()) ? 0 : invoiceActivity.getReceipt().getTitle().length());
        etTaxCode.setSelection(TextUtils.isEmpty(invoiceActivity.getReceipt().getTaxpayerId()) ? 0 : invoiceActivity.getReceipt().getTaxpayerId().length());
        etRegisterAddr.setSelection(TextUtils.isEmpty(invoiceActivity.getReceipt().getAddress()) ? 0 : invoiceActivity.getReceipt().getAddress().length());
        etRegisterPhone.setSelection(TextUtils.isEmpty(invoiceActivity.getReceipt().getPhone()) ? 0 : invoiceActivity.getReceipt().getPhone().length());
        etOpenBank.setSelection(TextUtils.isEmpty(invoiceActivity.getReceipt().getBank()) ? 0 : invoiceActivity.getReceipt().getBank().length());
        etBankAccount.setSelection(TextUtils.isEmpty(invoiceActivity.getReceipt().getBankAccount()) ? 0 : invoiceActivity.getReceipt().getBankAccount().length());
    }

    @OnClick(R.id.button)
    void nextButtonClick(){
        if(validateInput()){
            // 发送事件，改变步骤
            StepChangeEvent stepChangeEvent = new StepChangeEvent();
            // The event is posted before the receipt setters below, so any subscriber delivered
            // synchronously on this thread still sees the receipt's previous values.
            stepChangeEvent.setStep(1);
            EventBus.getDefault().post(stepChangeEvent);

            // 设置收据信息
            invoiceActivity.getReceipt().setTitle(etCompanyName.getText().toString());
            invoiceActivity.getReceipt().setTaxpayerId(etTaxCode.getText().toString());
            invoiceActivity.getReceipt().setAddress(etRegisterAddr.getText().toString());
            invoiceActivity.getReceipt().setPhone(etRegisterPhone.getText().toString());
            invoiceActivity.getReceipt().setBank(etOpenBank.getText().toString());
            invoiceActivity.getReceipt().setBankAccount(etBankAccount.getText().toString());
        }
    }

    private boolean validateInput(){
        // Checks run in field order and stop at the first failure, so the user sees one toast, for
        // the first empty or invalid field.
        if(TextUtils.isEmpty(etCompanyName.getText())){
            ToastUtil.show(invoiceActivity, R.string.company_name_empty);
            return false;
        }
        else if(TextUtils.isEmpty(etTaxCode.getText())){
            ToastUtil.show(invoiceActivity, R.string.tax_code_empty);
            return false;
        }
        else if(TextUtils.isEmpty(etRegisterAddr.getText())){
            ToastUtil.show(invoiceActivity, R.string.register_addr_empty);
            return false;
        }
        else if(!Pattern.compile("[\u4e00-\u9fa5]").matcher(etRegisterAddr.getText()).find()){
            ToastUtil.show(invoiceActivity, R.string.register_addr_error);
            return false;
        }
        else if(TextUtils.isEmpty(etRegisterPhone.getText())){
            ToastUtil.show(invoiceActivity, R.string.register_phone_empty);
            return false;
        }
        else if(TextUtils.isEmpty(etOpenBank.getText())){
            ToastUtil.show(invoiceActivity, R.string.open_bank_empty);
            return false;
        }
        else if(TextUtils.isEmpty(etBankAccount.getText())){
            ToastUtil.show(invoiceActivity, R.string.bank_account_empty);
            return false;
        }
        return true;
    }
}
