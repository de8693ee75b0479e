/*
 * Shows the detail page of one invoice from history. initPresent picks a presenter from the
 * INVOICE_TYPE extra, and initUI asks it to load the invoice whose id comes in the INVOICE_ID_KEY
 * extra. The presenter answers through one of the success or error callbacks: each success
 * callback fills either the normal-invoice layout or the value-added layout, and both then call
 * initOrderRV for status, logistics, address, cost and the order list. Lists longer than three
 * orders are shown collapsed with a footer, and EventBus expand or hide events (received only
 * between onStart and onStop) swap the full or short list into the content binder. Tapping the
 * logistics row opens a logistics detail screen through the route service, and onDestroy cancels
 * requests tagged with TAG.
 */
package com.lordera.qichechaoren_business.store.invoice.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActManagmentActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.InvoiceHistoryDetailBean;
import com.lordera.qichechaoren_business.librarypublic.bean.InvoiceOrderBean;
import com.lordera.qichechaoren_business.librarypublic.event.OrderListExpandEvent;
import com.lordera.qichechaoren_business.librarypublic.event.OrderListHideEvent;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.LinearLayoutManagerUnScrollable;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.invoice.IInvoiceHistoryDetailContract;
import com.lordera.qichechaoren_business.store.invoice.adapter.HistoryRVAdapter;
import com.lordera.qichechaoren_business.store.invoice.binder.HistoryOrderListBinder;
import com.lordera.qichechaoren_business.store.invoice.binder.HistoryOrderListFootBinder;
import com.lordera.qichechaoren_business.store.invoice.common.InvoiceStatus;

import app.invoice.make.InvoiceHistoryDetailPresenter;
import app.invoice.make.InvoiceHistoryDetailPresenter2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description :发票详情
 */
public class InvoiceHistoryDetailActivity extends BaseActManagmentActivity implements  View.OnClickListener, IInvoiceHistoryDetailContract.IInvoiceHistoryDetailView {

    /**
     * Passed to both presenter constructors, and used in onDestroy as the tag whose queued
     * requests are cancelled.
     */
    private static final String TAG = "InvoiceHistoryDetailActivity";
    /**
     * 默认展示的订单数
     */
    private static final int DEFAULT_NUM = 3;

    /**
     * 跳转选择地址的标志的标志
     */
    private static final int REQ_CODE_SLECT_ADDRESS = 0xff;
    TextView toolbarTitle;
    TextView toolbarRightTv;
    Toolbar mToolBar;
    ErrorLayout noDataErrorLayout;
    RecyclerView containOrderRv;
    TextView nameTv;
    TextView phoneTv;
    LinearLayout addrLl;


    /**
     * Set by initPresent and attached with onCreate(this); it must be non-null before initUI calls
     * loadInvoiceHistoryData.
     */
    private IInvoiceHistoryDetailContract.IInvoiceHistoryDetailPresent mPresent;
    private LoadingDialog mDialog;

    private HistoryRVAdapter mAdapter;

    /**
     * Full order list of the last loaded bean, handed to the content binder when an expand event
     * arrives.
     */
    private List<InvoiceOrderBean> mOrderList;
    private List<InvoiceOrderBean> moreOrderList = new ArrayList<>();
    /**
     * Collapsed prefix of the order list, shown first and again on hide events; it is only filled
     * when the list exceeds DEFAULT_NUM and otherwise stays empty.
     */
    private List<InvoiceOrderBean> threeOrderList = new ArrayList<>(DEFAULT_NUM);
    // 物流单号
    TextView orderTv;

    //addtime
    TextView tvValueaddCreatetime;
    TextView tvValueaddInvoicecost;

    //Tax
    TextView tvNormalTax;
    LinearLayout llNormalTax;


    //普通发票抬头
    TextView tvNormalHead;

