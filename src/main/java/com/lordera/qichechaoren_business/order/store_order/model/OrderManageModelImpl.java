/*
 * Sends the order management requests through the inherited okRequest: the category tree to an
 * ApiUrls endpoint, and batch confirmation and the authority check to OrderApiUrls endpoints. Two
 * kinds of caller callback are used. getCategoryTree hands its TwlResponse list to
 * ICallBackV2.onResponse, while the two Boolean requests pass theirs to
 * SimpleCallBack.handleResponse. In all three, a failure is logged with its message under the
 * model's tag and then forwarded to onErrorResponse.
 */
package com.lordera.qichechaoren_business.order.store_order.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.net.SimpleCallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.order.OrderApiUrls;
import com.lordera.qichechaoren_business.order.store_order.bean.ProgramCategoryBean;
import com.lordera.qichechaoren_business.order.store_order.contract.OrderManageContract;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class OrderManageModelImpl extends BaseRequestModel implements OrderManageContract.Model {


    public OrderManageModelImpl(String tag) {
        super(tag);
    }

    /**
     * callBack is final so the anonymous JsonCallback can capture it. The list inside the response
     * is passed on without being checked.
     */
    @Override
    public void getCategoryTree(Map<String, String> params, final ICallBackV2<TwlResponse<List<ProgramCategoryBean>>> callBack) {
        okRequest.request(2, ApiUrls.categoryTreeUrl, params, new JsonCallback<TwlResponse<List<ProgramCategoryBean>>>() {

            @Override
            public void onFailure(Exception e) {
                // If e.getMessage() returns null, string concatenation makes the log line end in
                // the text null; the exception itself is still forwarded.
                LogUtils.errorTag(tag, "OrderManageModelImpl+getCategoryTree+errorinfo:" + e.getMessage());
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<List<ProgramCategoryBean>> response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }

    @Override
    public void batchAcceptConfirm(Map<String, String> params, final SimpleCallBack<Boolean> callBackV2) {
        // params is sent unchanged, so everything the batch needs must already be in the map.
        okRequest.request(2, OrderApiUrls.BATCH_CONFIRM_URL, params, new JsonCallback<TwlResponse<Boolean>>() {
            @Override
            public void onFailure(Exception e) {
                LogUtils.errorTag(tag, "OrderManage2Model+batchAcceptConfirm +errorinfo:" + e.getMessage());
                callBackV2.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<Boolean> response) throws IOException {
                callBackV2.handleResponse(response);
            }
        });
    }

    @Override
    public void haveSetAuthority(Map<String, String> params, final SimpleCallBack<Boolean> callBackV2) {
        // Mirrors batchAcceptConfirm except for the endpoint and the log text.
        okRequest.request(2, OrderApiUrls.HAVE_SET_AUTHORITY_URL, params, new JsonCallback<TwlResponse<Boolean>>() {
            @Override
            public void onFailure(Exception e) {
                LogUtils.errorTag(tag, "OrderManage2Model+haveSetAuthority +errorinfo:" + e.getMessage());
                callBackV2.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<Boolean> response) throws IOException {
                callBackV2.handleResponse(response);
            }
        });


    }

}
