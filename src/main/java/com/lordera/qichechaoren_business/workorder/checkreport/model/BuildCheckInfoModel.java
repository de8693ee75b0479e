/*
 * Issues the requests behind the check-item stage of an inspection: reading results, deploying,
 * saving or binding items, loading employee groups and updating the inspection. Each method sends
 * the caller's map to one URL, six taken from InspectionUrls and the employee-group one from
 * ApiUrls. It relays the parsed TwlResponse to the FailHandlingCallBack without inspecting it. On
 * a transport failure it logs a labelled message under the inherited tag, then calls
 * onErrorResponse. The class declares no fields, so the methods are independent of each other and
 * can be called in any order.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.FailHandlingCallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.CheckInfoBean;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.InspectionSubItemBean;
import com.lordera.qichechaoren_business.workorder.checkreport.contract.BuildCheckInfoContract;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;

import cytarix.InspectionUrls;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class BuildCheckInfoModel extends BaseRequestModel implements BuildCheckInfoContract.Model {
    public BuildCheckInfoModel(String tag) {
        super(tag);
    }

    /**
     * The doFlatResult endpoint is read as a single CheckInfoBean, and an empty or absent payload
     * is left for the callback to detect.
     */
    @Override
    public void getCheckInfoData(Map<String, String> map, final FailHandlingCallBack callBackV2) {
        okRequest.request(2, InspectionUrls.doFlatResultUrl, map, new JsonCallback<TwlResponse<CheckInfoBean>>() {
            @Override
            public void onResponse(TwlResponse<CheckInfoBean> response) throws IOException {
                callBackV2.onResponse(response);
            }

            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(tag, "BuildCheckInfoModel+getCheckInfoData+errorinfo:" + e.getMessage());
                callBackV2.onErrorResponse(e);
            }
        });
    }

    /**
     * The reply is a Long in TwlResponse, the same payload type as autobatchSaveItem,
     * bindInspectionWorkOrder and updateInspection; only the URL tells these calls apart.
     */
    @Override
    public void deployInspection(Map<String, String> map, final FailHandlingCallBack callBackV2) {
        okRequest.request(2, InspectionUrls.deployInspectionUrl, map, new JsonCallback<TwlResponse<Long>>() {
            @Override
            public void onResponse(TwlResponse<Long> response) throws IOException {
                callBackV2.onResponse(response);
            }

            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(tag, "BuildCheckInfoModel+deployInspection+errorinfo:" + e.getMessage());
                callBackV2.onErrorResponse(e);
            }
        });
    }

    /**
     * The map must already carry every item to be saved, because this method adds nothing to the
     * request parameters.
     */
    @Override
    public void autobatchSaveItem(Map<String, String> map, final FailHandlingCallBack callBackV2) {
        okRequest.request(2, InspectionUrls.autoBatchSaveItemUrl, map, new JsonCallback<TwlResponse<Long>>() {
            @Override
            public void onResponse(TwlResponse<Long> response) throws IOException {
                callBackV2.onResponse(response);
            }

            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(tag, "BuildCheckInfoModel+autobatchSaveItem+errorinfo:" + e.getMessage());
                callBackV2.onErrorResponse(e);
            }
        });
    }

    @Override
    public void bindInspectionWorkOrder(Map<String, String> map, final FailHandlingCallBack callBackV2) {
        okRequest.request(2, InspectionUrls.bindInspectionWorkOrderUrl, map, new JsonCallback<TwlResponse<Long>>() {

            @Override
            public void onResponse(TwlResponse<Long> response) throws IOException {
                callBackV2.onResponse(response);
            }

            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(tag, "BuildCheckInfoModel+bindInspectionWorkOrder+errorinfo:" + e.getMessage());
                callBackV2.onErrorResponse(e);
            }
        });
    }

    /**
     * This sends to noAutoBatchSaveItemUrl and reads a list of InspectionSubItemBean, so the
     * callback gets sub-items rather than an id.
     */
    @Override
    public void getUnbatchSetWellList(Map<String, String> map, final FailHandlingCallBack proxyCallBack) {
        okRequest.request(2, InspectionUrls.noAutoBatchSaveItemUrl, map, new JsonCallback<TwlResponse<List<InspectionSubItemBean>>>() {

            @Override
            public void onResponse(TwlResponse<List<InspectionSubItemBean>> response) throws IOException {
                proxyCallBack.onResponse(response);
            }

            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(tag, "BuildCheckInfoModel+getEmployeeGroupByStoreId+errorinfo:" + e.getMessage());
                proxyCallBack.onErrorResponse(e);
            }
        });
    }

    /**
     * This is the only request here built from ApiUrls instead of InspectionUrls. Its result is a
     * list of WorkGroupBean.
     */
    @Override
    public void getEmployeeGroupByStoreId(Map<String, String> map, final FailHandlingCallBack callBackV2) {
        okRequest.request(2, ApiUrls.employeeGroupUrl, map, new JsonCallback<TwlResponse<List<WorkGroupBean>>>() {

            @Override
            public void onResponse(TwlResponse<List<WorkGroupBean>> response) throws IOException {
                callBackV2.onResponse(response);
            }

            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(tag, "BuildCheckInfoModel+getEmployeeGroupByStoreId+errorinfo:" + e.getMessage());
                callBackV2.onErrorResponse(e);
            }
        });
    }

    /**
     * This uses the same endpoint and Long payload as BuildCarInfoModel.updateInspection, so both
     * need the same change if that endpoint changes.
     */
    @Override
    public void updateInspection(Map<String, String> map, final FailHandlingCallBack callBackV2) {
        okRequest.request(2, InspectionUrls.updateInspectionUrl, map, new JsonCallback<TwlResponse<Long>>() {

            @Override
            public void onResponse(TwlResponse<Long> response) throws IOException {
                callBackV2.onResponse(response);
            }

            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(tag, "BuildCheckInfoModel+updateInspection+errorinfo:" + e.getMessage());
                callBackV2.onErrorResponse(e);
            }
        });
    }
}