    //发票抬头
    TextView tvInvoicehead;
    //企业纳税号
    TextView tvTaxpayerid;
    //企业地址
    TextView tvAddress;
    //企业电话
    TextView tvPhone;
    //开户银行
    TextView tvBank;
    //银行账号
    TextView tvBankAccount;
    //用户收货地址
    TextView userAddressTv;
    //增值税详情布局
    View value_add_history_detail_content;
    //普通发票详情布局
    View normal_history_detail_content;
    //营业执照
    ImageView licenseImgIv;
    //税务登记证
    ImageView taxRegistrationCertificateIv;

    // 一般纳税人资格
    ImageView taxpayerQualificationIv;

    //开户许可证
    ImageView accountLicenceOfBankIv;

    //组织机构代码证
    ImageView ivOrgCertificateImg;

    //发票审核状态ICON
    ImageView statusIv;

    //发票状态
    TextView stausTv;

    //失败信息
    TextView failReasonTv;



    //快递信息
    LinearLayout logisticsLl;

    //显示分割线
    View line;



    LinearLayout ll_last_photo;

    /**
     * Starts as an empty bean so onClick has an object to read before loading finishes;
     * initOrderRV replaces it with the loaded bean.
     */
    private InvoiceHistoryDetailBean mBean = new InvoiceHistoryDetailBean();


    @Override
    protected void initUI() {
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarRightTv = (TextView) findViewById(R.id.toolbar_right_tv);

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        noDataErrorLayout = (ErrorLayout) findViewById(R.id.noDataErrorLayout);
        containOrderRv = (RecyclerView) findViewById(R.id.contain_order_rv);
        nameTv = (TextView) findViewById(R.id.name_tv);
        phoneTv = (TextView) findViewById(R.id.phone_tv);
        addrLl = (LinearLayout) findViewById(R.id.addr_ll);
        orderTv = (TextView) findViewById(R.id.order_tv);
        tvValueaddCreatetime = (TextView) findViewById(R.id.tv_valueadd_createtime);
        tvValueaddInvoicecost = (TextView) findViewById(R.id.tv_valueadd_invoicecost);
        tvNormalTax = (TextView) findViewById(R.id.tv_normal_tax);
        llNormalTax = (LinearLayout) findViewById(R.id.ll_normal_tax);
        tvNormalHead = (TextView) findViewById(R.id.tv_normal_head);
        tvInvoicehead = (TextView) findViewById(R.id.tv_invoicehead);
        tvTaxpayerid = (TextView) findViewById(R.id.tv_taxpayerid);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        tvBank = (TextView) findViewById(R.id.tv_bank);
        tvBankAccount = (TextView) findViewById(R.id.tv_bankAccount);
        userAddressTv = (TextView) findViewById(R.id.user_address_tv);
        value_add_history_detail_content = findViewById(R.id.value_add_history_detail_content);
        normal_history_detail_content = findViewById(R.id.normal_history_detail_content);
        licenseImgIv = (ImageView) findViewById(R.id.licenseImg_iv);
        taxRegistrationCertificateIv = (ImageView) findViewById(R.id.tax_registration_certificate_iv);
        taxpayerQualificationIv = (ImageView) findViewById(R.id.taxpayer_qualification_iv);
        accountLicenceOfBankIv = (ImageView) findViewById(R.id.account_licence_of_bank_iv);
        ivOrgCertificateImg = (ImageView) findViewById(R.id.iv_org_certificate_img);
        statusIv = (ImageView) findViewById(R.id.status_iv);
        stausTv = (TextView) findViewById(R.id.staus_tv);
        failReasonTv = (TextView) findViewById(R.id.fail_reason_tv);
        logisticsLl = (LinearLayout) findViewById(R.id.logistics_ll);
        line = findViewById(R.id.line);
        ll_last_photo = (LinearLayout) findViewById(R.id.ll_last_photo);


        // The toolbar must be installed before getSupportActionBar is called, otherwise that call
        // returns no action bar to configure.
        setSupportActionBar(mToolBar);
        //去掉toolbar标题字体
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The activity is the only click listener it registers itself, so onClick does not check
        // which view was tapped.
        logisticsLl.setOnClickListener(this);

        mDialog = new LoadingDialog(mContext);
        toolbarTitle.setText(R.string.invoice_history_detail);

        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The dialog stays up until one of the two success or two error callbacks dismisses it.
        mDialog.show();
        //获取发票详情
        Map<String, String> map = new HashMap<>();
        // If the extra is absent, getStringExtra yields null and that null is what goes into the
        // request map.
        map.put("invoiceId", getIntent().getStringExtra("INVOICE_ID_KEY"));
        // The result must arrive after initUI returns, because both success paths reach
        // initOrderRV, which uses mAdapter and its binders created just below.
        mPresent.loadInvoiceHistoryData(map);

        mAdapter = new HistoryRVAdapter();
        containOrderRv.setAdapter(mAdapter);
        containOrderRv.setLayoutManager(new LinearLayoutManagerUnScrollable(mContext));
        // initOrderRV and the event handlers fetch these binders back by view type and cast them,
        // so each type must keep the binder class registered here.
        mAdapter.putBinder(HistoryRVAdapter.ViewType.CONTENT, new HistoryOrderListBinder(mAdapter));
        mAdapter.putBinder(HistoryRVAdapter.ViewType.FOOTER, new HistoryOrderListFootBinder (mAdapter));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop keeps the pair balanced, since EventBus
        // rejects registering the same subscriber twice; events posted while stopped are not
        // delivered.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected int getResId() {
        return R.layout.activity_invoice_history_detail;
    }

