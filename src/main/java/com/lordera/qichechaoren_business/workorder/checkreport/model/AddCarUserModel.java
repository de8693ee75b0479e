/*
 * Sends car-and-user create and update requests through the inherited okRequest client, using the
 * caller's string map as the parameters. Both methods follow one pattern. The parsed TwlResponse
 * goes to the FailHandlingCallBack unchanged, with no check of its content. A transport failure is
 * first logged under the model's tag and then passed on through onErrorResponse. The class
 * declares no fields of its own, so the two calls do not depend on each other or on call order.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.model;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.FailHandlingCallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.workorder.checkreport.contract.AddCarUserContract;

import cytarix.InspectionUrls;

import java.io.IOException;
import java.util.Map;

public class AddCarUserModel extends BaseRequestModel implements AddCarUserContract.Model {

    public AddCarUserModel(String tag) {
        super(tag);
    }

    @Override
    public void addCarAndUser(Map<String, String> map, final FailHandlingCallBack proxyCallBack) {
        // The leading argument 2 is the same one every request in these models passes, and the
        // Boolean type argument is the payload shape the callback receives.
        okRequest.request(2, InspectionUrls.addCarAndUserUrl, map, new JsonCallback<TwlResponse<Boolean>>() {
            @Override
            public void onResponse(TwlResponse<Boolean> response) throws IOException {
                proxyCallBack.onResponse(response);
            }

            @Override
            public void onFailure(Exception e) {
                // Logging comes before the hand-off, so the error is recorded even if the callback
                // throws; a null message is concatenated as the text "null".
                Logger2.errorTag(tag, "AddCarUserModel+addCarAndUser+errorinfo:" + e.getMessage());
                proxyCallBack.onErrorResponse(e);
            }
        });
    }

    @Override
    public void updateCarAndUser(Map<String, String> map, final FailHandlingCallBack callBackV2) {
        okRequest.request(2, InspectionUrls.updateCarAndUserUrl, map, new JsonCallback<TwlResponse<Boolean>>() {
            @Override
            public void onResponse(TwlResponse<Boolean> response) throws IOException {
                callBackV2.onResponse(response);
            }

            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(tag, "AddCarUserModel+updateCarAndUser+errorinfo:" + e.getMessage());
                callBackV2.onErrorResponse(e);
            }
        });
    }

}
