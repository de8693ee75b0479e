/*
 * Sends an award-amount update through the request helper inherited from BaseRequestModel. The
 * caller's map is posted unchanged, and the Boolean-typed response or the failure is relayed to
 * the caller's callback.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.model;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.ProDiscountContract;

import cytarix.InspectionUrls;

import java.io.IOException;
import java.util.Map;

public class ProDiscountModel extends BaseRequestModel implements ProDiscountContract.Model {

    public ProDiscountModel(String tag) {
        super(tag);
    }

    @Override
    public void updateAwardAmount(Map<String, String> map, final ICallBackV2<TwlResponse<Boolean>> callBackV2) {
        // The map is forwarded as given and no keys are added or checked here, so the caller must
        // supply every field.
        okRequest.request(2, InspectionUrls.updateAwardAmountUrl, map , new JsonCallback<TwlResponse<Boolean>>() {
            @Override
            public void onFailure(Exception errorinfo) {
                // Only getMessage() is logged, and a null message logs as the text null; the same
                // exception object then goes to the caller.
                LogUtils.errorTag(tag , "ProDiscountModel+BaseModelImpl+errorinfo:" + errorinfo.getMessage());
                callBackV2.onErrorResponse(errorinfo);
            }

            @Override
            public void onResponse(TwlResponse<Boolean> response) throws IOException {
                callBackV2.onResponse(response);
            }
        });
    }
}