    @Override
    protected void initPresent() {
        // 发票类型 1 使用普通发票详情的 presenter
        if(getIntent().getIntExtra("INVOICE_TYPE", 1) == 1)
            mPresent = new InvoiceHistoryDetailPresenter(mContext,TAG);
        else
            mPresent = new InvoiceHistoryDetailPresenter2(mContext,TAG);

        mPresent.onCreate(this);
    }

    /**
     * 请求普通发票详情失败
     */
    @Override
    public void loadNormalInvoiceHistoryDetailDataError() {

        // Failure only removes the loading dialog; the page keeps its layout defaults and nothing
        // is retried.
        mDialog.dismiss();

    }


    /**
     * 请求增值税详情失败
     */
    @Override
    public void loadValueAddInvoiceHistoryDetailDataError() {

        mDialog.dismiss();

    }

    //请求增值税详情成功,处理页面
    @Override
    public void loadValueAddInvoiceHistoryDetailDataSuc(InvoiceHistoryDetailBean bean)
    {
        //隐藏普通发票商品
        normal_history_detail_content.setVisibility(View.GONE);
        //显示增值税商品
        value_add_history_detail_content.setVisibility(View.VISIBLE);

        mDialog.dismiss();

        tvInvoicehead.setText(bean.getInvoiceHead());
        tvTaxpayerid.setText(bean.getTaxpayerId());
        tvBank.setText(bean.getBank());
        tvBankAccount.setText(bean.getBankAccount());
        tvPhone.setText(bean.getPhone());
        tvAddress.setText(bean.getAddress());

        // Shared with the normal-invoice path, so status, logistics, address, cost, tax number and
        // orders are filled the same way for both types.
        initOrderRV(bean);

        // All five images go to their own slots only when both the organisation code certificate
        // and the tax registration certificate are present. If either is empty, the else branch
        // loads the licence, taxpayer qualification and account permit into the first three slots,
        // hides the last photo row and makes the organisation certificate view invisible.
        if( !TextUtils.isEmpty(bean.getOrgCertificateImg()) && !TextUtils.isEmpty(bean.getTaxCertificateImg())) {

            ImageLoader.loadImageSimple(mContext, bean.getLicenseImg(), licenseImgIv);

            //税务登记证
            ImageLoader.loadImageSimple(mContext, bean.getTaxCertificateImg(), taxRegistrationCertificateIv);

            //一般纳税人
            ImageLoader.loadImageSimple(mContext, bean.getTaxpayerQualifyImg(), taxpayerQualificationIv);

            //组织机构代码证
            ImageLoader.loadImageSimple(mContext, bean.getOrgCertificateImg(), ivOrgCertificateImg);

            //开户许可证
            ImageLoader.loadImageSimple(mContext, bean.getAccountPermitionImg(), accountLicenceOfBankIv);

        }else {
            //没有组织机构代码证或税务登记证时,图片依次前移,并隐藏多余的控件
            ImageLoader.loadImageSimple(mContext, bean.getLicenseImg(), licenseImgIv);

            ImageLoader.loadImageSimple(mContext, bean.getTaxpayerQualifyImg(), taxRegistrationCertificateIv);

            ImageLoader.loadImageSimple(mContext, bean.getAccountPermitionImg(), taxpayerQualificationIv);

            ll_last_photo.setVisibility(View.GONE);
            ivOrgCertificateImg.setVisibility(View.INVISIBLE);
        }

    }

