/*
 * Shows one invoice history record. The invoice type in the intent picks one of two presenters,
 * and initView asks it for the record by id. The presenter answers through showDetail or
 * showNormalDetail, and both fill the shared order, address, status and logistics views through
 * bindOrderData. When a record has more than three orders, the rest are folded behind a footer;
 * EventBus expand and hide events, received only between onStart and onStop, switch the content
 * binder between the full list and the shortened one. A loading dialog covers the request, and
 * requests tagged with this class's simple name are cancelled in onDestroy.
 */
package com.lordera.qichechaoren_business.invoice.view;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qccr.utils.PicassoUtil;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.invoice.adapter.HistoryOrderAdapter;
import com.lordera.qichechaoren_business.invoice.binder.HistoryOrderListBinder;
import com.lordera.qichechaoren_business.invoice.binder.HistoryOrderListFootBinder;
import com.lordera.qichechaoren_business.invoice.helper.InvoiceStatusFormatter;
import com.lordera.qichechaoren_business.invoice.contract.InvoiceHistoryDetailPresenter;
import com.lordera.qichechaoren_business.invoice.contract.InvoiceHistoryDetailView;
import com.lordera.qichechaoren_business.invoice.presenter.NormalHistoryPresenter;
import com.lordera.qichechaoren_business.invoice.presenter.ValueAddHistoryPresenter;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.InvoiceHistoryDetailBean;
import com.lordera.qichechaoren_business.librarypublic.bean.InvoiceOrderBean;
import com.lordera.qichechaoren_business.librarypublic.event.OrderExpandEvent;
import com.lordera.qichechaoren_business.librarypublic.event.OrderHideEvent;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.LinearLayoutManagerUnScrollable;
import com.lordera.qichechaoren_business.order.activity.LogisticsDetailActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvoiceHistoryDetailActivity extends BaseActivity implements InvoiceHistoryDetailView {
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @Bind(R.id.toolbar)
    Toolbar mToolBar;
    @Bind(R.id.noDataErrorLayout)
    ErrorLayout noDataErrorLayout;
    @Bind(R.id.contain_order_rv)
    RecyclerView containOrderRv;
    @Bind(R.id.name_tv)
    TextView nameTv;
    @Bind(R.id.phone_tv)
    TextView phoneTv;
    @Bind(R.id.addr_ll)
    LinearLayout addrLl;
    @Bind(R.id.order_tv)
    TextView orderTv;
    @Bind(R.id.tv_valueadd_createtime)
    TextView tvValueaddCreatetime;
    @Bind(R.id.tv_valueadd_invoicecost)
    TextView tvValueaddInvoicecost;
    //普通的发票信息
    @Bind(R.id.tv_normal_tax)
    TextView tvNormalTax;

    @Bind(R.id.tv_invoicehead)
    TextView tvInvoicehead;
    @Bind(R.id.tv_taxpayerid)
    TextView tvTaxpayerid;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_bank)
    TextView tvBank;
    @Bind(R.id.tv_bankAccount)
    TextView tvBankAccount;
    @Bind(R.id.user_address_tv)
    TextView userAddressTv;
    @Bind(R.id.value_add_history_detail_content)
    View value_add_history_detail_content;
    @Bind(R.id.normal_history_detail_content)
    View normal_history_detail_content;
    @Bind(R.id.licenseImg_iv)
    ImageView licenseImgIv;
    @Bind(R.id.tax_registration_certificate_iv)
    ImageView taxRegistrationCertificateIv;
    @Bind(R.id.taxpayer_qualification_iv)
    ImageView taxpayerQualificationIv;
    @Bind(R.id.account_licence_of_bank_iv)
    ImageView accountLicenceOfBankIv;
    @Bind(R.id.iv_org_certificate_img)
    ImageView ivOrgCertificateImg;
    @Bind(R.id.status_iv)
    ImageView statusIv;
    @Bind(R.id.staus_tv)
    TextView stausTv;
    @Bind(R.id.fail_reason_tv)
    TextView failReasonTv;
    @Bind(R.id.logistics_ll)
    LinearLayout logisticsLl;
    @Bind(R.id.line)
    View line;
    @Bind(R.id.ll_last_photo)
    LinearLayout ll_last_photo;
    /**
     * Chosen in initPresenter from the invoice type; it must be assigned before initView calls
     * requestDetail.
     */
    private InvoiceHistoryDetailPresenter presenter;
    private LoadingDialog loadingDialog;

    private HistoryOrderAdapter orderAdapter;

    private List<InvoiceOrderBean> orderList;
    private List<InvoiceOrderBean> hiddenOrders = new ArrayList<>();
    /**
     * Gets the first three orders only when a record has more than three, and the hide event shows
     * it. It stays empty for records with three orders or fewer.
     */
    private List<InvoiceOrderBean> visibleOrders = new ArrayList<>(3);

    /**
     * Starts as an empty bean so viewLogistics has an object to read before any detail arrives;
     * bindOrderData replaces it with the loaded record.
     */
    private InvoiceHistoryDetailBean logisticsBean = new InvoiceHistoryDetailBean();

    @Override
    protected void initView() {
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        loadingDialog = new LoadingDialog(context);
        toolbarTitle.setText(R.string.invoice_history_detail);

        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Shown before the request; onRequestFailed, onRequestComplete and both show methods
        // dismiss it.
        loadingDialog.show();
        Map<String, String> map = new HashMap();
        // If the INVOICE_ID_KEY extra is absent, the map carries a null id.
        map.put("invoiceId", getIntent().getStringExtra("INVOICE_ID_KEY"));
        presenter.requestDetail(map);

        orderAdapter = new HistoryOrderAdapter();
        containOrderRv.setAdapter(orderAdapter);
        containOrderRv.setLayoutManager(new LinearLayoutManagerUnScrollable(context));
        // bindOrderData and both onEvent handlers get these binders back through getBinder and
        // cast them to these two classes, so the casts depend on these registrations.
        orderAdapter.registerBinder(HistoryOrderAdapter.ItemType.CONTENT, new HistoryOrderListBinder(orderAdapter));
        orderAdapter.registerBinder(HistoryOrderAdapter.ItemType.FOOTER, new HistoryOrderListFootBinder(orderAdapter));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so the onEvent handlers receive expand and hide events
        // only while the activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_history_detail;
    }

    @Override
    protected void initPresenter() {
        // A missing extra defaults to 1, so an intent without INVOICE_TYPE gets the value-added
        // presenter; any other value, for example 2, gets the normal one.
        int invoiceType = getIntent().getIntExtra("INVOICE_TYPE", 1);
        if (invoiceType == 1) {
            // The same simple-name string is later passed to cancelAll in onDestroy.
            presenter = new ValueAddHistoryPresenter(context, InvoiceHistoryDetailActivity.class.getSimpleName());
        } else {
            presenter = new NormalHistoryPresenter(context, InvoiceHistoryDetailActivity.class.getSimpleName());
        }

        presenter.attachView(this);
    }

    @Override
    public void onRequestFailed() {
        loadingDialog.dismiss();
    }

    @Override
    public void onRequestComplete() {
        loadingDialog.dismiss();
    }

    @Override
    public void showDetail(InvoiceHistoryDetailBean bean) {
        //隐藏普通的详情
        normal_history_detail_content.setVisibility(View.GONE);
        // Only one detail block is visible at a time; showNormalDetail sets the opposite pair.
        value_add_history_detail_content.setVisibility(View.VISIBLE);

        loadingDialog.dismiss();
        tvInvoicehead.setText(bean.getInvoiceHead());
        tvTaxpayerid.setText(bean.getTaxpayerId());
        tvBank.setText(bean.getBank());
        tvBankAccount.setText(bean.getBankAccount());
        tvPhone.setText(bean.getPhone());
        tvAddress.setText(bean.getAddress());
        //订单信息
        bindOrderData(bean);

        //组织机构代码证和税务登记证都有时显示全部五张图片, 否则只显示三张
        if (!TextUtils.isEmpty(bean.getOrgCertificateImg()) && !TextUtils.isEmpty(bean.getTaxCertificateImg())) {
            // When both optional certificates are present, each of the five images goes to the
            // view named for it.
            PicassoUtil.loadImage(context, bean.getLicenseImg(), licenseImgIv);
            PicassoUtil.loadImage(context, bean.getTaxCertificateImg(), taxRegistrationCertificateIv);
            PicassoUtil.loadImage(context, bean.getTaxpayerQualifyImg(), taxpayerQualificationIv);
            PicassoUtil.loadImage(context, bean.getOrgCertificateImg(), ivOrgCertificateImg);
            PicassoUtil.loadImage(context, bean.getAccountPermitionImg(), accountLicenceOfBankIv);
        } else {
            // Otherwise the images move up one slot: the taxpayer qualification image goes into
            // the tax registration view, and the getAccountPermitionImg image goes into the
            // taxpayer qualification view. This leaves no gap among the first three pictures.
            PicassoUtil.loadImage(context, bean.getLicenseImg(), licenseImgIv);
            PicassoUtil.loadImage(context, bean.getTaxpayerQualifyImg(), taxRegistrationCertificateIv);
            PicassoUtil.loadImage(context, bean.getAccountPermitionImg(), taxpayerQualificationIv);
            // The last photo row is removed from the layout, while the org certificate view is
            // only made invisible and keeps its space.
            ll_last_photo.setVisibility(View.GONE);
            ivOrgCertificateImg.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Normal invoices show only the invoice head, in tvNormalTax, and then share the order,
     * status, address and logistics filling with the value-added path.
     */
    @Override

    public void showNormalDetail(InvoiceHistoryDetailBean bean) {
        //显示普通的详情
        normal_history_detail_content.setVisibility(View.VISIBLE);
        value_add_history_detail_content.setVisibility(View.GONE);
        loadingDialog.dismiss();
        tvNormalTax.setText(bean.getInvoiceHead());

        //订单信息
        bindOrderData(bean);

    }


    /**
     * Fills the parts shared by both invoice kinds. bean.getUserAddress() and bean.getOrderList()
     * are used without checks, so both must be non-null.
     */
    private void bindOrderData(InvoiceHistoryDetailBean bean) {
        updateStatus(bean);
        updateLogisticsVisibility(bean.getLogisticsNo());
        logisticsBean = bean;
        tvValueaddCreatetime.setText(bean.getCreateTime());
        // The cost is formatted by PriceUtil.formatFen and shown after a ¥ sign.
        tvValueaddInvoicecost.setText("¥" + PriceUtil.formatFen(bean.getInvoiceCost()));
        orderTv.setText(bean.getLogisticsNo());
        nameTv.setText(bean.getUserAddress().getUserName());
        phoneTv.setText(bean.getUserAddress().getPhone());
        userAddressTv.setText(bean.getUserAddress().getAddreddDetail());
        orderList = bean.getOrderList();
        // Example: with 5 orders, visibleOrders gets orders 0 to 2, hiddenOrders gets orders 3 and
        // 4, and the footer starts in HIDE with a remaining count of 5 - 3 = 2. With 3 orders or
        // fewer, the content binder gets all of them and the footer state is not set.
        if (bean.getOrderList().size() > 3) {
            visibleOrders.addAll(bean.getOrderList().subList(0, 3));
            hiddenOrders.addAll(bean.getOrderList().subList(3, bean.getOrderList().size()));
            orderAdapter.getBinder(HistoryOrderAdapter.ItemType.FOOTER);
            ((HistoryOrderListFootBinder) orderAdapter.getBinder(HistoryOrderAdapter.ItemType.FOOTER)).setState(HistoryOrderListFootBinder.ExpandState.HIDE);
            ((HistoryOrderListBinder) orderAdapter.getBinder(HistoryOrderAdapter.ItemType.CONTENT)).setOrders(visibleOrders);
            ((HistoryOrderListFootBinder) orderAdapter.getBinder(HistoryOrderAdapter.ItemType.FOOTER)).setRemainingCount(bean.getOrderList().size() - 3);
        } else {
            ((HistoryOrderListBinder) orderAdapter.getBinder(HistoryOrderAdapter.ItemType.CONTENT)).setOrders(bean.getOrderList());
        }
    }

    /**
     * A null or empty logistics number hides both the logistics row and its divider line; any
     * other value shows both.
     */
    private void updateLogisticsVisibility(String logisticsNo) {
        if (TextUtils.isEmpty(logisticsNo)) {
            logisticsLl.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        } else {
            logisticsLl.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs when the logistics row is tapped. It opens the number that bindOrderData last stored
     * and passes GET_LOGISTICS_BY_LOGISTICSNO_KEY as true.
     */
    @OnClick(R.id.logistics_ll)
    void viewLogistics() {
        Intent intent = new Intent(context, LogisticsDetailActivity.class);
        intent.putExtra("logisticsNo", logisticsBean.getLogisticsNo());
        intent.putExtra("GET_LOGISTICS_BY_LOGISTICSNO_KEY", true);
        startActivity(intent);
    }

    private void updateStatus(InvoiceHistoryDetailBean bean) {
        // Status 2 gets the ic_wait icon and every other status gets ic_pitch_on. Both branches
        // take their text from InvoiceStatusFormatter and keep failReasonTv hidden.
        switch (bean.getStatus()) {
            case 2:
                stausTv.setText(InvoiceStatusFormatter.format(bean.getStatus()));
                statusIv.setImageResource(R.drawable.ic_wait);
                failReasonTv.setVisibility(View.GONE);
                break;
            default:
                stausTv.setText(InvoiceStatusFormatter.format(bean.getStatus()));
                statusIv.setImageResource(R.drawable.ic_pitch_on);
                failReasonTv.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 订单数量超过三个 选择展开的时候 显示全部订单
     */
    public void onEvent(OrderExpandEvent expandEvent) {

        ((HistoryOrderListFootBinder) orderAdapter.getBinder(HistoryOrderAdapter.ItemType.FOOTER)).setState(HistoryOrderListFootBinder.ExpandState.EXPAND);
        ((HistoryOrderListBinder) orderAdapter.getBinder(HistoryOrderAdapter.ItemType.CONTENT)).setOrders(orderList);
    }

    /**
     * Puts the footer back in HIDE and shows only visibleOrders, which holds orders only when the
     * record had more than three.
     */
    public void onEvent(OrderHideEvent hideEvent) {
        ((HistoryOrderListFootBinder) orderAdapter.getBinder(HistoryOrderAdapter.ItemType.FOOTER)).setState(HistoryOrderListFootBinder.ExpandState.HIDE);
        ((HistoryOrderListBinder) orderAdapter.getBinder(HistoryOrderAdapter.ItemType.CONTENT)).setOrders(visibleOrders);
    }

    @Override
    protected void onDestroy() {
        //取消请求
        RequestQueueUtil.getRequestQueue().cancelAll(InvoiceHistoryDetailActivity.class.getSimpleName());
        // The cancelAll call above uses the same tag the presenter received in initPresenter;
        // ButterKnife.unbind then runs the binder's unbind, which sets every bound view field to
        // null.
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
