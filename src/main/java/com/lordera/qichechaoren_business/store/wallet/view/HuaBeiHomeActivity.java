/*
 * Home screen of a credit account that shows the available, used and total credit. At creation it
 * wires the toolbar and click targets and fetches help text for the question dialog once. On every
 * resume it asks the presenter again for the balance and for the overdue settlement cycle. The
 * presenter's callbacks fill in the amounts and show or hide the expected-bill row. Clicks open
 * the repayment record screen or the full bill list, which is flagged with OVER_DUE when opened
 * from the expected-bill row.
 */
package com.lordera.qichechaoren_business.store.wallet.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.NewsDetailForBBean;
import com.lordera.qichechaoren_business.librarypublic.model.ModelPublic;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.widget.PromptDialog;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.bean.HuabeiBalanceBean;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.contract.IGetHuabeiBalanceContract;

import accountinfo.HuabeiBalancePresenter;

import java.util.HashMap;

public class HuaBeiHomeActivity extends BaseActivity implements View.OnClickListener, IGetHuabeiBalanceContract.IView {
    ImageView toolbarMessage;//消息
    View toolbarBack;
    TextView toolbarTitle; //标题
    TextView tv_toolbar_right;
    TextView toolbarBackTitle; //返回上 一级别
    private TextView tv_huabei_credit;
    private TextView tv_huabei_balance_used;
    private TextView tv_huabei_credit_total;
    private TextView tv_repayment_record;
    private LinearLayout ll_huabei_balance_used;
    private LinearLayout ll_huabei_credit_total;
    /**
     * The help title and content are filled only by a successful help-text response and stay null
     * until then. showHuabeiQuestion refuses to open the dialog while either of them is empty.
     */
    private String mHelpTitle;
    private String mHelpContent;
    private RelativeLayout rl_expected_bill;

