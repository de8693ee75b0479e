/*
 * Remote data for the customer-info part of a work order: paged bill history by user or by car,
 * the car-owner tag for a store and user, and the total visit count. Each query goes through the
 * inherited okRequest client with a JsonCallback typed to the expected bean. It logs failures
 * under the model's tag and forwards the TwlResponse unchanged to the caller's ICallBackV2. The
 * two bill queries share the WaitServiceDataBean result and differ only in endpoint. cancelRequest
 * delegates to that same okRequest client.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.workorder.bean.StoreOrderDetailBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.StoreCarOwnerTraceBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WaitServiceDataBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.WorkOrderUserInfoContract;

import java.io.IOException;
import java.util.Map;

/**  类描述：用户信息辅助类
 */
public class WorkOrderUserInfoModel extends BaseRequestModel implements WorkOrderUserInfoContract.Model {

    /**
     * The tag is stored by the base model and used here as the log tag for every failure.
     */
    public WorkOrderUserInfoModel(String tag) {
        super(tag);
    }

    /**
     * Delegates to the okRequest client that every query in this class runs through. What exactly
     * gets cancelled is decided inside that client.
     */
    @Override
    public void cancelRequest() {
        okRequest.cancleReqest();
    }


    /**
     * Paged bills for a user. The result type matches pagedQueryUserBills4Car, so the same
     * handling code can take either response.
     */
    @Override
    public void pagedQueryUserBills(Map<String, String> params, final ICallBackV2<TwlResponse<WaitServiceDataBean>>
            iCallBack) {
        okRequest.request(2, ApiUrls
                .pagedQueryUserBillsUrl, params, new JsonCallback<TwlResponse<WaitServiceDataBean>>() {
            @Override
            public void onFailure(Exception e) {
                LogUtils.errorTag(tag, "WorkOrderUserInfoModel+pagedQueryUserBills+errorinfo" +
                        ":" +
                        e.getMessage());
                iCallBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<WaitServiceDataBean> response) throws IOException {
                iCallBack.onResponse(response);
            }
        });

    }

    /**
     * Same flow as pagedQueryUserBills but against the by-car endpoint. The params alone decide
     * which car or page is asked for.
     */
    @Override
    public void pagedQueryUserBills4Car(Map<String, String> params, final ICallBackV2<TwlResponse<WaitServiceDataBean>>
            iCallBack) {
        okRequest.request(2, ApiUrls
                .pagedQueryUserBillsByCarUrl, params, new JsonCallback<TwlResponse<WaitServiceDataBean>>() {
            @Override
            public void onFailure(Exception e) {
                LogUtils.errorTag(tag, "WorkOrderUserInfoModel+pagedQueryUserBills+errorinfo" +
                        ":" +
                        e.getMessage());
                iCallBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<WaitServiceDataBean> response) throws IOException {
                iCallBack.onResponse(response);
            }
        });
    }

    @Override
    public void getData(Map<String, String> params, final ICallBackV2<TwlResponse<StoreOrderDetailBean>> callBack) {
    }

    /**
     * 根据店铺ID和用户ID来查询车主标签
     */
    @Override
    public void getCarOwnerTagByStoreIdAndUserId(Map<String, String> params, final ICallBackV2<TwlResponse<StoreCarOwnerTraceBean>> callBackV2) {
        // On failure the exception message is logged under this method's name before the error is
        // forwarded, so log lines can be traced to the tag lookup.
        okRequest.request(2, ApiUrls
                .carOwnerTagUrl, params, new JsonCallback<TwlResponse<StoreCarOwnerTraceBean>>() {
            @Override
            public void onFailure(Exception e) {
                LogUtils.errorTag(tag, "WorkOrderUserInfoModel+getCarOwnerTagByStoreIdAndUserId+errorinfo" +
                        ":" +
                        e.getMessage());
                callBackV2.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<StoreCarOwnerTraceBean> response) throws IOException {
                callBackV2.onResponse(response);
            }
        });
    }

    /**
     * The visit count arrives as TwlResponse<Integer>. A JSON null there leaves the Integer null,
     * so callers that unbox it must allow for that.
     */
    @Override
    public void requestTotalVisit(Map<String, String> params, final ICallBackV2<TwlResponse<Integer>>
            iCallBack) {

        okRequest.request(2, ApiUrls
                .userVisitsUrl, params, new JsonCallback<TwlResponse<Integer>>() {
            @Override
            public void onFailure(Exception e) {
                LogUtils.errorTag(tag, "WorkOrderUserInfoModel+requestTotalVisit+errorinfo" +
                        ":" +
                        e.getMessage());
                iCallBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<Integer> response) throws IOException {
                iCallBack.onResponse(response);
            }
        });
    }


}