    //请求普通发票详情成功,处理页面
    @Override
    public void loadNoramlInvoiceHistoryDetailDataSuc(InvoiceHistoryDetailBean bean) {

        //显示普通发票商品
        normal_history_detail_content.setVisibility(View.VISIBLE);
        //隐藏增值税商品
        value_add_history_detail_content.setVisibility(View.GONE);
        mDialog.dismiss();
        // Only the heading is specific to normal invoices; all the other fields come from
        // initOrderRV.
        tvNormalHead.setText(bean.getInvoiceHead());
        initOrderRV(bean);

    }


    /**
     * The parameter shadows the mBean field and is stored into it below, so onClick later reads
     * this loaded bean. getUserAddress and getOrderList must be non-null, as they are dereferenced
     * without checks.
     */
    private void initOrderRV(InvoiceHistoryDetailBean mBean) {
        initStatusBar(mBean);
        //如果物流信息为空就隐藏物流框框
        initLogistics(mBean.getLogisticsNo());
        this.mBean = mBean;
        tvValueaddCreatetime.setText(mBean.getCreateTime());
        // The cost passes through PriceUtil.formatFen and gets a ¥ prefix.
        tvValueaddInvoicecost.setText("¥" + PriceUtil.formatFen(mBean.getInvoiceCost()));
        orderTv.setText(mBean.getLogisticsNo());
        nameTv.setText(mBean.getUserAddress().getUserName());
        phoneTv.setText(mBean.getUserAddress().getPhone());
        userAddressTv.setText(mBean.getUserAddress().getAddreddDetail());

        //是否显示纳税人识别号?有就显示,没有就隐藏这一栏
        if (TextUtils.isEmpty(mBean.getUnitTaxnum())) {
            llNormalTax.setVisibility(View.GONE);

        } else {
            llNormalTax.setVisibility(View.VISIBLE);
            tvNormalTax.setText(mBean.getUnitTaxnum());
        }

        mOrderList = mBean.getOrderList();
        // The split copies the subList views into the owned lists. With 5 orders, threeOrderList
        // gets indexes 0 to 2, moreOrderList gets 3 and 4, and the footer's hidden count is 5 − 3
        // = 2. The adapter is switched to footer mode only in this branch, and the footer starts
        // in HIDE state to match the collapsed list.
        if (mBean.getOrderList().size() > DEFAULT_NUM) {
            threeOrderList.addAll(mBean.getOrderList().subList(0, DEFAULT_NUM));
            moreOrderList.addAll(mBean.getOrderList().subList(DEFAULT_NUM, mBean.getOrderList().size()));

            mAdapter.setmType(HistoryRVAdapter.ViewType.FOOTER);
            ((HistoryOrderListFootBinder) mAdapter.getDataBinder(HistoryRVAdapter.ViewType.FOOTER)).setStatus(HistoryOrderListFootBinder.STATU.HIDE);
            ((HistoryOrderListBinder) mAdapter.getDataBinder(HistoryRVAdapter.ViewType.CONTENT)).setOrders(threeOrderList);
            ((HistoryOrderListFootBinder) mAdapter.getDataBinder(HistoryRVAdapter.ViewType.FOOTER)).setHiddenCount(mBean.getOrderList().size() - DEFAULT_NUM);
        } else {
            ((HistoryOrderListBinder) mAdapter.getDataBinder(HistoryRVAdapter.ViewType.CONTENT)).setOrders(mBean.getOrderList());
        }
    }