    private HuabeiBalancePresenter mGetHuabeiBalancePresenter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_huabei_home);
        initView();
        initData();
    }

    private void initData() {
        // The presenter is created in onCreate. onResume runs after onCreate and calls
        // getHttpData, which needs it.
        mGetHuabeiBalancePresenter = new HuabeiBalancePresenter(this, TAG);
        mGetHuabeiBalancePresenter.onCreate(this);
        toolbarMessage.setVisibility(View.GONE);
        tv_toolbar_right.setVisibility(View.VISIBLE);
        tv_toolbar_right.setText(R.string.qccr_huabei_question);
        toolbarBackTitle.setText(R.string.store_shop_manage);
        toolbarTitle.setText(R.string.qccr_huabei_title);
        toolbarBackTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_toolbar_right.setOnClickListener(this);
        tv_repayment_record.setOnClickListener(this);
        ll_huabei_balance_used.setOnClickListener(this);
        ll_huabei_credit_total.setOnClickListener(this);
        rl_expected_bill.setOnClickListener(this);
        // Requests help article "35". When ResponseUtil.checkResponse returns true, the message is
        // only logged. Otherwise the title and content are stored for the question dialog.
        ModelPublic.getNewsDetailForB(TAG, "35", new ICallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                // The raw cast lets handleResponse read the typed NewsDetailForBBean from getInfo.
                handleResponse((TwlResponse) response);
            }

            public void handleResponse(TwlResponse<NewsDetailForBBean> response) {
                if (ResponseUtil.checkResponse(HuaBeiHomeActivity.this, response)) {
                    Logger2.error(TAG, response.getMsg());
                } else {
                    mHelpTitle = response.getInfo()
                            .getTitle();
                    mHelpContent = response.getInfo()
                            .getContent();
                }
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Logger2.error(TAG, volleyError.getMessage());
            }
        });
    }



    @Override
    public void onResume() {
        super.onResume();
        // Runs on first show and again each time the screen returns to the foreground, so the
        // amounts and the overdue row are refetched each time.
        getHttpData();
    }

    private void getHttpData() {
        HashMap<String, String> mParams = new HashMap<>();
        // The balance request carries bizChannel "101". The overdue request below is sent with an
        // empty parameter map.
        mParams.put("bizChannel","101");
        mGetHuabeiBalancePresenter.getHuabeiBalance(mParams);
        HashMap<String, String> mOverDueParams = new HashMap<>();
        mGetHuabeiBalancePresenter.getOverdueSettlementCycleForHB(mOverDueParams);

    }

    private void initView() {
        toolbarMessage = (ImageView) findViewById(R.id.toolbar_right);
        toolbarBack = findViewById(R.id.toolbar_back);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title); //标题
        tv_toolbar_right = (TextView) findViewById(R.id.tv_toolbar_right);
        toolbarBackTitle = (TextView) findViewById(R.id.toolbar_back_title);
        tv_huabei_credit = (TextView) findViewById(R.id.tv_huabei_credit);
        tv_huabei_balance_used = (TextView) findViewById(R.id.tv_huabei_balance_used);
        tv_huabei_credit_total = (TextView) findViewById(R.id.tv_huabei_credit_total);
        tv_repayment_record = (TextView) findViewById(R.id.tv_repayment_record);
        ll_huabei_balance_used = (LinearLayout) findViewById(R.id.ll_huabei_balance_used);
        ll_huabei_credit_total = (LinearLayout) findViewById(R.id.ll_huabei_credit_total);
        rl_expected_bill = (RelativeLayout) findViewById(R.id.rl_expected_bill);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id. ll_huabei_credit_total is registered as a click target but
        // matches no branch, so a click on it does nothing.
        int id = view.getId();
        if (id == R.id.tv_toolbar_right) {
            showHuabeiQuestion();
        } else if (id == R.id.tv_repayment_record) {
            Intent intentRepaymentRecord = new Intent(this, RepaymentRecordActivity.class);
            startActivity(intentRepaymentRecord);
        } else if (id == R.id.ll_huabei_balance_used) {
            // Opened without an OVER_DUE extra.
            Intent intent = new Intent(this, AllBilllistActivity.class);
            startActivity(intent);
        } else if (id != R.id.ll_huabei_credit_total && id == R.id.rl_expected_bill) {
            Intent intent = new Intent(this, AllBilllistActivity.class);
            intent.putExtra("OVER_DUE", 1);
            startActivity(intent);
        }
    }

    private void showHuabeiQuestion() {
        // If the help request failed or has not answered yet, a toast is shown instead of the
        // dialog.
        if (TextUtils.isEmpty(mHelpTitle) || TextUtils.isEmpty(mHelpContent)) {
            Toast.makeText(mContext, "提示信息缺失", Toast.LENGTH_SHORT).show();
            return;
        }
        // Overwrites mHelpContent with the plain-text form of its HTML, so any later tap starts
        // from that converted text.
        mHelpContent = Html.fromHtml(mHelpContent).toString();
        PromptDialog dialog = new PromptDialog(HuaBeiHomeActivity.this, 1, 4).setTitle(mHelpTitle)
                .setContainerBackground(R.drawable.text_dialog_bg)
                .loadWebContent(mHelpContent, "text/html;charset=UTF-8", null);
        dialog.show();

    }

    @Override
    public void refreshHuabeiBalance(HuabeiBalanceBean huabeiBalanceBean) {

        // Available credit is total minus used. For example, a total of 500000 with 120000 used
        // displays the formatted value of 380000.
        tv_huabei_credit.setText(PriceUtil.formatFenTrimmed(huabeiBalanceBean.getTotalAmount() - huabeiBalanceBean.getUseAmount()));
        tv_huabei_balance_used.setText(PriceUtil.formatFenTrimmed(huabeiBalanceBean.getUseAmount()));
        tv_huabei_credit_total.setText(PriceUtil.formatFenTrimmed(huabeiBalanceBean.getTotalAmount()));
    }

    @Override
    public void getOverdueSettlementCycleForHBSuccess(Long time) {
        // Only a positive time reveals the expected-bill row. A time of 0 or less leaves the row's
        // visibility as it was.
        if (time > 0) {
            rl_expected_bill.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void getOverdueSettlementCycleForHBFaild() {

        // A failed overdue lookup hides the expected-bill row, even if an earlier success had
        // shown it.
        rl_expected_bill.setVisibility(View.GONE);
    }
}
