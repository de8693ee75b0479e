/*
 * Sends one request, exposed as unBindCardAndCar, to relieveCarUserUrl through the inherited
 * okRequest. It passes the TwlResponse<Boolean> or the failure straight to the caller's
 * ICallBackV2.
 */
package com.lordera.qichechaoren_business.store.merchantcard.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.store.merchantcard.ILicensePlateContract;

import java.io.IOException;
import java.util.Map;

public class LicensePlateInfoModel extends BaseRequestModel implements ILicensePlateContract.IModel {
    public LicensePlateInfoModel(String tag) {
        super(tag);
    }

    @Override
    public void unBindCardAndCar(Map<String, String> map, final ICallBackV2<TwlResponse<Boolean>> iCallBack) {
        // The Boolean in the response is not examined here. A false result still arrives through
        // onResponse, and only a JsonCallback failure reaches onErrorResponse.
        okRequest.request(2, ApiUrls.relieveCarUserUrl, map, new JsonCallback<TwlResponse<Boolean>>() {
            @Override
            public void onFailure(Exception e) {
                iCallBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<Boolean> response) throws IOException {
                iCallBack.onResponse(response);
            }
        });
    }
}
