/*
 * Shows a store's value-added invoice qualification record as read-only text with a coloured
 * status banner, and lets the user delete it or open the editing screen. The record comes either
 * as a Parcelable intent extra or, when none is passed, from the presenter, whose success or error
 * callback dismisses the loading dialog. refreshUI then fills the banner and the six disabled
 * fields from mInfo. A delete goes through a confirmation dialog and the presenter, and on success
 * this screen is replaced by the new-entry activity. Each click handled by onClick is reported to
 * VdsAgent before handling and to ActionCollect after it.
 */
package com.lordera.qichechaoren_business.store.invoice.view;

import android.content.Intent;
import android.net.Uri;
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

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.evvatro.nebulaapi.action.ActionCollect;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActManagmentActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.ReceiptBean;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.invoice.contract.ValueAddInvoiceContract;

import app.invoice.present.ValueAddReceiptPresenter;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

import view.state.ReceiptChangeEvent;

public class ValueAddInvoiceStatusActivity extends BaseActManagmentActivity implements View.OnClickListener, ValueAddInvoiceContract.ValueAddInvoiceView {
    private static final String TAG = "ValueAddInvoiceStatusActivity";
    int red;
    int yellow;
    int green;
    /**
     * Reused for every delete; put replaces the receiptId entry each time, so the map only ever
     * holds that one key.
     */
    private HashMap<String, String> params = new HashMap<>();
    TextView tvStatus;
    EditText etCompanyName;
    EditText etTaxCode;
    EditText etRegisterAddr;
    EditText etRegisterPhone;
    EditText etOpenBank;
    EditText etBankAccount;
    LinearLayout llBottom;
    ImageView iv_status;
    TextView tv_fail_reason;
    LinearLayout ll_status;

    /**
     * Stays null until it is set from the intent extra or from getReceiptInfoSuc; refreshUI and
     * the delete and update paths all read it.
     */
    private ReceiptBean mInfo;

    private ValueAddInvoiceContract.ValueAddInvoicePresenter mPresent;

    private LoadingDialog animDialog;

    Toolbar mToolBar;

    TextView toolbarTitle;

    TextView toolbarButton;

