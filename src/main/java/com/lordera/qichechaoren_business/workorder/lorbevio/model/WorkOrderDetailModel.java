/*
 * Holds the work-order detail requests: loading a detail, two dispatch endpoints, an SMS-code
 * check, finishing, a finish check, voiding, an online-order cancellation query and receiving the
 * car. Every method posts the caller's map unchanged to one URL through the inherited okRequest.
 * On failure it logs the exception message under the tag. It forwards either the exception or the
 * typed response to the caller's ICallBackV2, and no state is kept between calls.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.QuickOrderBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.WorkOrderDetailContract;

import java.io.IOException;
import java.util.Map;

/**
 *  描述：开单页面, 工单详情拆分model类
 */

public class WorkOrderDetailModel extends BaseRequestModel implements WorkOrderDetailContract.Model {

    public WorkOrderDetailModel(String tag) {
        super(tag);
    }

    @Override
    public void getWordDetail(Map<String, String> map, final ICallBackV2<TwlResponse<QuickOrderBean>> callBackV2) {
        // Unlike every other method in this class, this one passes 1, not 2, as the first request
        // argument, so copying another method's call here would change it.
        okRequest.request(1, ApiUrls.workOrderDetailByIdUrl, map, new JsonCallback<TwlResponse<QuickOrderBean>>() {
            @Override
            public void onFailure(Exception errorinfo) {
                // The method name and the message are joined with no separator, so a message
                // "timeout" logs as getWordDetailtimeout.
                LogUtils.errorTag(tag , "getWordDetail" + errorinfo.getMessage());
                callBackV2.onErrorResponse(errorinfo);
            }

            @Override
            public void onResponse(TwlResponse<QuickOrderBean> response) throws IOException {
                callBackV2.onResponse(response);
            }
        });
    }

    @Override
    public void dispatchWorkOrder(Map<String, String> map, final ICallBackV2<BaseResponse> iCallBackV2) {
        // The reply is parsed only as a plain BaseResponse, with no typed payload to read.
        okRequest.request(2, ApiUrls.dispatchAppWorkOrderUrl, map, new JsonCallback<BaseResponse>() {
            @Override
            public void onFailure(Exception errorinfo) {
                LogUtils.errorTag(tag , "WorkOrderDetailModel+dispatchWorkOrder+errorinfo:" + errorinfo.getMessage());
                iCallBackV2.onErrorResponse(errorinfo);
            }

            @Override
            public void onResponse(BaseResponse response) throws IOException {
                iCallBackV2.onResponse(response);
            }
        });
    }

    @Override
    public void dispatchWorkOrderOld(Map<String, String> map, final ICallBackV2<BaseResponse> iCallBackV2) {
        // This uses a separate dispatch URL with the same map and response type as
        // dispatchWorkOrder; the two differ here only in endpoint and log label.
        okRequest.request(2, ApiUrls.dispachWorkOrderUrl, map, new JsonCallback<BaseResponse>() {
            @Override
            public void onFailure(Exception errorinfo) {
                LogUtils.errorTag(tag , "WorkOrderDetailModel+dispatchWorkOrderOld+errorinfo:" + errorinfo.getMessage());
                iCallBackV2.onErrorResponse(errorinfo);
            }

            @Override
            public void onResponse(BaseResponse response) throws IOException {
                iCallBackV2.onResponse(response);
            }
        });
    }

    @Override
    public void needSmsCode(Map<String, String> map, final ICallBackV2<TwlResponse<Boolean>> callBackV2) {
        // The result arrives as TwlResponse<Boolean>, and nothing in this class branches on it.
        okRequest.request(2, ApiUrls.needSmsCodeUrl, map, new JsonCallback<TwlResponse<Boolean>>() {
            @Override
            public void onFailure(Exception errorinfo) {
                LogUtils.errorTag(tag , "WorkOrderDetailModel+needSmsCode+errorinfo:" + errorinfo.getMessage());
                callBackV2.onErrorResponse(errorinfo);
            }

            @Override
            public void onResponse(TwlResponse<Boolean> response) throws IOException {
                callBackV2.onResponse(response);
            }
        });
    }

