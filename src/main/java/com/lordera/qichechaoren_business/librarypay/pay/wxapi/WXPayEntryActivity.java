/*
 * Receives WeChat SDK callbacks and rebroadcasts payment results inside the app. Both onCreate and
 * onNewIntent hand the current intent to the IWXAPI, which calls back onResp. A pay response is
 * mapped to a result code and sent as a PAY_BROADCAST_WECHAT_RESULT broadcast, after which the
 * activity finishes.
 */
package com.lordera.qichechaoren_business.librarypay.pay.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lordera.qichechaoren_business.librarypay.R;
import com.lordera.qichechaoren_business.librarypublic.utils.PayInfoStore;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;

/**
 * Class: WXPayEntryActivity <br>
 * Description: 微信支付回调页面 <br>
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_pay_result);

        // The app id comes from stored pay info under KEY_TYPE_PAYINFO6 when that exists;
        // otherwise a fixed id is used with the two-argument factory.
        if (PayInfoStore.loadPayInfo("KEY_TYPE_PAYINFO6") != null) {
            api = WXAPIFactory.createWXAPI(this, PayInfoStore.loadPayInfo("KEY_TYPE_PAYINFO6").getChannelAppId(), false);
        } else {
            api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        }

        api.handleIntent(getIntent(), this);
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest launch before the SDK parses it.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only type 5, marked as pay, is handled; any other response type leaves the activity open
        // and sends no broadcast.
        if (resp.getType() == 5) {//pay
            Intent intent = new Intent("PAY_BROADCAST_WECHAT_RESULT");
            // Listeners read PAY_RESULT_CODE_PAY: 0 for success, -2 for user cancel and -1 for
            // every other code. In the -1 cases the raw code is also toasted.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK://成功
                    intent.putExtra("PAY_RESULT_CODE_PAY", 0);
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL://已取消
                    intent.putExtra("PAY_RESULT_CODE_PAY", -2);
                    break;
                case BaseResp.ErrCode.ERR_COMM://失败
                    ToastUtil.showToast(this, "resp.errCode==>" + resp.errCode);
                    intent.putExtra("PAY_RESULT_CODE_PAY", -1);
                    break;
                default:
                    ToastUtil.showToast(this, "resp.errCode==>" + resp.errCode);
                    intent.putExtra("PAY_RESULT_CODE_PAY", -1);
                    break;
            }
            sendBroadcast(intent);
            finish();
        }
    }

}