    @Override
    protected void initUI() {
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarButton = (TextView) findViewById(R.id.toolbar_button);
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        tvStatus = (TextView) findViewById(R.id.tv_status);
        etCompanyName = (EditText) findViewById(R.id.et_company_name);
        etTaxCode = (EditText) findViewById(R.id.et_tax_code);
        etRegisterAddr = (EditText) findViewById(R.id.et_register_addr);
        etRegisterPhone = (EditText) findViewById(R.id.et_register_phone);
        etOpenBank = (EditText) findViewById(R.id.et_open_bank);
        etBankAccount = (EditText) findViewById(R.id.et_bank_account);
        llBottom = (LinearLayout) findViewById(R.id.ll_bottom);
        iv_status = (ImageView) findViewById(R.id.iv_status);
        tv_fail_reason = (TextView) findViewById(R.id.tv_fail_reason);
        ll_status = (LinearLayout) findViewById(R.id.ll_status);
        // Resolved once here and reused by refreshStatus, which picks among them by status.
        yellow = getResources().getColor(R.color.invoice_yellow);
        green = getResources().getColor(R.color.invoice_green);
        red = getResources().getColor(R.color.app_red);
        setSupportActionBar(mToolBar);
        // The built-in title is hidden because toolbarTitle shows the screen title instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        findViewById(R.id.button_update).setOnClickListener(this);
        findViewById(R.id.button_delete).setOnClickListener(this);
        toolbarTitle.setText(R.string.add_value_add_info);
        toolbarButton.setText(R.string.value_add_instruction);
        toolbarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a web page through the app's deep-link route, passing the page address in
                // the "url" extra.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("bqccr://public/WebActivity"));
                i.putExtra("url", "http://sale.store.example/bduanappstatic/invoiceInstructions/index1.shtml");
                startActivity(i);
            }
        });
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // All fields are display-only on this screen; editing happens in
        // NewValueAddInvoiceActivity.
        disAbleAllEtTouch();
        animDialog = new LoadingDialog(mContext);
        // The extra key is spelled RECEPIT_BEAN_KEY, and the update click forwards the bean under
        // the same key name.
        if (getIntent().getParcelableExtra("RECEPIT_BEAN_KEY") != null) {
            setInfo((ReceiptBean) getIntent().getParcelableExtra("RECEPIT_BEAN_KEY"));
            refreshUI();
        } else {    // 没有传入Info
            animDialog.show();
            // Relies on mPresent having been created in initPresent; the dialog stays up until
            // getReceiptInfoSuc or getReceiptInfoError dismisses it.
            mPresent.getReceiptInfo();
        }
    }

    private void disAbleAllEtTouch() {
        disAbleEtTouch(etBankAccount);
        disAbleEtTouch(etCompanyName);
        disAbleEtTouch(etOpenBank);
        disAbleEtTouch(etRegisterAddr);
        disAbleEtTouch(etRegisterPhone);
        disAbleEtTouch(etTaxCode);
    }

    private void disAbleEtTouch(EditText editText) {
        editText.setEnabled(false);
        editText.setClickable(false);
        // Clearing the hint makes an empty value show as blank rather than as an input prompt.
        editText.setHint("");
    }


    @Override
    protected int getResId() {
        return R.layout.activity_value_add_invoice_status;
    }

    @Override
    protected void initPresent() {
        // The same TAG is later used in onDestroy to cancel queued requests.
        mPresent = new ValueAddReceiptPresenter(mContext, TAG);
        mPresent.onCreate(this);
    }

    @Override
    protected void onDestroy() {
        // Drops pending requests tagged with TAG before the base teardown runs.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        super.onDestroy();
    }

    public void setInfo(ReceiptBean info) {
        mInfo = info;
    }


    @Override
    public void getReceiptInfoError() {
        // Only the dialog is closed, and the fields stay empty.
        animDialog.dismiss();
    }

    @Override
    public void getReceiptInfoSuc(ReceiptBean info) {
        animDialog.dismiss();
        setInfo(info);
        refreshUI();
    }

    /**
     * Needs mInfo to be non-null; the status is drawn first, then each field is copied from the
     * bean.
     */
    private void refreshUI() {
        refreshStatus();
        etCompanyName.setText(mInfo.getTitle());
        etTaxCode.setText(mInfo.getTaxpayerId());
        etRegisterAddr.setText(mInfo.getAddress());
        etRegisterPhone.setText(mInfo.getPhone());
        etOpenBank.setText(mInfo.getBank());
        etBankAccount.setText(mInfo.getBankAccount());
    }

    @Override
    public void noReceipt() {

    }

    private void refreshStatus() {
        tvStatus.setText(mInfo.getStatusText());
        // Status 1 gets the success image, green text and a green background. Status 2 gets the
        // fail image and red text on a red background. Any other value, for example 0 or 3, falls
        // to the auditing image with a yellow background.
        switch (mInfo.getStatus()) {
            case 1:
                iv_status.setImageResource(R.drawable.value_add_suc);
                tvStatus.setTextColor(green);
                ll_status.setBackgroundColor(ContextCompat.getColor(mContext, R.color.invoice_statuc_bg_green));
                break;
            case 2:
                iv_status.setImageResource(R.drawable.value_add_fail);
                tvStatus.setTextColor(red);
                ll_status.setBackgroundColor(ContextCompat.getColor(mContext, R.color.invoice_red));
                // The reason line is made visible only when the audit text is non-empty, and that
                // text is inserted into the receipt_fail_reason format string.
                if (!TextUtils.isEmpty(mInfo.getAuditText())) {
                    tv_fail_reason.setVisibility(View.VISIBLE);
                    tv_fail_reason.setText(String.format(getString(R.string.receipt_fail_reason), mInfo.getAuditText()));
                }
                break;
            default:
                iv_status.setImageResource(R.drawable.value_add_auditing);
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.invoice_hint_text_color));
                ll_status.setBackgroundColor(yellow);
                break;
        }
    }

    @Override
    public void deleteReceiptFail() {

    }

    @Override
    public void deleteReceiptSuc(Integer success) {
        // The ReceiptChangeEvent is posted only when the caller set the CHANGE_ADD_VALUE_INFO_KEY
        // flag, so only those flows tell EventBus subscribers that the record changed.
        if(getIntent().getBooleanExtra("CHANGE_ADD_VALUE_INFO_KEY", false)){
            EventBus.getDefault().post(new ReceiptChangeEvent());
        }
        // The screen finishes after starting the new-entry activity, so Back does not return to
        // the deleted record.
        startActivity(new Intent(mContext, NewValueAddInvoiceActivity.class));
        finish();
    }

    @Override
    public void deleteReceiptError() {
        ToastUtil.showToast(mContext, R.string.delete_receipt_error);
    }

    /**
     * Built once in the static initializer and shared by every instance. It describes the onClick
     * signature for the join point made on each click.
     */
    private static JoinPoint.StaticPart onClickPoint;

    static {
        initOnClickPoint();
    }

    private static void initOnClickPoint() {
        Factory factory = new Factory("ValueAddInvoiceStatusActivity.java", ValueAddInvoiceStatusActivity.class);
        onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lordera.qichechaoren_business.store.invoice.view.ValueAddInvoiceStatusActivity", "android.view.View", "v", "", "void"), 136);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // VdsAgent is notified before any handling, and ActionCollect is notified in the finally
        // block after it.
        VdsAgent.onClick(this, v);
        JoinPoint makeJP = Factory.makeJP(onClickPoint, this, this, v);
        try {
            int id = v.getId();
            if (id == R.id.button_delete) {
                // With no record loaded, the delete button does nothing and no dialog appears.
                if (mInfo != null) {
                    UiUtils.showConfirmDialog(mContext, "确认删除资质信息？", "取消", (View.OnClickListener) null, "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The record id is sent as a string under receiptId; the field map is
                            // reused across deletes.
                            params.put("receiptId", String.valueOf(mInfo.getId()));
                            mPresent.deleteReceipt(params);
                        }
                    });
                }
            } else if (id == R.id.button_update) {
                Intent i = new Intent(mContext, NewValueAddInvoiceActivity.class);
                Bundle b = new Bundle();
                // The bean is wrapped in a Bundle stored under "BUNDLE", not placed directly in
                // the intent the way this activity received it.
                b.putParcelable("RECEPIT_BEAN_KEY", mInfo);
                i.putExtra("BUNDLE", b);
                i.putStringArrayListExtra("ORDER_IDS_KEY", getIntent().getStringArrayListExtra("ORDER_IDS_KEY"));
                // Long extras that were absent here are forwarded as 0, because 0 is the default
                // given to getLongExtra.
                i.putExtra("INVOICECOST_KEY", getIntent().getLongExtra("INVOICECOST_KEY", 0));

                // The invoice type is always 2 from this screen, whatever the incoming intent
                // carried.
                i.putExtra("INVOICE_TYPE", 2);
                i.putExtra("TITLE_KEY", getIntent().getStringExtra("TITLE_KEY"));
                i.putExtra("KEY_RECEIPT_ID", getIntent().getLongExtra("KEY_RECEIPT_ID", 0));
                i.putExtra("INVOICE_ID_KEY", getIntent().getLongExtra("INVOICE_ID_KEY", 0));
                i.putExtra("USER_INFO_KEY", (Parcelable) getIntent().getParcelableExtra("USER_INFO_KEY"));
                i.putExtra("CHANGE_ADD_VALUE_INFO_KEY", getIntent().getBooleanExtra("CHANGE_ADD_VALUE_INFO_KEY", false));
                startActivity(i);
            }
        } finally {
            // The finally block makes sure ActionCollect receives the join point even if the
            // handling above throws.
            ActionCollect.getInstance().onAfterClick(makeJP);
        }
    }
}
