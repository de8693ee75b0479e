/*
 * Receives callbacks from the WeChat SDK. onCreate creates the API object and passes it the
 * launching intent, with this activity as the handler. onResp shows a result toast, posts the
 * response code as a QuantityEvent on the default EventBus, and then closes the activity. onReq
 * ignores requests.
 */
package com.lordera.qichechaoren_business.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.event.QuantityEvent;
import com.lordera.qichechaoren_business.librarypublic.utils.PayInfoStore;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The app id comes from the pay info stored under this key when any exists; otherwise the
        // fixed string in the else branch is used.
        if(PayInfoStore.loadPayInfo("KEY_TYPE_PAYINFO6")!=null){
            api = WXAPIFactory.createWXAPI(this, PayInfoStore.loadPayInfo("KEY_TYPE_PAYINFO6").getChannelAppId(), false);
        }else {
            // fallback when no stored pay info provides the app id
            api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        }
        api.handleIntent(getIntent(), this);
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

        QuantityEvent quantity_event = new QuantityEvent();
        // Codes -4 and -2 both show the failure toast and 0 shows the success toast; any other
        // code shows no toast.
        switch (baseResp.errCode) {
            case -4:
                ToastUtil.showToast(null, getString(R.string.share_failed_response));
                break;
            case -2:
                ToastUtil.showToast(null, getString(R.string.share_failed_response));
                break;
            case 0:
                ToastUtil.showToast(null, getString(R.string.share_success_response));
                break;
            default:
                break;
        }
        // The raw code is posted for every response, whether or not a toast was shown, so
        // subscribers make their own decision on it.
        quantity_event.setQuantity(baseResp.errCode);

        EventBus.getDefault().post(quantity_event);

        // Finishes after every response, so each launch handles one result.
        finish();
    }
}
