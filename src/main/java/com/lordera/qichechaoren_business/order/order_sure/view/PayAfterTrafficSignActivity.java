/*
 * Collects an SMS verification code to sign a card, then pays the order through the presenter.
 * onCreate reads card and order values from the launching intent, builds the countdown, loading
 * dialog and presenter, finds the views, and starts a 60-second countdown right away. Tapping the
 * timer text asks for a new code. Tapping next shows the dialog and calls sign. signSuc then calls
 * newPay for the stored order id, and newPaySuc posts success events, opens PayResultActivity with
 * a JSON success result and finishes this screen; fail only hides the dialog.
 */
package com.lordera.qichechaoren_business.order.order_sure.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypay.pay.bean.PayInfoResponseBean;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.event.PaySuccessEvent;
import com.lordera.qichechaoren_business.librarypublic.event.TextEvent;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.librarypublic.utils.timer.CountDownTimerUtils;
import com.lordera.qichechaoren_business.widget.EditTextWithDel;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.order.R;
import com.lordera.qichechaoren_business.order.order_sure.contract.PayAfterTrafficSignContract;

import app.lanrorex.PayAfterTrafficSignPresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * des:先交易后签约的签约
 */

public class PayAfterTrafficSignActivity extends BaseActivity implements View.OnClickListener, PayAfterTrafficSignContract.View {

    /**
     * Shared by downTime and onDestroy; cancelled and cleared on destroy so no further ticks touch
     * the views.
     */
    private CountDownTimerUtils mCountDownTimerUtils;
    private Toolbar mToolBar;
    private TextView mToolbarTitle;
    private TextView mTvHint;
    private EditTextWithDel mEtVcode;
    private TextView mTvTime;
    private TextView mTvNext;
    private PayAfterTrafficSignContract.Presenter mPresenter;
    /**
     * Card and channel values are read once in onCreate and reused by both the verify-code request
     * and the sign request.
     */
    private String mCardNo;
    private String mCardData;
    private String mCardName;
    private String mChannelToken;
    private String mOrderId;
    /**
     * Read from KEY_ORDER_PRICE with a default of 0; used only to build the result passed to
     * PayResultActivity.
     */
    private long mOrderPrice;
    /**
     * Optional; when non-empty, newPaySuc also posts a TextEvent, and the result screen gets it to
     * show its continue button.
     */
    private String mActID;
    private LoadingDialog mAnimDialog;
    /**
     * These three codes tag the sign, verify-code and pay calls made through the presenter.
     */
    private static final int REQ_CODE_SIGN = 0xfe;//签约

