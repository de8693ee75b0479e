/*
 * Scans a customer's payment code through the capture base class and drives a collection request
 * through ScanPaymentPresenter. The scanned code and the amount go into a shared params map. The
 * presenter's reply either opens the result screen, starts status polling while the payment is
 * pending, or opens an authorization URL. After the first reply, payNo is kept in params for
 * polling and cancelling, and its presence decides whether pressing back cancels the trade. When
 * the polling window ends, the trade is cancelled, with one more cancel sent if it is still
 * pending. onDestroy stops the timer and drops requests queued under TAG.
 */
package com.lordera.qichechaoren_business.store.lorrorio.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.lordera.qichechaoren_business.librarypublic.activity.VerificationCaptureActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.timer.CountDownTimerUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.lorrorio.bean.AuthUrlBean;
import com.lordera.qichechaoren_business.store.lorrorio.contract.ScanPaymentContract;

import lorrorio.ScanPaymentPresenter;

import java.util.HashMap;
import java.util.Map;

public class ScanPaymentActivity extends VerificationCaptureActivity implements ScanPaymentContract.View {

    private static final String TAG = "ScanPaymentActivity";
    /**
     * The bean's auth URL is placed at %s, and the resulting string is used as intent data.
     */
    private static final String AUTH_PREFIX = "alipays://platformapi/startapp?appId=20000067&url=%s";
    private LoadingDialog mDialog;
    private ScanPaymentContract.Presenter mPresent;
    private CountDownTimerUtils mCountDownTimerUtils;
    /**
     * Shared by every presenter call: money, qrCode and payChannel from the scan, plus payNo once
     * the first reply arrives.
     */
    private Map<String,String> params;
    private double receiveMoney;
    /**
     * Starts at 1 and is reset to 1 when polling ends; cancelTradeStatusSuc sends one more cancel
     * while it is 1 and gives up at 2.
     */
    private int cancelTime = 1;//取消交易的请求次数
    private AuthUrlBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        params = new HashMap<>();
        mDialog = new LoadingDialog(this);
        mCountDownTimerUtils = new CountDownTimerUtils();
        mPresent = new ScanPaymentPresenter(this,TAG);
        mPresent.onCreate(this);
        // Falls back to 0 when the caller passed no amount.
        receiveMoney = getIntent().getDoubleExtra("KEY_TYPE_MONEY",0);
        setBean((AuthUrlBean) getIntent().getParcelableExtra("KEY_TYPE_AUTH_URL_BEAN"));
    }

    /**
     * Creates an empty bean on first access when the intent supplied none, so callers never
     * receive null.
     */
    public AuthUrlBean getBean() {
        if (mBean == null){
            mBean = new AuthUrlBean();
        }
        return mBean;
    }

    public void setBean(AuthUrlBean bean) {
        mBean = bean;
    }

    @Override
    protected void onScanResult(int scanRst, String result) {
        switch (scanRst){
            case 0://扫描出错
                ToastUtil.showToast(this,R.string.scan_error);
                finish();
                break;
            case 1:
                // Goes through this class's onBackPressed, which cancels only if a payNo has
                // already been stored.
                onBackPressed();
                break;
            case 2://权限被拒绝
                ToastUtil.showToast(this,R.string.no_camera_permission);
                finish();
                break;
            case 3://扫一扫结果
                // Amount goes through PriceUtil.yuanToFen and is sent as text; payChannel is fixed
                // at "1".
                params.put("money", String.valueOf(PriceUtil.yuanToFen(receiveMoney)));
                params.put("qrCode",result);
                params.put("payChannel","1");
                // The dialog stays up until one of the presenter callbacks dismisses it.
                mDialog.show();
                mPresent.alipayReceiveMoney(params);
                break;
        }
    }

    @Override
    public void alipayReceiveMoneyFail() {
        mDialog.dismiss();
    }

    @Override
    public void alipayReceiveMoneySuc(AuthUrlBean bean) {
        // Stored before the switch so that status polling and cancel requests carry the server's
        // payment number.
        params.put("payNo",bean.getPayNo());
        switch (bean.getStatus()){
            case 1://交易成功
                jumpReceiveMoneyResultActivity(bean);
                break;
            case 2://交易失败
                jumpReceiveMoneyResultActivity(bean);
                break;
            case 4://支付中
                IntervalAskServer();
                break;
            case 7://待授权
            case 8://已终止授权
                // The dialog is closed before handing off to the auth URL, and this screen
                // finishes so it does not stay behind.
                mDialog.dismiss();
                Intent intent = new Intent();
                intent.setData(Uri.parse(String.format(AUTH_PREFIX,bean.getAuthUrl())));
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void alipayReceiveMoneyError() {
        mDialog.dismiss();
    }

    /**
     * The timer runs for a 5000 ms window with a 2000 ms interval. Each tick asks for the trade
     * status with the same params; a final status jumps away and cancels the timer, otherwise
     * onFinish sends a cancel.
     */
    private void IntervalAskServer() {
        mCountDownTimerUtils.setMillisInFuture(5 * 1000)
                .setCountDownInterval(2 * 1000)
                .setOnTickListener(new CountDownTimerUtils.OnTickListener() {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        mPresent.getTradeStatus(params);
                    }
                })
                .setOnFinishListener(new CountDownTimerUtils.OnFinishListener() {
                    @Override
                    public void onFinish() {
                        // Reset so that the retry count in cancelTradeStatusSuc starts from this
                        // first cancel.
                        cancelTime = 1;//重置cancelTime
                        mPresent.cancelTradeStatus(params);
                    }
                }).start();
    }

    @Override
    public void getTradeStatusFail() {
        mDialog.dismiss();
    }

    @Override
    public void getTradeStatusSuc(AuthUrlBean bean) {
        // Only the final statuses 1 and 2 act; any other reply is ignored and the next tick polls
        // again.
        switch (bean.getStatus()){
            case 1:
            case 2:
                jumpReceiveMoneyResultActivity(bean);
                break;
        }
    }

    @Override
    public void getTradeStatusError() {
        mDialog.dismiss();
    }

    @Override
    public void cancelTradeStatusFail() {
        mDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        // Only a trade the server has numbered can be cancelled; the screen closes without waiting
        // for the cancel reply.
        if (params.containsKey("payNo")){
            mPresent.cancelTradeStatus(params);
        }
        super.onBackPressed();
    }

    @Override
    public void cancelTradeStatusSuc(AuthUrlBean bean) {
        switch (bean.getStatus()){
            case 1:
                // The trade completed while the cancel was being sent, yet it is shown as failed
                // by rewriting the status to 2.
                bean.setStatus(2);
                jumpReceiveMoneyResultActivity(bean);
                break;
            case 4:
                // Trace: the first cancel replies 4 while cancelTime is 1, so a second cancel is
                // sent and cancelTime becomes 2. If that also replies 4, the trade is reported as
                // failed.
                if (cancelTime == 2){
                    bean.setStatus(2);
                    jumpReceiveMoneyResultActivity(bean);
                    break;
                }
                mPresent.cancelTradeStatus(params);
                cancelTime++;
                break;
            case 5:
                // Status 5 is forwarded unchanged, and ReceiveMoneyResultActivity shows the
                // success view for it.
                jumpReceiveMoneyResultActivity(bean);
                break;
        }
    }

    private void jumpReceiveMoneyResultActivity(AuthUrlBean bean) {
        // The timer is stopped first so that no later tick or finishing cancel fires for a screen
        // that is leaving.
        mCountDownTimerUtils.cancel();
        if (mDialog != null){
            mDialog.dismiss();
        }
        Intent intent = new Intent(this,ReceiveMoneyResultActivity.class);
        intent.putExtra("KEY_TYPE_AUTH_URL_BEAN",bean);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void cancelTradeStatusError() {
        mDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Stops polling and drops pending requests queued under this screen's TAG before teardown.
        mCountDownTimerUtils.cancel();
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        super.onDestroy();
    }
}
