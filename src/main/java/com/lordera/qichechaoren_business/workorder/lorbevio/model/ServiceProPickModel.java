/*
 * Loads one page of service items by posting the caller's map to the server paging URL through the
 * inherited okRequest. On failure it logs the message under the tag. Both failures and
 * ServiceProPickDetailBean responses are passed back through the caller's callback.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.ServiceProPickDetailBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.ServiceProPickContract;

import java.io.IOException;
import java.util.Map;

public class ServiceProPickModel extends BaseRequestModel implements ServiceProPickContract.Model {

     public ServiceProPickModel(String tag) {
         super(tag);
     }

    @Override
    public void pagedQueryServers(Map<String, String> map, final ICallBackV2<TwlResponse<ServiceProPickDetailBean>> callBackV2) {
        // Page number, size and any filters must be in map, because this method adds nothing;
        // repeated calls with the same map send identical requests.
        okRequest.request(2, ApiUrls.serverPageQueryUrl, map, new JsonCallback<TwlResponse<ServiceProPickDetailBean>>() {
            @Override
            public void onFailure(Exception errorinfo) {
                // Only the message text is logged, not the stack trace, and the exception itself
                // still reaches the caller.
                LogUtils.errorTag(tag , "LicenseConfirmModel+getAccountUnderPlateNum+errorinfo:" + errorinfo.getMessage());
                callBackV2.onErrorResponse(errorinfo);
            }

            @Override
            public void onResponse(TwlResponse<ServiceProPickDetailBean> response) throws IOException {
                callBackV2.onResponse(response);
            }
        });
    }
}
