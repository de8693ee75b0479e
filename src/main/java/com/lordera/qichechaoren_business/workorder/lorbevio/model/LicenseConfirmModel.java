/*
 * Asks the server which accounts are tied to a plate number, for the plate-confirmation screen.
 * getAccountUnderPlateNum sends the caller's map to ApiUrls.carUsersByPlateUrl and logs any
 * transport failure under the tag before forwarding it to onErrorResponse. It passes the parsed
 * TwlResponse<CarUserBean> unchanged to onResponse.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.bean.CarUserBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.LicenseConfirmContract;

import java.io.IOException;
import java.util.Map;

/**
 * 车牌号确认
 * ModelImpl
 */
public class LicenseConfirmModel extends BaseRequestModel implements LicenseConfirmContract.Model {

    /**
     * The tag given here goes to BaseRequestModel and labels the failure log below.
     */
    public LicenseConfirmModel(String tag) {
        super(tag);
    }

    @Override
    public void getAccountUnderPlateNum(Map<String, String> params, final
    ICallBackV2<TwlResponse<CarUserBean>>
                                                iCallBack) {

        okRequest.request(2, ApiUrls.carUsersByPlateUrl, params, new JsonCallback<TwlResponse<CarUserBean>>() {
            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(tag, "LicenseConfirmModel+getAccountUnderPlateNum+errorinfo:" + e.getMessage());
                iCallBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<CarUserBean> response) throws IOException {
                // Response status is not checked here; the callback decides whether the lookup
                // succeeded.
                iCallBack.onResponse(response);
            }
        });
    }
}
