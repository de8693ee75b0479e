/*
 * Form step that collects the company details for a value-added invoice: name, tax code,
 * registered address and phone, bank and account. Once the view exists, initUI fills each field
 * from the host activity's getInfo() object and puts the cursor at the end, and the phone and
 * account fields accept only digits. Pressing next runs isAllFinish, which checks the fields in
 * order and toasts the first problem. Only when every check passes does onClick post a ViewState
 * with index 1 on EventBus and write the space-stripped values back into the same info object.
 */
package com.lordera.qichechaoren_business.store.invoice.view.fragment;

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

import com.lordera.qichechaoren_business.librarypublic.utils.filter.DigitsOnlyInputFilter;

import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.invoice.view.NewValueAddInvoiceActivity;

import view.state.ViewState;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class InputValueAddInfoFragment extends BaseFragment implements View.OnClickListener {
    EditText etCompanyName;
    EditText etTaxCode;
    EditText etRegisterAddr;
    EditText etRegisterPhone;
    EditText etOpenBank;
    EditText etBankAccount;
    Button button_next; //下一步按钮

    private NewValueAddInvoiceActivity mActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only NewValueAddInvoiceActivity can host this fragment, or the cast fails; every later
        // read or write of invoice data goes through this field.
        mActivity = (NewValueAddInvoiceActivity) activity;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are only looked up here; listeners, prefilled text and filters are set in
        // onViewCreated, which runs after this returns.
        View view = inflater.inflate(R.layout.fragment_value_add_info, null);
        etCompanyName = (EditText) view.findViewById(R.id.et_company_name);
        etTaxCode = (EditText) view.findViewById(R.id.et_tax_code);
        etRegisterAddr = (EditText) view.findViewById(R.id.et_register_addr);
        etRegisterPhone = (EditText) view.findViewById(R.id.et_register_phone);
        etOpenBank = (EditText) view.findViewById(R.id.et_open_bank);
        etBankAccount = (EditText) view.findViewById(R.id.et_bank_account);
        button_next = (Button) view.findViewById(R.id.button);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        initUI();

        // Each call replaces the field's whole filter array with a single digit filter.
        etRegisterPhone.setFilters(new InputFilter[]{new DigitsOnlyInputFilter()});
        etBankAccount.setFilters(new InputFilter[]{new DigitsOnlyInputFilter()});
    }

    private void initUI() {
        button_next.setOnClickListener(this);  //按钮监听

        etCompanyName.setText(mActivity.getInfo().getTitle());
        etTaxCode.setText(mActivity.getInfo().getTaxpayerId());
        etRegisterAddr.setText(mActivity.getInfo().getAddress());
        etRegisterPhone.setText(mActivity.getInfo().getPhone());
        etOpenBank.setText(mActivity.getInfo().getBank());
        etBankAccount.setText(mActivity.getInfo().getBankAccount());

        // setSelection moves the cursor to the end of the prefilled text, or to 0 when the value
        // is null or empty; e.g. a 12-character title leaves the cursor at 12.
        etCompanyName.setSelection(TextUtils.isEmpty(mActivity.getInfo().getTitle()) ? 0 : mActivity.getInfo().getTitle().length());
        etTaxCode.setSelection(TextUtils.isEmpty(mActivity.getInfo().getTaxpayerId()) ? 0 : mActivity.getInfo().getTaxpayerId().length());
        etRegisterAddr.setSelection(TextUtils.isEmpty(mActivity.getInfo().getAddress()) ? 0 : mActivity.getInfo().getAddress().length());
        etRegisterPhone.setSelection(TextUtils.isEmpty(mActivity.getInfo().getPhone()) ? 0 : mActivity.getInfo().getPhone().length());
        etOpenBank.setSelection(TextUtils.isEmpty(mActivity.getInfo().getBank()) ? 0 : mActivity.getInfo().getBank().length());
        etBankAccount.setSelection(TextUtils.isEmpty(mActivity.getInfo().getBankAccount()) ? 0 : mActivity.getInfo().getBankAccount().length());

    }


    @Override
    public void onClick(View v) {
        // Nothing is saved when validation fails; the toast from isAllFinish is the only feedback.
        if (isAllFinish()) {
            ViewState state = new ViewState();
            state.setIndex(1);
            EventBus.getDefault().post(state);
            // replace removes every space, not just leading and trailing ones, e.g. "6222 0200
            // 1234" is stored as "622202001234". A field holding only spaces passes isAllFinish,
            // which checks only for emptiness, and is saved as an empty string.
            mActivity.getInfo().setTitle(etCompanyName.getText().toString().replace(" ", ""));
            mActivity.getInfo().setTaxpayerId(etTaxCode.getText().toString().replace(" ", ""));
            mActivity.getInfo().setAddress(etRegisterAddr.getText().toString().replace(" ", ""));
            mActivity.getInfo().setPhone(etRegisterPhone.getText().toString().replace(" ", ""));
            mActivity.getInfo().setBank(etOpenBank.getText().toString().replace(" ", ""));
            mActivity.getInfo().setBankAccount(etBankAccount.getText().toString().replace(" ", ""));
        }
    }

    /**
     * Checks run in field order and stop at the first failure, so each press shows at most one
     * toast; a field fails the empty check only when it has no characters at all.
     */
    private boolean isAllFinish() {
        if (TextUtils.isEmpty(etCompanyName.getText())) {
            ToastUtil.showToast(mActivity, R.string.company_name_empty);
            return false;
        } else if (TextUtils.isEmpty(etTaxCode.getText())) {
            ToastUtil.showToast(mActivity, R.string.tax_code_empty);
            return false;
        } else if (TextUtils.isEmpty(etRegisterAddr.getText())) {
            ToastUtil.showToast(mActivity, R.string.register_addr_empty);
            return false;
        } else {
            // the address must contain at least one Chinese character
            Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
            // find succeeds on a single such character anywhere in the text, so one Chinese
            // character among Latin letters passes while an all-Latin "12 Main St" fails.
            Matcher m = p.matcher(etRegisterAddr.getText());
            if (!m.find()) {
                ToastUtil.showToast(mActivity, R.string.register_addr_error);
                return false;
            }
        }

        // Reached only when the address holds a Chinese character; phone, bank and account are
        // checked for emptiness only.
        if (TextUtils.isEmpty(etRegisterPhone.getText())) {
            ToastUtil.showToast(mActivity, R.string.register_phone_empty);
            return false;
        } else if (TextUtils.isEmpty(etOpenBank.getText())) {
            ToastUtil.showToast(mActivity, R.string.open_bank_empty);
            return false;
        } else if (TextUtils.isEmpty(etBankAccount.getText())) {
            ToastUtil.showToast(mActivity, R.string.bank_account_empty);
            return false;
        }
        return true;
    }

}
