/*
 * Sends the requests used while creating or editing a quick work order: adding and updating the
 * order, loading the oil meter list, charging, fetching card data for a user and store, and
 * loading the store's employee groups. Each method passes its string map and an ApiUrls address to
 * the inherited okRequest with 2 as the first argument, together with a JsonCallback typed to the
 * reply it expects. A failure is logged under the model's tag and then forwarded to the caller's
 * ResultCallback, and a response is forwarded as parsed. The model holds no state of its own, so
 * calls are independent of one another.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.model;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.workorder.bean.OilBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserVipCardBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;

import app.config.ApiUrls;

import fo.ResultCallback;

import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import kf.NewQuickOrderContract;

public class NewQuickOrderModel extends BaseRequestModel implements NewQuickOrderContract.Model {


    /**
     * The tag goes to BaseRequestModel and is reused as the log tag in each failure callback.
     */
    public NewQuickOrderModel(String tag) {
        super(tag);
    }

    /**
     * Creating an order expects a Long payload, and so does updateWorkOrder.
     */
    @Override
    public void addStoreWorkOrder(final Map<String, String> map, final ResultCallback<TwlResponse<Long>> callBackV2) {

        // The JsonCallback's type argument decides what the JSON body is parsed into, so it must
        // match the ResultCallback's type for the forwarding call below to compile.
        okRequest.request(2, ApiUrls.addStoreWorkOrderUrl, map, new JsonCallback<TwlResponse<Long>>() {
            @Override
            public void onFailure(Exception e) {
                // The qualified this picks the model's tag, not a member of the anonymous
                // callback.
                LogUtils.errorTag(NewQuickOrderModel.this.tag, "NewQuickOrderModel+addStoreWorkOrder+errorinfo:" + e.getMessage());
                callBackV2.onFailure(e);
            }

            @Override
            public void onResponse(TwlResponse<Long> response) throws IOException {
                callBackV2.onResponse(response);
            }
        });

    }

    @Override
    public void updateWorkOrder(final Map<String, String> map, final ResultCallback<TwlResponse<Long>> callBackV2) {
        okRequest.request(2, ApiUrls.updateWorkOrderUrl, map, new JsonCallback<TwlResponse<Long>>() {
            @Override
            public void onFailure(Exception e) {
                LogUtils.errorTag(NewQuickOrderModel.this.tag, "NewQuickOrderModel+updateWorkOrder+errorinfo:" + e.getMessage());
                callBackV2.onFailure(e);
            }

            @Override
            public void onResponse(TwlResponse<Long> response) throws IOException {
                callBackV2.onResponse(response);
            }
        });
    }

    /**
     * The payload is a list of OilBean and is forwarded inside the response without being checked.
     */
    @Override
    public void getOilMeters(final Map<String, String> map, final ResultCallback<TwlResponse<List<OilBean>>> callBackV2) {
        okRequest.request(2, ApiUrls.oilMetersUrl, map, new JsonCallback<TwlResponse<List<OilBean>>>() {
            @Override
            public void onFailure(Exception e) {
                LogUtils.errorTag(NewQuickOrderModel.this.tag, "NewQuickOrderModel+getOilMeters+errorinfo:" + e.getMessage());
                callBackV2.onFailure(e);
            }

            @Override
            public void onResponse(TwlResponse<List<OilBean>> response) throws IOException {
                callBackV2.onResponse(response);
            }
        });
    }

    /**
     * Shares ApiUrls.chargeWorkOrderUrl with the two detail models, but here the payload is typed
     * Integer and the first argument is 2. ConstructionOrderDetailModel expects a Long and passes
     * 1, and QuickOrderDetailModel expects a BaseResponse and passes 1.
     */
    @Override
    public void chargeWorkOrder(final Map<String, String> maps, final ResultCallback<TwlResponse<Integer>> callBackV2) {

        okRequest.request(2, ApiUrls.chargeWorkOrderUrl, maps, new JsonCallback<TwlResponse<Integer>>() {
            @Override
            public void onFailure(Exception e) {
                LogUtils.errorTag(NewQuickOrderModel.this.tag, "NewQuickOrderModel+getOilMeters+errorinfo:" + e.getMessage());
                callBackV2.onFailure(e);
            }

            @Override
            public void onResponse(TwlResponse<Integer> response) throws IOException {
                callBackV2.onResponse(response);
            }
        });

    }

    /**
     * The payload is a single UserVipCardBean wrapped in the response.
     */
    @Override
    public void getCardsByUid(final Map<String, String> map, final ResultCallback<TwlResponse<UserVipCardBean>> callBackV2) {

        okRequest.request(2, ApiUrls.allCardsByUserAndStoreUrl, map, new JsonCallback<TwlResponse<UserVipCardBean>>() {
            @Override
            public void onFailure(Exception e) {
                LogUtils.errorTag(NewQuickOrderModel.this.tag, "NewQuickOrderModel+getCardsByUid+errorinfo:" + e.getMessage());
                callBackV2.onFailure(e);
            }

            @Override
            public void onResponse(TwlResponse<UserVipCardBean> response) throws IOException {
                callBackV2.onResponse(response);
            }
        });

    }

    /**
     * Employee groups arrive as a list of WorkGroupBean and are forwarded unchanged.
     */
    @Override
    public void getEmployeeGroupByStoreId(final Map<String, String> map, final ResultCallback<TwlResponse<List<WorkGroupBean>>> callBackV2) {
        okRequest.request(2, ApiUrls.employeeGroupUrl, map, new JsonCallback<TwlResponse<List<WorkGroupBean>>>() {
            @Override
            public void onFailure(Exception e) {
                LogUtils.errorTag(NewQuickOrderModel.this.tag, "NewQuickOrderModel+getEmployeeGroupByStoreId+errorinfo:" + e.getMessage());
                callBackV2.onFailure(e);
            }

            @Override
            public void onResponse(TwlResponse<List<WorkGroupBean>> response) throws IOException {
                callBackV2.onResponse(response);
            }
        });
    }
}
