/*
 * Lets a user repay an outstanding bill, passed in as JSON under the DATA extra, through a chosen
 * payment channel. On creation it parses the bill, prefills the amount with the outstanding amount
 * and asks PayChannelPresenter for channels, and the first channel received becomes the selection.
 * Confirming sends the amount in cents and the bill number to the repay presenter, whose
 * getRepayOrder callback hands back a repay record that confirmPayment passes to a PayFactory. The
 * outcome arrives through onPayResult or onActivityResult: success opens RepaySucessActivity and
 * closes this screen, and failure only re-enables the confirm button.
 */
package com.lordera.qichechaoren_business.store.wallet.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lordera.qichechaoren_business.librarypay.pay.PayFactory;
import com.lordera.qichechaoren_business.librarypay.pay.PayFactoryCreator;
import com.lordera.qichechaoren_business.librarypay.pay.bean.PayChannelColumn;
import com.lordera.qichechaoren_business.librarypay.pay.mode.IPayChannelContract;
import com.lordera.qichechaoren_business.librarypay.pay.mode.PayChannelAdapter;
import com.lordera.qichechaoren_business.librarypay.pay.mode.PayChannelPresenter;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.AppUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.view.DecimalTextWatcher;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;
import com.lordera.qichechaoren_business.librarypublic.widget.ListViewUnScrollable;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.wallet.IRePayContract;
import com.lordera.qichechaoren_business.store.wallet.bean.BillinfoBean;
import com.lordera.qichechaoren_business.store.wallet.bean.CreatRepayRecordBean;

