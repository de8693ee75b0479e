/*
 * Collects what an invoice application needs (a delivery address and, for normal invoices, person
 * or company with company name and tax number) and hands it to a presenter that initPresent picks
 * from the INVOICE_TYPE extra. The presenter is created before initUI uses it, and it answers
 * through the initNormalView/initValueAddView and success/error callbacks. addressId is the shared
 * selection state: positive means an address is shown, 0 means the add-address prompt is shown,
 * and submitting is refused until it is positive. The address comes from the USER_INFO_KEY extra,
 * else from the cached default loaded on a background task, and can be changed through the address
 * picker's result. A successful submit posts InvoiceRefreshEvent, opens the history detail and
 * finishes; a ReceiptChangeEvent also closes the screen.
 */
package com.lordera.qichechaoren_business.store.invoice.view;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Parcelable;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import filter.TaxCodeInputFilter;

import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActManagmentActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.ReceiptBean;
import com.lordera.qichechaoren_business.librarypublic.bean.UserAddressBean;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.GoodAddressInfo;
import com.lordera.qichechaoren_business.librarypublic.event.InvoiceRefreshEvent;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.invoice.IInvoiceMakeContract;

import app.invoice.make.InvoiceNormalMakePresenter;
import app.invoice.make.InvoiceNormalMakePresenter2;

import view.state.ReceiptChangeEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 开具发票
 */

