/*
 * Shows the details of one repayment record that the caller passes in the intent as JSON. onCreate
 * binds the views first, then parses the extra into a RepayRecordBean, then fills the toolbar and
 * the text views from that bean. initData reads mRepayRecordBean, so getIntentData must run before
 * it.
 */
package com.lordera.qichechaoren_business.store.wallet.view;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.DateUtils2;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.wallet.bean.RepayRecordBean;

/**
 * 还款详情
 */

public class RepaymentDetailActivity extends BaseActivity {

    /**
     * Intent extra key. The caller stores the RepayRecordBean under it as a Gson JSON string,
     * which getIntentData parses back.
     */
    public static final String DATA = "data";
    TextView tvHuabeiCredit;
    TextView tvRepayFunc;
    TextView tvRepayDesc;
    TextView tvRepayTo;
    TextView tvRepayOrderNo;
    TextView tvRepayTime;
    private RepayRecordBean mRepayRecordBean;
    private RelativeLayout mRlRootView;
    private TextView mToolbarTitle;
    private Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initView, because findViewById searches this content
        // view.
        setContentView(R.layout.activity_repayment_detail);
        initView();
        // Parsing must come after initView and before initData, which uses both the bound views
        // and the parsed bean.
        getIntentData();
        initData();
    }

    private void getIntentData() {
        String json = getIntent().getStringExtra(DATA);
        Gson gson = new Gson();
        mRepayRecordBean = gson.fromJson(json, RepayRecordBean.class);
    }

    private void initData() {
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow only closes this screen and returns to whichever activity opened
                // it.
                RepaymentDetailActivity.this.finish();
            }
        });
        mToolbarTitle.setText(R.string.huabei_repayment_detail);

        // The bean holds the amount in fen, e.g. 123456 fen is 1234.56 yuan. PriceUtil turns it
        // into a yuan string, which is parsed to a Double so formatGroupedDouble can format it
        // with digit grouping.
        Double amount = Double.valueOf(PriceUtil.fenToYuan(mRepayRecordBean.getAmount()));
        tvHuabeiCredit.setText(PriceUtil.formatGroupedDouble(amount));

        tvRepayFunc.setText(mRepayRecordBean.getPayChannelTypeDesc());
        // The description is the huabei title, then the Chinese year and month of the bill's start
        // date, then "账单" (bill).
        tvRepayDesc.setText(getString(R.string.qccr_huabei_title) + DateUtils2.getYearMonthChinese(mRepayRecordBean.getStartDate()) + "账单");
        tvRepayTo.setText(getString(R.string.qccr_huabei_title));
        tvRepayOrderNo.setText(mRepayRecordBean.getBizNo());
        tvRepayTime.setText(mRepayRecordBean.getRepayTime());

    }

    private void initView() {
        mRlRootView = (RelativeLayout) findViewById(R.id.rl_root_view);
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        tvHuabeiCredit = (TextView) findViewById(R.id.tv_huabei_credit);
        tvRepayFunc = (TextView) findViewById(R.id.tv_repay_func);
        tvRepayDesc = (TextView) findViewById(R.id.tv_repay_desc);
        tvRepayTo = (TextView) findViewById(R.id.tv_repay_to);
        tvRepayOrderNo = (TextView) findViewById(R.id.tv_repay_order_no);
        tvRepayTime = (TextView) findViewById(R.id.tv_repay_time);
    }
}
