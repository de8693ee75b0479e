/*
 * Loads the list of car levels for the create-order fragment. getCarLevel takes no request
 * parameters and asks ApiUrls.carLeaveUrl for a TwlResponse<List<CarLevelBean>>. It relays either
 * the parsed response or the transport exception, logged first, to the caller's ICallBackV2.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.CarLevelBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.CreateOrderFragmentContract;

import java.io.IOException;
import java.util.List;

public class CreateOrderFragmentModel extends BaseRequestModel implements CreateOrderFragmentContract.Model {
    /**
     * Passes the tag to BaseRequestModel; it labels the failure log below.
     */
    public CreateOrderFragmentModel(String tag) {
        super(tag);
    }

    /**
     * 车故等级
     * @param iCallBackV2
     */
    @Override
    public void getCarLevel(final ICallBackV2<TwlResponse<List<CarLevelBean>>> iCallBackV2) {
        // Unlike the map-based calls in this package, this passes 1 as the first argument and null
        // in place of a parameter map, because the method receives no parameters to send.
        okRequest.request(1, ApiUrls.carLeaveUrl, null, new JsonCallback<TwlResponse<List<CarLevelBean>>>() {
            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(tag, "CreateOrderFragmentModel+getCarLevel+errorinfo:" + e.getMessage());
                iCallBackV2.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<List<CarLevelBean>> response) throws IOException {
                iCallBackV2.onResponse(response);
            }
        });
    }
}
