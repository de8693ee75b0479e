/*
 * Checks payment status through two endpoints using the inherited okRequest: one returns a Boolean
 * and one, for card payments, returns an Integer. Both post the caller's map unchanged, log the
 * failure message under the tag, and forward failures or responses to the caller. Reading the
 * Boolean or Integer is left entirely to the caller, and no state is kept between checks.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.WXOrAlipayReceiveMoneyContract;

import java.io.IOException;
import java.util.Map;

/**
 *  描述：微信或支付宝收款的 Model
 */

public class WXOrAlipayReceiveMoneyModel extends BaseRequestModel implements WXOrAlipayReceiveMoneyContract.Model {

    public WXOrAlipayReceiveMoneyModel(String tag) {
        super(tag);
    }

    /***
     *   获取支付状态
     * @param params
     * @param iCallBack
     */
    @Override
    public void getPayStatus(Map<String, String> params, final ICallBackV2<TwlResponse<Boolean>> iCallBack) {
        // A false value arrives through onResponse like any other reply; only exceptions reported
        // by the request helper reach onErrorResponse.
        okRequest.request(2, ApiUrls.payStatusUrl, params, new JsonCallback<TwlResponse<Boolean>>() {
            @Override
            public void onFailure(Exception errorinfo) {
                LogUtils.errorTag(tag, "WXOrAlipayReceiveMoneyModel+getPayStatus+errorinfo:" + errorinfo.getMessage());
                iCallBack.onErrorResponse(errorinfo);
            }

            @Override
            public void onResponse(TwlResponse<Boolean> response) throws IOException {
                iCallBack.onResponse(response);
            }
        });
    }

    @Override
    public void getCardPayStatus(Map<String, String> map, final ICallBackV2<TwlResponse<Integer>> callBackV2) {
        // The reply is typed Integer rather than Boolean, so the card check can report more than
        // two states; this class gives no meaning to any number.
        okRequest.request(2, ApiUrls.cardPayStatusUrl, map, new JsonCallback<TwlResponse<Integer>>() {
            @Override
            public void onFailure(Exception errorinfo) {
                LogUtils.errorTag(tag, "WXOrAlipayReceiveMoneyModel+getPayStatus+errorinfo:" + errorinfo.getMessage());
                callBackV2.onErrorResponse(errorinfo);
            }

            @Override
            public void onResponse(TwlResponse<Integer> response) throws IOException {
                callBackV2.onResponse(response);
            }
        });
    }
}