    private static final int REQ_CODE_SIGN_VERIFY_CODE = 0xff; //获取验证码
    private static final int REQ_CODE_NEWPAY = 0xfd;//支付

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_after_traffic_sign);
        mCardNo = getIntent().getStringExtra("KEY_CARD_NO");
        mCardData = getIntent().getStringExtra("KEY_CARD_DATA");
        mCardName = getIntent().getStringExtra("cardName");
        mChannelToken = getIntent().getStringExtra("KEY_CHANNEL_TOKEN");
        mOrderId = getIntent().getStringExtra("KEY_ORDER_ID");
        mOrderPrice = getIntent().getLongExtra("KEY_ORDER_PRICE", 0);
        mActID = getIntent().getStringExtra("KEY_ACT_ID");
        mCountDownTimerUtils = new CountDownTimerUtils();
        mAnimDialog = new LoadingDialog(this);
        // The presenter receives this activity as its view, so its results come back through fail,
        // signSuc and newPaySuc.
        mPresenter = new PayAfterTrafficSignPresenter(this);
        // initView must run before action, because action attaches listeners to the found views
        // and downTime writes to mTvTime immediately.
        initView();
        initUI();
        action();
    }

    @Override
    public String getViewTag() {
        return TAG;
    }

    @Override
    protected void onDestroy() {
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
            mCountDownTimerUtils = null;
        }
        // The dialog is dismissed only if it is still showing, and the field is cleared only in
        // that case.
        if (mAnimDialog != null && mAnimDialog.isShowing()) {
            mAnimDialog.dismiss();
            mAnimDialog = null;
        }
        if (mPresenter != null) {
            // Asks the presenter to cancel its outstanding requests before the activity is
            // destroyed.
            mPresenter.cancelRequest();
        }
        super.onDestroy();
    }

    private void action() {
        mEtVcode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Next is enabled only at exactly 6 characters: "12345" keeps it disabled and
                // "123456" enables it. Spaces count toward this length even though they are
                // stripped on submit.
                mTvNext.setEnabled(s.length() == 6);
            }
        });
        UiUtils.setViewsOnClickListener(this, mTvNext, mTvTime);

        // Starting the countdown on entry keeps the resend control disabled for the first 60
        // seconds.
        downTime();
    }

    private void initUI() {
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mToolbarTitle.setText(R.string.fill_verify_info);
    }

    private void initView() {
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        mTvHint = (TextView) findViewById(R.id.tv_hint);
        mEtVcode = (EditTextWithDel) findViewById(R.id.et_vcode);
        mTvTime = (TextView) findViewById(R.id.tv_time);
        mTvNext = (TextView) findViewById(R.id.tv_next);
    }

    /**
     * 倒计时
     */
    public void downTime() {
        mCountDownTimerUtils.setMillisInFuture(60 * 1000)
                .setOnTickListener(new CountDownTimerUtils.OnTickListener() {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Integer division shows whole seconds, so 45900 ms remaining displays
                        // "45s". The control is disabled on every tick and re-enabled only in
                        // onFinish.
                        mTvTime.setText(String.format("%ss", millisUntilFinished / 1000));
                        //设置无法点击
                        mTvTime.setEnabled(false);
                    }
                })
                .setOnFinishListener(new CountDownTimerUtils.OnFinishListener() {
                    @Override
                    public void onFinish() {
                        //完成
                        //重新获取验证码
                        mTvTime.setText(getString(R.string.get_verify_code));
                        mTvTime.setEnabled(true);
                    }
                })
                .start();
    }

    @Override
    public void fail(int requestId) {
        // Any failed request just hides the loading dialog, so the user can tap again.
        mAnimDialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_time) {//获取验证码
            // Disabled at once so that a second tap cannot send another request before the first
            // tick arrives.
            mTvTime.setEnabled(false);
            downTime();
            Map<String, Object> signVcodeRequest = new HashMap<>();
            signVcodeRequest.put("expiryDate", mCardData);
            signVcodeRequest.put("cardName", mCardName);
            signVcodeRequest.put("cardNo", mCardNo);
            signVcodeRequest.put("cardType", 1);
            signVcodeRequest.put("channelToken", mChannelToken);
            mPresenter.signVerifyCode(signVcodeRequest, REQ_CODE_SIGN_VERIFY_CODE);
        } else if (id == R.id.tv_next) {//下一步
            // The dialog stays up until signSuc or fail dismisses it.
            mAnimDialog.show();
            Map<String, Object> signRequest = new HashMap<>();
            // Spaces are removed before sending, so a code typed as "123 456" is sent as "123456".
            signRequest.put("verifyCode", mEtVcode.getText().toString().replace(" ", ""));  //短信验证码
            signRequest.put("cardNo", mCardNo);
            signRequest.put("channelToken", mChannelToken);
            mPresenter.sign(signRequest, REQ_CODE_SIGN);
        }
    }

    @Override
    public void signVerifyCodeSuc(TwlResponse<Boolean> response) {

    }

    @Override
    public void signSuc(TwlResponse<Boolean> info) {
        mAnimDialog.dismiss();
        // A successful signing leads straight into payment for the stored order id, using the same
        // channel token.
        Map<String, String> newpay = new HashMap<>();
        newpay.put("orderIds", mOrderId);
        newpay.put("payChannel", String.valueOf(13));
        newpay.put("payType", "APP");
        newpay.put("channenToken", mChannelToken);
        mPresenter.newPay(newpay, REQ_CODE_NEWPAY);
    }

    @Override
    public void newPaySuc(TwlResponse<PayInfoResponseBean> info) {
        // PaySuccessEvent is always posted; TextEvent is posted only when an act id was supplied.
        EventBus.getDefault().post(new PaySuccessEvent());
        if (!TextUtils.isEmpty(mActID)) {
            EventBus.getDefault().post(new TextEvent(mActID));
        }
        Intent intent = new Intent(mContext, PayResultActivity.class);
        // The result is always marked successful; the long price is widened to the bean's double
        // field.
        PayResultActivity.PayResultBean payResultBean = new PayResultActivity.PayResultBean(mOrderId, mOrderPrice, true);
        intent.putExtra("jsonarg", GsonUtils.toJson(payResultBean));
        intent.putExtra("keywithactid", mActID);
        startActivity(intent);
        // Finishing removes this screen, so going back from the result does not return to code
        // entry.
        finish();
    }
}
