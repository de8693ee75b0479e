/*
 * Pays through the Alipay SDK for channel 1. PayFactory's request callbacks hand this class an
 * order string, which it passes to PayTask.pay on a new thread. The raw result string is posted as
 * a message to ResultHandler, which parses the status, shows a toast and reports the outcome
 * through notifyResult. The ordinary payment and the Huabei repayment both take this same path.
 * The context has to be an Activity, since PayTask is built from it by a cast.
 */
package com.lordera.qichechaoren_business.librarypay.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.lordera.qichechaoren_business.librarypay.pay.bean.HuabeiRepayResponseBean;
import com.lordera.qichechaoren_business.librarypay.pay.bean.PayInfoResponseBean;
import com.lordera.qichechaoren_business.librarypay.pay.bean.PayResultAliBean;

import java.lang.ref.WeakReference;

class AlipayPayFactory extends PayFactory {
    private Handler handler;

    /**
     * Message codes read by ResultHandler; both pay threads tag every result with successCode,
     * whether the payment went through or not.
     */
    private final int successCode = 1;
    private final int failureCode = 2;

    AlipayPayFactory(Context context, String baseUrl, PayFactory.PayResultListener listener) {
        super(context, baseUrl, listener, 1);

        initHandler();
    }

    /**
     * A Handler built with no looper argument binds to the thread running the constructor, so
     * results are handled on that thread.
     */
    private void initHandler() {
        handler = new ResultHandler(context);
    }

    /**
     * The SDK call and its result stay off the caller's thread; the returned string goes to
     * handler, so ResultHandler reads it on the handler's thread.
     */
    private void startAlipay(final String orderInfo){
        Thread t = new Thread() {
            @Override
            public void run() {
                PayTask alipay = new PayTask((Activity) context);
                String result = alipay.pay(orderInfo);
                Message msg = new Message();
                msg.what = successCode;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };
        t.start();
    }

    @Override
    void onPayInfoResponse(PayInfoResponseBean payInfoResponse) {
        startAlipay(payInfoResponse.getRtnAlipayModel());
    }

    @Override
    void onHuabeiRepayResponse(HuabeiRepayResponseBean repayInfo) {
        startHuabeiPay(repayInfo.getPayData());
    }

    /**
     * Same flow as startAlipay, but fed with the pay data from a Huabei repayment response.
     */
    private void startHuabeiPay(final String orderInfoHuabei){
        Thread t = new Thread() {
            @Override
            public void run() {
                PayTask alipay = new PayTask((Activity) context);
                String result = alipay.pay(orderInfoHuabei);
                Message msg = new Message();
                msg.what = successCode;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };
        t.start();
    }

    /**
     * Inner class, so it can call the enclosing factory's notifyResult; the context is held weakly
     * so that a pending message does not keep it reachable.
     */
    private class ResultHandler extends Handler{

        WeakReference<Context> contextRef;

        ResultHandler(Context context){
            contextRef = new WeakReference<Context>(context);
        }
        @Override
        public void handleMessage(Message msg) {
            if (contextRef != null){
                Context context = contextRef.get();
                switch (msg.what) {
                    case successCode:
                        PayResultAliBean payResult = new PayResultAliBean((String)msg.obj);
                        // Worked cases: status "9000" reports (1, 0); "8000" only shows a toast
                        // and notifies nobody; any other status reports (1, -1).
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show();
                            notifyResult(1, 0);
                        } else if (TextUtils.equals(resultStatus, "8000")) {
                            // 8000 代表支付结果确认中
                            Toast.makeText(context, "支付结果确认中", Toast.LENGTH_SHORT).show();
                        } else {
                            // 其他值判断为支付失败
                            Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT).show();
                            notifyResult(1, -1);

                        }
                        break;
                    // Shows the message object as text and does not notify the listener.
                    case failureCode:
                        Toast.makeText(context, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        }
    }
}