public class InvoiceMakeActivity extends BaseActManagmentActivity implements
        View.OnClickListener, IInvoiceMakeContract.IInvoiceMakeView {
    /**
     * Request code for the address picker; onActivityResult only reacts to results carrying this
     * code.
     */
    private static final int REQ_CODE_SLECT_ADDRESS = 0xff;
    private static final String TAG = "InvoiceMakeActivity";
    TextView toolbarTitle;
    TextView toolbarRightTv;
    Toolbar mToolBar;
    TextView invoiceCostTv;
    TextView nameTv;
    TextView phoneTv;
    TextView userAddrTv;
    LinearLayout addrLl;
    RelativeLayout addressRl;
    View common_address_view;
    private TextView make_invoice_name_et;
    /**
     * Starts at -1 until an address is shown; showComAddrView sets it to 0, and showAddr or
     * showAddress set the chosen id. submitClick accepts only values above 0.
     */
    private long addressId = -1;
    private RadioGroup rg;
    /**
     * 渠道，2 为企业，1 为个人
     */
    private int channel = 2;
    private LoadingDialog mDialog;
    private EditText et_company_name;
    private EditText et_company_tax_code;
    private IInvoiceMakeContract.IInvoiceMakePresent mPresent;
    /**
     * Kept so onDestroy can cancel a default-address load that is still pending.
     */
    private LoadAddressTask mUserAllAddrTask;

    @Override
    protected void initUI() {
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarRightTv = (TextView) findViewById(R.id.toolbar_right_tv);
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        invoiceCostTv = (TextView) findViewById(R.id.invoice_cost_tv);
        nameTv = (TextView) findViewById(R.id.name_tv);
        phoneTv = (TextView) findViewById(R.id.phone_tv);
        userAddrTv = (TextView) findViewById(R.id.user_addr_tv);
        addrLl = (LinearLayout) findViewById(R.id.addr_ll);
        addressRl = (RelativeLayout) findViewById(R.id.address_rl);
        common_address_view = findViewById(R.id.common_address_view);
        // 替换Toolbar为ActionBar
        setSupportActionBar(mToolBar);
        // 设置ActionBar不显示title
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        findViewById(R.id.sumbit_button).setOnClickListener(this);
        common_address_view.setOnClickListener(this);
        addressRl.setOnClickListener(this);

        toolbarTitle.setText(R.string.make_invoice);
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mDialog = new LoadingDialog(mContext);
        // The cost extra is a long formatted by PriceUtil.formatFenTrimmed and inserted into the
        // unit_dollar string; a missing extra shows 0.
        invoiceCostTv.setText(String.format(mContext.getResources().getString(R.string.unit_dollar), PriceUtil.formatFenTrimmed(getIntent().getLongExtra("INVOICECOST_KEY", 0))));
        // mPresent is dereferenced here, so initPresent has to have run before initUI.
        mPresent.initView();
        setUpViews();
        // Registers for ReceiptChangeEvent; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    private void setUpViews(){
        // Three cases: no address extra loads the cached default in the background; an extra with
        // id 0 shows the add-address prompt; any other id fills the address panel directly.
        if(getIntent().getParcelableExtra("USER_INFO_KEY")==null){
            setDefaultAddress();
        }else{
            UserAddressBean mAddressInfo = getIntent().getParcelableExtra("USER_INFO_KEY");
            if(mAddressInfo.getId() != 0){
                showAddr(mAddressInfo);
            }else{
                showComAddrView();
            }
        }
    }
    @Override
    protected int getResId() {
        return R.layout.activity_invocie_make;
    }

    @Override
    protected void initPresent() {
        // A missing INVOICE_TYPE counts as 1 and gives InvoiceNormalMakePresenter; any other value
        // selects InvoiceNormalMakePresenter2. Both receive TAG, the tag onDestroy passes to
        // cancelAll.
        if (getIntent().getIntExtra("INVOICE_TYPE", 1) == 1) {
            mPresent = new InvoiceNormalMakePresenter(mContext, TAG);
        } else {
            mPresent = new InvoiceNormalMakePresenter2(mContext, TAG);
        }
        mPresent.onCreate(this);
    }

    @Override
    public void initNormalView(View parentView) {
        toolbarTitle.setText(R.string.normal_invoice);
        rg = (RadioGroup) parentView.findViewById(R.id.rg_invoice_type);

        final LinearLayout ll_company_invoice_make = (LinearLayout) parentView.findViewById(R.id.ll_company_invoice_make);

        // The listener is attached before rg.check below, so the initial check to the person
        // button already sets channel to 1 and hides the company fields.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_company) {//企业
                    channel = 2;
                    ll_company_invoice_make.setVisibility(View.VISIBLE);
                } else {//个人
                    channel = 1;
                    ll_company_invoice_make.setVisibility(View.GONE);
                }
            }
        });
        //默认选中“个人”
        rg.check(R.id.rb_person);
        // These stay null if this method never runs, and submitClick then sends empty strings for
        // them.
        et_company_name = (EditText) ll_company_invoice_make.findViewById(R.id.et_company_name);
        et_company_tax_code = (EditText) ll_company_invoice_make.findViewById(R.id.et_company_tax_code);
        // Every edit of the tax number passes through TaxCodeInputFilter before it reaches the
        // field.
        et_company_tax_code.setFilters(new InputFilter[]{new TaxCodeInputFilter()});

    }

    @Override
    public void initValueAddView(View parentView) {
        // The title is prefilled from TITLE_KEY, and submitClick reads it back, trimmed, for type
        // 2.
        make_invoice_name_et = (TextView) parentView.findViewById(R.id.make_invoice_name_tv);
        make_invoice_name_et.setText(getIntent().getStringExtra("TITLE_KEY"));
        toolbarTitle.setText(R.string.new_value_added_invoice);
    }

    @Override
    public void jumpToValueAddActivity() {
        Intent intent = new Intent(mContext, ValueAddInvoiceStatusActivity.class);
        // receiptBean is dereferenced for its title and id below, so RECEPIT_BEAN_KEY must be
        // present in the incoming intent.
        ReceiptBean receiptBean = getIntent().getParcelableExtra("RECEPIT_BEAN_KEY");
        intent.putExtra("RECEPIT_BEAN_KEY", receiptBean);
        // Forwards the incoming order ids, cost, invoice id and address unchanged, and marks the
        // target with INVOICE_TYPE 2 and CHANGE_ADD_VALUE_INFO_KEY.
        intent.putStringArrayListExtra("ORDER_IDS_KEY", getIntent().getStringArrayListExtra("ORDER_IDS_KEY"));
        intent.putExtra("INVOICECOST_KEY", getIntent().getLongExtra("INVOICECOST_KEY", 0));
        intent.putExtra("INVOICE_TYPE", 2);
        intent.putExtra("TITLE_KEY", receiptBean.getTitle());
        intent.putExtra("INVOICE_ID_KEY", getIntent().getLongExtra("INVOICE_ID_KEY", 0));
        // The cast selects the Parcelable overload of putExtra for the generic getParcelableExtra
        // result.
        intent.putExtra("USER_INFO_KEY", (Parcelable) getIntent().getParcelableExtra("USER_INFO_KEY"));
        intent.putExtra("CHANGE_ADD_VALUE_INFO_KEY", true);
        intent.putExtra("KEY_RECEIPT_ID", receiptBean.getId());
        startActivity(intent);
    }

    /**
     * 选择地址
     */
    private void pickAddr() {
        // The picker intent comes from the route service; its result returns to onActivityResult
        // under REQ_CODE_SLECT_ADDRESS.
        Intent addressIntent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToSelectAddressActivity();
        addressIntent.putExtra("INVOICE_MAKE_KEY", true);
        // Only a nonzero addressId is forwarded as the current selection; REAPPLY_INVOICE_KEY is
        // added when an existing invoice id was passed in.
        if (addressId != 0)
            addressIntent.putExtra("addressId", addressId);
        if (getIntent().getLongExtra("INVOICE_ID_KEY", 0) != 0)
            addressIntent.putExtra("REAPPLY_INVOICE_KEY", true);
        startActivityForResult(addressIntent, REQ_CODE_SLECT_ADDRESS);
    }

    /**
     * 提交申请
     */
    private void submitClick() {
        Map<String, String> params = new HashMap<>();

        // Both 0 (prompt shown) and -1 (nothing shown yet) stop here with a toast, and no request
        // is sent.
        if (addressId <= 0) {
            ToastUtil.showToast(mContext, R.string.addr_empty);
        } else {
            params.put("addressId", String.valueOf(addressId));
            // Type 2 reads the title TextView trimmed; type 1, a missing extra or any other value
            // reads the company name field untrimmed.
            switch (mContext.getIntent().getIntExtra("INVOICE_TYPE", 1)) {
                case 2: //增值税
                    params.put("invoiceTitle", make_invoice_name_et == null ? "" :
                            make_invoice_name_et.getText().toString().trim());
                    break;
                case 1: //普通发票
                default:
                    params.put("invoiceTitle", et_company_name == null ? "" :
                            et_company_name.getText().toString());
                    break;
            }
            // The tax number and channel are sent for every type. Example: a personal normal
            // invoice with address 42 sends addressId 42, the hidden company-name and tax texts,
            // and channel 1.
            params.put("unitTaxnum", et_company_tax_code == null ? "" :
                    et_company_tax_code.getText().toString());
            params.put("channel", String.valueOf(channel));

            // The loading dialog stays up until one of the success or error callbacks dismisses
            // it.
            mDialog.show();
            mPresent.submit(params);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.sumbit_button) {//提交
            submitClick();
        } else if (id == R.id.address_rl || id == R.id.common_address_view) {//选择地址
            pickAddr();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CODE_SLECT_ADDRESS:
                switch (resultCode) {
                    // Result codes 252 and 254 clear the selection and show the add-address
                    // prompt.
                    case 252:
                    case 254:

                        showComAddrView();
                        break;
                    case 255:
                        // For 255, a screen with no address keeps the prompt; otherwise
                        // showAddr(null) only re-shows the panel, leaving the current text and
                        // addressId untouched.
                        if (addressId == 0) {
                            showComAddrView();
                        } else {
                            showAddr(null);
                        }
                        break;
                    default:
                        // Any other result code with data reads the address JSON from
                        // addaddress_address and shows it, updating addressId; without data
                        // nothing changes.
                        if (data != null) {
                            String addressInfo = data.getStringExtra("addaddress_address");
                            GoodAddressInfo.InfoEntity info = GsonUtils.fromJson(addressInfo, GoodAddressInfo.InfoEntity.class);
                            showAddress(info);
                        }
                        break;
                }

                break;
        }
    }

    /**
     * Shows the address panel; with a null bean the text already filled in and addressId are kept.
     */
    private void showAddr(UserAddressBean mAddressInfo) {
        addressRl.setVisibility(View.VISIBLE);
        common_address_view.setVisibility(View.GONE);
        if (mAddressInfo != null) {
            nameTv.setText(mAddressInfo.getUserName());
            phoneTv.setText(mAddressInfo.getPhone());
            userAddrTv.setText(mAddressInfo.getAddreddDetail());
            addressId = mAddressInfo.getId();
        }
    }

    @Override
    public void normalApplySuc(String invoiceId) {
        mDialog.dismiss();
        EventBus.getDefault().post(new InvoiceRefreshEvent());
        ToastUtil.showLongToast(mContext, R.string.sumbit_success);
        // CLEAR_TOP with NEW_TASK closes any activities above an existing detail screen in the
        // task before delivering the intent; finish then removes this screen.
        Intent intent = new Intent(mContext, InvoiceHistoryDetailActivity.class);
        intent.putExtra("INVOICE_TYPE", 1);
        intent.putExtra("INVOICE_ID_KEY", invoiceId);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void normalApplyError() {
        // Only hides the loading dialog; the form keeps its input so the user can submit again.
        mDialog.dismiss();
    }

    @Override
    public void valueAddApplySuc(String invoiceId) {
        mDialog.dismiss();
        EventBus.getDefault().post(new InvoiceRefreshEvent());
        ToastUtil.showLongToast(mContext, R.string.sumbit_success);
        //跳转
        Intent intent = new Intent(mContext, InvoiceHistoryDetailActivity.class);
        // Same flow as normalApplySuc except that the detail screen gets INVOICE_TYPE 2.
        intent.putExtra("INVOICE_TYPE", 2);
        intent.putExtra("INVOICE_ID_KEY", invoiceId);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        //返回
        finish();
    }

    @Override
    public void valueAddApplyError() {
        mDialog.dismiss();
    }


    /**
     * 设置默认地址
     */
    private void setDefaultAddress() {
        mUserAllAddrTask = new LoadAddressTask();
        mUserAllAddrTask.execute();
    }

    private class LoadAddressTask extends AsyncTask<Void, Void, GoodAddressInfo> {

        @Override
        protected GoodAddressInfo doInBackground(Void... params) {
            // Runs off the main thread and parses the cached address list from
            // SP_USER_ALL_ADDR_KEY; a null result is handled in showDefaultAddress.
            GoodAddressInfo allAddrInfo = GsonUtils.fromJson(SpUtil.getString("SP_USER_ALL_ADDR_KEY"), GoodAddressInfo.class);
            return allAddrInfo;
        }

        @Override
        protected void onPostExecute(GoodAddressInfo allAddrInfo) {
            // Runs on the main thread, so views can be updated here; it is skipped once cancel()
            // has been called, as onDestroy does.
            showDefaultAddress(allAddrInfo);
        }

        /**
         * 显示默认地址
         */
        protected void showDefaultAddress(GoodAddressInfo allAddrInfo) {
            // The first entry flagged as default is shown; a null list, an empty list or no
            // default entry falls through to the add-address prompt.
            if (allAddrInfo != null && allAddrInfo.getInfo() != null) {
                for (GoodAddressInfo.InfoEntity info : allAddrInfo.getInfo()) {
                    if (info.isDefault()) {
                        showAddress(info);
                        return;
                    }
                }
            }
            //没有默认地址
            showComAddrView();
        }
    }

    /**
     * Unlike showAddr, this dereferences info directly, so callers must pass a non-null entry;
     * addressId comes from getAddressId.
     */
    private void showAddress(GoodAddressInfo.InfoEntity info) {
        addressRl.setVisibility(View.VISIBLE);
        common_address_view.setVisibility(View.GONE);
        nameTv.setText(info.getName());
        phoneTv.setText(info.getPhone());
        userAddrTv.setText(info.getAddress());
        addressId = info.getAddressId();
    }

    private void showComAddrView() {
        addressRl.setVisibility(View.GONE);
        common_address_view.setVisibility(View.VISIBLE);
        // 0 marks no address, which submitClick rejects and pickAddr does not forward.
        addressId = 0;
    }

    /**
     * 关闭当前界面
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(ReceiptChangeEvent event) {
        // ThreadMode.POSTING runs this on whichever thread posted ReceiptChangeEvent.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancels queued requests tagged with TAG, then the bus registration and any pending
        // address load; cancel(false) lets a running doInBackground finish but keeps onPostExecute
        // from touching the views.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        EventBus.getDefault().unregister(this);
        if (mUserAllAddrTask != null && !mUserAllAddrTask.isCancelled()) {
            mUserAllAddrTask.cancel(false);
            mUserAllAddrTask = null;
        }
        super.onDestroy();
    }
}
