/*
 * Runs a payment through the WeChat open SDK. Construction creates the API object, registers an
 * app id and registers a broadcast receiver for the result action. When an order or repay response
 * arrives, its WeChat payload is parsed and checked for a prepay id. It is then copied into a
 * PayReq and sent. The outcome arrives later as a broadcast, and its int code is reported through
 * notifyResult under pay code 6. App and merchant ids come from PayInfoStore under
 * KEY_TYPE_PAYINFO6 when stored, and from fixed literals otherwise; release undoes the receiver
 * registration.
 */
package com.lordera.qichechaoren_business.librarypay.pay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lordera.qichechaoren_business.librarypay.pay.bean.HuabeiRepayResponseBean;
import com.lordera.qichechaoren_business.librarypay.pay.bean.PayInfoResponseBean;
import com.lordera.qichechaoren_business.librarypay.pay.bean.WeChatPayBean;
import com.lordera.qichechaoren_business.librarypublic.bean.PayInfoBean;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.PayInfoStore;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;

class WeChatPayFactory extends PayFactory {
    IWXAPI wxApi;

    WeChatPayFactory(Context context, String baseUrl, PayResultListener listener) {
        // The 6 given to the superclass is the code PayFactoryCreator maps to this class and the
        // code every notifyResult call here reports.
        super(context, baseUrl, listener, 6);
        initWxApi();
    }

    private void initWxApi() {
        wxApi = WXAPIFactory.createWXAPI(context, null);
        if (PayInfoStore.loadPayInfo("KEY_TYPE_PAYINFO6") != null) {
            PayInfoBean.PayInfo payInfo = PayInfoStore.loadPayInfo("KEY_TYPE_PAYINFO6");
            wxApi.registerApp(payInfo.getChannelAppId());
        } else {
            wxApi.registerApp("YOUR_WECHAT_APP_ID");
        }
        // Registration happens during construction, so each instance keeps a receiver registered
        // on context until release runs.
        registerResultReceiver();
    }

    private void registerResultReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("PAY_BROADCAST_WECHAT_RESULT");
        context.registerReceiver(resultReceiver, intentFilter);
    }

    @Override
    public void release() {
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered,
        // for example on a second release. The catch only logs the message, tagged with baseUrl.
        try {
            context.unregisterReceiver(resultReceiver);
        } catch (Exception e){
            LogUtils.error(baseUrl, e.getMessage());
        }
    }

    @Override
    void onPayInfoResponse(PayInfoResponseBean response) {
        WeChatPayBean bean = response.getRtnWechatPayModel();
        doWechatPay(bean);
    }

    @Override
    void onHuabeiRepayResponse(HuabeiRepayResponseBean response) {
        WeChatPayBean bean = response.getRtnWechatPayModel();
        doWechatPay(bean);
    }

    private void doWechatPay(WeChatPayBean bean) {
        // A null bean or empty prepay id reports -1 at once without opening WeChat.
        // PayInfoResponseBean.getRtnWechatPayModel returns an empty bean when parsing throws,
        // which also ends here.
        if (bean == null || StringUtil.isEmpty(bean.getPrepayid())) {
            notifyResult(6, -1);
            return;
        }

        PayReq req = new PayReq();
        if (PayInfoStore.loadPayInfo("KEY_TYPE_PAYINFO6") != null) {
            PayInfoBean.PayInfo payInfo = PayInfoStore.loadPayInfo("KEY_TYPE_PAYINFO6");
            req.appId = payInfo.getChannelAppId();
            req.partnerId = payInfo.getChannelMchId();
        } else {
            req.appId = "YOUR_WECHAT_APP_ID";
            req.partnerId = "YOUR_WECHAT_MCH_ID";
        }
        req.prepayId = bean.getPrepayid(); // 预支付订单
        req.packageValue = bean.getPackageValue(); // 扩展字段
        req.nonceStr = bean.getNonceStr();
        req.timeStamp = bean.getTimeStamp();
        req.sign = bean.getSign();
        sendPayReq(req);
    }

    private void sendPayReq(PayReq req) {
        // The app id is registered again just before sending and read fresh from PayInfoStore.
        // This picks up stored channel info that appeared or changed after construction.
        if (PayInfoStore.loadPayInfo("KEY_TYPE_PAYINFO6") != null) {
            PayInfoBean.PayInfo payInfo = PayInfoStore.loadPayInfo("KEY_TYPE_PAYINFO6");
            wxApi.registerApp(payInfo.getChannelAppId());
        } else {
            wxApi.registerApp("YOUR_WECHAT_APP_ID");
        }
        wxApi.sendReq(req);
    }

    /**
     * Field initializers run before the constructor body, so this receiver already exists when
     * initWxApi registers it.
     */
    BroadcastReceiver resultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra gives -1, the same code used above for an unusable payload.
            int payResult = intent.getIntExtra("PAY_RESULT_CODE_PAY", -1);
            notifyResult(6, payResult);
        }
    };


}
