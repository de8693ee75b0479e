/*
 * Fetches the detail view of an inspection result with a single request to viewFlatResultUrl. The
 * caller's map is sent as given, and the parsed TwlResponse goes unchanged to the
 * FailHandlingCallBack. A transport failure is logged under the inherited tag before
 * onErrorResponse receives it.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.model;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.FailHandlingCallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.InspectionViewFlatResultBean;
import com.lordera.qichechaoren_business.workorder.checkreport.contract.CheckReportDetailContract;

import cytarix.InspectionUrls;

import java.io.IOException;
import java.util.Map;

public class CheckReportDetailModel extends BaseRequestModel implements CheckReportDetailContract.Model {
    /**
     * The tag is handed to BaseRequestModel; the failure log below reads the inherited tag field.
     */
    public CheckReportDetailModel(String tag) {
        super(tag);
    }

    /**
     * This reads a single InspectionViewFlatResultBean, unlike getCheckInfoData, which reads a
     * CheckInfoBean from the doFlatResult endpoint.
     */
    @Override
    public void queryViewFlatResult(Map<String, String> map, final FailHandlingCallBack proxyCallBack) {
        okRequest.request(2, InspectionUrls.viewFlatResultUrl, map, new JsonCallback<TwlResponse<InspectionViewFlatResultBean>>() {
            @Override
            public void onResponse(TwlResponse<InspectionViewFlatResultBean> response) throws IOException {
                proxyCallBack.onResponse(response);
            }

            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(tag, "CheckReportDetailModel+queryViewFlatResult+errorinfo:" + e.getMessage());
                proxyCallBack.onErrorResponse(e);
            }
        });
    }
}
