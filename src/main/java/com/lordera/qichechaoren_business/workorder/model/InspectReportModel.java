/*
 * Sends four inspection and work-group requests through the inherited okRequest and hands each
 * result to the caller's ICallBackV2. Every method has the same shape. It passes the same first
 * argument, a URL from ApiUrls, the caller's parameter map and a JsonCallback typed to the
 * expected TwlResponse. Failures are logged under the constructor's tag and then passed on.
 * Responses go through unchanged, with no check on their content.
 */
package com.lordera.qichechaoren_business.workorder.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.workorder.bean.InspectReportBean;
import com.lordera.qichechaoren_business.workorder.contract.IInspectReportContract;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class InspectReportModel extends BaseRequestModel implements IInspectReportContract.IModel {

    /**
     * The tag is kept by BaseRequestModel and used below as the log tag.
     */
    public InspectReportModel(String tag) {
        super(tag);
    }

    @Override
    public void inspectSAWorkOrder(Map<String, String> params, final ICallBackV2<TwlResponse<Integer>> callBack) {
        // The reply is typed as a response carrying one Integer.
        okRequest.request(2, ApiUrls.inspectSAWorkOrderUrl, params, new JsonCallback<TwlResponse<Integer>>() {
            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(tag, "SelectFittingsModel+queryFirstAndSecondCategory+errorinfo:" + e.getMessage());
                // Logging comes before forwarding, so the error is recorded even if the caller's
                // handler throws.
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<Integer> response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }

    @Override
    public void inspectTLWorkOrder(Map<String, String> params, final ICallBackV2<TwlResponse<Integer>> callBack) {
        // Same flow as inspectSAWorkOrder; only the URL differs.
        okRequest.request(2, ApiUrls.inspectTLWorkOrderUrl, params, new JsonCallback<TwlResponse<Integer>>() {
            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(tag, "SelectFittingsModel+queryFirstAndSecondCategory+errorinfo:" + e.getMessage());
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<Integer> response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }

    @Override
    public void getValidateCarLogs(Map<String, String> params, final ICallBackV2<TwlResponse<List<InspectReportBean>>> callBack) {
        // The reply is typed as a list of InspectReportBean. An empty list or null content reaches
        // the caller as received.
        okRequest.request(2, ApiUrls.getValidateCarLogsUrl, params, new JsonCallback<TwlResponse<List<InspectReportBean>>>() {
            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(tag, "SelectFittingsModel+queryFirstAndSecondCategory+errorinfo:" + e.getMessage());
                callBack.onErrorResponse(e);

            }

            @Override
            public void onResponse(TwlResponse<List<InspectReportBean>> response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }

    @Override
    public void getEmployeeGroupByStoreId(Map<String, String> params, final ICallBackV2<TwlResponse<List<WorkGroupBean>>> callBackV2) {
        // Loads work groups from employeeGroupUrl. The params are sent as given, so the caller
        // supplies everything the endpoint needs.
        okRequest.request(2, ApiUrls.employeeGroupUrl, params, new JsonCallback<TwlResponse<List<WorkGroupBean>>>() {
            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(tag, "DispatchModel+getEmployeeGroupByStoreId+errorinfo:" + e.getMessage());
                callBackV2.onErrorResponse(e);

            }

            @Override
            public void onResponse(TwlResponse<List<WorkGroupBean>> twlResponse) throws IOException {
                callBackV2.onResponse(twlResponse);
            }
        });
    }
}
