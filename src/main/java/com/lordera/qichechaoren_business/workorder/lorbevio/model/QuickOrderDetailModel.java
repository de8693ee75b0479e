/*
 * Sends the requests behind a quick order's detail: loading the order, charging, dispatching,
 * asking whether an SMS code is needed, finishing and voiding. Each call hands its string map and
 * an ApiUrls address to the inherited okRequest along with a JsonCallback typed to the reply. It
 * logs any failure under the model's tag before forwarding the exception, and forwards any
 * response as parsed. Loading, charging and dispatching pass 1 as the first argument, and the
 * other three pass 2. Charging and dispatching are typed as a plain BaseResponse, while the rest
 * get a TwlResponse with a typed payload.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.model;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.QuickOrderBean;

import app.config.ApiUrls;

import fo.ResultCallback;

import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;

import java.io.IOException;
import java.util.Map;

import kf.QuickOrderDetailContract;

public class QuickOrderDetailModel extends BaseRequestModel implements QuickOrderDetailContract.Model {

    /**
     * The tag goes to BaseRequestModel and serves as the log tag in every failure callback.
     */
    public QuickOrderDetailModel(String tag) {
        super(tag);
    }

    /**
     * Reaches the same endpoint as ConstructionOrderDetailModel.getWorkDetail, but takes a
     * Map<String, String> and passes 1 as the first argument instead of 2.
     */
    @Override
    public void getWordDetail(final Map<String, String> map, final ResultCallback<TwlResponse<QuickOrderBean>> callBackV2) {

        okRequest.request(1, ApiUrls.workOrderDetailByIdUrl, map, new JsonCallback<TwlResponse<QuickOrderBean>>() {
            @Override
            public void onFailure(Exception e) {
                // The qualified this selects the model's tag, and the message is the method name
                // followed directly by the exception text.
                LogUtils.errorTag(QuickOrderDetailModel.this.tag, "getWordDetail" + e.getMessage());
                callBackV2.onFailure(e);
            }

            @Override
            public void onResponse(TwlResponse<QuickOrderBean> response) throws IOException {
                callBackV2.onResponse(response);
            }
        });

    }

    /**
     * Typed as BaseResponse, so the parser builds a BaseResponse and the callback must accept that
     * type; ConstructionOrderDetailModel and NewQuickOrderModel reach the same URL with
     * TwlResponse types.
     */
    @Override
    public void chargeWorkOrder(final Map<String, String> map, final ResultCallback<BaseResponse> callBackV2) {

        okRequest.request(1, ApiUrls.chargeWorkOrderUrl, map, new JsonCallback<BaseResponse>() {
            @Override
            public void onFailure(Exception e) {
                LogUtils.errorTag(QuickOrderDetailModel.this.tag, "QuickOrderDetailModel+chargeWorkOrder+errorinfo:" + e.getMessage());
                callBackV2.onFailure(e);
            }

            @Override
            public void onResponse(BaseResponse response) throws IOException {
                callBackV2.onResponse(response);
            }
        });

    }

    /**
     * Dispatching is typed the same way as charging and uses ApiUrls.dispachWorkOrderUrl, the same
     * address ConstructionOrderDetailModel uses.
     */
    @Override
    public void dispatchWorkOrder(final Map<String, String> map, final ResultCallback<BaseResponse> callBackV2) {

        okRequest.request(1, ApiUrls.dispachWorkOrderUrl, map, new JsonCallback<BaseResponse>() {
            @Override
            public void onFailure(Exception e) {
                LogUtils.errorTag(QuickOrderDetailModel.this.tag, "QuickOrderDetailModel+dispatchWorkOrder+errorinfo:" + e.getMessage());
                callBackV2.onFailure(e);
            }

            @Override
            public void onResponse(BaseResponse response) throws IOException {
                callBackV2.onResponse(response);
            }
        });

    }

    /**
     * Expects a Boolean payload; the map here is final, although only the callback is captured by
     * the anonymous class.
     */
    @Override
    public void needSmsCode(final Map<String, String> map, final ResultCallback<TwlResponse<Boolean>> callBackV2) {

        okRequest.request(2, ApiUrls.needSmsCodeUrl, map, new JsonCallback<TwlResponse<Boolean>>() {
            @Override
            public void onFailure(Exception e) {
                LogUtils.errorTag(QuickOrderDetailModel.this.tag, "QuickOrderDetailModel+needSmsCode+errorinfo:" + e.getMessage());
                callBackV2.onFailure(e);
            }

            @Override
            public void onResponse(TwlResponse<Boolean> response) throws IOException {
                callBackV2.onResponse(response);
            }
        });

    }

    /**
     * Finishing and voiding match the construction order model, with 2 as the first argument and
     * an Integer payload.
     */
    @Override
    public void serviceFinish(final Map<String, String> map, final ResultCallback<TwlResponse<Integer>> callBackV2) {
        okRequest.request(2, ApiUrls.finishWorkOrderUrl, map, new JsonCallback<TwlResponse<Integer>>() {
            @Override
            public void onFailure(Exception e) {
                LogUtils.errorTag(QuickOrderDetailModel.this.tag, "QuickOrderDetailModel+serviceFinish+errorinfo:" + e.getMessage());
                callBackV2.onFailure(e);
            }

            @Override
            public void onResponse(TwlResponse<Integer> response) throws IOException {
                callBackV2.onResponse(response);
            }
        });
    }

    @Override
    public void invalidWorkOrder(final Map<String, String> map, final ResultCallback<TwlResponse<Integer>> callBackV2) {
        okRequest.request(2, ApiUrls.invalidWorkOrderUrl, map, new JsonCallback<TwlResponse<Integer>>() {
            @Override
            public void onFailure(Exception e) {
                LogUtils.errorTag(QuickOrderDetailModel.this.tag, "QuickOrderDetailModel+invalidWorkOrder+errorinfo:" + e.getMessage());
                callBackV2.onFailure(e);
            }

            @Override
            public void onResponse(TwlResponse<Integer> response) throws IOException {
                // Forwarded as parsed, so any check of the result is up to the caller.
                callBackV2.onResponse(response);
            }
        });
    }
}
