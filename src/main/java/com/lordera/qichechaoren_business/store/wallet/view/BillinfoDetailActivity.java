/*
 * Shows the details of one bill item that arrives as JSON in the intent, together with a
 * business-source code that decides which rows are visible. onCreate binds the views, parses the
 * extras, then calls initData, which fills in the rows. For source 1 it also asks the presenter
 * for the order's goods. The presenter answers through refreshOrderGoodsList, which feeds the
 * goods into the order list view.
 */
package com.lordera.qichechaoren_business.store.wallet.view;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.DateUtils2;
import com.lordera.qichechaoren_business.librarypublic.widget.ListViewUnScrollable;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.wallet.IBillInfoCpntract;
import com.lordera.qichechaoren_business.store.wallet.adapter.RepayBillDetailAdaper;
import com.lordera.qichechaoren_business.store.wallet.bean.BillinfoBean;
import com.lordera.qichechaoren_business.store.wallet.bean.BillinfoGetDetailByNo;

import wallet.BillInfoPresenter;

import java.util.HashMap;

/**
 * 账单详情
 */
public class BillinfoDetailActivity extends BaseActivity implements IBillInfoCpntract.IView {

    private RelativeLayout mRlRootView;
    private TextView mToolbarTitle;
    private Toolbar mToolbar;

    TextView tvHuabeiCredit;
    TextView tvRepayType;
    RelativeLayout rlRepayType;
    TextView tvRepayName;
    RelativeLayout rlRepayName;
    TextView tvRepayOrderNo;
    RelativeLayout rlRepayOrderNo;
    TextView tvRepayTime;
    RelativeLayout rlRepayTime;
    ListViewUnScrollable lvOrder;

