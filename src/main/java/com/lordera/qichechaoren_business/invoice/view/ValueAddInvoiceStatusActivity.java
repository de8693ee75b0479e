/*
 * Shows one saved VAT qualification record read-only, with its audit status, and lets the user
 * open it for editing or delete it. The record either arrives as a Parcelable intent extra or is
 * fetched through the presenter, whose callbacks come back into setReceipt and the onDelete…
 * methods. The presenter is built in initPresenter, so that method must have run before initView,
 * which may call presenter.loadReceipt. Network work is tagged with the activity's name, and
 * onDestroy cancels it by that same tag.
 */
package com.lordera.qichechaoren_business.invoice.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindColor;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.invoice.contract.ValueAddInvoiceContract;
import com.lordera.qichechaoren_business.invoice.presenter.ValueAddInvoicePresenterImpl;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.ReceiptBean;
import com.lordera.qichechaoren_business.librarypublic.utils.DimenUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.invoice.event.ValueAddInvoiceChangedEvent;

import java.util.HashMap;

public class ValueAddInvoiceStatusActivity extends BaseActivity implements ValueAddInvoiceContract.ValueAddInvoiceView {
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar_button)
    TextView toolbarButton;
    @Bind(R.id.toolbar)
    Toolbar mToolBar;
    @Bind(R.id.tv_status)
    TextView tvStatus;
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
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.iv_status)
    ImageView iv_status;
    @Bind(R.id.tv_fail_reason)
    TextView tv_fail_reason;
    @BindColor(R.color.invoice_yellow)
    int yellow;
    @BindColor(R.color.invoice_green)
    int green;
    @BindColor(R.color.app_red)
    int red;
    @Bind(R.id.ll_status)
    LinearLayout ll_status;
    /**
     * Created in initView; it is shown only on the fetch path and hidden by either load callback.
     */
    private LoadingDialog loadingDialog;
    ValueAddInvoiceContract.ValueAddInvoicePresenter presenter;
    /**
     * Stays null until it is read from the intent or set by a load callback; showReceipt
     * dereferences it without a check.
     */
    ReceiptBean receiptBean;

    HashMap<String, String> paramMap = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_value_add_invoice_status;
    }

    @Override
    protected void initView() {
        // Title display is switched off so that only the custom toolbarTitle text appears in the
        // bar.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarTitle.setText(R.string.add_value_add_info);
        toolbarButton.setText(R.string.value_add_instruction);
        toolbarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到增票资质说明
                startActivity(new Intent(mContext, VATInstructionActivity.class));
            }
        });
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The fields only display data, so they are locked before any content is written into
        // them.
        disableEditTexts();

        loadingDialog = new LoadingDialog(mContext);

        // An extra under this key skips the network fetch. Without it, the loading dialog stays up
        // until setReceipt or onLoadReceiptFailed hides it.
        if (this.getIntent().getParcelableExtra("RECEPIT_BEAN_KEY") != null) {
            setReceiptBean((ReceiptBean) this.getIntent().getParcelableExtra("RECEPIT_BEAN_KEY"));
            showReceipt();
        } else {
            loadingDialog.showLoading();
            presenter.loadReceipt();
        }
    }

    private void disableEditTexts() {
        disableEditText(etBankAccount);
        disableEditText(etCompanyName);
        disableEditText(etOpenBank);
        disableEditText(etRegisterAddr);
        disableEditText(etRegisterPhone);
        disableEditText(etTaxCode);
    }

    /**
     * Clearing the hint keeps an empty value blank instead of showing an input prompt on a field
     * the user cannot edit.
     */
    private void disableEditText(EditText editText) {
        editText.setEnabled(false);
        editText.setClickable(false);
        editText.setHint("");
    }

    @Override
    protected void initPresenter() {
        // This tag string must match the one passed to cancelAll in onDestroy, or pending requests
        // will outlive the screen.
        presenter = new ValueAddInvoicePresenterImpl(mContext, "ValueAddInvoiceStatusActivity");
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        // View fields are nulled first, and then requests under this screen's tag are cancelled.
        ButterKnife.unbind(this);
        RequestQueueUtil.getRequestQueue().cancelAll("ValueAddInvoiceStatusActivity");
        super.onDestroy();
    }

    @OnClick({R.id.button_update, R.id.button_delete})
    public void buttonClick(View view) {
        // Update opens the edit form with the current receipt and passes this screen's own extras
        // through. Missing long extras become 0 and a missing flag becomes false, while
        // INVOICE_TYPE is fixed at 2.
        switch (view.getId()) {
            case R.id.button_update: {
                Intent intent = new Intent(mContext, NewValueAddInvoiceActivity.class);
                // The receipt goes inside a nested Bundle under "BUNDLE", while every other value
                // is a top-level extra, so the receiving screen has to read them from both places.
                Bundle bundle = new Bundle();
                bundle.putParcelable("RECEPIT_BEAN_KEY", receiptBean);
                intent.putExtra("BUNDLE", bundle);
                intent.putStringArrayListExtra("ORDER_IDS_KEY", getIntent().getStringArrayListExtra("ORDER_IDS_KEY"));
                intent.putExtra("INVOICECOST_KEY", getIntent().getLongExtra("INVOICECOST_KEY", 0));
                intent.putExtra("INVOICE_TYPE", 2);
                intent.putExtra("TITLE_KEY", getIntent().getStringExtra("TITLE_KEY"));
                intent.putExtra("KEY_RECEIPT_ID", getIntent().getLongExtra("KEY_RECEIPT_ID", 0));
                intent.putExtra("INVOICE_ID_KEY", getIntent().getLongExtra("INVOICE_ID_KEY", 0));
                intent.putExtra("USER_INFO_KEY", (Parcelable) getIntent().getParcelableExtra("USER_INFO_KEY"));
                intent.putExtra("CHANGE_ADD_VALUE_INFO_KEY", getIntent().getBooleanExtra("CHANGE_ADD_VALUE_INFO_KEY", false));
                startActivity(intent);
            }
            break;
            case R.id.button_delete:
                // Delete does nothing until a receipt is loaded. After the user confirms, the
                // record's id goes to the presenter, and the result comes back through
                // onDeleteReceiptSuccess or onDeleteReceiptError.
                if (receiptBean != null) {
                    DimenUtil.showConfirmDialog(mContext, "确认删除资质信息？", "取消", null, "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            presenter.deleteReceipt(receiptBean.getId());
                        }
                    });
                }
                break;
        }
    }

    public void setReceiptBean(ReceiptBean receiptBean) {
        this.receiptBean = receiptBean;
    }


    @Override
    public void onLoadReceiptFailed() {
        loadingDialog.hideLoading();
    }

    @Override
    public void setReceipt(ReceiptBean receiptBean) {
        loadingDialog.hideLoading();
        setReceiptBean(receiptBean);
        showReceipt();
    }

    @Override
    public void onRequestFailed() {

    }

    @Override
    public void onDeleteReceiptFailed() {

    }

    @Override
    public void onDeleteReceiptSuccess(Integer data) {
        // The change event is posted only when this screen was opened with the change flag set.
        // The new-invoice form is then opened with no extras, and this screen finishes so that
        // Back does not return to the deleted record.
        if (getIntent().getBooleanExtra("CHANGE_ADD_VALUE_INFO_KEY", false)) {
            de.greenrobot.event.EventBus.getDefault().post(new ValueAddInvoiceChangedEvent());
        }
        Intent intent = new Intent(mContext, NewValueAddInvoiceActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onDeleteReceiptError() {
        ToastUtil.showToast(mContext, R.string.delete_receipt_error);
    }



    /**
     * Requires receiptBean to be non-null. The status is drawn first, and then the six fields are
     * filled from the record.
     */
    private void showReceipt() {
        showStatus();
        etCompanyName.setText(receiptBean.getTitle());
        etTaxCode.setText(receiptBean.getTaxpayerId());
        etRegisterAddr.setText(receiptBean.getAddress());
        etRegisterPhone.setText(receiptBean.getPhone());
        etOpenBank.setText(receiptBean.getBank());
        etBankAccount.setText(receiptBean.getBankAccount());


    }

    /**
     * Status 1 gives green success styling and status 2 gives red failure styling; any other
     * value, including unknown ones, falls to the yellow auditing style. For example, status 2
     * with audit text "x" makes the reason line visible, with "x" placed into the
     * receipt_fail_reason format.
     */
    private void showStatus() {
        tvStatus.setText(receiptBean.getStatusText());
        switch (receiptBean.getStatus()) {
            case 1:
                iv_status.setImageResource(R.drawable.value_add_suc);
                tvStatus.setTextColor(green);
                ll_status.setBackgroundColor(ContextCompat.getColor(mContext, R.color.invoice_statuc_bg_green));
                break;
            case 2:
                iv_status.setImageResource(R.drawable.value_add_fail);
                tvStatus.setTextColor(red);
                ll_status.setBackgroundColor(ContextCompat.getColor(mContext, R.color.invoice_red));
                // With empty audit text, the reason line is left at whatever visibility the layout
                // gives it.
                if (!TextUtils.isEmpty(receiptBean.getAuditText())) {
                    tv_fail_reason.setVisibility(View.VISIBLE);
                    tv_fail_reason.setText(String.format(getString(R.string.receipt_fail_reason), receiptBean.getAuditText()));
                }
                break;
            default:
                iv_status.setImageResource(R.drawable.value_add_auditing);
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.invoice_hint_text_color));
                ll_status.setBackgroundColor(yellow);
                break;
        }
    }
}
