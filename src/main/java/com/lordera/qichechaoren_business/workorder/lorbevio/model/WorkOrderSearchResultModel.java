/*
 * Keyword search over work orders. searchWorkOrderlistByKeyWord posts the given params to the
 * paged work-order query endpoint through the inherited okRequest client, and returns the parsed
 * WorkOrderRecordInfo through the caller's ICallBackV2. Failures are logged under the model's tag
 * with the exception message, then forwarded unchanged. Successful responses are passed on without
 * inspection, so empty results are handled by the caller.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.search.bean.WorkOrderRecordInfo;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.WorkOrderSearchResultContract;

import java.io.IOException;
import java.util.Map;

/**
 * 描述: 类描述  搜索结果的ｍｏｄｅｌ
 */

public class WorkOrderSearchResultModel extends BaseRequestModel implements WorkOrderSearchResultContract
        .Model {

    /**
     * The tag goes to the base model and is read back as the log tag on failure.
     */
    public WorkOrderSearchResultModel(String tag) {
        super(tag);
    }
    /**
     * The params map is sent exactly as given. This method adds and checks nothing, so every
     * search and paging field must already be in it.
     */
    @Override
    public void searchWorkOrderlistByKeyWord(Map<String, String> params, final ICallBackV2<TwlResponse<WorkOrderRecordInfo>> callBackV2) {
        okRequest.request(2, ApiUrls
                        .pagedQueryWorkOrderUrl, params, new JsonCallback<TwlResponse<WorkOrderRecordInfo>>() {
                    @Override
                    public void onFailure(Exception e) {
                        LogUtils.errorTag(tag, "WorkOrderSearchResultModel+searchWorkOrderlistByKeyWord+errorinfo" +
                                ":" +
                                e.getMessage());
                        callBackV2.onErrorResponse(e);
                    }

                    @Override
                    public void onResponse(TwlResponse<WorkOrderRecordInfo> response) throws IOException {
                        callBackV2.onResponse(response);
                    }
                });
    }
}