    //是否显示快递消息:没有就隐藏,有就显示
    private void initLogistics(String mBean)
    {
        // The parameter holds the logistics number, not a bean. The row and its divider line are
        // shown or hidden together.
        if(TextUtils.isEmpty(mBean)){
            logisticsLl.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }else{
            logisticsLl.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        }
    }
    //快递跳转
    @Override
    public void onClick(View v) {

        // The route service is cast to IOpenApiRouteList to build the Intent. The logistics number
        // comes from the stored bean, and the boolean extra is set to true on every launch.
        Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToLogisticsDetailActivity();
        intent.putExtra("logisticsNo",mBean.getLogisticsNo());
        intent.putExtra("GET_LOGISTICS_BY_LOGISTICSNO_KEY",true);
        startActivity(intent);

    }
    /**
     * 处理发票详情状态
     */
    private void initStatusBar(InvoiceHistoryDetailBean mBean) {
        // Every branch takes its text from InvoiceStatus.getNameByCode and hides the failure
        // reason; only the icon differs: code 2 gets the waiting icon, code 6 the failure icon,
        // and any other code the selected icon.
        switch (mBean.getStatus()) {
            case 2://待审核
                stausTv.setText(InvoiceStatus.getNameByCode(mBean.getStatus()));
                statusIv.setImageResource(R.drawable.ic_wait);
                failReasonTv.setVisibility(View.GONE);
                break;
            case 6://审核失败
                stausTv.setText(InvoiceStatus.getNameByCode(mBean.getStatus()));
                statusIv.setImageResource(R.drawable.value_add_fail);
                failReasonTv.setVisibility(View.GONE);
                break;
            default:
                stausTv.setText(InvoiceStatus.getNameByCode(mBean.getStatus()));
                statusIv.setImageResource(R.drawable.ic_pitch_on);
                failReasonTv.setVisibility(View.GONE);

        }
    }

    /**
     * POSTING runs the handler on the posting thread. The footer switches to EXPAND and the
     * content binder gets the full list, including the orders past DEFAULT_NUM.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(OrderListExpandEvent event) {
        ((HistoryOrderListFootBinder) mAdapter.getDataBinder(HistoryRVAdapter.ViewType.FOOTER)).setStatus(HistoryOrderListFootBinder.STATU.EXPAND);
        ((HistoryOrderListBinder) mAdapter.getDataBinder(HistoryRVAdapter.ViewType.CONTENT)).setOrders(mOrderList);
    }

    /**
     * Reverses the expand event: the footer goes back to HIDE and the content binder gets the
     * DEFAULT_NUM prefix again.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(OrderListHideEvent event) {
        ((HistoryOrderListFootBinder) mAdapter.getDataBinder(HistoryRVAdapter.ViewType.FOOTER)).setStatus(HistoryOrderListFootBinder.STATU.HIDE);
        ((HistoryOrderListBinder) mAdapter.getDataBinder(HistoryRVAdapter.ViewType.CONTENT)).setOrders(threeOrderList);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    //取消网络请求
    @Override
    protected void onDestroy() {
        // Cancels every queued request tagged with TAG before the activity is torn down, so
        // responses for this screen are dropped rather than delivered to it.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        super.onDestroy();
    }



}
