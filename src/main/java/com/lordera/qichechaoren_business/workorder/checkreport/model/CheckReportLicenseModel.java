/*
 * Provides three requests: listing inspection templates, deleting an inspection and listing
 * inspections that have not ended. Each method passes the caller's map to its InspectionUrls
 * endpoint and forwards the parsed TwlResponse to the FailHandlingCallBack without looking at it.
 * On a transport failure it logs under the inherited tag before calling onErrorResponse. The class
 * declares no fields, so the calls may be made in any order.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.model;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.FailHandlingCallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.InspectionResultBNotEndViewBean;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.InspectionTempletROListBean;
import com.lordera.qichechaoren_business.workorder.checkreport.contract.CheckReportLicenseContract;

import cytarix.InspectionUrls;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class CheckReportLicenseModel extends BaseRequestModel implements CheckReportLicenseContract.Model {
    public CheckReportLicenseModel(String tag) {
        super(tag);
    }

    /**
     * The payload type is a list of InspectionTempletROListBean, so the callback must cope with
     * any number of templates, including none.
     */
    @Override
    public void queryTempletList(Map<String, String> map, final FailHandlingCallBack proxyCallBack) {
        okRequest.request(2, InspectionUrls.inspectionTempletListUrl, map, new JsonCallback<TwlResponse<List<InspectionTempletROListBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<InspectionTempletROListBean>> response) throws IOException {
                proxyCallBack.onResponse(response);
            }

            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(tag, "CheckReportLicenseModel+queryTempletList+errorinfo:" + e.getMessage());
                proxyCallBack.onErrorResponse(e);
            }
        });
    }

    /**
     * Deletion replies with a Long in TwlResponse, the same payload type that the add and update
     * inspection requests use.
     */
    @Override
    public void deleteInspection(Map<String, String> map, final FailHandlingCallBack proxyCallBack) {
        okRequest.request(2, InspectionUrls.deleteInspectionUrl, map, new JsonCallback<TwlResponse<Long>>() {
            @Override
            public void onResponse(TwlResponse<Long> response) throws IOException {
                proxyCallBack.onResponse(response);
            }

            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(tag, "CheckReportLicenseModel+deleteInspection+errorinfo:" + e.getMessage());
                proxyCallBack.onErrorResponse(e);
            }
        });
    }

    /**
     * This returns a list of InspectionResultBNotEndViewBean. The store and user filters come only
     * from keys the caller puts in the map.
     */
    @Override
    public void queryUserInspectionNotEndByStore(Map<String, String> map, final FailHandlingCallBack callBackV2) {
        okRequest.request(2, InspectionUrls.userInspectionNotEndUrl, map, new JsonCallback<TwlResponse<List<InspectionResultBNotEndViewBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<InspectionResultBNotEndViewBean>> response) throws IOException {
                callBackV2.onResponse(response);
            }

            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(tag, "CheckReportLicenseModel+queryUserInspectionNotEndByStore+errorinfo:" + e.getMessage());
                callBackV2.onErrorResponse(e);
            }
        });
    }
}
