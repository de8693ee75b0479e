/*
 * Collects an invoice request: it shows the amount, resolves a delivery address and submits the
 * form through a presenter picked from the INVOICE_TYPE extra (1 or absent gives the normal
 * presenter, any other value the value-added one). initView calls presenter.start, so it relies on
 * initPresenter having run first; the presenter then hands the form views back through
 * initNormalView or initValueAddView and reports results through the success and hide callbacks.
 * addressId is the shared state: it is filled from the intent's address, from a saved address list
 * read on an AsyncTask, or from the SelectAddressActivity result, and submitClick checks it before
 * sending. The EventBus registration and address task started in initView are released in
 * onDestroy.
 */
package com.lordera.qichechaoren_business.invoice.view;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Parcelable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.invoice.InvoiceMakeContract;
import com.lordera.qichechaoren_business.invoice.event.ValueAddInvoiceChangedEvent;
import com.lordera.qichechaoren_business.invoice.presenter.NormalInvoicePresenter;
import com.lordera.qichechaoren_business.invoice.presenter.ValueAddInvoicePresenter;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.ReceiptBean;
import com.lordera.qichechaoren_business.librarypublic.bean.UserAddressBean;
import com.lordera.qichechaoren_business.librarypublic.event.InvoiceSubmitEvent;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SharedPrefsUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.response.AddressResponse;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.order.address.SelectAddressActivity;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class InvoiceMakeActivity extends BaseActivity implements InvoiceMakeContract.View {

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @Bind(R.id.toolbar)
    Toolbar mToolBar;
    @Bind(R.id.invoice_cost_tv)
    TextView invoiceCostTv;
    @Bind(R.id.name_tv)
    TextView nameTv;
    @Bind(R.id.phone_tv)
    TextView phoneTv;
    @Bind(R.id.user_addr_tv)
    TextView userAddrTv;
    @Bind(R.id.addr_ll)
    LinearLayout addrLl;
    @Bind(R.id.address_rl)
    RelativeLayout addressRl;
    @Bind(R.id.common_address_view)
    View common_address_view;

    /**
     * Set only by initValueAddView; submitClick reads it for INVOICE_TYPE 2 and sends an empty
     * title if it is still null.
     */
    private TextView titleTv;
    /**
     * Starts at -1. showNoAddress sets it to 0, meaning "no address", and submitClick refuses to
     * send while it is 0 or still -1. A resolved address replaces it with that address's id.
     */
    private long addressId = -1;
    private LoadingDialog loadingDialog;
    private InvoiceMakeContract.Presenter presenter;
    /**
     * These three are set only by initNormalView, so on the value-added path they stay null and
     * submitClick substitutes empty strings.
     */
    private RadioGroup invoiceTypeGroup;
    private EditText companyNameEt;
    private EditText taxCodeEt;
    int channel;// sent as "channel" when submitting

    @Override
    protected void initView() {
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarTitle.setText(R.string.make_invoice);
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new BackClickListener(this));
        loadingDialog = new LoadingDialog(mContext);
        // INVOICECOST_KEY is a long passed through PriceUtil.formatFen and then into the
        // unit_dollar format string; a missing extra displays the formatted 0.
        invoiceCostTv.setText(String.format(mContext.getResources()
                .getString(R.string.unit_dollar), PriceUtil.formatFen(getIntent().getLongExtra("INVOICECOST_KEY", 0))));
        presenter.start();
        initUserAddress();
        // Registered after the views are ready so onEvent can finish the screen; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
    }

    /**
     * Three cases: no USER_INFO_KEY extra starts the background load of saved addresses, an
     * address with a non-zero id is shown directly, and an id of 0 shows the empty-address panel.
     */
    private void initUserAddress() {
        if (getIntent().getParcelableExtra("USER_INFO_KEY") == null) {
            startAddressLoad();
        } else {
            UserAddressBean address = (UserAddressBean) getIntent().getParcelableExtra("USER_INFO_KEY");
            if (address.getId() != 0) {
                showUserAddress(address);
            } else {
                showNoAddress();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invocie_make;
    }

    @Override
    protected void initPresenter() {
        // A missing extra defaults to 1, so only an explicit non-1 value selects the value-added
        // presenter. The tag string matches the one onDestroy passes to cancelAll.
        if (getIntent().getIntExtra("INVOICE_TYPE", 1) == 1) {
            presenter = new NormalInvoicePresenter(mContext, "InvoiceMakeActivity");
        } else {
            presenter = new ValueAddInvoicePresenter(mContext, "InvoiceMakeActivity");
        }
        presenter.attachView(this);
    }

    @OnClick(R.id.sumbit_button)
    void submitClick() {
        Map<String, String> params = new HashMap<>();
        // The <= 0 test rejects both 0 (no address) and -1 (address not yet resolved, for example
        // while AddressLoadTask is still running).
        if (addressId <= 0) {
            ToastUtil.showToast(mContext, R.string.addr_empty);
        } else {
            params.put("addressId", String.valueOf(addressId));
            // Type 2 takes the title from titleTv, any other type from companyNameEt; e.g. a
            // value-added request with title "A" sends invoiceTitle "A" and unitTaxnum "" because
            // taxCodeEt was never set.
            switch (mContext.getIntent().getIntExtra("INVOICE_TYPE", 1)) {
                case 2:
                    params.put("invoiceTitle", titleTv == null ? "" : titleTv.getText().toString());
                    break;
                default:
                    params.put("invoiceTitle", companyNameEt == null ? "" : companyNameEt.getText().toString());
                    break;
            }
            params.put("unitTaxnum", taxCodeEt == null ? "" : taxCodeEt.getText().toString());
            params.put("channel", String.valueOf(channel));
            presenter.submit(params);
        }
    }

    @Override
    public void initNormalView(View view) {
        toolbarTitle.setText(R.string.normal_invoice);
        invoiceTypeGroup = (RadioGroup) view.findViewById(R.id.rg_invoice_type);
        LinearLayout companyLayout = (LinearLayout) view.findViewById(R.id.ll_company_invoice_make);
        // The listener is attached before check(rb_person), so InvoiceTypeChangeListener also
        // receives the initial person selection along with companyLayout.
        invoiceTypeGroup.setOnCheckedChangeListener(new InvoiceTypeChangeListener(this, companyLayout));
        invoiceTypeGroup.check(R.id.rb_person);
        companyNameEt = (EditText) companyLayout.findViewById(R.id.et_company_name);
        taxCodeEt = (EditText) companyLayout.findViewById(R.id.et_company_tax_code);
    }

    @Override
    public void initValueAddView(View view) {
        titleTv = (TextView) view.findViewById(R.id.make_invoice_name_tv);
        titleTv.setText(getIntent().getStringExtra("TITLE_KEY"));

        toolbarTitle.setText(R.string.value_added_invoice);
    }

    @Override
    public void goToValueAddStatus() {
        // Forwards this screen's extras to the status screen, forcing INVOICE_TYPE 2 and
        // CHANGE_ADD_VALUE_INFO_KEY true; RECEPIT_BEAN_KEY must be present because getTitle and
        // getId are called on the bean. This activity is not finished here.
        Intent intent = new Intent(mContext, ValueAddInvoiceStatusActivity.class);
        ReceiptBean bean = (ReceiptBean) getIntent().getParcelableExtra("RECEPIT_BEAN_KEY");
        intent.putExtra("RECEPIT_BEAN_KEY", bean);
        intent.putStringArrayListExtra("ORDER_IDS_KEY", getIntent().getStringArrayListExtra("ORDER_IDS_KEY"));
        intent.putExtra("INVOICECOST_KEY", getIntent().getLongExtra("INVOICECOST_KEY", 0));
        intent.putExtra("INVOICE_TYPE", 2);
        intent.putExtra("TITLE_KEY", bean.getTitle());
        intent.putExtra("INVOICE_ID_KEY", getIntent().getLongExtra("INVOICE_ID_KEY", 0));
        intent.putExtra("USER_INFO_KEY", (Parcelable) getIntent().getParcelableExtra("USER_INFO_KEY"));
        intent.putExtra("CHANGE_ADD_VALUE_INFO_KEY", true);
        intent.putExtra("KEY_RECEIPT_ID", bean.getId());
        startActivity(intent);
    }

    @OnClick({R.id.address_rl, R.id.common_address_view})
    void pickAddr() {
        Intent intent = new Intent(mContext, SelectAddressActivity.class);
        intent.putExtra("INVOICE_MAKE_KEY", true);
        // The current id is passed unless it is 0, so -1 is still sent while no address has
        // resolved.
        if (addressId != 0) {
            intent.putExtra("addressId", addressId);
        }
        if (getIntent().getLongExtra("INVOICE_ID_KEY", 0) != 0) {
            intent.putExtra("REAPPLY_INVOICE_KEY", true);
        }
        // Request code 255 is the one onActivityResult matches; its result codes decide how the
        // address panel is refreshed.
        startActivityForResult(intent, 255);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 255:
                // 252 and 254 clear the address; 255 keeps the current one, re-showing the filled
                // panel without new data unless addressId is 0; any other code, such as RESULT_OK,
                // reads the chosen address as JSON from addaddress_address when data is present.
                switch (resultCode) {
                    case 252:
                    case 254:
                        showNoAddress();
                        break;
                    case 255:
                        if (addressId == 0) {
                            showNoAddress();
                        } else {
                            showUserAddress(null);
                        }
                        break;
                    default:
                        if (data != null) {
                            showAddressInfo(GsonUtils.fromJson(data.getStringExtra("addaddress_address"), AddressResponse.InfoEntity.class));
                        }
                        break;
                }
                break;
        }
    }

    /**
     * A null address only switches the panels and leaves the texts and addressId as they were,
     * which is how the 255 result keeps the current selection.
     */
    private void showUserAddress(UserAddressBean address) {
        addressRl.setVisibility(View.VISIBLE);
        common_address_view.setVisibility(View.GONE);
        if (address != null) {
            nameTv.setText(address.getUserName());
            phoneTv.setText(address.getPhone());
            userAddrTv.setText(address.getAddreddDetail());
            addressId = address.getId();
        }
    }


    /**
     * Notifies listeners through InvoiceSubmitEvent, opens the detail screen with the new id as a
     * String extra and finishes; CLEAR_TOP removes activities above an existing detail instance in
     * the task.
     */
    @Override
    public void onNormalSubmitSuccess(String invoiceId) {
        loadingDialog.hide();
        EventBus.getDefault().post(new InvoiceSubmitEvent());
        ToastUtil.showSuccessToast(mContext, R.string.sumbit_success);
        Intent intent = new Intent(mContext, InvoiceHistoryDetailActivity.class);
        intent.putExtra("INVOICE_TYPE", 1);
        intent.putExtra("INVOICE_ID_KEY", invoiceId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void hideLoading() {
        loadingDialog.hide();
    }

    @Override
    public void onValueAddSubmitSuccess(String invoiceId) {
        loadingDialog.hide();
        EventBus.getDefault().post(new InvoiceSubmitEvent());
        ToastUtil.showSuccessToast(mContext, R.string.sumbit_success);
        Intent intent = new Intent(mContext, InvoiceHistoryDetailActivity.class);
        intent.putExtra("INVOICE_TYPE", 2);
        intent.putExtra("INVOICE_ID_KEY", invoiceId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void hideLoadingOnError() {
        loadingDialog.hide();
    }

    /**
     * The task is kept in a field so onDestroy can cancel it before it delivers a result to
     * unbound views.
     */
    private void startAddressLoad() {
        addressTask = new AddressLoadTask();
        addressTask.execute();
    }

    private AddressLoadTask addressTask;

    /**
     * Reads the cached address list from shared preferences off the main thread, then picks the
     * address to show on the main thread.
     */
    private class AddressLoadTask extends AsyncTask<Void, Void, AddressResponse> {
        @Override
        protected AddressResponse doInBackground(Void... params) {
            return readSavedAddress(params);
        }

        @Override
        protected void onPostExecute(AddressResponse addressResponse) {
            handleAddressResponse(addressResponse);
        }

        protected AddressResponse readSavedAddress(Void... params) {
            AddressResponse addressResponse;
            String jsonStr = SharedPrefsUtil.getString(mContext, "SP_USER_ALL_ADDR_KEY", "");
            addressResponse = GsonUtils.fromJson(jsonStr, AddressResponse.class);
            return addressResponse;
        }

        protected void handleAddressResponse(AddressResponse addressResponse) {
            // The first entry with isDefault wins; a null parse, a null list or a list with no
            // default all end in showNoAddress.
            if (addressResponse != null && addressResponse.getInfo() != null) {
                for (AddressResponse.InfoEntity addr : addressResponse.getInfo()) {
                    if (addr.isDefault()) {
                        showAddressInfo(addr);
                        return;
                    }
                }
                showNoAddress();
            } else {
                showNoAddress();
            }
        }
    }

    /**
     * Unlike showUserAddress, this always overwrites the texts and takes addressId from the
     * entity.
     */
    private void showAddressInfo(AddressResponse.InfoEntity entity) {
        addressRl.setVisibility(View.VISIBLE);
        common_address_view.setVisibility(View.GONE);
        nameTv.setText(entity.getName());
        phoneTv.setText(entity.getPhone());
        userAddrTv.setText(entity.getAddress());
        addressId = entity.getAddressId();
    }

    /**
     * Setting 0 marks "no address", which blocks submitClick and keeps pickAddr from passing an
     * id.
     */
    private void showNoAddress() {
        addressRl.setVisibility(View.GONE);
        common_address_view.setVisibility(View.VISIBLE);
        addressId = 0;
    }

    /**
     * greenrobot EventBus finds this handler by its onEvent name; a changed value-added invoice
     * closes this screen.
     */
    public void onEvent(ValueAddInvoiceChangedEvent event) {
        finish();
    }

    /**
     * The task is cancelled after unbind has nulled the views; AsyncTask skips onPostExecute for a
     * cancelled task, so it will not touch those null fields. cancel(false) does not interrupt a
     * read already running.
     */
    @Override
    protected void onDestroy() {
        RequestQueueUtil.getRequestQueue().cancelAll("InvoiceMakeActivity");
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        if (addressTask != null && !addressTask.isCancelled()) {
            addressTask.cancel(false);
            addressTask = null;
        }
        super.onDestroy();
    }

}
