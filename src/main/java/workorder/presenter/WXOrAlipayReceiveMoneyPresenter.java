/*
 * Queries payment status for a receive-money screen, with one call for the general status and one
 * for card payment. Both send the parameter map through a WXOrAlipayReceiveMoneyModel tagged with
 * the view tag and test the reply with ResponseUtil.checkResponseCode, where true means failure.
 * The two queries share getPayStatusFail and getPayStatusError, so the view cannot tell from those
 * callbacks alone which query failed.
 */
package workorder.presenter;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.WXOrAlipayReceiveMoneyContract;
import com.lordera.qichechaoren_business.workorder.lorbevio.model.WXOrAlipayReceiveMoneyModel;

import java.util.Map;

public class WXOrAlipayReceiveMoneyPresenter extends ActivityPresenter<WXOrAlipayReceiveMoneyContract.View> implements WXOrAlipayReceiveMoneyContract.Presenter {
    /**
     * Built in the constructor and shared by both status queries.
     */
    private WXOrAlipayReceiveMoneyContract.Model model;
    public WXOrAlipayReceiveMoneyPresenter(Activity activity, String viewTag) {
        super(activity, viewTag);
        model = new WXOrAlipayReceiveMoneyModel(viewTag);
    }
    @Override
    public void getPayStatus(Map<String, String> params) {
        model.getPayStatus(params, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse) response);
            }

            public void handleResponse(TwlResponse<Boolean> response) {
                // The activity is passed so the check can act on the screen, and a true result
                // routes to the shared fail callback.
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.getPayStatusFail();
                } else {
                    // On success, the Boolean from the reply is handed to the view without a null
                    // check.
                    view.getPayStatusSuc(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                view.getPayStatusError();
            }
        });
    }

    @Override
    public void getCardPayStatus(Map<String, String> params) {
        model.getCardPayStatus(params, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse) response);
            }

            // Card status arrives as an Integer and goes to its own success callback, while
            // rejected replies and exceptions reuse the general status callbacks.
            public void handleResponse(TwlResponse<Integer> response) {
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.getPayStatusFail();
                } else {
                    view.getCardPayStatusSuc(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                view.getPayStatusError();
            }
        });
    }
}