    @Override
    public void serviceFinish(Map<String, String> params, final ICallBackV2<TwlResponse<Integer>> callBackV2) {
        // The reply is an Integer rather than a Boolean, so callers compare a code instead of
        // testing true or false.
        okRequest.request(2, ApiUrls.finishWorkOrderUrl, params, new JsonCallback<TwlResponse<Integer>>() {
            @Override
            public void onFailure(Exception errorinfo) {
                LogUtils.errorTag(tag , "WorkOrderDetailModel+serviceFinish+errorinfo:" + errorinfo.getMessage());
                callBackV2.onErrorResponse(errorinfo);
            }

            @Override
            public void onResponse(TwlResponse<Integer> response) throws IOException {
                callBackV2.onResponse(response);
            }
        });
    }

    @Override
    public void invalidWorkOrder(Map<String, String> params, final ICallBackV2<TwlResponse<Integer>> callBackV2) {
        // Voiding shares the Integer-typed reply with serviceFinish, so the same code handling
        // applies to both.
        okRequest.request(2, ApiUrls.invalidWorkOrderUrl, params, new JsonCallback<TwlResponse<Integer>>() {
            @Override
            public void onFailure(Exception errorinfo) {
                LogUtils.errorTag(tag , "WorkOrderDetailModel+invalidWorkOrder+errorinfo:" + errorinfo.getMessage());
                callBackV2.onErrorResponse(errorinfo);
            }

            @Override
            public void onResponse(TwlResponse<Integer> response) throws IOException {
                callBackV2.onResponse(response);
            }
        });
    }

    @Override
    public void checkFinishWorkOrder(Map<String, String> params, final ICallBackV2<TwlResponse<Boolean>> callBackV2) {
        // This check and serviceFinish are independent requests with nothing linking them here, so
        // calling the check first is left to the caller.
        okRequest.request(2, ApiUrls.checkFinishWorkOrderUrl, params, new JsonCallback<TwlResponse<Boolean>>() {
            @Override
            public void onFailure(Exception errorinfo) {
                LogUtils.errorTag(tag , "WorkOrderDetailModel+checkFinishWorkOrder+errorinfo:" + errorinfo.getMessage());
                callBackV2.onErrorResponse(errorinfo);
            }

            @Override
            public void onResponse(TwlResponse<Boolean> response) throws IOException {
                callBackV2.onResponse(response);
            }
        });
    }

    @Override
    public void queryOnlineOrderOrCancel(Map<String, String> params, final ICallBackV2<TwlResponse<Boolean>> callBackV2) {
        // The Boolean-typed reply is forwarded without being read; a false value still comes
        // through onResponse.
        okRequest.request(2, ApiUrls.queryOnlineOrderOrCancelUrl, params, new JsonCallback<TwlResponse<Boolean>>() {
            @Override
            public void onFailure(Exception errorinfo) {
                LogUtils.errorTag(tag , "WorkOrderDetailModel+queryOnlineOrderOrCancel+errorinfo:" + errorinfo.getMessage());
                callBackV2.onErrorResponse(errorinfo);
            }

            @Override
            public void onResponse(TwlResponse<Boolean> response) throws IOException {
                callBackV2.onResponse(response);
            }
        });
    }

    @Override
    public void receiveCar(Map<String, String> params, final ICallBackV2<TwlResponse<Boolean>> callBackV2) {
        // Receiving the car posts params as given, and its Boolean reply reaches the caller
        // unchanged.
        okRequest.request(2, ApiUrls.receiveCarUrl, params, new JsonCallback<TwlResponse<Boolean>>() {
            @Override
            public void onFailure(Exception errorinfo) {
                LogUtils.errorTag(tag , "WorkOrderDetailModel+receiveCar+errorinfo:" + errorinfo.getMessage());
                callBackV2.onErrorResponse(errorinfo);
            }

            @Override
            public void onResponse(TwlResponse<Boolean> response) throws IOException {
                callBackV2.onResponse(response);
            }
        });
    }

}
