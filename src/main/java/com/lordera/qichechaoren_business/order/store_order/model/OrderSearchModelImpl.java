/*
 * Runs the keyword order search through the inherited okRequest against
 * ApiUrls.queryStoreInsteadOrderListUrl. Failures are logged under the model's tag and forwarded
 * to onErrorResponse, and replies are passed whole to ICallBackV2.onResponse. cancelRequest
 * delegates to the same okRequest, so a presenter can drop a pending search.
 */
package com.lordera.qichechaoren_business.order.store_order.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.bean.OrderManagerBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.order.store_order.contract.OrderSearchResultContract;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class OrderSearchModelImpl extends BaseRequestModel implements OrderSearchResultContract.Model {


    public OrderSearchModelImpl(String tag) {
        super(tag);
    }

    /**
     * Whatever the search needs, such as the keyword, must already be in params; this method adds
     * nothing to the map.
     */
    @Override
    public void searchOrderlistByKeyWord(Map<String, String> params, final ICallBackV2<TwlResponse<List<OrderManagerBean>>> callBack) {
        okRequest.request(2, ApiUrls.queryStoreInsteadOrderListUrl, params, new JsonCallback<TwlResponse<List<OrderManagerBean>>>() {


            @Override
            public void onFailure(Exception e) {
                LogUtils.errorTag(tag, "OrderSearchModelImpl+searchOrderlistByKeyWord+errorinfo:" + e.getMessage());
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<List<OrderManagerBean>> response) throws IOException {
                // The list is not checked for null or emptiness here; those cases reach the caller
                // unchanged.
                callBack.onResponse(response);
            }
        });
    }

    @Override
    public void cancelRequest() {
        // Delegates to the inherited okRequest, whose cancleReqest decides which pending calls are
        // dropped.
        okRequest.cancleReqest();
    }



}
