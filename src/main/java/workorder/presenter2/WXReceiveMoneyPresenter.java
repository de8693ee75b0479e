/*
 * Fetches the WeChat receive-money QR code data for a screen. The map goes through
 * WXReceiveMoneyModelImpl, and the answer reaches one of three view methods. Error means the
 * Volley request itself failed; Fail means ResponseUtil.checkResponseCode rejected the returned
 * code.
 */
package workorder.presenter2;

import android.app.Activity;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.workorder.bean.ReceiveMoneyObjectBean;
import com.lordera.qichechaoren_business.workorder.contract.WXReceiveMoneyContract;
import com.lordera.qichechaoren_business.workorder.model.WXReceiveMoneyModelImpl;

import java.util.Map;

public class WXReceiveMoneyPresenter extends ActivityPresenter<WXReceiveMoneyContract.View> implements WXReceiveMoneyContract.Presenter {
    private WXReceiveMoneyContract.Model model;

    public WXReceiveMoneyPresenter(Activity activity, String tag) {
        super(activity, tag);
        model = new WXReceiveMoneyModelImpl(tag);
    }

    @Override
    public void getWXReceiveMoneyZxingCode(Map<String, String> map) {
        model.getWXReceiveMoneyZxingCode(map, new ICallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                handleWXReceiveMoneyZxingCodeResult((TwlResponse<ReceiveMoneyObjectBean>) response);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                view.getWXReceiveMoneyZxingCodeError();
            }

            private void handleWXReceiveMoneyZxingCodeResult(TwlResponse<ReceiveMoneyObjectBean> response) {
                // If the code passes, info goes to the view with no null check, so Suc can receive
                // null.
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.getWXReceiveMoneyZxingCodeFail();
                } else {
                    view.getWXReceiveMoneyZxingCodeSuc(response.getInfo());
                }
            }
        });
    }
}
