/*
 * Wraps the work order endpoints for a construction order: fetching an order's detail, charging,
 * dispatching, finishing, voiding, and asking whether an SMS code is needed. Each method hands its
 * parameter map and an ApiUrls address to the okRequest inherited from BaseRequestModel, along
 * with an anonymous JsonCallback typed to the expected reply. On failure the callback logs the
 * exception message under the model's tag and then passes the exception on; on success it forwards
 * the parsed response untouched. The model keeps no state between calls, so the methods can be
 * called in any order, and checking results is left to whoever supplies the ResultCallback.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.model;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.QuickOrderBean;

import app.config.ApiUrls;

import fo.ResultCallback;

import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;

import java.io.IOException;
import java.util.Map;

import jy.ConstructionOrderDetailContract;

/**
 * 施工单详情
 */
public class ConstructionOrderDetailModel extends BaseRequestModel implements ConstructionOrderDetailContract.Model {
    /**
     * The tag goes to BaseRequestModel and is reused as the log tag in every failure callback
     * below.
     */
    public ConstructionOrderDetailModel(String tag) {
        super(tag);
    }

    /**
     * This is the only method here that takes a Map<String, Object>, so its parameter values need
     * not be strings; the JsonCallback type argument makes the parser produce a TwlResponse
     * wrapping a QuickOrderBean.
     */
    @Override
    public void getWorkDetail(final Map<String, Object> map, final ResultCallback<TwlResponse<QuickOrderBean>> iCallBack) {
        // The first argument is 2, as in serviceFinish, invalidWorkOrder and needSmsCode, while
        // chargeWorkOrder and dispatchWorkOrder pass 1.
        okRequest.request(2, ApiUrls.workOrderDetailByIdUrl, map, new JsonCallback<TwlResponse<QuickOrderBean>>() {
            @Override
            public void onFailure(Exception e) {
                // The qualified this selects the model's tag rather than any member of the
                // anonymous callback, and logging comes before forwarding, so the failure is
                // recorded even if the caller's handler throws.
                LogUtils.errorTag(ConstructionOrderDetailModel.this.tag, "ConstructionOrderDetailModel+getWorkDetail+errorinfo:" + e.getMessage());
                iCallBack.onFailure(e);
            }

            @Override
            public void onResponse(TwlResponse<QuickOrderBean> response) throws IOException {
                // The response goes through as parsed, with no check of its contents here.
                iCallBack.onResponse(response);
            }
        });
    }

    /**
     * Charging and dispatching both expect a Long payload and both pass 1 as the first argument.
     */
    @Override
    public void chargeWorkOrder(final Map<String, String> map, final ResultCallback<TwlResponse<Long>> callBackV2) {
        okRequest.request(1, ApiUrls.chargeWorkOrderUrl, map, new JsonCallback<TwlResponse<Long>>() {
            @Override
            public void onFailure(Exception e) {
                LogUtils.errorTag(ConstructionOrderDetailModel.this.tag, "ConstructionOrderDetailModel+chargeWorkOrder+errorinfo:" + e.getMessage());
                callBackV2.onFailure(e);
            }

            @Override
            public void onResponse(TwlResponse<Long> response) throws IOException {
                callBackV2.onResponse(response);
            }
        });
    }

    @Override
    public void dispatchWorkOrder(final Map<String, String> map, final ResultCallback<TwlResponse<Long>> callBackV2) {
        okRequest.request(1, ApiUrls.dispachWorkOrderUrl, map, new JsonCallback<TwlResponse<Long>>() {
            @Override
            public void onFailure(Exception e) {
                LogUtils.errorTag(ConstructionOrderDetailModel.this.tag, "ConstructionOrderDetailModel+dispatchWorkOrder+errorinfo:" + e.getMessage());
                callBackV2.onFailure(e);
            }

            @Override
            public void onResponse(TwlResponse<Long> response) throws IOException {
                callBackV2.onResponse(response);
            }
        });
    }

    /**
     * Finishing and voiding both expect an Integer payload.
     */
    @Override
    public void serviceFinish(final Map<String, String> map, final ResultCallback<TwlResponse<Integer>> callBackV2) {
        okRequest.request(2, ApiUrls.finishWorkOrderUrl, map, new JsonCallback<TwlResponse<Integer>>() {
            @Override
            public void onFailure(Exception e) {
                LogUtils.errorTag(ConstructionOrderDetailModel.this.tag, "ConstructionOrderDetailModel+serviceFinish+errorinfo:" + e.getMessage());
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
                LogUtils.errorTag(ConstructionOrderDetailModel.this.tag, "ConstructionOrderDetailModel+invalidWorkOrder+errorinfo:" + e.getMessage());
                callBackV2.onFailure(e);
            }

            @Override
            public void onResponse(TwlResponse<Integer> response) throws IOException {
                callBackV2.onResponse(response);
            }
        });
    }

    /**
     * The map is not final, which compiles because only the callback parameter is captured by the
     * anonymous class; the Boolean payload is forwarded unchanged.
     */
    @Override
    public void needSmsCode(Map<String, String> map, final ResultCallback<TwlResponse<Boolean>> callBackV2) {
        okRequest.request(2, ApiUrls.needSmsCodeUrl, map, new JsonCallback<TwlResponse<Boolean>>() {
            @Override
            public void onFailure(Exception e) {
                LogUtils.errorTag(ConstructionOrderDetailModel.this.tag, "ConstructionOrderDetailModel+needSmsCode+errorinfo:" + e.getMessage());
                callBackV2.onFailure(e);
            }

            @Override
            public void onResponse(TwlResponse<Boolean> response) throws IOException {
                callBackV2.onResponse(response);
            }
        });
    }


}