import wallet.RepayPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RepayActivity extends BaseActivity implements View.OnClickListener, PayFactory.PayResultListener ,IPayChannelContract.IChannelView ,IRePayContract.IView{
    /**
     * Extra key under which the caller puts the bill as a JSON string, which getIntentData parses
     * into BillinfoBean.
     */
    public static final String DATA = "data";
    private RelativeLayout mRlRootView;
    private TextView mToolbarTitle;
    private Toolbar mToolbar;
    TextView tvEditRepayPrice;
    ImageView vDeluser;
    EditText etRepayPrice;
    TextView tv_can_repay_money;
    TextView tvPaySelect;
    Button btConfirm;
    ListViewUnScrollable lvPaySelect;
    private PayFactory mPayFactory;
    private List<PayChannelColumn.PayChannelItem> mPayList;
    /**
     * Pay code and token of the selected channel. They are set to the first channel by
     * setDefaultPaySelect, replaced on each click of an enabled item, and read by confirmPayment.
     */
    private int mPayId;
    private String mChannelToken;
    private PayChannelPresenter payChannelPresenter;
    private BillinfoBean mBillinfoBean;
    private IRePayContract.IPresenter mPresenter;
    /**
     * Repay record from the presenter; confirmPayment sends its business number and amount, not
     * the text in the amount field.
     */
    private CreatRepayRecordBean mCreatRepayRecordBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repay);
        initView();
        // initView runs first because initData writes into the views it looks up, and the bill is
        // parsed before initData because initData reads its outstanding amount.
        getIntentData();
        initData();
    }

    private void getIntentData() {
        String data = getIntent().getStringExtra(DATA);
        Gson gson = new Gson();
        mBillinfoBean = gson.fromJson(data, BillinfoBean.class);
    }

    private void initData() {
        mPresenter = new RepayPresenter(this, TAG);
        payChannelPresenter = new PayChannelPresenter(this, TAG, this);
        mPayList = new ArrayList<>();
        mPresenter.onCreate(this);
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mToolbarTitle.setText(R.string.repay_title);
        // The outstanding amount is held in cents and shown in yuan, so the default repayment is
        // the whole outstanding amount.
        etRepayPrice.setText(PriceUtil.centToYuan(mBillinfoBean.getStayAmount()));
        tv_can_repay_money.setText( "可还"+  PriceUtil.centToYuan(mBillinfoBean.getStayAmount()) + "元");
        // Fixed codes for the channel query; the reply is delivered to getPayChannelSuccess or
        // getPayChannelFail.
        Map<String, Object> params = new HashMap<>();
        params.put("cashierChannel", "4");
        params.put("cashierType", "3");
        params.put("bizChannel", "101");
        payChannelPresenter.getPayChannel(params);
    }

    private void initView() {
        mRlRootView = (RelativeLayout) findViewById(R.id.rl_root_view);
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        tvEditRepayPrice = (TextView) findViewById(R.id.tv_edit_repay_price);
        tv_can_repay_money = (TextView) findViewById(R.id.tv_can_repay_money);
        vDeluser = (ImageView) findViewById(R.id.v_deluser);
        etRepayPrice = (EditText) findViewById(R.id.et_repay_price);
        tvPaySelect = (TextView) findViewById(R.id.tv_pay_select);
        btConfirm = (Button) findViewById(R.id.bt_confirm);
        lvPaySelect = (ListViewUnScrollable) findViewById(R.id.lv_pay_select);
        vDeluser.setOnClickListener(this);
        btConfirm.setOnClickListener(this);
        tvEditRepayPrice.setOnClickListener(this);
        etRepayPrice.addTextChangedListener(new DecimalTextWatcher(etRepayPrice));
    }

    @Override
    public void getRepayOrder(CreatRepayRecordBean creatRepayRecordBean) {
        mCreatRepayRecordBean  = creatRepayRecordBean;
        confirmPayment();
    }

    @Override
    public void paySuccess(CreatRepayRecordBean creatRepayRecordBean) {

    }

    private void setDefaultPaySelect() {
        // Requires a non-empty channel list. The first channel becomes the default, so the confirm
        // button has a channel to pay with.
        PayChannelColumn.PayChannelItem payChannelItem = mPayList.get(0);
        payChannelItem.setSelected(true);
        mPayId = payChannelItem.getPayCode();
        mChannelToken = payChannelItem.getChannelToken();
        // A new adapter is built each time channels arrive, and the click listener keeps it so the
        // highlighted row and mPayId stay in step.
        final PayChannelAdapter paySelectAdapter = new PayChannelAdapter(mContext, mPayList);
        lvPaySelect.setAdapter(paySelectAdapter);
        lvPaySelect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPayList.get(position).isEnabled()) {
                    paySelectAdapter.onItemClick(position);
                    mPayId = mPayList.get(position).getPayCode();
                    mChannelToken = mPayList.get(position).getChannelToken();
                    // Re-enables the confirm button, which confirmPayment disables while a payment
                    // is under way.
                    btConfirm.setEnabled(true);
                    btConfirm.setClickable(true);
                }
            }
        });
    }

    /**
     * 确认付款
     */
    private void confirmPayment() {
        // Disabling the button first stops a second tap from starting another payment for the same
        // record. It is re-enabled on payment failure or when the required app is missing.
        btConfirm.setEnabled(false);
        btConfirm.setClickable(false);
        HashMap<String,String> params = new HashMap<>();
        params.put("appName", "faprod");
        params.put("channelToken", mChannelToken);
        params.put("businessNo", mCreatRepayRecordBean.getBizNo());
        params.put("amount", mCreatRepayRecordBean.getAmount() + "");
        params.put("subject", "花呗还款");
        // Any pay code above 200 is passed to PayFactoryCreator as it is. At or below 200, only
        // codes 1, 8 and 6 start a payment, and any other code shows an unsupported-method toast.
        if (mPayId > 200 ){
            mPayFactory = PayFactoryCreator.create(mContext, TAG, mPayId, this).requestHuabeiRepay(params);
        }else {
            switch (mPayId) {
                case 1:
                    mPayFactory = PayFactoryCreator.create(mContext, TAG, 1, this).requestHuabeiRepay(params);
                    break;
                case 8:
                    mPayFactory = PayFactoryCreator.create(mContext, TAG, 8, this).requestHuabeiRepay(params);
                    break;
                case 6://微信
                    // Code 6 needs a specific app package on the device. Without it a toast is
                    // shown and the button is re-enabled so another channel can be picked.
                    if(AppUtil.isPackageInstalled(this, "com.tencent.mm")){
                        mPayFactory = PayFactoryCreator.create(mContext, TAG, 6, this).requestHuabeiRepay(params);
                    }else{
                        ToastUtil.showToast(mContext, R.string.not_installed_we_chat_app_tip);
                        btConfirm.setEnabled(true);
                        btConfirm.setClickable(true);
                    }
                    break;
                default:
                    ToastUtil.showToast(mContext,"当前支付方式暂不支持");
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        lvPaySelect = null;
        mPayList = null;
        // Pending channel and payment requests are cancelled before the activity goes. mPayFactory
        // stays null until confirmPayment creates one, hence the check.
        payChannelPresenter.cancelRequest();
        if (mPayFactory != null){
            mPayFactory.cancelRequest();
            mPayFactory.release();
            mPayFactory = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // A visible clear icon marks edit mode: the amount field is editable, and confirming is
        // blocked until the user taps the edit button to lock the amount.
        boolean showDelUser = vDeluser.getVisibility() == View.VISIBLE;
        if (v.getId() == R.id.tv_edit_repay_price) {
            if (showDelUser){
                // Leaving edit mode checks the amount: it must not be blank, must not exceed the
                // outstanding amount, and must be at least one cent. For example, with 5000 cents
                // outstanding, an entry of 60 fails the second check if yuanToCent returns "6000".
                if (StringUtil.isNullOrBlank(etRepayPrice.getText().toString())) {
                    ToastUtil.showToast(this,"还款金额不能为空");
                    return;
                }
                // Amounts are compared in cents against the bill's outstanding amount.
                if (mBillinfoBean.getStayAmount() < Long.parseLong(PriceUtil.yuanToCent(etRepayPrice.getText().toString()))){
                    ToastUtil.showToast(this,"还款金额不能大于最大可还金额");
                    return;
                }
                if (Long.parseLong(PriceUtil.yuanToCent(etRepayPrice.getText().toString())) <= 0){
                    ToastUtil.showToast(this,"还款金额不能小于0.01元");
                    return;
                }
            }
            tvEditRepayPrice.setText(showDelUser?"修改金额":"完成");
            etRepayPrice.setEnabled(!showDelUser);
            vDeluser.setVisibility(showDelUser?View.GONE:View.VISIBLE);
        } else if (v.getId() == R.id.v_deluser) {
            etRepayPrice.setText("");
        } else if (v.getId() == R.id.bt_confirm) {
            // Repayment starts only from locked mode, so an amount still being edited is never
            // sent.
            if (showDelUser){
                ToastUtil.showToast(this,"请确认本次还款金额");
                return;
            }
            startRepay();
        }
    }

    private void startRepay() {
        HashMap<String,String> params = new HashMap<>();
        // The entered amount is sent in cents with the bill number, and the presenter answers
        // through getRepayOrder.
        params.put("amount", PriceUtil.yuanToCent(etRepayPrice.getText().toString()));
        params.put("cycleNo", mBillinfoBean.getNo());
        params.put("platFormCode", "101");
        mPresenter.startCreditRepayment(params);
    }

    @Override
    public void onPayResult(int channelFlag, int code) {
        // Code 0 is success, and -1 and -2 both count as failure. Any other code is ignored and
        // the button stays as it is.
        switch (code) {
            case 0://支付成功
                onPaySuccess();
                break;
            case -1:
            case -2:
                onPayError();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reads the "pay_result" extra whatever the requestCode. "fail" and "cancel" both count as
        // failure, matched without regard to case.
        if (data != null) {
            Bundle extras = data.getExtras();
            String status = extras.getString("pay_result");
            if (status.equalsIgnoreCase("success")) {
               onPaySuccess();
            } else if(status.equalsIgnoreCase("fail")){
                onPayError();
            } else if(status.equalsIgnoreCase("cancel")){
                onPayError();
            }
        }
    }


    private void onPaySuccess() {
        startActivity(new Intent(this , RepaySucessActivity.class));
        finish();
    }

    private void onPayError() {
       // Re-enabling lets the user confirm again, which requests a new repay record through
       // startRepay.
       if (btConfirm != null) {
           btConfirm.setEnabled(true);
           btConfirm.setClickable(true);
       }
    }

    @Override
    public void onBackPressed() {
        // Back is intercepted: the activity closes only through the dialog's positive button, and
        // the negative button's listener does nothing.
        cancelPayment();
    }

    private void cancelPayment() {
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(mContext);
        alertDialogBuilder.create();
        alertDialogBuilder.setTitle("提示");
        alertDialogBuilder.setMessage("订单还未支付,确认退出么?");
        alertDialogBuilder.setPositiveButton("", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        alertDialogBuilder.setNegativeButton("", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        alertDialogBuilder.show();
    }


    @Override
    public void getPayChannelSuccess(List<PayChannelColumn.PayChannelItem> payChannelColumns) {
        // Clearing first makes a repeated reply replace the channels rather than add duplicates.
        mPayList.clear();
        mPayList.addAll(payChannelColumns);
        setDefaultPaySelect();
    }

    @Override
    public void getPayChannelFail(String msg) {
        // Only a toast is shown. mPayId keeps its default of 0, which confirmPayment treats as an
        // unsupported method.
        ToastUtil.showToast(this,msg);
    }
}