    private BillinfoBean.BillinfoItemBean mBillinfoItemBean;
    private BillInfoPresenter mPresenter;
    /**
     * Read from the "HUABEI_BILL_BIZ_SOURCE" extra. Values 1, 3 and 4 each get their own layout;
     * any other value leaves the name, time and order-list rows hidden.
     */
    private int bizSource;// 业务类型
    TextView tv_bill_info_name;
    LinearLayout rlOrderList;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_repay_bill_detail);
        ButterKnife.bind(this);
        // initView must run before initData, because initData writes into these views. initView
        // also hides the name, time and order-list rows, so the switch in initData only has to
        // reveal what each source needs.
        initView();
        // When the extra is missing, the default of 3 gives the "未还金额" layout.
        bizSource = getIntent().getIntExtra("HUABEI_BILL_BIZ_SOURCE", 3);
        String billDetail = getIntent().getStringExtra("HUABEI_BILL_DETAIL");
        Gson gson = new Gson();
        // initData reads this bean without a null check, so the HUABEI_BILL_DETAIL extra must hold
        // a JSON object for a BillinfoItemBean.
        mBillinfoItemBean = gson.fromJson(billDetail, BillinfoBean.BillinfoItemBean.class);
        initData();
    }

    private void initData() {
        // The presenter is created here, before the switch below, because case 1 sends a request
        // through it straight away.
        mPresenter = new BillInfoPresenter(this, TAG);
        mPresenter.onCreate(this);
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mToolbarTitle.setText(R.string.bill_info_item);

        // The title is the credit product name, then the Chinese year and month of bizTime, then
        // "账单".
        tvRepayName.setText(getString(R.string.qccr_huabei_title) + DateUtils2.getYearMonthChinese(mBillinfoItemBean.getBizTime()) + "账单");
        tvRepayTime.setText(mBillinfoItemBean.getCreateTime());
        tvRepayType.setText(mBillinfoItemBean.getBizSourceText());
        tvRepayOrderNo.setText(mBillinfoItemBean.getBizSourceNo());

        // Case 1 reveals the order list, labels the amount with the source description and fetches
        // the goods. Cases 3 and 4 reveal the name and time rows and differ only in the label
        // text.
        switch (bizSource) {
            case 1:
                rlOrderList.setVisibility(View.VISIBLE);
                tv_bill_info_name.setText(mBillinfoItemBean.getBizSourceDesc());
                getOrderGoodsList();
                break;
            case 3:
                rlRepayName.setVisibility(View.VISIBLE);
                rlRepayTime.setVisibility(View.VISIBLE);
                tv_bill_info_name.setText("未还金额");
                break;
            case 4:
                rlRepayName.setVisibility(View.VISIBLE);
                rlRepayTime.setVisibility(View.VISIBLE);
                tv_bill_info_name.setText("滞纳金");
                break;
            default:
                break;
        }
        // Either way, the amount goes through PriceUtil.formatFenTrimmed before it is shown,
        // including when it is zero.
        if (mBillinfoItemBean.getAmount() == 0) {
            tvHuabeiCredit.setText(PriceUtil.formatFenTrimmed(mBillinfoItemBean.getAmount()));

        } else {
            tvHuabeiCredit.setText(PriceUtil.formatFenTrimmed(mBillinfoItemBean.getAmount()));

        }
    }

    /**
     * Uses the item's bizSourceNo as the "orderNo" parameter. The result comes back asynchronously
     * in refreshOrderGoodsList.
     */
    private void getOrderGoodsList() {
        HashMap<String, String> mParams = new HashMap<>();
        mParams.put("orderNo", mBillinfoItemBean.getBizSourceNo());
        mPresenter.getDetailByNo(mParams);
    }

    private void initView() {
        mRlRootView = (RelativeLayout) findViewById(R.id.rl_root_view);
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        tv_bill_info_name = (TextView) findViewById(R.id.tv_bill_info_name);
        tvHuabeiCredit = (TextView) findViewById(R.id.tv_huabei_credit);
        tvRepayType = (TextView) findViewById(R.id.tv_repay_type);
        rlRepayType = (RelativeLayout) findViewById(R.id.rl_repay_type);
        tvRepayName = (TextView) findViewById(R.id.tv_repay_name);
        rlRepayName = (RelativeLayout) findViewById(R.id.rl_repay_name);
        tvRepayOrderNo = (TextView) findViewById(R.id.tv_repay_order_no);
        rlRepayOrderNo = (RelativeLayout) findViewById(R.id.rl_repay_order_no);
        tvRepayTime = (TextView) findViewById(R.id.tv_repay_time);
        rlRepayTime = (RelativeLayout) findViewById(R.id.rl_repay_time);
        lvOrder = (ListViewUnScrollable) findViewById(R.id.lv_order);
        rlOrderList = (LinearLayout) findViewById(R.id.rl_order_list);
        showOrderList(false);
    }

    /**
     * Toggles the name row, the time row and the order-list container together. Here it is only
     * called with false, from initView.
     */
    private void showOrderList(boolean show) {
        rlRepayName.setVisibility(show ? View.VISIBLE : View.GONE);
        rlRepayTime.setVisibility(show ? View.VISIBLE : View.GONE);
        rlOrderList.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refreshView(BillinfoBean t) {

    }

    @Override
    public void refreshViewFaild() {

    }

    @Override
    public void refreshOrderGoodsList(BillinfoGetDetailByNo billinfoGetDetailByNo) {
        // Each response builds a fresh adapter and replaces the one on lvOrder, so a repeated
        // response shows only the latest goods list.
        RepayBillDetailAdaper repayBillDetailAdaper = new RepayBillDetailAdaper(this);
        repayBillDetailAdaper.setList(billinfoGetDetailByNo.getGoodsList());
        lvOrder.setAdapter(repayBillDetailAdaper);
    }

    @Override
    public void getEarliestCreditSettlementCycleForHBSuccess(BillinfoBean billinfoBean) {

    }

    @Override
    public void getEarliestCreditSettlementCycleForHBFaild() {

    }
}
