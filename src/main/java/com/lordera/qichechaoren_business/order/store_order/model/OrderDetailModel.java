/*
 * Makes the three order-detail requests through the inherited okRequest, each to an ApiUrls
 * endpoint with an Object-valued parameter map. On failure, each anonymous JsonCallback logs the
 * exception under the model's tag with LogUtils.logException and passes it to
 * ICallBackV2.onErrorResponse. A successful TwlResponse goes straight to onResponse, so callers
 * must check the wrapped Boolean or bean themselves.
 */
package com.lordera.qichechaoren_business.order.store_order.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.bean.OrderManagerBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.order.store_order.contract.OrderDetailContract;

import java.io.IOException;
import java.util.Map;

public class OrderDetailModel extends BaseRequestModel implements OrderDetailContract.Model {
    public OrderDetailModel(String tag) {
        super(tag);
    }

    @Override
    public void getOrderInfo( Map<String, Object> params, final ICallBackV2<TwlResponse<OrderManagerBean>> callBackV2) {
        // The Object-valued map is passed as is, so values are not limited to strings as they are
        // in the other models here.
        okRequest.request(2, ApiUrls.queryStoreInsteadOrderDetailUrl, params, new JsonCallback<TwlResponse<OrderManagerBean>>() {
            @Override
            public void onFailure(Exception e) {
                // logException receives the Exception itself rather than a built message, so
                // getMessage is never called on it here.
                LogUtils.logException(tag, e);
                callBackV2.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<OrderManagerBean> response) throws IOException {
                callBackV2.onResponse(response);
            }
        });
    }
/*
* 判断是否需要完善信息
* */
    @Override
    public void isNeedCompInfo(Map<String, Object> params, final ICallBackV2<TwlResponse<Boolean>> callBackV2) {
        // The completion check is sent to protectOrderUrl, and its Boolean reply is passed on
        // without being read here.
        okRequest.request(2, ApiUrls.protectOrderUrl, params, new JsonCallback<TwlResponse<Boolean>>() {
            @Override
            public void onFailure(Exception e) {
                LogUtils.logException(tag, e);
                callBackV2.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<Boolean> response) throws IOException {
                callBackV2.onResponse(response);
            }
        });
    }

    @Override
    public void createFixedCarOrder(Map<String, Object> params, final ICallBackV2<TwlResponse<Boolean>> callBackV2) {
        // Failures and replies are routed the same way as in the two requests above.
        okRequest.request(2, ApiUrls.createFixedCarOrderUrl, params, new JsonCallback<TwlResponse<Boolean>>() {
            @Override
            public void onFailure(Exception e) {
                LogUtils.logException(tag, e);
                callBackV2.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<Boolean> response) throws IOException {
                callBackV2.onResponse(response);
            }
        });

    }
}
